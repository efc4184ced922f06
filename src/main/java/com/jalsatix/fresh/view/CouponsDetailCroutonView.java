package com.jalsatix.fresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsatix.fresh.rpc.load.entity.ReCouponQueryListPo;

/**
 * Coupon detail shown in a crouton: name and description, with a close button that runs the
 * action the fragment sets.
 */
public class CouponsDetailCroutonView extends LinearLayout {

    TextView tv_coupon_detail_name;

    TextView tv_coupon_detail_desc;

    /**
     * Null until setCroutonAction is called.
     */
    Action croutonAction;

    public CouponsDetailCroutonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs a non-null item and the views bound by inflation; before that the text views are null.
     */
    public void bind(ReCouponQueryListPo item) {
        tv_coupon_detail_name.setText(item.getName());
        tv_coupon_detail_desc.setText(item.getDescription());
    }

    public void setCroutonAction(Action croutonAction) {
        this.croutonAction = croutonAction;
    }

    /**
     * Does nothing when no action is set.
     */
    void btn_coupon_close() {
        if (croutonAction != null) {
            croutonAction.perform();
        }
    }
}
