/*
 * Returns new, empty ShoppingCartProductsPo objects for the pairing in
 * MyApplication.configureStorm. b forwards to create, which ignores its class parameter as well as
 * the held application.
 */
package com.jalsatix.client;

import com.jalsatix.fresh.db.entity.ShoppingCartProductsPo;

import ru.noties.storm.m;

class ShoppingCartProductsFactory implements m {
    final MyApplication application;

    ShoppingCartProductsFactory(MyApplication application) {
        this.application = application;
    }

    public ShoppingCartProductsPo create(Class<ShoppingCartProductsPo> aClass) {
        return new ShoppingCartProductsPo();
    }

	@Override
    public Object b(Class aClass) {
        return create((Class) aClass);
    }
}
