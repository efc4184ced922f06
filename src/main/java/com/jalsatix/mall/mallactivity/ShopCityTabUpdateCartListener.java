/*
 * On the dialog callback, calls the activity's requestHelper.postWithToken with the label
 * "updateCarInfo", the stored url, the activity and the params captured at construction, then
 * dismisses the dialog. The request is issued before the dismiss.
 */
package com.jalsatix.mall.mallactivity;

import com.lidroid.xutils.http.RequestParams;

class ShopCityTabUpdateCartListener implements com.flyco.b.b.a {
    final ShopCityTabActivity activity;
    private final String url;
    private final RequestParams params;
    private final com.flyco.b.d.f dialog;

    ShopCityTabUpdateCartListener(ShopCityTabActivity activity, String url, RequestParams params, com.flyco.b.d.f dialog){
        this.activity = activity;
        this.url = url;
        this.params = params;
        this.dialog = dialog;
    }

    @Override
    public void a(){
        activity.requestHelper.postWithToken("updateCarInfo", url, activity, this.params);
        dialog.dismiss();
    }
}
