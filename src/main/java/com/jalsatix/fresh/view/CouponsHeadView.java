package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalsatix.fresh.callback.TextListener;

/**
 * Coupon list header: a code field and a bind button. The hosting activity must be a
 * TextListener; it passes the code on to the coupon fragment shown.
 */
public class CouponsHeadView extends LinearLayout {

    EditText et_coupons_code;

    public CouponsHeadView(Context context) {
        super(context);
    }

    /**
     * Casts the context to TextListener, so any other host throws ClassCastException; the code is
     * sent as typed, even when empty.
     */
    void btn_coupons_bind() {
        ((TextListener) getContext()).onText(et_coupons_code.getText().toString());
    }
}
