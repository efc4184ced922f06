/*
 * Shows the home tab: a navigation bar with a title button, a location button carrying the
 * selected store's road name and a search button, above a pull-to-refresh list with a header.
 * Starting a refresh asks the presenter for the home page with tag "zero". getAllData splits that
 * result by parent position into three header groups and the list items, while untagged results
 * are posted to a Handler. Tapping an item routes by its name and skip category to orders, an
 * activity page, a product detail or a web page. Without a store location, loading, tapping and
 * resetting show a toast and open the activity's location picker.
 */
package com.jalsatix.fresh.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.client.activity.FadingActionBarActivity_;
import com.jalsatix.fresh.activity.ActivityWebActivity_;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.activity.HostActivityActivity_;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.fresh.activity.UserInfoActivity_;
import com.jalsatix.fresh.adapter.HostAdapter;
import com.jalsatix.fresh.presenter.HomePageService;
import com.jalsatix.fresh.callback.ViewActionListener;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.fresh.rpc.data.HomePageQueryDataPo;
import com.jalsatix.fresh.rpc.load.LoadHomePageQueryPo;
import com.jalsatix.fresh.rpc.load.entity.ReHomePageQueryPo;
import com.jalsatix.fresh.view.HostListHeaderView;
import com.jalsatix.fresh.view.HostListHeaderView_;
import com.jalsatix.webapp.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class HostFragment extends BaseSherlockFragment implements
    BGARefreshLayout.BGARefreshLayoutDelegate, ViewActionListener {

  BGARefreshLayout refreshLayout;

  ListView listView;

  HostListHeaderView headerView;

  HostAdapter adapter;

  HomePageService presenter;

  Button locationButton;

  /**
   * Not changed in this class; each pull-to-refresh passes its value to loadPage as the category
   * id.
   */
  int page = 1;
  /**
   * Chooses in onLoadingEnd which state to end: true only until the first refresh starts or the
   * first loading ends.
   */
  boolean firstLoad = true;

  @Override
  protected void setupNavi(CustomNaviN naviManager) {
    naviManager.setBackgroundResource(R.color.main_title_bg_color);
    naviManager.addCenterView(R.drawable.bg_host_title, 0,0,
        Mode.Button);
    naviManager
        .setOnCustomNaviCenterItemClickListener(new HostFragmentMainTabClickListener(this));

    locationButton = (Button) naviManager
        .addLeftView(R.drawable.selector_customnavi_btn_press,
            R.drawable.bg_address, R.string.host_customnavi_left_location,
            true, Mode.IcoButton);
    // Single line, about five ems wide, with an end ellipsis, so a long road name is cut off
    // instead of widening the bar.
    locationButton.setEllipsize(TextUtils.TruncateAt.END);
    locationButton.setEms(5);
    locationButton.setSingleLine();
    naviManager
        .setOnCustomNaviLeftItemClickListener(new HostFragmentContentClickListener(this));

    naviManager.addRightView(R.color.trans, R.drawable.selector_search_press,
        0, Mode.ImageButton);

    naviManager
        .setOnCustomNaviRightItemClickListener(new HostFragmentSecondaryClickListener(this));
  }

  void loadPage(int flag, int categoryId) {
    if (ImageDisplayOptions.lastSearchedStore == null) {
      CommonUtils.showToast(MyApplication.getInstance(), "未获取到定位信息，请手动输入");
      ((MainTabActivity_) getActivity()).openLocationSuggest();
      // Ends the spinner here since no query is sent on this path.
      refreshLayout.endRefreshing();
    } else {
      HomePageQueryDataPo data = new HomePageQueryDataPo(categoryId, 30, flag,
          ImageDisplayOptions.lastSearchedStore.getId());
      // Flag 0 sends tag "zero", which matches the getAllData subscriber; any other flag sends an
      // empty tag.
      if (flag == 0) {
        presenter.queryHomePage(data, "zero", this);
      } else {
        presenter.queryHomePage(data, "", this);
      }
    }
  }

  void handleItemSkip(ReHomePageQueryPo po) {
    if (ImageDisplayOptions.lastSearchedStore == null) {
      CommonUtils.showToast(MyApplication.getInstance(), "未获取到定位信息，请手动输入");
      ((MainTabActivity_) getActivity()).openLocationSuggest();
    } else {
      // This fixed name opens orders regardless of the item's skip category.
      if (po.getName().equals("我的订单")) {
        // An empty stored user name counts as logged out; the login screen is started with request
        // code 16, which onActivityResult pairs with result 17 to open orders afterwards.
        if (TextUtils.isEmpty(CommonUtils.getStringPref(getActivity(),
            getString(R.string.ARG_USERINFO_USERNAME)))) {
          // not logged in yet: ask for login first
          UserInfoActivity_.intentBuilder(getActivity()).startForResult(16);
        } else {
          ContentActivity_.createIntentBuilder(getActivity())
              .withArg(R.id.CATE_USERCENTER_ORDER).start();
        }
      } else {
        // Skip category "1" opens the activity page with the whole item and its name, "2" a
        // product detail, "3" a web page when a link exists; any other value does nothing.
        if (po.getSkipCategory().equals("1")) {
          HostActivityActivity_.intentBuilder(this)
              .withArg(R.id.CATE_HOST_ACTIVITY).withDataSerializable(po).withData(po.getName()).start();
        } else if (po.getSkipCategory().equals("2")) {
          // The item's category id fills the same first slot that HostActivityFragment fills with
          // the product sort.
          CommodityQueryProductDetailDataPo data = new CommodityQueryProductDetailDataPo(
              po.getCategoryId(), ImageDisplayOptions.lastSearchedStore.getId(),
              po.getProductId(), po.getDeptodId(), po.getName());
          FadingActionBarActivity_.intent(getActivity()).extra("arg", R.id.CATE_ARG_FRESH)
          .extra("cate", R.id.CATE_PRODUCT_DETAIL).extra("data", data.getDepotGoodsId())
              .extra("dataSerializable", data).start();
        } else if (po.getSkipCategory().equals("3")) {
          if (!TextUtils.isEmpty(po.getLinkUrl())) {
            ActivityWebActivity_.createIntentBuilder(this).url(po.getLinkUrl())
                .start();
          }
        }
      }
    }
  }

  @Override
  public void onViewSelected(View viewSelected) {
    // Views without a tag are ignored; a tag must be a ReHomePageQueryPo.
    if (viewSelected.getTag() != null) {
      handleItemSkip((ReHomePageQueryPo) viewSelected.getTag());
    }
  }

  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    // Clearing firstLoad makes onLoadingEnd end the refresh: for example, onReset calls
    // beginRefreshing, this callback loads flag 0, and the finished load closes the refresh
    // header.
    firstLoad = false;
    loadPage(0, page);
  }

  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    // Returning false tells BGARefreshLayout there is nothing more to load, matching the view
    // holder built with load-more off.
    return false;
  }

  @Override
  public void onLoadingEnd() {
    if (firstLoad) {
      firstLoad = false;
      refreshLayout.endLoadingMore();
    } else {
      refreshLayout.endRefreshing();
    }
  }

  @Override
  public boolean usesDialogLoading() {
    return false;
  }

  void setupList() {
    // The false argument turns off the load-more footer in this view holder.
    cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder viewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(
        getActivity(), false);
    refreshLayout.setRefreshViewHolder(viewHolder);

    headerView = HostListHeaderView_.build(getActivity());

    refreshLayout.setDelegate(this);

    // The header goes in before setAdapter, since older ListView versions reject headers added
    // afterwards.
    listView.addHeaderView(headerView);
    listView.setAdapter(adapter);
  }

  Handler handler = new HostFragmentMessageHandler(this);

  void handleHomePage(LoadHomePageQueryPo result) {
    List<ReHomePageQueryPo> data = result.getResult().getSuccess();
    // Null or empty results are dropped; a non-empty list travels to the handler as the message
    // object.
    if (data != null && data.size() != 0) {
      Message msg = handler.obtainMessage();
      msg.obj = data;
      handler.sendMessage(msg);
    }
  }

  @Subscriber(tag = "zero")
  void getAllData(LoadHomePageQueryPo result) {
    List<ReHomePageQueryPo> data = result.getResult().getSuccess();
    if (data != null && data.size() != 0) {
      List<ReHomePageQueryPo> list1 = null;
      List<ReHomePageQueryPo> list2 = null;
      List<ReHomePageQueryPo> list3 = null;
      List<ReHomePageQueryPo> list4 = null;
      // Items are grouped by parent position: for positions 1, 4, 1, 2, list1 gets two items,
      // list2 and list4 one each, and list3 stays null; any other position is skipped.
      for (ReHomePageQueryPo po : data) {
        switch (po.getParentPosition()) {
        case 1:
          if (list1 == null) {
            list1 = new ArrayList<>();
          }
          list1.add(po);
          break;

        case 2:
          if (list2 == null) {
            list2 = new ArrayList<>();
          }
          list2.add(po);
          break;

        case 3:
          if (list3 == null) {
            list3 = new ArrayList<>();
          }
          list3.add(po);
          break;

        case 4:
          if (list4 == null) {
            list4 = new ArrayList<>();
          }
          list4.add(po);
          break;

        }
      }
      // positions 1 to 3 go to the header, position 4 fills the list
      headerView.bind(list1);
      // A position with no items is passed on as null.
      headerView.bind(list2);
      headerView.bind(list3);
      adapter.setItems(list4);
    }
  }

  @Subscriber
  void getData(LoadHomePageQueryPo result) {
    handleHomePage(result);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both codes must match: 16 is the login request sent from handleItemSkip, and 17 is the
    // result that leads to orders.
    if (requestCode == 16
        && resultCode == 17) {
      ContentActivity_.createIntentBuilder(getActivity())
          .withArg(R.id.CATE_USERCENTER_ORDER).start();
    }
  }

  @Override
  public void onReset() {
    if (ImageDisplayOptions.lastSearchedStore == null) {
      CommonUtils
          .showToast(MyApplication.getInstance(), "未获取到定位信息，请手动输入");
      ((MainTabActivity_) getActivity()).openLocationSuggest();
    } else {
      locationButton.setText(ImageDisplayOptions.lastSearchedStore
          .getRoadName());

      // Starting the refresh calls onBGARefreshLayoutBeginRefreshing, which does the actual load.
      refreshLayout.beginRefreshing();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (ImageDisplayOptions.lastSearchedStore != null) {
      if (!locationButton.getText().toString()
          .equals(ImageDisplayOptions.lastSearchedStore.getRoadName())) {
        locationButton.setText(ImageDisplayOptions.lastSearchedStore
            .getRoadName());
      }
      // Reloads only when nothing is shown yet, for example on first display after a store is
      // chosen; a filled list is kept.
      if (adapter == null || adapter.getCount() == 0) {
        onReset();
      }
    }
  }
  
  void showItem(int position) {
    // Subtracts one for the header view at list position 0, so tapping list position 1 reads
    // adapter item 0.
    ReHomePageQueryPo po = adapter.getItem(position-1);
    handleItemSkip(po);
  }
}
