/*
 * Hosts product screens as fragments in one container under a translucent action bar theme, with
 * slide animations for forward and back moves. Once the layout is set, setupContent installs a
 * loading dialog and feeds the launch intent through onNewIntent, which later intents also reach.
 * That method reads the "arg" and "cate" int extras plus the "data" string and the
 * "dataSerializable" payload. For the product-detail case it adds a fragment keyed by the data
 * string; whenever the extras cannot be used and getFragment() returns null, the activity
 * finishes.
 */
package com.jalsatix.client.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.brisarel.base.BaseSherlockFragmentActivity;
import com.brisarel.fragment.FragmentManagerHelper;
import com.jalsatix.fresh.activity.ActivityWebActivity_;
import com.jalsatix.fresh.fragment.ProductDetailNewFragment_;
import com.jalsatix.fresh.view.dialog.SimpleRefreshDialog;
import com.jalsatix.webapp.R;

import java.io.Serializable;

public class FadingActionBarActivity extends BaseSherlockFragmentActivity {

    @Override
    protected int getThemeRes() {
        return R.style.AppTheme_Light_TranslucentActionBar;
    }

    @Override
    protected void setupFragmentManager(FragmentManagerHelper fmh) {
        fmh.setEnterAnim(R.anim.slide_right_in);
        fmh.setExitAnim(R.anim.slide_left_out);
        fmh.setPopEnterAnim(R.anim.slide_left_in);
        fmh.setPopExitAnim(R.anim.slide_right_out);
    }

    public void openWebPage(String url) {
        ActivityWebActivity_.createIntentBuilder(this).url(url).start();
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_contain;
    }

    @Override
    protected String getActivityKey() {
        return "FadingActionBarActivity";
    }

    /**
     * Reached from FadingActionBarActivity_.onViewChanged after setContentView, so the layout
     * exists before the launch intent is handled.
     */
    void setupContent() {
        setLoadingDialog(SimpleRefreshDialog.create(this));

        onNewIntent(getIntent());
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        int arg = intent.getIntExtra("arg", -1);
        // A missing extra closes the activity only when getFragment() returns null; if a fragment
        // is already up, the intent is ignored and the current screen stays.
        if (arg == -1) {
            if (getFragment() == null) {
                finish();
            }
            return;
        }

        int cate = intent.getIntExtra("cate", -1);
        if (cate == -1) {
            if (getFragment() == null) {
                finish();
            }
            return;
        }

        String data = intent.getStringExtra("data");
        Serializable dataSerializable = intent.getSerializableExtra("dataSerializable");

        switch (arg) {
            case R.id.CATE_ARG_FRESH: {
                if (cate == R.id.CATE_PRODUCT_DETAIL) {
                    if (dataSerializable == null || TextUtils.isEmpty(data)) {
                        if (getFragment() == null) {
                            finish();
                        }
                        return;
                    }

                    // The data string doubles as the fragment key, so no second fragment is added
                    // while isFragmentShown reports one for it; hideFragment(data, true) is then
                    // called on both paths.
                    if (!isFragmentShown(data)) {
                        getFragmentHelper().addFragment(data, ProductDetailNewFragment_
                                .build().withData(dataSerializable).withData(data).build());
                    }
                    hideFragment(data, true);
                }
                break;
            }
            // Accepted but not acted on, so the activity stays as it is even with nothing shown.
            case R.id.CATE_ARG_MILL: {
                break;
            }
            default:
                if (getFragment() == null) {
                    finish();
                }
                break;
        }
    }
}
