/*
 * Lets the user rate and review a product. initRating hooks the star bar, records its starting
 * value and requests product info. That info arrives through the "loadData" subscriber, which
 * fills in the image and name. submitComment validates the text, then posts it with the rating and
 * the loaded record's comment id. The "commitComment" subscriber either shows success, broadcasts
 * "refreshWaitComment" and resets the host activity's fragments, or shows the server's error
 * message.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.views.RecycleImageView;
import com.lidroid.xutils.http.RequestParams;
import com.jalsatix.mall.entity.WriteCommentInfo;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @title WriteCommentFragment
 * @package com.jalsatix.mall.mallfragment
 * @description 写评论
 */
public class WriteCommentFragment extends BaseSherlockFragment {

    HttpHelper requester;

    TextView rateText;

    TextView productName;

    EditText commentInput;

    RatingBar ratingBar;

    RecycleImageView productImage;

    /**
     * The whole-star count last reported by the bar or by initRating; it is sent as Rater.
     */
    int rating;

    /**
     * This stays null until product info parses, and submitComment sends nothing while it is null.
     */
    private WriteCommentInfo commentInfo;

    /**
     * Set from the "productId" argument; if the argument is missing it stays an empty string.
     */
    String productId = "";

    private RatingBar.OnRatingBarChangeListener ratingListener = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
            // The cast truncates, so 3.5 becomes 3. Values outside 1 to 5, such as 0, leave
            // rateText unchanged.
            rating = (int) v;
            switch (rating) {
            case 1:
                rateText.setText("太差");
                break;
            case 2:
                rateText.setText("较差");
                break;
            case 3:
                rateText.setText("一般");
                break;
            case 4:
                rateText.setText("推荐");
                break;
            case 5:
                rateText.setText("极力推荐");
                break;
            }
        }
    };

    private void showProductInfo(WriteCommentInfo info) {
        productImage.setImageUri(info.getImgSrc());
        productImage.loadImage();
        productName.setText(info.getProductName());

    }

    private void loadProductInfo() {

        // callback is sent empty. productId is appended as is, with no URL encoding.
        String apiUrl = "/wapapi/GetWriteCommentProductInfo?callback=&productID=" + productId;

        // The first argument tags the reply, which the @Subscriber method loadData receives.
        requester.getWithToken("loadData", apiUrl, getActivity(), true, "正在获取..");

    }

    @Subscriber(tag = "loadData")
    private void loadData(String json) {
        // If parsing yields null, commentInfo becomes null, the view keeps its earlier content and
        // later submits are ignored.
        commentInfo = JsonUtils.fromJson2(json, WriteCommentInfo.class);
        if (commentInfo == null) {
            return;
        }
        showProductInfo(commentInfo);
    }

    void submitComment(View v) {

        // Both checks use the trimmed text; for example, "  abcdefgh  " counts as 8 characters and
        // is rejected as under 10.
        if (TextUtils.isEmpty(commentInput.getText().toString().trim())) {
            ToastUtil.showToast("亲，评论不能为空");
        } else if (commentInput.getText().toString().trim().length() < 10) {
            ToastUtil.showToast("亲，评论不能低于10个字");
        } else if (commentInfo != null) {
            RequestParams params = new RequestParams();
            // The comment id comes from the product info reply, so the comment can only be sent
            // after loadData has succeeded.
            params.addQueryStringParameter("SOItemCommentId", String.valueOf(commentInfo.getSOItemCommentId()));
            params.addQueryStringParameter("callback","");
            params.addQueryStringParameter("ExtFileds","");
            params.addQueryStringParameter("ProductId", String.valueOf(productId));
            params.addQueryStringParameter("Rater", String.valueOf(rating));
            params.addQueryStringParameter("Content", String.valueOf(commentInput.getText().toString().trim()));
            params.addQueryStringParameter("CommentTypeId", String.valueOf(1));
            // The reply comes back tagged "commitComment" and is handled by cimmitContent.
            requester.postWithTokenAndCheck("commitComment",
                    "/wapapi/WapSaveComment", getActivity(), true, "提交中...",
                    params);
        }

    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void setupNavi(CustomNaviN actionBar) {
        TextView title = (TextView) actionBar.addCenterView(0, 0,
                R.string.mycomment, Mode.Title);

        // 左边
        Button leftBtn = (Button) actionBar.addLeftView(R.drawable.city_shape,
                R.drawable.back_selector, 0, true, Mode.IcoButton);
        actionBar
                .setOnCustomNaviLeftItemClickListener(new WriteCommentActivityClickListener(
                        this));

        leftBtn.setBackgroundResource(R.color.white);
        actionBar.setBackgroundResource(R.color.white);
        leftBtn.setPadding(0, 0, 18, 0);
        title.setTextColor(Color.parseColor("#80a32c"));
    }

    @Override
    public boolean usesDialogLoading() {
        return false;
    }

    /**
     * Expects a JSON object with a boolean IsSuccess. A missing or non-boolean IsSuccess throws
     * JSONException, which is only printed. A failure without ErrorMessage shows nothing.
     */
    @Subscriber(tag = "commitComment")
    void cimmitContent(String json) {
        try {
            JSONObject jo = new JSONObject(json);
            if (jo.getBoolean("IsSuccess")) {
                ToastUtil.makeToast(getActivity(), "评论成功", 350,
                        "#ff99cc00").show();
                // The payload is empty; subscribers to the "refreshWaitComment" tag are simply
                // triggered. The host must be a UserInfoActivity_ for the reset cast.
                EventBus.getDefault().post("", "refreshWaitComment");
                ((UserInfoActivity_) getActivity()).resetFragments();
            } else if (jo.has("ErrorMessage")) {
                ToastUtil.showToast(jo.getString("ErrorMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    void initRating() {
        ratingBar.setOnRatingBarChangeListener(ratingListener);
        // The starting value is read here because the listener fires only on later changes.
        rating = (int) ratingBar.getRating();
        loadProductInfo();
    }

}
