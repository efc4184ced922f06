/*
 * Creates empty ShoppingCartProductNewPo instances for the factory pairing in
 * MyApplication.configureStorm. b forwards to create, and neither method reads the class argument
 * nor the stored application.
 */
package com.jalsatix.client;

import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;

import ru.noties.storm.m;

class ShoppingCartProductNewFactory implements m {
    final MyApplication application;

    ShoppingCartProductNewFactory(MyApplication application) {
        this.application = application;
    }

    public ShoppingCartProductNewPo create(Class<ShoppingCartProductNewPo> aClass) {
        return new ShoppingCartProductNewPo();
    }

	@Override
    public Object b(Class aClass) {
        return create((Class) aClass);
    }
}
