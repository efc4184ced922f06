/*
 * Builds a navigation bar as a RelativeLayout with three slots (left, center and right), and each
 * slot holds at most one child, tracked in leftView, centerView and rightView. Each add*View
 * overload checks its inputs, removes the slot's current child and builds a new one through the
 * private factories. That child is a TextView, a Button, an ImageButton, an icon Button or a
 * horizontal pair of Buttons. The overload then tags it and adds it with slot-specific
 * RelativeLayout rules. The factories style text through setSizeAndColor and attach a
 * NaviItemClickListener built from this bar and the tag string. Color and size fields are read
 * only while a view is being built, so their setters must run before the add call they should
 * affect.
 */
package com.brisarel.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisarel.base.BaseApplication;
import com.brisarel.util.CommonUtils;

public class CustomNaviN extends RelativeLayout {

	/**
	 * Each constant pairs a type string with a numeric code. Layout and Title share the type
	 * "title", so a type string does not identify one constant.
	 */
	public enum Mode {
		Button("buttoon", 1), RadioButton("dadioButton", 2), Title("title", 3), ImageView("imageview", 4), Layout(
				"title", 5), Spinner("spinner", 6), IcoButton("icpbutton", 7), ImageButton("imagebutton", 8);

		private String type;
		private int code;

		private Mode(String type, int code) {
			this.type = type;
			this.code = code;
		}

		/**
		 * Scans values() in declaration order and returns the type of the first constant whose
		 * code equals size, or null if none matches. For example, getSize(7) returns "icpbutton",
		 * getSize(5) returns "title" and getSize(0) returns null.
		 */
		public static String getSize(int size) {
			String rightSize = null;
			for (Mode mode : Mode.values()) {
				if (mode.getCode() == size) {
					rightSize = mode.getType();
					break;
				}
			}

			return rightSize;

		}

		public int getCode() {
			return code;
		}

		public String getType() {
			return type;
		}

		/**
		 * Enum constants are single shared instances, so changing a code or type here changes it
		 * for every user of that constant and alters what getSize finds.
		 */
		public void setCode(int code) {
			this.code = code;
		}

		public void setType(String type) {
			this.type = type;
		}
	}

	/**
	 * These strings serve both as view tags and as the keys that setSizeAndColor and the click
	 * listeners compare with equals(). Only their string values matter, not the constant names.
	 */
	private final String TAG_LEFT = "TAG_LEFT";
	private final String TAG_LEFT_LEFT = "TAG_LEFT_LEFT";
	private final String TAG_LEFT_RIGHT = "TAG_LEFT_RIGHT";
	private final String TAG_CENTER = "TAG_CENTER";
	private final String TAG_CENTER_LEFT = "TAG_CENTER_LEFT";
	private final String TAG_CENTER_RIGHT = "TAG_CENTER_RIGHT";
	private final String TAG_RIGHT = "TAG_RIGHT";
	private final String TAG_RIGHT_LEFT = "TAG_RIGHT_LEFT";
	private final String TAG_RIGHT_RIGHT = "TAG_RIGHT_TIGHT";

	// 设置各个控件字体颜色
	private int color_text_left = Color.WHITE;
	/**
	 * The default text color of every slot is white, the same as the background that init() sets,
	 * so text shows only on a slot background or after a color setter is called.
	 */
	private int color_text_left_left = Color.WHITE;
	private int color_text_left_right = Color.WHITE;
	private int color_text_center = Color.WHITE;
	private int color_text_center_left = Color.WHITE;
	private int color_text_center_right = Color.WHITE;
	private int color_text_right = Color.WHITE;
	private int color_text_right_left = Color.WHITE;
	private int color_text_right_right = Color.WHITE;

	// 设置各个控件字体大小
	private int size_text_left = 15;
	/**
	 * Sizes are passed to TextView.setTextSize(float), which reads them in sp. The center title
	 * defaults to 20 and every other slot to 15.
	 */
	private int size_text_left_left = 15;
	private int size_text_left_right = 15;
	private int size_text_center = 20;
	private int size_text_center_left = 15;
	private int size_text_center_right = 15;
	private int size_text_right = 15;
	private int size_text_right_left = 15;
	private int size_text_right_right = 15;

	/**
	 * This is the left and right margin, in pixels, given to each child of a two-button group in
	 * createButton. With 0 no margins are set.
	 */
	private int buttonPadding = 0;
	/**
	 * These hold the child each slot currently shows, so the next add call for that slot can
	 * remove it first. A slot field becomes null when an add call removes the old view but builds
	 * nothing.
	 */
	private View leftView;
	private View centerView;
	private View rightView;
	private Context mContext;

	/**
	 * Assigned only through the public setters below. This class never reads these fields itself.
	 */
	ActionClickListener mOnCustomNaviLeftItemClickListener;
	OnCustomNaviLeftToLeftItemClickListener mOnCustomNaviLeftToLeftItemClickListener;
	OnCustomNaviLeftToRightItemClickListener mOnCustomNaviLeftToRightItemClickListener;

	OnCustomNaviCenterItemClickListener mOnCustomNaviCenterItemClickListener;
	OnCustomNaviCenterToLeftItemClickListener mOnCustomNaviCenterToLeftItemClickListener;
	OnCustomNaviCenterToRightItemClickListener mOnCustomNaviCenterToRightItemClickListener;

	ClickHandler mOnCustomNaviRightItemClickListener;
	OnCustomNaviRightToLeftItemClickListener mOnCustomNaviRightToLeftItemClickListener;
	OnCustomNaviRightToRightItemClickListener mOnCustomNaviRightToRightItemClickListener;

	/**
	 * Only a Context constructor exists. init() runs after the context is stored, although init
	 * itself does not use it.
	 */
	public CustomNaviN(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	/**
	 * Builds a single text Button. A background is set only for drawable > 0. Text, and therefore
	 * slot styling, is set only for resourceId > 0. A click listener is attached in every case, so
	 * even a blank button reports clicks under its tag.
	 */
	private Button crateButton(int drawable, int resourceId, String tag) {

		Button button = new Button(mContext);
		if (drawable > 0)
			button.setBackgroundResource(drawable);
		if (resourceId > 0) {
			button.setText(resourceId);
			setSizeAndColor(button, tag);
		}
		button.setGravity(Gravity.CENTER);
		setOnCustomClickListener(button, tag);
		return button;
	}

	/**
	 * Builds a horizontal LinearLayout holding two Buttons. tagType picks the child tags: for
	 * TAG_CENTER the children get TAG_CENTER_LEFT and TAG_CENTER_RIGHT, and the same pattern holds
	 * for TAG_LEFT and TAG_RIGHT. Any other tagType returns null before anything is added.
	 */
	private View createButton(int commonbackground, int leftdrawable, int leftId, int rightdrawable, int rightId,
			String tagType) {
		LinearLayout linearlayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		linearlayout.setOrientation(LinearLayout.HORIZONTAL);
		linearlayout.setLayoutParams(linearParams);
		// The test here is >= 0, unlike the > 0 used elsewhere, so a background of 0 still reaches
		// setBackgroundResource, which clears the background.
		if (commonbackground >= 0)
			linearlayout.setBackgroundResource(commonbackground);
		View leftButton = null;
		View rightButton = null;
		if (tagType.equals(TAG_CENTER)) {
			leftButton = crateButton(leftdrawable, leftId, TAG_CENTER_LEFT);
			// The tag is set here because crateButton does not set one. Each child is tagged for
			// its own half of the group, and the callers tag the wrapper with the slot tag.
			leftButton.setTag(TAG_CENTER_LEFT);
			rightButton = crateButton(rightdrawable, rightId, TAG_CENTER_RIGHT);
			rightButton.setTag(TAG_CENTER_RIGHT);
		} else if (tagType.equals(TAG_LEFT)) {

			leftButton = crateButton(leftdrawable, leftId, TAG_LEFT_LEFT);
			leftButton.setTag(TAG_LEFT_LEFT);

			rightButton = crateButton(rightdrawable, rightId, TAG_LEFT_RIGHT);
			rightButton.setTag(TAG_LEFT_RIGHT);
		} else if (tagType.equals(TAG_RIGHT)) {

			leftButton = crateButton(leftdrawable, leftId, TAG_RIGHT_LEFT);
			leftButton.setTag(TAG_RIGHT_LEFT);

			rightButton = crateButton(rightdrawable, rightId, TAG_RIGHT_RIGHT);
			rightButton.setTag(TAG_RIGHT_RIGHT);
		} else {
			return null;
		}
		linearlayout.setGravity(Gravity.CENTER);
		// One LayoutParams object serves as the wrapper's own params and as both children's
		// params, so the margin lands on both children. With buttonPadding 10, each button has 10
		// px on both sides, which gives 20 px between them.
		if (buttonPadding != 0)
			linearParams.setMargins(buttonPadding, 0, buttonPadding, 0);
		linearlayout.addView(leftButton, linearParams);
		linearlayout.addView(rightButton, linearParams);
		return linearlayout;
	}

	// ico_btn start
	private View createIconButton(int drawable, int icon, int resourceId, boolean leftIco, String tag) {

		Button button = new Button(mContext);
		if (drawable > 0)
			button.setBackgroundResource(drawable);
		if (icon > 0) {
			if (leftIco) {
				button.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(icon), null, null,
						null);
			} else {
				button.setCompoundDrawablesWithIntrinsicBounds(null, null,
						mContext.getResources().getDrawable(icon), null);
			}
			button.setCompoundDrawablePadding(CommonUtils.dpToPx(BaseApplication.getInstance(), 5));

		}
		if (resourceId > 0) {
			button.setText(resourceId);
			setSizeAndColor(button, tag);
		}
		button.setGravity(Gravity.CENTER);
		setOnCustomClickListener(button, tag);
		return button;
	}

	/**
	 * Same as the resource variant, except that the text comes from a String and is used only when
	 * TextUtils.isEmpty reports it as neither null nor empty. No drawable padding is set.
	 */
	private View createIconButton(int drawable, int icon, String text, boolean leftIco, String tag) {

		Button button = new Button(mContext);
		if (drawable > 0)
			button.setBackgroundResource(drawable);
		if (icon > 0) {
			if (leftIco) {
				button.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(icon), null, null,
						null);
			} else {
				button.setCompoundDrawablesWithIntrinsicBounds(null, null,
						mContext.getResources().getDrawable(icon), null);
			}
		}
		if (!TextUtils.isEmpty(text)) {
			button.setText(text);
			setSizeAndColor(button, tag);
		}
		button.setGravity(Gravity.CENTER);
		setOnCustomClickListener(button, tag);
		return button;
	}

	/**
	 * resourceId is the image drawn inside the ImageButton, not text, so setSizeAndColor is never
	 * applied. The click listener is attached even without an image.
	 */
	private View createImageButton(int drawable, int resourceId, String tag) {
		ImageButton button = new ImageButton(mContext);
		if (drawable > 0)
			button.setBackgroundResource(drawable);
		if (resourceId > 0)
			button.setImageResource(resourceId);
		setOnCustomClickListener(button, tag);
		return button;
	}

	// ico_btn end

	private RelativeLayout.LayoutParams createRelativeLayoutParams() {
		// Every slot starts from wrap-content params. Each caller then adds its own alignment
		// rules to this fresh instance.
		RelativeLayout.LayoutParams params ;
			params = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		return params;
	}

	/**
	 * Builds a single-line centered TextView. Unlike the button factories, it attaches no click
	 * listener, so Title-mode views do not report clicks through the navigation listeners.
	 */
	private TextView createTextView(int background, int resourceId, String tag) {
		TextView textView = new TextView(mContext);
		if (background > 0) {
			textView.setBackgroundResource(background);
		}
		if (resourceId > 0) {
			textView.setText(resourceId);
			setSizeAndColor(textView, tag);
		}
		textView.setGravity(Gravity.CENTER);
		textView.setSingleLine();
		return textView;
	}

	private void init() {
		// Makes the bar fill its parent and paints it white. A parent that applies its own params
		// when the bar is added may replace these.
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setBackgroundColor(Color.WHITE);
	}

	/**
	 * Each view gets its own listener, which carries this bar and the tag string the view was
	 * built with.
	 */
	private <T extends View> void setOnCustomClickListener(T t, String tag) {
		t.setOnClickListener(new NaviItemClickListener(this, tag));
	}

	/**
	 * Sets the color and size stored for the matching tag. A tag that matches no branch leaves the
	 * view's default text appearance unchanged.
	 */
	private <T extends TextView> void setSizeAndColor(T textView, String tag) {
		if (tag.equals(TAG_CENTER)) {
			textView.setTextColor(color_text_center);
			textView.setTextSize(size_text_center);

		} else if (tag.equals(TAG_CENTER_LEFT)) {
			textView.setTextColor(color_text_center_left);
			textView.setTextSize(size_text_center_left);

		} else if (tag.equals(TAG_CENTER_RIGHT)) {
			textView.setTextColor(color_text_center_right);
			textView.setTextSize(size_text_center_right);

		} else if (tag.equals(TAG_LEFT)) {
			textView.setTextColor(color_text_left);
			textView.setTextSize(size_text_left);

		} else if (tag.equals(TAG_LEFT_LEFT)) {
			textView.setTextColor(color_text_left_left);
			textView.setTextSize(size_text_left_left);

		} else if (tag.equals(TAG_LEFT_RIGHT)) {
			textView.setTextColor(color_text_left_right);
			textView.setTextSize(size_text_left_right);

		} else if (tag.equals(TAG_RIGHT)) {
			textView.setTextColor(color_text_right);
			textView.setTextSize(size_text_right);

		} else if (tag.equals(TAG_RIGHT_LEFT)) {
			textView.setTextColor(color_text_right_left);
			textView.setTextSize(size_text_right_left);

		} else if (tag.equals(TAG_RIGHT_RIGHT)) {
			textView.setTextColor(color_text_right_right);
			textView.setTextSize(size_text_right_right);

		}
	}

	/**
	 * Builds a two-button group in the center. It returns null without touching the slot if style
	 * is null or if either half has neither a drawable nor a text resource. The old center view is
	 * removed before style is checked, so a non-Button style empties the slot and returns null.
	 */
	public View addCenterView(int background, int leftDrawableId, int leftResourceId, int rightDrawableId,
			int rightResourceId, Mode style) {
		View view = null;
		if (style == null || (leftDrawableId <= 0 && leftResourceId <= 0)
				|| (rightDrawableId <= 0 && rightResourceId <= 0)) {
			return null;
		}
		if (centerView != null) {
			removeView(centerView);
		}
		RelativeLayout.LayoutParams params = createRelativeLayoutParams();
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		if (style.equals(Mode.Button)) {
			view = createButton(background, leftDrawableId, leftResourceId, rightDrawableId, rightResourceId, TAG_CENTER);
			view.setTag(TAG_CENTER);
		}
		centerView = view;
		if (view != null)
			addView(view, params);
		return view;

	}

	/**
	 * The && clauses bind tighter than ||, so this returns null only when style is null or all
	 * three ids are <= 0. For example, Mode.Title with drawableId 0, drawableId_img 5 and title 0
	 * passes the guard and adds an empty TextView.
	 */
	public View addCenterView(int drawableId, int drawableId_img, int title, Mode style) {

		View view = null;
		if (style == null || title <= 0 && drawableId <= 0 && drawableId_img <= 0) {
			return view;
		}
		RelativeLayout.LayoutParams params = createRelativeLayoutParams();

		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		if (centerView != null) {
			removeView(centerView);
		}
		// Only Title, Button and ImageButton build a view. Any other mode leaves view null, so the
		// previous center view is removed and nothing replaces it.
		if (style.equals(Mode.Title)) {
			view = createTextView(drawableId, title, TAG_CENTER);
			view.setTag(TAG_CENTER);
		} else if (style.equals(Mode.Button)) {
			view = crateButton(drawableId, title, TAG_CENTER);
			view.setTag(TAG_CENTER);
		} else if (style.equals(Mode.ImageButton)) {
			view = createImageButton(drawableId, drawableId_img, TAG_CENTER);
			view.setTag(TAG_CENTER);
		}
		centerView = view;
		if (view != null)
			addView(view, params);

		return view;
	}

	/**
	 * Icon button with the text taken from a string resource. The guard follows the same rule as
	 * the overload above, and only Mode.IcoButton builds a view.
	 */
	public View addCenterView(int drawableId, int drawableId_img, int title, boolean leftIco, Mode style) {

		View view = null;
		if (style == null || title <= 0 && drawableId <= 0 && drawableId_img <= 0) {
			return view;
		}
		RelativeLayout.LayoutParams params = createRelativeLayoutParams();

		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		if (centerView != null) {
			removeView(centerView);
		}
		if (style.equals(Mode.IcoButton)) {
			view = createIconButton(drawableId, drawableId_img, title, leftIco, TAG_CENTER);
			view.setTag(TAG_CENTER);
		}
		centerView = view;
		if (view != null)
			addView(view, params);

		return view;
	}

	/**
	 * Same as the previous overload, but title is a String. An empty or null title counts as "no
	 * text" in the guard.
	 */
	public View addCenterView(int drawableId, int drawableId_img, String title, boolean leftIco, Mode style) {

		View view = null;
		if (style == null || TextUtils.isEmpty(title) && drawableId <= 0 && drawableId_img <= 0) {
			return view;
		}
		RelativeLayout.LayoutParams params = createRelativeLayoutParams();

		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		if (centerView != null) {
			removeView(centerView);
		}
		if (style.equals(Mode.IcoButton)) {
			view = createIconButton(drawableId, drawableId_img, title, leftIco, TAG_CENTER);
			view.setTag(TAG_CENTER);
		}
		centerView = view;
		if (view != null)
			addView(view, params);

		return view;
	}

	/**
	 * Delegates with no background and no image. Under the delegate's guard, a resource <= 0
	 * therefore returns null and leaves the current center view in place.
	 */
	public View addCenterView(int resource, Mode style) {
		return addCenterView(0, 0, resource, style);
	}

	/**
	 * Places a caller-built view. This class sets no tag, listener or styling on it, and a null
	 * argument returns null while keeping the current center view.
	 */
	public View addCenterView(View view) {

		if (view == null)
			return null;
		RelativeLayout.LayoutParams params = createRelativeLayoutParams();
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		if (centerView != null) {
			removeView(centerView);
		}
		centerView = view;
		addView(view, params);
		return view;
	}

	/**
	 * Left-slot version of the two-button group. The children are tagged TAG_LEFT_LEFT and
	 * TAG_LEFT_RIGHT, and the wrapper is aligned to the parent's left edge and centered
	 * vertically. As in the center variant, a non-Button style removes the old view and returns
	 * null.
	 */
	public View addLeftView(int background, int leftDrawableId, int leftResourceId, int rightDrawableId,
			int rightResourceId, Mode style) {
		View view = null;
		if (style == null || (leftDrawableId <= 0 && leftResourceId <= 0)
				|| (rightDrawableId <= 0 && rightResourceId <= 0)) {
			return view;
		}
		if (leftView != null) {
			removeView(leftView);
		}
		RelativeLayout.LayoutParams params = createRelativeLayoutParams();
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);

		if (style.equals(Mode.Button)) {
			view = createButton(background, leftDrawableId, leftResourceId, rightDrawableId, rightResourceId, TAG_LEFT);
			view.setTag(TAG_LEFT);
		}
		leftView = view;
		if (view != null)
			addView(view, params);
		return view;

	}

	/**
	 * Left slot for Title, Button or ImageButton. It uses the same guard as the matching center
	 * overload, and unsupported modes empty the slot.
	 */
	public View addLeftView(int drawableId, int drawableId_img, int title, Mode style) {

		View view = null;
		if (style == null || title <= 0 && drawableId <= 0 && drawableId_img <= 0) {
			return view;
		}

		RelativeLayout.LayoutParams params = createRelativeLayoutParams();
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		if (leftView != null) {
			removeView(leftView);
		}
		if (style.equals(Mode.Title)) {
			view = createTextView(drawableId, title, TAG_LEFT);
			view.setTag(TAG_LEFT);
		} else if (style.equals(Mode.Button)) {
			view = crateButton(drawableId, title, TAG_LEFT);
			view.setTag(TAG_LEFT);
		} else if (style.equals(Mode.ImageButton)) {
			view = createImageButton(drawableId, drawableId_img, TAG_LEFT);
			view.setTag(TAG_LEFT);
		}
		leftView = view;
		if (view != null)
			addView(view, params);
		return view;
	}

	/**
	 * Left icon button. The guard returns null only when style is null or all of txtId, background
	 * and imgId are <= 0. Any mode other than IcoButton empties the slot.
	 */
	public View addLeftView(int background, int imgId, int txtId, boolean leftIco, Mode style) {

		View view = null;
		if (style == null || txtId <= 0 && background <= 0 && imgId <= 0) {
			return view;
		}

		RelativeLayout.LayoutParams params = createRelativeLayoutParams();
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		if (leftView != null) {
			removeView(leftView);
		}
		if (style.equals(Mode.IcoButton)) {
			view = createIconButton(background, imgId, txtId, leftIco, TAG_LEFT);
			view.setTag(TAG_LEFT);
		}
		leftView = view;
		if (view != null)
			addView(view, params);
		return view;
	}

	/**
	 * Places a caller-built view at the left edge with no tag, listener or styling. A null
	 * argument keeps the existing left view.
	 */
	public View addLeftView(View view) {

		if (view == null)
			return null;

		RelativeLayout.LayoutParams params = createRelativeLayoutParams();
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		if (leftView != null) {
			removeView(leftView);
		}
		leftView = view;
		addView(view, params);
		return view;
	}

	/**
	 * Right-slot version of the two-button group. Its children carry the TAG_RIGHT_LEFT and
	 * TAG_RIGHT_RIGHT strings, and the wrapper is aligned to the parent's right edge and centered
	 * vertically.
	 */
	public View addRightView(int background, int leftDrawableId, int leftResourceId, int rightDrawableId,
			int rightResourceId, Mode style) {
		View view = null;
		if (style == null || (leftDrawableId <= 0 && leftResourceId <= 0)
				|| (rightDrawableId <= 0 && rightResourceId <= 0)) {
			return view;
		}
		if (rightView != null) {
			removeView(rightView);
		}
		RelativeLayout.LayoutParams params = createRelativeLayoutParams();
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);

		if (style.equals(Mode.Button)) {
			view = createButton(background, leftDrawableId, leftResourceId, rightDrawableId, rightResourceId, TAG_RIGHT);
			view.setTag(TAG_RIGHT);
		}
		rightView = view;
		if (view != null)
			addView(view, params);
		return view;
	}

	/**
	 * Right slot for Title, Button or ImageButton, using the same guard and empty-slot behavior as
	 * the left and center overloads.
	 */
	public View addRightView(int drawableId, int drawableId_img, int title, Mode style) {

		View view = null;
		if (style == null || title <= 0 && drawableId <= 0 && drawableId_img <= 0) {
			return view;
		}

		if (rightView != null) {
			removeView(rightView);
		}

		RelativeLayout.LayoutParams params = createRelativeLayoutParams();
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		if (rightView != null) {
			removeView(rightView);
		}
		if (style.equals(Mode.Title)) {
			view = createTextView(drawableId, title, TAG_RIGHT);
			view.setTag(TAG_RIGHT);
		} else if (style.equals(Mode.Button)) {
			view = crateButton(drawableId, title, TAG_RIGHT);
			view.setTag(TAG_RIGHT);
		} else if (style.equals(Mode.ImageButton)) {
			view = createImageButton(drawableId, drawableId_img, TAG_RIGHT);
			view.setTag(TAG_RIGHT);
		}
		rightView = view;
		if (view != null)
			addView(view, params);
		return view;
	}

	/**
	 * Right icon button. The guard rule matches the left icon overload, and only Mode.IcoButton
	 * builds a view.
	 */
	public View addRightView(int background, int imgId, int txtId, boolean leftIco, Mode style) {

		View view = null;
		if (style == null || txtId <= 0 && background <= 0 && imgId <= 0) {
			return view;
		}

		RelativeLayout.LayoutParams params = createRelativeLayoutParams();
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		if (rightView != null) {
			removeView(rightView);
		}
		if (style.equals(Mode.IcoButton)) {
			view = createIconButton(background, imgId, txtId, leftIco, TAG_RIGHT);
			view.setTag(TAG_RIGHT);
		}
		rightView = view;
		if (view != null)
			addView(view, params);
		return view;
	}

	/**
	 * Places a caller-built view at the right edge with no tag, listener or styling. A null
	 * argument keeps the existing right view.
	 */
	public View addRightView(View view) {

		if (view == null)
			return null;
		RelativeLayout.LayoutParams params = createRelativeLayoutParams();
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		if (rightView != null) {
			removeView(rightView);
		}
		rightView = view;
		addView(view, params);
		return view;
	}

	/**
	 * These getters return the stored values, not the colors or sizes of views already built,
	 * which may have been styled with earlier values.
	 */
	public int getColor_text_center() {
		return color_text_center;
	}

	public int getColor_text_center_left() {
		return color_text_center_left;
	}

	public int getColor_text_center_right() {
		return color_text_center_right;
	}

	public int getColor_text_left() {
		return color_text_left;
	}

	public int getColor_text_left_left() {
		return color_text_left_left;
	}

	public int getColor_text_left_right() {
		return color_text_left_right;
	}

	public int getColor_text_right() {
		return color_text_right;
	}

	public int getColor_text_right_left() {
		return color_text_right_left;
	}

	public int getColor_text_right_right() {
		return color_text_right_right;
	}

	public int getSize_text_center() {
		return size_text_center;
	}

	public int getSize_text_center_left() {
		return size_text_center_left;
	}

	public int getSize_text_center_right() {
		return size_text_center_right;
	}

	public int getSize_text_left() {
		return size_text_left;
	}

	public int getSize_text_left_left() {
		return size_text_left_left;
	}

	public int getSize_text_left_right() {
		return size_text_left_right;
	}

	public int getSize_text_right() {
		return size_text_right;
	}

	public int getSize_text_right_left() {
		return size_text_right_left;
	}

	public int getSize_text_right_right() {
		return size_text_right_right;
	}

	/**
	 * This takes effect only for two-button groups built after the call, because createButton
	 * reads it once at build time.
	 */
	public void setButtonPadding(int buttonPadding) {
		this.buttonPadding = buttonPadding;
	}

	/**
	 * Color and size setters change only the stored value. To restyle views already on the bar,
	 * call the matching add method again so the slot is rebuilt.
	 */
	public void setColor_text_center(int color_text_center) {
		this.color_text_center = color_text_center;
	}

	public void setColor_text_center_left(int color_text_center_left) {
		this.color_text_center_left = color_text_center_left;
	}

	public void setColor_text_center_right(int color_text_center_right) {
		this.color_text_center_right = color_text_center_right;
	}

	public void setColor_text_left(int color_text_left) {
		this.color_text_left = color_text_left;
	}

	public void setColor_text_left_left(int color_text_left_left) {
		this.color_text_left_left = color_text_left_left;
	}

	public void setColor_text_left_right(int color_text_left_right) {
		this.color_text_left_right = color_text_left_right;
	}

	public void setColor_text_right(int color_text_right) {
		this.color_text_right = color_text_right;
	}

	public void setColor_text_right_left(int color_text_right_left) {
		this.color_text_right_left = color_text_right_left;
	}

	public void setColor_text_right_right(int color_text_right_right) {
		this.color_text_right_right = color_text_right_right;
	}

	/**
	 * Listener setters only store the reference. This class does not read these fields, so
	 * replacing one does not rebuild or retag any view.
	 */
	public void setOnCustomNaviCenterItemClickListener(
			OnCustomNaviCenterItemClickListener mOnCustomNaviCenterItemClickListener) {
		this.mOnCustomNaviCenterItemClickListener = mOnCustomNaviCenterItemClickListener;
	}

	public void setOnCustomNaviCenterToLeftItemClickListener(
			OnCustomNaviCenterToLeftItemClickListener mOnCustomNaviCenterToLeftItemClickListener) {
		this.mOnCustomNaviCenterToLeftItemClickListener = mOnCustomNaviCenterToLeftItemClickListener;
	}

	public void setOnCustomNaviCenterToRightItemClickListener(
			OnCustomNaviCenterToRightItemClickListener mOnCustomNaviCenterToRightItemClickListener) {
		this.mOnCustomNaviCenterToRightItemClickListener = mOnCustomNaviCenterToRightItemClickListener;
	}

	public void setOnCustomNaviLeftItemClickListener(ActionClickListener mOnCustomNaviLeftItemClickListener) {
		this.mOnCustomNaviLeftItemClickListener = mOnCustomNaviLeftItemClickListener;
	}

	public void setOnCustomNaviLeftToLeftItemClickListener(
			OnCustomNaviLeftToLeftItemClickListener mOnCustomNaviLeftToLeftItemClickListener) {
		this.mOnCustomNaviLeftToLeftItemClickListener = mOnCustomNaviLeftToLeftItemClickListener;
	}

	public void setOnCustomNaviLeftToRightItemClickListener(
			OnCustomNaviLeftToRightItemClickListener mOnCustomNaviLeftToRightItemClickListener) {
		this.mOnCustomNaviLeftToRightItemClickListener = mOnCustomNaviLeftToRightItemClickListener;
	}

	public void setOnCustomNaviRightItemClickListener(ClickHandler mOnCustomNaviRightItemClickListener) {
		this.mOnCustomNaviRightItemClickListener = mOnCustomNaviRightItemClickListener;
	}

	public void setOnCustomNaviRightToLeftItemClickListener(
			OnCustomNaviRightToLeftItemClickListener mOnCustomNaviRightToLeftItemClickListener) {
		this.mOnCustomNaviRightToLeftItemClickListener = mOnCustomNaviRightToLeftItemClickListener;
	}

	public void setOnCustomNaviRightToRightItemClickListener(
			OnCustomNaviRightToRightItemClickListener mOnCustomNaviRightToRightItemClickListener) {
		this.mOnCustomNaviRightToRightItemClickListener = mOnCustomNaviRightToRightItemClickListener;
	}

	/**
	 * The center title size defaults to 20 sp, and the new value applies to the next center view
	 * built with TAG_CENTER.
	 */
	public void setSize_text_center(int size_text_center) {
		this.size_text_center = size_text_center;
	}

	public void setSize_text_center_left(int size_text_center_left) {
		this.size_text_center_left = size_text_center_left;
	}

	public void setSize_text_center_right(int size_text_center_right) {
		this.size_text_center_right = size_text_center_right;
	}

	public void setSize_text_left(int size_text_left) {
		this.size_text_left = size_text_left;
	}

	public void setSize_text_left_left(int size_text_left_left) {
		this.size_text_left_left = size_text_left_left;
	}

	public void setSize_text_left_right(int size_text_left_right) {
		this.size_text_left_right = size_text_left_right;
	}

	public void setSize_text_right(int size_text_right) {
		this.size_text_right = size_text_right;
	}

	public void setSize_text_right_left(int size_text_right_left) {
		this.size_text_right_left = size_text_right_left;
	}

	/**
	 * The new value applies only to views later styled under the TAG_RIGHT_RIGHT constant's string
	 * value.
	 */
	public void setSize_text_right_right(int size_text_right_right) {
		this.size_text_right_right = size_text_right_right;
	}
}
