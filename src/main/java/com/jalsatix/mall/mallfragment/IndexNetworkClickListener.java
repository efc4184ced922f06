/*
 * Refreshes the home page when the network is available; otherwise shows a network-error dialog
 * whose settings action opens system settings.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.util.CommonUtils;
import com.jalsatix.mall.helper.CommonUtil;

class IndexNetworkClickListener
  implements View.OnClickListener
{
  final IndexFragment fragment;
  
  IndexNetworkClickListener(IndexFragment paramIndexFragment)
  {
    fragment = paramIndexFragment;
  }
  
  public void onClick(View paramView)
  {
    if (CommonUtils.isNetworkAvailable(fragment.getActivity()))
    {
      fragment.onRefresh();
      return;
    }
    // The callback keeps this listener so it can reach the fragment's activity when the settings
    // action runs.
    CommonUtil.showNetworkError("温馨提示！", "亲，网络在开小差，检查后再试吧", fragment.getActivity(), new IndexNetworkSettingsCallback(this));
  }
}
