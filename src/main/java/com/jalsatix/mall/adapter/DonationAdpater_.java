/*
 * Subclass obtained through getInstance_, which builds a new instance each call. It holds its own
 * context_ copy, which rebind replaces before running init_, which is empty.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;

public final class DonationAdpater_ extends DonationAdpater {
    private Context context_;

    private DonationAdpater_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static DonationAdpater_ getInstance_(Context context) {
        return new DonationAdpater_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
