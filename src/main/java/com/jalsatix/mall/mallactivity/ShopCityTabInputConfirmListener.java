/*
 * On the callback, trims the text captured at construction, passes it to the activity's
 * requestUrl, then dismisses the dialog. The text is fixed when the listener is built, and a null
 * text would throw on trim.
 */
package com.jalsatix.mall.mallactivity;

class ShopCityTabInputConfirmListener implements com.flyco.b.b.a {

    private final String inputText;
    final ShopCityTabActivity activity;
    private final com.flyco.b.d.f dialog;

    ShopCityTabInputConfirmListener(ShopCityTabActivity activity, String inputText, com.flyco.b.d.f dialog){
        this.activity = activity;
        this.inputText = inputText;
        this.dialog = dialog;
    }

    @Override
    public void a(){
        activity.requestUrl(inputText.trim());
        dialog.dismiss();
    }

}
