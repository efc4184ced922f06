/*
 * Binds the write-comment fragment to its layout. onCreate reads the productId argument and the
 * shared HTTP helper before the base onCreate runs. onCreateView inflates mall_v_writecomment
 * unless the base class supplies a view. After the view is created, onViewChanged binds the rating
 * text, name, comment input, star bar and product image, wires the optional save button to
 * submitComment, and finally calls initRating.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WriteCommentFragment_
    extends WriteCommentFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier aaHelper = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so productId and requester are already set when the base
        // class's onCreate executes.
        readArguments();
        requester = SharedHttpHelper.getInstance(getActivity());
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey("productId")) {
                // getString can still give null if the key was stored with a null value, and that
                // replaces the empty default.
                productId = (args.getString("productId"));
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is active only while init_ registers it; the previous notifier
        // is put back after the base onCreate.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(aaHelper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated without attaching it to container; the fragment framework adds the returned
            // view.
            contentView_ = inflater.inflate(R.layout.mall_v_writecomment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The view is cleared before the base teardown, so later lookups return null.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rateText = ((TextView) hasViews.internalFindViewById(R.id.tv_rate));
        productName = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        commentInput = ((EditText) hasViews.internalFindViewById(R.id.et_comment));
        ratingBar = ((RatingBar) hasViews.internalFindViewById(R.id.rb_star));
        productImage = ((RecycleImageView) hasViews.internalFindViewById(R.id.iv_one));
        View view_save = hasViews.internalFindViewById(R.id.bt_save);
        // The save button is optional; without bt_save in the layout, the comment can never be
        // submitted from here.
        if (view_save != null) {
            view_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitComment(view);
                }
            });
        }
        // initRating must run last. It uses ratingBar and starts the product request whose reply
        // writes into productImage and productName, so those fields must already be bound.
        initRating();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        aaHelper.notifyViewChanged(this);
    }

}
