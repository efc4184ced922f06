/*
 * Pages through a product's user comments in an XListView. initList resets the paging state and
 * asks for the first page when the host activity's current tag is "usercom". loadComments sends a
 * request tagged "getUserComment", and getData receives the reply over the event bus. getData
 * appends the page to commentList, takes pageIndex and totalPage from the server, and updates the
 * list footer. onLoadMore advances pageIndex and requests again until the last page. A separate
 * "changeCarCount" event keeps the cart button badge current.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.software.shell.fab.ActionBadgeButton;
import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.adapter.CommentListAdpater;
import com.jalsatix.mall.commentinfo.entity.CommentList;
import com.jalsatix.mall.commentinfo.entity.GoodsInfo;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.ProductDetailActivity;
import com.jalsatix.mall.mallactivity.ProductDetailActivity_;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.mall.view.LoadMoreListener;
import com.jalsatix.mall.view.XListView;
import com.jalsatix.webapp.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class UserCommentFragment extends BaseSherlockFragment implements LoadMoreListener {
	XListView commentListView;
	ActionBadgeButton cartButton;
	TextView titleText;
	/**
	 * Assigned by the subclass in onCreate, before any view exists, so loadComments can use it as
	 * soon as initList runs.
	 */
	HttpHelper requestHelper;
	private List<CommentList> commentList;
	private String productId;
	/**
	 * A 1-based page number that getData overwrites with the server's value after each reply.
	 */
	private int pageIndex = 1;
	private int pageSize = 15;
	private CommentListAdpater commentAdapter;
	/**
	 * Stays 0 until the first reply arrives, and onLoadMore treats 0 as "no comments".
	 */
	private int totalPage;
	/**
	 * getData scrolls back to this position after each later page, because it re-sets the adapter
	 * there.
	 */
	int selectionIndex;
	private LayoutAnimationController listAnimation;

	/**
	 * Example: productId "42" on page 2 appends "productId=42&pageIndex=2&pageSize=15" to the
	 * user_comment string resource. The reply comes back through getData because it uses the same
	 * tag.
	 */
	private void loadComments() {
		String commentUrl = getString(R.string.user_comment) + "productId="
				+ productId + "&pageIndex=" + pageIndex + "&pageSize="
				+ pageSize;
		requestHelper.getWithToken("getUserComment", commentUrl, getActivity(),
				true, "玩命加载..");
	}

	void onBackClick(View v) {
		// The cast requires the host to be ProductDetailActivity_; any other host throws
		// ClassCastException.
		ProductDetailActivity_ activity = (ProductDetailActivity_) getActivity();
		activity.showBaseInfo();
	}

	@Override
	@SuppressLint("ResourceAsColor")
	protected void setupNavi(CustomNaviN customNaviN) {
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	@Subscriber(tag = "changeCarCount")
	void changeCarCount(String data) {
		cartButton.showTextBadge(data);
	}

	void openShoppingCart() {
		ShopCityTabActivity_.createIntentBuilder(getActivity())
				.extra("arg", getString(R.string.tabhost_radio_shoppingcart)).start();
	}

	@Subscriber(tag = "getUserComment")
	void getData(String data) {
		// The server's pageIndex replaces the local one. For example, with totalPage 3 a reply
		// carrying pageIndex 3 shows the "all loaded" footer and disables pull-to-load.
		GoodsInfo item = JsonUtils.fromJson2(data, GoodsInfo.class);
		List<CommentList> resultDatas = item.getCommentLists();
		pageIndex = item.getPageIndex();
		totalPage = item.getTotalPage();
		if (totalPage == 0) {
			commentListView.stopLoadMore();
			commentListView.getmFooterView().setText("暂无评论");
		}
		if (pageIndex == totalPage) {
			commentListView.stopLoadMore();
			commentListView.getmFooterView().setText("小七为你全部加载完毕");
			commentListView.setPullLoadEnable(false);
		}
		if (null != resultDatas && resultDatas.size() > 0) {
			// Pages accumulate in commentList; a null or empty page adds nothing.
			commentList.addAll(resultDatas);
		}
		// On the first reply the adapter is given commentList itself, so later addAll calls are
		// visible to it. Later replies re-set the adapter, replay the animation, restore
		// selectionIndex and close the loading footer.
		if (null == commentAdapter) {
			commentAdapter = new CommentListAdpater(getActivity());
			commentAdapter.setList(commentList);
			commentListView.setAdapter(commentAdapter);
		} else {
			commentListView.setAdapter(commentAdapter);
			if (null != listAnimation) {
				commentListView.setLayoutAnimation(listAnimation);
				listAnimation.start();
			}
			commentListView.setSelection(selectionIndex);
			commentListView.stopLoadMore();
		}
	}

	void initList() {
		titleText.setText(R.string.product_detail_user);
		// commentList must exist before any "getUserComment" reply arrives, so initList has to run
		// first. Resetting the list, adapter and page here makes each new view start again from
		// page 1.
		commentList = new ArrayList<CommentList>();
		commentAdapter = null;
		pageIndex = 1;
		commentListView.setPullLoadEnable(true);
		Animation anim = AnimationUtils.loadAnimation(getActivity(),
				R.anim.slide_left_in);
		anim.setInterpolator(new OvershootInterpolator());
		listAnimation = new LayoutAnimationController(anim);
		commentListView.setLayoutAnimation(listAnimation);
		// The order is set after the controller has been handed to the list view; because the
		// object is shared, the reverse order still applies.
		listAnimation.setOrder(LayoutAnimationController.ORDER_REVERSE);
		listAnimation.start();
		commentListView.setXListViewListener(this);
		commentListView.setOnScrollListener(new UserCommentScrollListener(this));
		// productId is replaced only with a non-empty value; otherwise the previous one (null at
		// first) is kept.
		if (!TextUtils.isEmpty(((ProductDetailActivity) getActivity()).productId)) {
			productId = ((ProductDetailActivity) getActivity()).productId;
		}
		String flag = ((ProductDetailActivity) getActivity()).getCurrentTag();
		// With any other tag, no request is sent, totalPage stays 0, and a later onLoadMore shows
		// the "no comments" footer.
		if ("usercom".equals(flag)) {
			loadComments();
		}
		// The badge starts from the count stored in preferences under AppConfig.carInNumKey; later
		// changes arrive through changeCarCount.
		cartButton.showTextBadge(CommonUtils.getStringPref(getActivity(),
				AppConfig.carInNumKey));

	}

	@Override
	public void onLoadMore() {
		// Example: with totalPage 4 and pageIndex 2, pageIndex becomes 3 and page 3 is requested;
		// at pageIndex 4 only the footer text changes.
		if (totalPage == 0) {
			commentListView.stopLoadMore();
			commentListView.getmFooterView().setText("暂无评论");
		} else if (pageIndex == totalPage) {
			commentListView.stopLoadMore();
			commentListView.getmFooterView().setText("小七为你全部加载完毕");
		} else {
			pageIndex++;
			loadComments();
		}
	}
}
