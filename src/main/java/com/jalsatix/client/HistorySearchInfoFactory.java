/*
 * Supplies fresh HistorySearchInfo instances for the pairing registered in
 * MyApplication.configureStorm. b forwards to create, which uses neither its argument nor the held
 * application.
 */
package com.jalsatix.client;

import com.jalsatix.mall.db.entity.HistorySearchInfo;

import ru.noties.storm.m;

class HistorySearchInfoFactory implements m {
    final MyApplication application;

    HistorySearchInfoFactory(MyApplication application) {
        this.application = application;
    }

    public HistorySearchInfo create(Class<HistorySearchInfo> aClass) {
        return new HistorySearchInfo();
    }

	@Override
    public Object b(Class aClass) {
        return create((Class) aClass);
    }
}
