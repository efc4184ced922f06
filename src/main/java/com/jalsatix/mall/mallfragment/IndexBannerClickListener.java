/*
 * Opens the target of a tapped home-page banner, either a web page or a product detail screen, and
 * then runs the fragment's slide transition.
 */
package com.jalsatix.mall.mallfragment;

import com.jalsatix.fresh.activity.ActivityWebActivity_;
import com.jalsatix.mall.entity.AppBannerAds;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.mallactivity.ProductDetailActivity_;
import com.jalsatix.webapp.R;

import java.util.List;

class IndexBannerClickListener
  implements com.flyco.banner.widget.Banner.base.f
{
  final IndexFragment fragment;
  private final List ads;
  
  IndexBannerClickListener(IndexFragment paramIndexFragment, List paramList)
  {
    fragment = paramIndexFragment;
    ads = paramList;
  }
  
  /**
   * paramInt indexes ads, so it must lie within the list.
   */
  public void a(int paramInt)
  {
    AppBannerAds localAppBannerAds = (AppBannerAds)ads.get(paramInt);
    if (localAppBannerAds.getLink().startsWith("http://")) {
      ActivityWebActivity_.createIntentBuilder(fragment.getActivity()).url(localAppBannerAds.getLink()).extra("arg", R.id.CATE_WEB_TYPE_MALL).start();
    } else {
      ProductDetailActivity_.intentBuilder(fragment.getActivity()).extra(fragment.linkKey, CommonUtil.extractKey(localAppBannerAds.getLink())).start();
    }
    fragment.slideTransition();
  }
}
