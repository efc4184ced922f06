/*
 * Modal picker for a shopping-cart pay type, built on a ShoppingCartPayTypeDialogView with a
 * wheel. Construction builds the view, then hooks a PayTypeWheelListener that writes each wheel
 * change into selectedItem. setButtonClickListener wraps the caller's callback so the buttons
 * dismiss the dialog. getSelectedItem returns the remembered item, falling back to the wheel's
 * current selection.
 */
package com.jalsatix.fresh.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.jalsatix.fresh.callback.OptionalTextListener;
import com.jalsatix.fresh.rpc.load.data.ReShoppingCartCheckPayItemPo;
import com.jalsatix.fresh.view.ShoppingCartPayTypeDialogView;
import com.jalsatix.fresh.view.ShoppingCartPayTypeDialogView_;
import com.jalsatix.webapp.R;

import java.util.List;

public class PayTypePickerDialog extends Dialog {
    ShoppingCartPayTypeDialogView view;
    /**
     * Written by PayTypeWheelListener; stays null until the wheel changes or getSelectedItem first
     * reads the wheel.
     */
    ReShoppingCartCheckPayItemPo selectedItem = null;
    private Context context;

    public PayTypePickerDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
        // Must follow initView, because it reads the wheel from the view built there.
        ensureWheelListener();
    }

    private void ensureWheelListener() {
        // Attaches only when the wheel has no listener, so one already set is kept.
        if (view.getPayWheelView().getOnWheelViewListener() == null) {
            view.getPayWheelView().setOnWheelViewListener(
                    new PayTypeWheelListener(this));
        }
    }

    void initView() {
        view = ShoppingCartPayTypeDialogView_.build(context);
        setContentView(view);
    }

    public void setButtonClickListener(final OptionalTextListener callback) {
        view.setOnButtonClick(new PayTypeCallback(this, callback));
    }

    public void setData(List<ReShoppingCartCheckPayItemPo> data) {
        view.setData(data);
    }

    public List<ReShoppingCartCheckPayItemPo> getData() {
        return view.getData();
    }

    public ReShoppingCartCheckPayItemPo getSelectedItem() {
        // Once set, this value is returned without re-reading the wheel; only a wheel change
        // replaces it.
        if (selectedItem != null) {
            return selectedItem;
        }

        selectedItem = (ReShoppingCartCheckPayItemPo) view.getPayWheelView().getSelectedMode();
        return selectedItem;
    }
}
