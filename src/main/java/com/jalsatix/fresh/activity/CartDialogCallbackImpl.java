/*
 * Handles the two buttons of the activity's cart dialog, using the activity's showCheckout flag as
 * one-step state shared across calls. While the flag is set, a confirm with an order total below
 * 99 swaps in a message and clears the flag, so the next confirm opens the cart tab instead.
 */
package com.jalsatix.fresh.activity;

import android.text.Html;

import com.jalsatix.mall.callback.ConfirmListener;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;

import org.json.JSONException;
import org.json.JSONObject;

class CartDialogCallbackImpl
    implements ConfirmListener
{

    final ActivityWebActivity activity;
    private final JSONObject orderJson;

    CartDialogCallbackImpl(ActivityWebActivity activitywebactivity, JSONObject jsonobject)
    {
        activity = activitywebactivity;
        orderJson = jsonobject;
    }

    @Override
    public void onCancel()
    {
        // Cancelling while showCheckout is still set only closes the dialog; once it has been
        // cleared, cancelling also leaves the activity.
        activity.cartDialog.dismiss();
        if(!activity.showCheckout)
        {
            activity.finish();
        }
    }

    @Override
    public void onConfirm()
    {
        try
        {
            if(activity.showCheckout)
            {
                // getDouble throws JSONException when TotalAmount is missing or not numeric, and
                // the catch below only logs it, leaving the dialog as it was. Example: 80 takes
                // this branch, 99 takes the else.
                if(orderJson.getDouble("TotalAmount") < 99D)
                {
                    activity.cartDialog.hide();
                    activity.cartDialog.setContent(Html.fromHtml("<font color='#80a32c'>\u4e0d\u518d\u901b\u901b\u5417\uff1f\u8d2d\u7269\u6ee199\u5143\u53ef\u83b7\u5f97100\u5143\u7ea2\u5305\u54e6!</font>"), 2);
                    activity.cartDialog.show();
                    activity.showCheckout = false;
                } else
                {
                    activity.cartDialog.dismiss();
                    activity.showCheckout = false;
                    ShopCityTabActivity_.createIntentBuilder(activity).extra("arg", "\u8D2D\u7269\u8F66").start();
                }
            } else
            {
                activity.cartDialog.dismiss();
                ShopCityTabActivity_.createIntentBuilder(activity).extra("arg", "\u8D2D\u7269\u8F66").start();
            }
        }
        catch(JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }
    }
}
