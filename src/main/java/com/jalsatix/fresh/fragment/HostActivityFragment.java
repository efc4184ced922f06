/*
 * Shows one promotional activity as a pinned-section list with header and footer views. Once the
 * list view is assigned, setupList reads the activity data and asks one presenter for a picture
 * code and the other for one or two product queries. The results come back through the event-bus
 * getData overloads, which bind them to the header, footer or adapter. Missing data, an empty show
 * type or an empty product list opens a blocking dialog. Item clicks open product details in
 * FadingActionBarActivity_.
 */
package com.jalsatix.fresh.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.views.MessageDialog;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.activity.FadingActionBarActivity_;
import com.jalsatix.fresh.adapter.HostActivityAdapter;
import com.jalsatix.fresh.presenter.ActivityProductService;
import com.jalsatix.fresh.presenter.ActivityTypePicManager;
import com.jalsatix.fresh.callback.ViewClickListener;
import com.jalsatix.fresh.rpc.data.ActivityProductQueryDataPo;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.fresh.rpc.load.LoadActivityProductQueryNormalPo;
import com.jalsatix.fresh.rpc.load.LoadActivityProductQueryPicPo;
import com.jalsatix.fresh.rpc.load.LoadActivityTypePicCodePo;
import com.jalsatix.fresh.rpc.load.entity.ReActivityProductQueryNormalListPo;
import com.jalsatix.fresh.rpc.load.entity.ReActivityProductQueryPicListPo;
import com.jalsatix.fresh.rpc.load.entity.ReActivityTypePicCodePo;
import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;
import com.jalsatix.fresh.rpc.load.entity.ReHomePageQueryPo;
import com.jalsatix.fresh.view.HostActivityButtomView;
import com.jalsatix.fresh.view.HostActivityButtomView_;
import com.jalsatix.fresh.view.HostActivityOneHeadView;
import com.jalsatix.fresh.view.HostActivityOneHeadView_;
import com.jalsatix.mall.view.PinnedSectionListView;
import com.jalsatix.webapp.R;

import java.io.Serializable;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class HostActivityFragment extends BaseSherlockFragment implements
    ViewClickListener {

  /**
   * Cast to ReHomePageQueryPo in setupList, so any other type throws there; null leads straight to
   * the dialog.
   */
  Serializable activityData;

  String code;

  String activityTitle;

  /**
   * Assigned by the subclass before setupList runs; it is used without a null check when
   * activityData is present.
   */
  PinnedSectionListView listView;

  HostActivityAdapter adapter;

  ActivityProductService productPresenter;

  ActivityTypePicManager picPresenter;

  HostActivityOneHeadView headerView;
  HostActivityButtomView footerView;
  TextView titleView;

  /**
   * Taken from activityData in setupList and sent with both the picture-code and product queries.
   */
  String activityCode;

  @Override
  protected void setupNavi(CustomNaviN naviManager) {
    titleView = (TextView) naviManager
        .addCenterView(R.string.app_name, Mode.Title);
    if (!TextUtils.isEmpty(activityTitle)) {
      titleView.setText(activityTitle);
    }

    naviManager.addLeftView(R.drawable.selector_customnavi_btn_press,
        R.drawable.selector_customnavi_back_press,
        R.string.customnavi_left_title, true, Mode.IcoButton);

    naviManager
        .setOnCustomNaviLeftItemClickListener(new HostActivityFragmentContentClickListener(this));
  }

  /**
   * The cancel button is gone and the dialog cannot be cancelled, so the attached listener is its
   * only way out.
   */
  void showNotStarted() {
    MessageDialog dialog = new MessageDialog(getActivity(), "活动还未开始，请稍后再来");
    dialog.setButtonVisibility(View.GONE);
    dialog.setCancelable(false);
    dialog.setPositiveListener(new HostActivityFragmentFinishClickListener(this));
    dialog.show();
  }

  void loadProducts(String activityCode, String activityType) {
    // The store id comes from the static lastSearchedStore with no null check, so a store must be
    // selected before any query.
    ActivityProductQueryDataPo data = new ActivityProductQueryDataPo(
        ImageDisplayOptions.lastSearchedStore.getId(), activityCode,
        activityType);
    productPresenter.queryActivityProducts(data, this);
  }

  void setupList() {
    // Without data the list gets no header, footer or adapter, and no query is sent.
    if (activityData == null) {
      showNotStarted();
    } else {
      headerView = HostActivityOneHeadView_.build(getActivity());
      footerView = HostActivityButtomView_.build(getActivity());

      // Headers and footers are added before setAdapter because older Android ListView versions
      // reject addHeaderView once an adapter is set.
      listView.addHeaderView(headerView);
      listView.addFooterView(footerView);
      listView.setAdapter(adapter);

      ReHomePageQueryPo activityType = (ReHomePageQueryPo) activityData;
      activityCode = activityType.getActivityCode();
      // A null or empty show type counts as not started, so neither presenter is called.
      if (TextUtils.isEmpty(activityType.getShowType())) {
        showNotStarted();
      } else {
        picPresenter.getPicCode(activityCode, this);
        // Show type "pic" sends two product queries, "pic" then "normal"; any other non-empty
        // value, such as "normal", sends only the normal one.
        if (activityType.getShowType().equals("pic")) {
          loadProducts(activityCode, "pic");
        }
        loadProducts(activityCode, "normal");
      }
    }
  }

  /**
   * The event bus picks among the three getData overloads by parameter type, so each result class
   * reaches its own method.
   */
  @Subscriber
  void getData(LoadActivityTypePicCodePo result) {
    ReActivityTypePicCodePo body = result.getResult().getSuccess();
    // A null body leaves header and footer as they were and, unlike the product results, shows no
    // dialog.
    if (body != null) {
      headerView.bind(body);
      footerView.bind(body);
    }
  }

  @Subscriber
  void getData(LoadActivityProductQueryNormalPo result) {
    List<ReActivityProductQueryNormalListPo> data = result.getResult()
        .getSuccess();
    // An empty normal list shows the dialog even if pictures arrived; for example, show type "pic"
    // with pictures but zero normal products still blocks the page.
    if (data == null || data.size() == 0) {
      showNotStarted();
    } else {
      adapter.bindData(data);
    }
  }

  @Subscriber
  void getData(LoadActivityProductQueryPicPo result) {
    List<ReActivityProductQueryPicListPo> data = result.getResult()
        .getSuccess();
    if (data == null || data.size() == 0) {
      showNotStarted();
    } else {
      // Pictures go to the header view; only normal products fill the adapter.
      headerView.bind(data);
    }
  }

  @Override
  public void onItemClick(View viewSelected) {
    // Untagged views are ignored; a tag must be a ReCommodityQueryProductDetailPo, which is
    // rebuilt into a detail request with the current store id.
    if (viewSelected.getTag() != null) {
      ReCommodityQueryProductDetailPo po = (ReCommodityQueryProductDetailPo) viewSelected
          .getTag();
      CommodityQueryProductDetailDataPo data = new CommodityQueryProductDetailDataPo(
          po.getProductSort(), ImageDisplayOptions.lastSearchedStore.getId(),
          po.getId(), po.getDepotGoodsId(), po.getName());
      // The extras name the fresh category, the product-detail page, the depot goods id and the
      // full request, the same set HostFragment sends for skip category "2".
      FadingActionBarActivity_.intent(getActivity()).extra("arg", R.id.CATE_ARG_FRESH).extra("cate", R.id.CATE_PRODUCT_DETAIL)
          .extra("data", data.getDepotGoodsId())
          .extra("dataSerializable", data).start();
    }
  }

  @Override
  public void onItemLongClick(View viewSelected) {
    if (viewSelected.getTag() != null) {
      // Unlike onItemClick, the tag here must already be a CommodityQueryProductDetailDataPo and
      // is forwarded as is.
      CommodityQueryProductDetailDataPo data = (CommodityQueryProductDetailDataPo) viewSelected
          .getTag();
      FadingActionBarActivity_.intent(getActivity()).extra("arg", R.id.CATE_ARG_FRESH).extra("cate", R.id.CATE_PRODUCT_DETAIL)
          .extra("data", data.getDepotGoodsId())
          .extra("dataSerializable", data).start();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }
}
