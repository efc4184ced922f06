/*
 * Background task that runs ProductSearchFragment_'s base loadSearchResults through
 * BackgroundExecutor, passing its three constructor values unchanged to BackgroundExecutor.Task.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.BackgroundExecutor;

class ProductSearchLoadTask extends BackgroundExecutor.Task {
    final ProductSearchFragment_ fragment;

    ProductSearchLoadTask(ProductSearchFragment_ productsearchfragment_, String s, int i, String s1) {
        super(s, i, s1);
        fragment = productsearchfragment_;
    }

    @Override
    public void execute() {
        try {
            ProductSearchFragment_.callSuperLoadSearchResults(fragment);
        } catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
