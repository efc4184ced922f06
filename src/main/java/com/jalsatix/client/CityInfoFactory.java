/*
 * Builds empty CityInfo objects for the pairing made in MyApplication.configureStorm. b forwards
 * to create, which ignores its class argument and the stored application.
 */
package com.jalsatix.client;

import com.jalsatix.mall.db.entity.CityInfo;

import ru.noties.storm.m;

class CityInfoFactory implements m {
    final MyApplication application;

    CityInfoFactory(MyApplication application) {
        this.application = application;
    }

    public CityInfo create(Class<CityInfo> aClass) {
        return new CityInfo();
    }

	@Override
    public Object b(Class aClass) {
        return create((Class) aClass);
    }
}
