/*
 * Implements com.flyco.b.b.a; when a() is invoked it calls c() on the dialog passed at
 * construction, which must be non-null.
 */
package com.jalsatix.mall.mallactivity;

class ShopCityTabDismissListener implements com.flyco.b.b.a {
    final ShopCityTabActivity activity;
    private final com.flyco.b.d.f dialog;

    ShopCityTabDismissListener(ShopCityTabActivity activity, com.flyco.b.d.f dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a(){
        dialog.c();
    }

}
