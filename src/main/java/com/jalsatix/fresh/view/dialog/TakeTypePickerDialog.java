/*
 * Modal picker for a shopping-cart delivery type, built on a ShoppingCartTakeTypeDialogView with a
 * wheel. Construction builds the view, then hooks a TakeTypeWheelListener that writes each wheel
 * change into selectedItem. setButtonClickListener wraps the caller's callback so the buttons
 * dismiss the dialog. getSelectedItem returns the remembered item or else the wheel's current one.
 */
package com.jalsatix.fresh.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.jalsatix.fresh.callback.OptionalTextListener;
import com.jalsatix.fresh.rpc.load.data.ReShoppingCartCheckDeliveryItemPo;
import com.jalsatix.fresh.view.ShoppingCartTakeTypeDialogView;
import com.jalsatix.fresh.view.ShoppingCartTakeTypeDialogView_;
import com.jalsatix.webapp.R;

import java.util.List;

public class TakeTypePickerDialog extends Dialog {
    ShoppingCartTakeTypeDialogView view;
    /**
     * Written by TakeTypeWheelListener; stays null until the wheel changes or getSelectedItem
     * first reads the wheel.
     */
    ReShoppingCartCheckDeliveryItemPo selectedItem;
    private Context context;

    public TakeTypePickerDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
        // Must follow initView, because it reads the wheel from the view built there.
        ensureWheelListener();
    }

    private void ensureWheelListener() {
        // Attaches only when the wheel has no listener, so one already set is kept.
        if (view.getTakeWheelView().getOnWheelViewListener() == null) {
            view.getTakeWheelView().setOnWheelViewListener(
                    new TakeTypeWheelListener(this));
        }
    }

    void initView() {
        view = ShoppingCartTakeTypeDialogView_.build(context);
        setContentView(view);
    }

    public void setButtonClickListener(final OptionalTextListener callback) {
        view.setOnButtonClick(new TakeTypeCallback(this, callback));
    }

    public void setData(List<ReShoppingCartCheckDeliveryItemPo> data) {
        view.setData(data);
    }

    public List<ReShoppingCartCheckDeliveryItemPo> getData() {
        return view.getData();
    }

    public ReShoppingCartCheckDeliveryItemPo getSelectedItem() {
        // Once set, this value is returned without re-reading the wheel; only a wheel change
        // replaces it.
        if (selectedItem != null) {
            return selectedItem;
        }

        // The wheel's selection is cast, so its items must be delivery items.
        selectedItem = (ReShoppingCartCheckDeliveryItemPo) view.getTakeWheelView().getSelectedMode();
        return selectedItem;
    }
}
