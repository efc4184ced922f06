/*
 * Implements com.flyco.b.b.a; its single callback a() calls c() on the dialog object given to the
 * constructor, which must not be null.
 */
package com.jalsatix.mall.mallactivity;

class ShopCityTabDialogCancelListener implements com.flyco.b.b.a {
    final ShopCityTabActivity activity;

    private final com.flyco.b.d.f dialog;

    ShopCityTabDialogCancelListener(ShopCityTabActivity activity, com.flyco.b.d.f dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a(){
        dialog.c();
    }

}
