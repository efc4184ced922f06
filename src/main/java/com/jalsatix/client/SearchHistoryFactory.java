/*
 * Produces blank SearchHistory objects for the registration in MyApplication.configureStorm. b
 * calls create, which discards its class argument and never touches the application field.
 */
package com.jalsatix.client;

import com.jalsatix.fresh.db.entity.SearchHistory;

import ru.noties.storm.m;

class SearchHistoryFactory implements m {
    final MyApplication application;

    SearchHistoryFactory(MyApplication application) {
        this.application = application;
    }

    public SearchHistory create(Class<SearchHistory> aClass) {
        return new SearchHistory();
    }

	@Override
    public Object b(Class aClass) {
        return create((Class) aClass);
    }
}
