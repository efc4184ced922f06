/*
 * Confirm handler that empties the memory and disk caches of Universal Image Loader. It then calls
 * ActivityUtil.clearCache for the host activity with an empty string array, and last it shows a
 * fixed toast through the application context.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.util.ActivityUtil;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.client.MyApplication;

class SettingClearCacheClickListener
  implements ConfirmClickListener
{
  final SettingFragment fragment;
  
  SettingClearCacheClickListener(SettingFragment paramSettingFragment)
  {
    this.fragment = paramSettingFragment;
  }
  
  @Override
  public void onClick(View paramView)
  {
    com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearMemoryCache();
    com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearDiskCache();
    ActivityUtil.clearCache(this.fragment.getActivity(), new String[0]);
    CommonUtils.showToast(MyApplication.getInstance(), "缓存清除成功");
  }
}
