/*
 * Hosts a single fragment under the tag "hostactivity" and relays item clicks and long clicks to
 * it. initTitleBar styles the navigation bar and installs the loading dialog. It then shows the
 * fragment with dataSerializable and hostData when category equals R.id.CATE_HOST_ACTIVITY, and
 * finishes the activity for any other value. The four fields are read here but assigned nowhere in
 * this class.
 */
package com.jalsatix.fresh.activity;

import android.graphics.Color;
import android.view.View;

import com.brisarel.base.BaseSherlockFragmentActivity;
import com.brisarel.fragment.FragmentManagerHelper;
import com.brisarel.util.CommonUtils;
import com.jalsatix.fresh.callback.ViewClickListener;
import com.jalsatix.fresh.callback.ViewListener;
import com.jalsatix.fresh.fragment.HostActivityFragment_;
import com.jalsatix.fresh.view.dialog.RefreshDialog;
import com.jalsatix.webapp.R;

import java.io.Serializable;

public class HostActivityActivity extends BaseSherlockFragmentActivity implements
    ViewListener
{
  String hostData;
  int category;
  Serializable dataSerializable;
  RefreshDialog presenter;
  
  @Override
  public void onItemClick(View view) {
    // If the fragment is missing or is not a ViewClickListener, the exception is swallowed and the
    // click is ignored; the long-click relay below behaves the same way.
    try {
      ((ViewClickListener) findFragmentByTag("hostactivity")).onItemClick(view);
    } catch (Exception e) {
    }
  }
  
  @Override
  public void onItemLongClick(View view) {
    try {
      ((ViewClickListener) findFragmentByTag("hostactivity")).onItemLongClick(view);
    } catch (Exception e) {
    }
  }
  
  @Override
  protected void setupFragmentManager(FragmentManagerHelper fm) {
    fm.addFragment("hostactivity", HostActivityFragment_.builder().build());
  }
  
  @Override
  protected int getContainerId() {
    return R.id.fl_contain;
  }
  
  @Override
  protected String getActivityKey() {
    return "HostActivityActivity";
  }
  
  void initTitleBar() {
    getNaviBar().setBackgroundColor(Color.WHITE);
    getNaviBar().setColor_text_center(
        CommonUtils.getColor2(getApplication(), R.color.main_title_color));
    getNaviBar().setColor_text_left(Color.BLACK);
    getNaviBar().setColor_text_right(Color.BLACK);
    setLoadingDialog(presenter);
    switch (category) {
      case R.id.CATE_HOST_ACTIVITY:
        showHostFragment();
        break;
      default:
        finish();
        break;
    }
  }
  
  public void showHostFragment() {
    // hostData becomes the fragment's title.
    showFragmentWithFlag("hostactivity",
        HostActivityFragment_.builder().withDataSerializable(dataSerializable).withActivityTitle(hostData).build(), true);
  }
}
