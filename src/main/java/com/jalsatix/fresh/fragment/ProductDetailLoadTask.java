/*
 * Background task that runs ProductDetailFragment_'s base loadDetail through BackgroundExecutor,
 * passing its three constructor values unchanged to BackgroundExecutor.Task.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.BackgroundExecutor;

class ProductDetailLoadTask extends BackgroundExecutor.Task {
    final ProductDetailFragment_ fragment;

    ProductDetailLoadTask(ProductDetailFragment_ productdetailfragment_, String s, int i, String s1) {
        super(s, i, s1);
        fragment = productdetailfragment_;
    }

    @Override
    public void execute() {
        try {
            ProductDetailFragment_.callSuperLoadDetail(fragment);
        } catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
