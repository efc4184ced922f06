/*
 * Shows the user's comments on two ViewPager pages, one for items waiting for a comment (待评论) and
 * one for items already commented (已评论), switched through a RadioGroup of tabs. initView builds
 * both pages and lists and calls loadComments, which empties both lists and sends two requests
 * tagged "new" and "old". waitComment and oldComment receive the replies by those tags and append
 * to the lists. A "refreshWaitComment" event runs loadComments again, so both pages are fetched
 * anew.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.jalsatix.mall.adapter.OldCommentAdpater;
import com.jalsatix.mall.adapter.ViewPagerAdapter;
import com.jalsatix.mall.adapter.WaitCommentAdpater;
import com.jalsatix.mall.commentinfo.entity.CommentingList;
import com.jalsatix.mall.commentinfo.entity.WaitCommentInfo;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.oldcomment.entity.CommentedList;
import com.jalsatix.mall.oldcomment.entity.OldComment;
import com.jalsatix.webapp.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class CommentFragment extends BaseSherlockFragment {

	RadioButton commentedButton;
	RadioGroup radioGroup;
	ViewPager pager;
	RadioButton waitingButton;

	private ArrayList<View> pages;
	private ListView waitListView;
	private ListView commentedListView;
	private View.OnClickListener tabClickListener = new CommentTabClickListener(this);
	private ViewPager.OnPageChangeListener pageChangeListener = new CommentPageChangeListener(this);
	/**
	 * Set from whichever successful reply was handled last, since both handlers write the same
	 * pair.
	 */
	private int pageIndex;
	private int pageSize;
	private List<CommentedList> commentedList;
	private List<CommentingList> commentingList;
	HttpHelper requestHelper;

	/**
	 * Checks the button at position and colours it white, and unchecks and blackens the rest;
	 * position is a child index in radioGroup.
	 */
	void selectTab(int position) {
		for (int i = 0; i < radioGroup.getChildCount(); i++) {
			RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
			if (position == i) {
				rb.setChecked(true);
				rb.setTextColor(Color.WHITE);
			} else {
				rb.setChecked(false);
				rb.setTextColor(Color.BLACK);
			}
		}
	}
	
	private void loadComments(){
		// Both lists are cleared and their adapters notified before the requests go out, so old
		// rows disappear even if a reply is empty. An adapter can still be null if no reply has
		// had rows.
		commentedList.clear();
		commentingList.clear();
		if (commentedListView.getAdapter() != null) {
			((OldCommentAdpater) commentedListView.getAdapter()).notifyDataSetChanged();
		}
		if (waitListView.getAdapter() != null) {
			((WaitCommentAdpater) waitListView.getAdapter()).notifyDataSetChanged();
		}
		// Both requests ask for page 1; the first argument is the tag that the matching subscriber
		// listens on.
		requestHelper.getWithToken("new", "//wapapi/Commenting?&commentingPageIndex=1&myCommentPageIndex=1", getActivity(), true, getString(R.string.xlistview_header_hint_loading));
		requestHelper.getWithToken("old", "//wapapi/Mycomment?&callback=asd&commentingPageIndex=1&myCommentPageIndex=1", getActivity(), true, getString(R.string.xlistview_header_hint_loading));
	}
	@SuppressLint("ResourceAsColor")
	@Override
	protected void setupNavi(CustomNaviN navi) {
		if (navi != null) {
			TextView titleView = (TextView) navi.addCenterView(0, 0, R.string.usercenter_comm_text, CustomNaviN.Mode.Title);
			Button leftButton = (Button) navi.addLeftView(R.drawable.city_shape, R.drawable.back_selector, 0, true, CustomNaviN.Mode.IcoButton);
			leftButton.setBackgroundResource(R.color.newbg);
			navi.setOnCustomNaviLeftItemClickListener(new CommentLoginClickListener(this));
			// This later call replaces the newbg background set above.
			leftButton.setBackgroundResource(R.color.white);
			navi.setBackgroundResource(R.color.white);
			leftButton.setPadding(0, 0, 18, 0);
			titleView.setTextColor(Color.parseColor("#bcd541"));
		}
	}
	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	void initView() {
		commentedButton.setText("已评论");
		waitingButton.setText("待评论");
		// The order of pages fixes the page indexes: 0 is the waiting list and 1 is the commented
		// list.
		pages = new ArrayList<View>();
		View v1 = View.inflate(getActivity(), R.layout.mall_v_newcomment, null);
		View v2 = View.inflate(getActivity(), R.layout.mall_v_oldcomment, null);
		waitListView = (ListView) v1.findViewById(R.id.lv_newcom);
		commentedListView = (ListView) v2.findViewById(R.id.lv_oldcom);
		pages.add(v1);
		pages.add(v2);
		// Both lists must exist before loadComments clears them.
		commentingList = new ArrayList<CommentingList>();
		commentedList = new ArrayList<CommentedList>();
		ViewPagerAdapter vpAdapter = new ViewPagerAdapter(pages);
		pager.setPageTransformer(true, new CommentPageTransformer(this));
		pager.setAdapter(vpAdapter);

		// Every tab gets the shared click listener and an id of its index plus one, which replaces
		// its layout id, so tab 0 has id 1. Only the first tab is checked and shown in white.
		for (int i = 0; i < radioGroup.getChildCount(); i++) {
			// init first tab as selected
			if (i == 0) {
				((RadioButton) radioGroup.getChildAt(i)).setChecked(true);
				((RadioButton) radioGroup.getChildAt(i)).setId(i + 1);
				((RadioButton) radioGroup.getChildAt(i)).setTextColor(Color.WHITE);
				((RadioButton) radioGroup.getChildAt(i)).setOnClickListener(tabClickListener);
				pager.setCurrentItem(i); // set current item used in
				// PagerAdapter
			} else {
				((RadioButton) radioGroup.getChildAt(i)).setOnClickListener(tabClickListener);
				((RadioButton) radioGroup.getChildAt(i)).setId(i + 1);
			}

		}
		pager.setOnPageChangeListener(pageChangeListener);
		loadComments();
	}
	
	@Subscriber(tag = "old")
	void oldComment(String html) {
		OldComment oldcomment = JsonUtils.fromJson2(html, OldComment.class);
		// An unsuccessful reply changes nothing.
		if (oldcomment.isIsSuccess()) {
			pageIndex = oldcomment.getPageIndex();
			pageSize  =  oldcomment.getPageSize();
			if (oldcomment.getCommentedLists() != null && oldcomment.getCommentedLists().size() > 0) {
				List<CommentedList> list = oldcomment.getCommentedLists();
				commentedList.addAll(list);
				// The adapter is created on the first non-empty reply; later replies only call
				// notifyDataSetChanged.
				if (commentedListView.getAdapter() == null) {
					OldCommentAdpater adapter = new OldCommentAdpater(getActivity());
					adapter.setList(commentedList);
					commentedListView.setAdapter(adapter);
					adapter.notifyDataSetChanged();
				} else {
					((OldCommentAdpater)commentedListView.getAdapter()).notifyDataSetChanged();
				}
			}
		}
	}
	
	@Subscriber(tag = "refreshWaitComment")
	void refreshWaitComment(String listSize) {	//刷新已评价页面
		loadComments();
	}

	// 待评价
	@Subscriber(tag = "new")
	void waitComment(String html) {
		// The existing adapter's data is cleared through DeleteDataOfList before the new rows are
		// appended.
		if (waitListView.getAdapter() != null) {
			((WaitCommentAdpater) waitListView.getAdapter()).DeleteDataOfList();
			((WaitCommentAdpater) waitListView.getAdapter()).notifyDataSetChanged();
		}
		WaitCommentInfo newcomment = JsonUtils.fromJson2(html, WaitCommentInfo.class);
		if (newcomment.isIsSuccess()) {
			pageIndex = newcomment.getPageIndex();
			pageSize  = newcomment.getPageSize();
			if (newcomment.getCommentingLists() != null && newcomment.getCommentingLists().size() > 0) {
				commentingList.addAll(newcomment.getCommentingLists());
				// As in oldComment, the adapter is created on the first non-empty reply.
				if (waitListView.getAdapter() == null) {
					WaitCommentAdpater adapter = new WaitCommentAdpater(getActivity());
					adapter.setList(commentingList);
					waitListView.setAdapter(adapter);
				} else {
					((WaitCommentAdpater) waitListView.getAdapter()).notifyDataSetChanged();
				}
			}
		}
	}

}
