/*
 * Shows a modal message with confirm and negative buttons. The constructor inflates the layout,
 * fills in the message and wires each button to a listener that calls the matching user callback
 * and then dismisses the dialog. The dialog cannot be cancelled, so only the buttons close it.
 * Callers may hide the negative button and icon, and set the two callbacks at any time before a
 * click, since they are read when clicked.
 */
package com.brisarel.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisarel.res.DialogViewIds;
import com.brisarel.resources.LayoutIds;
import com.brisarel.resources.ViewIds;

/**
 * 消息对话框弹出框
 */
public class MessageDialog extends Dialog {

    private Context context;

    private ImageView iconView;
    private TextView messageText;
    private Button positiveButton;
    private Button negativeButton;

    ConfirmClickListener positiveListener;
    CounterClickListener negativeListener;

    public MessageDialog(Context context, String msg) {
        super(context, ViewIds.viewFooter);
        this.context = context;
        initView(msg);
    }

    private void initView(String msg) {
        // Inflated without a parent, then set as the whole dialog content.
        View view = LayoutInflater.from(context).inflate(LayoutIds.layoutItem, null);

        messageText = (TextView) view.findViewById(DialogViewIds.message);
        messageText.setText(msg);

        positiveButton = (Button) view.findViewById(DialogViewIds.positiveButton);
        positiveButton.setOnClickListener(new PositiveButtonListener(this));

        negativeButton = (Button) view.findViewById(DialogViewIds.negativeButton);
        negativeButton.setOnClickListener(new NegativeButtonListener(this));

        iconView = (ImageView) view.findViewById(DialogViewIds.icon);

        this.setContentView(view);
        // The back key and outside touches do not dismiss the dialog.
        this.setCancelable(false);
    }

    /**
     * 设置否定按钮的可见状态，隐藏时图标也一起隐藏
     *
     * @param visibility
     */
    public void setButtonVisibility(int visibility) {
        if (negativeButton != null) {
            // The icon changes only for GONE; passing VISIBLE afterwards shows the button but not
            // the icon.
            if (visibility == View.GONE) {
                iconView.setVisibility(visibility);
            }
            negativeButton.setVisibility(visibility);
        }
    }

    /**
     * Read at click time, so it may be set after the dialog is shown.
     */
    public void setNegativeListener(CounterClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(ConfirmClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }
}
