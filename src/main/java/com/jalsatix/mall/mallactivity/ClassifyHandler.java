/*
 * Builds a two-level category menu inside a given root view from a JSON array. Each of the first
 * nine entries fills a fixed title RadioButton and a fixed LinearLayout, which gets a new
 * RadioGroup of child-category buttons. Any selection, top-level or child, recolours its group and
 * sends the button's id tag to the hosting ShopCityTabActivity through onResult. Clicking a title
 * clears its child selection and toggles its layout with a CollapseAnimation. selectedView records
 * the opened layout, and canAnimate, set by the shared animation listener, drops toggles while an
 * animation runs.
 */
package com.jalsatix.mall.mallactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brisarel.util.CommonUtils;
import com.lidroid.xutils.util.LogUtils;
import com.jalsatix.client.MyApplication;
import com.jalsatix.mall.animation.CollapseAnimation;
import com.jalsatix.mall.entity.ViewBean;
import com.jalsatix.webapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassifyHandler {
	/**
	 * Cast to ShopCityTabActivity wherever a selection is reported, so it must be that activity;
	 * also used to create the child groups and buttons and to load drawables.
	 */
	Context context;
	private JSONArray categories;
	private List<ViewBean> viewBeans;
	/**
	 * Layout currently recorded as open, or null; compared by reference with each ViewBean's
	 * layout.
	 */
	private View selectedView;
	/**
	 * Both keys are read from top-level and child objects alike: the name becomes button text, the
	 * id becomes the button tag later passed to onResult.
	 */
	private String nameKey = "Name";
	private String idKey ="Id";
	private View rootView;
	//动画是否能执行
	boolean canAnimate = true;
	/**
	 * Shared by the top-level group and every child RadioGroup; the group id tells which branch
	 * runs.
	 */
	private RadioGroup.OnCheckedChangeListener	checkedListener = new RadioGroup.OnCheckedChangeListener(){
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// The top-level group also holds non-RadioButton children (the layouts for child
			// groups), hence the instanceof check. The checked button gets green text and the left
			// line drawable; the rest turn grey with no drawable.
			if (group.getId() == R.id.rg_classify_content) {
				for(int i=0;i<group.getChildCount();i++){
					if (group.getChildAt(i) instanceof RadioButton) {
						if (((RadioButton) (group.getChildAt(i))).isChecked()) {
							((RadioButton) group.getChildAt(i)).setTextColor(Color.parseColor("#80a32c"));
							// The tag holds the category id set in fillChildCategories.
							String tag = (String) ((RadioButton) group.getChildAt(i)).getTag();
							Drawable drawable = context.getResources().getDrawable(R.drawable.mall_left_line);
							((RadioButton) group.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
							((ShopCityTabActivity)context).onResult(tag);
						}else{
							((RadioButton) group.getChildAt(i)).setTextColor(Color.parseColor("#333333"));
							((RadioButton) group.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
						}
					}
				}
			}else{
				// Child groups hold only RadioButtons built by fillChildCategories, so they are
				// cast unchecked and only text colour changes. After clearCheck2 nothing is
				// checked, so every button turns grey and onResult is not called.
				for(int i=0;i<group.getChildCount();i++){
					if (((RadioButton) (group.getChildAt(i))).isChecked()) {
						((RadioButton) group.getChildAt(i)).setTextColor(Color.parseColor("#80a32c"));
						String tag = (String) ((RadioButton) group.getChildAt(i)).getTag();
						((ShopCityTabActivity)context).onResult(tag);
					}else{
						((RadioButton) group.getChildAt(i)).setTextColor(Color.parseColor("#333333"));
					}
				}
			}
		}
	};
	
	/**
	 * Builds the menu at once, so the context must already be a ShopCityTabActivity able to take
	 * onResult calls during construction.
	 */
	public ClassifyHandler(Context context,View rootView,JSONArray categories){
		this.rootView = rootView;
		this.context = context;
		this.categories = categories;
		viewBeans = new ArrayList<ViewBean>();
		LogUtils.d("===ClassifyHandler create ");
		this.setupCategories();
	}

	/**
	 * The listener is attached before the first child is checked, so that check is reported
	 * through checkedListener. A JSONException from any category ends the loop and skips
	 * bindBeanClicks.
	 */
	private  void setupCategories(){
		try {
			RadioGroup group = (RadioGroup) rootView.findViewById(R.id.rg_classify_content);
			group.setOnCheckedChangeListener(checkedListener);
			RadioButton radioButton = (RadioButton) (group.getChildAt(0));
			radioButton.setChecked(true);
			// Every index is passed on, but only 0 to 8 have views. With 12 categories, entries 9
			// to 11 add nothing.
			for(int i=0;i<categories.length();i++){
				addCategory(i,group);
			}
			bindBeanClicks(viewBeans);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Maps an index to a fixed title/layout id pair. removeAllViews drops the group from an
	 * earlier setup, so setCategories does not stack groups and the new group stays child 0.
	 */
	private void addCategory(int pos,View group) throws JSONException{
		JSONObject json = (JSONObject) categories.get(pos);
		ViewBean viewBean = new ViewBean();
		if (pos == 0) {
			LinearLayout layout =  (LinearLayout) group.findViewById(R.id.ll_classify_one);
			layout.removeAllViews();
			RadioButton radioButton = (RadioButton) group.findViewById(R.id.tv_classify_one);
			((ShopCityTabActivity)context).onResult(json.getString(idKey));
			fillChildCategories(viewBean, layout, radioButton, json);
		}else if (pos == 1) {
			RadioButton radioButton = (RadioButton) group.findViewById(R.id.tv_classify_two);
			LinearLayout layout =  (LinearLayout) group.findViewById(R.id.ll_classify_two);
			layout.removeAllViews();
			fillChildCategories(viewBean, layout, radioButton, json);
		}else if (pos == 2) {
			RadioButton radioButton = (RadioButton) group.findViewById(R.id.tv_classify_three);
			LinearLayout layout =  (LinearLayout) group.findViewById(R.id.ll_classify_three);
			layout.removeAllViews();
			fillChildCategories(viewBean, layout, radioButton, json);
		}else if (pos == 3) {
			RadioButton radioButton = (RadioButton) group.findViewById(R.id.tv_classify_four);
			LinearLayout layout =  (LinearLayout) group.findViewById(R.id.ll_classify_four);
			layout.removeAllViews();
			fillChildCategories(viewBean, layout, radioButton, json);
		}else if (pos == 4) {
			RadioButton radioButton = (RadioButton) group.findViewById(R.id.tv_classify_five);
			LinearLayout layout =  (LinearLayout) group.findViewById(R.id.ll_classify_five);
			layout.removeAllViews();
			fillChildCategories(viewBean, layout, radioButton, json);
		}else if (pos == 5) {
			RadioButton radioButton = (RadioButton) group.findViewById(R.id.tv_classify_six);
			LinearLayout layout =  (LinearLayout) group.findViewById(R.id.ll_classify_six);
			layout.removeAllViews();
			fillChildCategories(viewBean, layout, radioButton, json);
		}else if (pos == 6) {
			RadioButton radioButton = (RadioButton) group.findViewById(R.id.tv_classify_seven);
			LinearLayout layout =  (LinearLayout) group.findViewById(R.id.ll_classify_seven);
			layout.removeAllViews();
			fillChildCategories(viewBean, layout, radioButton, json);
		}else if (pos == 7) {
			RadioButton radioButton = (RadioButton) group.findViewById(R.id.tv_classify_eight);
			LinearLayout layout =  (LinearLayout) group.findViewById(R.id.ll_classify_eight);
			layout.removeAllViews();
			fillChildCategories(viewBean, layout, radioButton, json);
		}else if (pos == 8) {
			RadioButton radioButton = (RadioButton) group.findViewById(R.id.tv_classify_nine);
			LinearLayout layout =  (LinearLayout) group.findViewById(R.id.ll_classify_nine);
			layout.removeAllViews();
			fillChildCategories(viewBean, layout, radioButton, json);
		}
	
	}
	/**
	 * Expects the layout's first child to be the RadioGroup added by fillChildCategories;
	 * unchecking it means a reopened layout shows no highlighted child.
	 */
	private void clearCheck2(View view){
		LinearLayout layout = (LinearLayout) view;
		RadioGroup group = (RadioGroup) layout.getChildAt(0);
		group.clearCheck();
	}
	
	/**
	 * Sets the title's text and tag, then adds one borderless 99 by 36 dp button per
	 * ChildCategories entry, each with grey text and the selector background. A missing key jumps
	 * to the catch, leaving any buttons made so far unattached.
	 */
	@SuppressLint("NewApi")
	private void fillChildCategories(ViewBean viewBean,LinearLayout layout,RadioButton radioButton,JSONObject json){
		
		try {
			radioButton.setText(json.getString(nameKey));
			radioButton.setTag(json.getString(idKey));
			JSONArray jsonArray = json.getJSONArray("ChildCategories");
			android.widget.RadioGroup rg2 = new RadioGroup(context);
			for(int i=0;i<jsonArray.length();i++){
				JSONObject json2 = (JSONObject) jsonArray.get(i);
				RadioButton radioButton2 = new RadioButton(context);
				radioButton2.setButtonDrawable(android.R.color.transparent);
				radioButton2.setText(json2.getString(nameKey));
				radioButton2.setTextSize(15);
				radioButton2.setTag(json2.getString(idKey));
				radioButton2.setGravity(Gravity.CENTER);
				radioButton2.setHeight(CommonUtils.dpToPx(MyApplication.getInstance(), 36));
				radioButton2.setWidth(CommonUtils.dpToPx(MyApplication.getInstance(), 99));
				radioButton2.setTextColor(Color.parseColor("#555555"));
				radioButton2.setBackgroundResource(R.drawable.mall_selector_classify);
				// All but the last child get a bottom divider. With 3 children, i = 0 and 1 get
				// one and i = 2 does not.
				if (i!=jsonArray.length()-1) {
					Drawable drawable = context.getResources().getDrawable(R.drawable.filter_spider_line);
					radioButton2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
				}
				rg2.addView(radioButton2);
			}
			layout.addView(rg2);
		} catch (JSONException e) {
			e.printStackTrace();
			// An empty group in its place, as bindBeanClicks and clearCheck2 use child 0.
			layout.addView(new RadioGroup(context));
		}
		// Added even after a JSON error, with the layout's RadioGroup empty then.
		viewBean.setViewTitle(radioButton);
		viewBean.setViewLayout(layout);
		viewBeans.add(viewBean);
	}
	
	/**
	 * 绑定view的点击事件
	 *
	 * @param viewBeans
	 */
	private void bindBeanClicks(List<ViewBean> viewBeans) {
		// Each click listener captures its own bean's views, so a title only clears and toggles
		// its own layout.
		for (final ViewBean viewBean : viewBeans) {
			final View viewTitle = viewBean.getViewTitle();
			final View viewLayout = viewBean.getViewLayout();
			viewTitle.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					clearCheck2(viewLayout);
					onItemToggled(viewTitle, viewLayout);

				}
			});
		}
		// The shared listener goes on child 0 of each layout, relying on fillChildCategories
		// always adding a group there.
		for (final ViewBean viewBean : viewBeans) {
			((RadioGroup)((LinearLayout)viewBean.getViewLayout()).getChildAt(0)).setOnCheckedChangeListener(checkedListener);
		}
	}

	/*
	 * 自身布局的动画
	 * @param viewTitle
	 * @param viewLayout
	 */
	protected void onItemToggled(View viewTitle, View viewLayout) {
		// False from the start to the end of an animation, so taps in between are ignored.
		if (canAnimate) {
			CollapseAnimation animation = new CollapseAnimation(viewLayout,29);
			if (animation.isExpanding()) {
				// When expanding: with nothing recorded, record this layout; if this layout is
				// already recorded, clear it; otherwise toggle the recorded layout first through a
				// recursive call, then record this one.
				if (selectedView == null) {
					selectedView = viewLayout;
				}else if (selectedView == viewLayout) {
					selectedView = null;
				}else{
					onItemToggled(viewTitle,selectedView);
					selectedView = viewLayout;
				}
			}else{
				// Clears selectedView when it matches any bean's layout, not only the one being
				// toggled.
				for (ViewBean viewBean : viewBeans) {
					if (selectedView == viewBean.getViewLayout() && selectedView == viewBean.getViewLayout()) {
						selectedView = null;
					}
				}
			}
			viewLayout.startAnimation(animation);
			// The shared listener flips canAnimate at the animation's start and end.
			animation.setAnimationListener(animationListener);
		}
	}
	
	/**
	 * Replaces the data and rebuilds beans and child groups; selectedView is kept as it was.
	 */
	public void setCategories(JSONArray jsonArr){
		this.categories = jsonArr;
		viewBeans.clear();
		setupCategories();
	}
	
	/**
	 * One listener for every CollapseAnimation, so whichever animation ends first re-enables
	 * toggles.
	 */
	Animation.AnimationListener animationListener = new Animation.AnimationListener() {
		
		@Override
		public void onAnimationStart(Animation animation) {
			canAnimate = false;
		}
		
		@Override
		public void onAnimationRepeat(Animation animation) {
			
		}
		
		@Override
		public void onAnimationEnd(Animation animation) {
			canAnimate = true;
		}
	};

	
}
