/*
 * Dialog that shows a ProvincePopDialogView, filled through setData with display strings and area
 * records. It reports the user's button choice through a callback that is wrapped so the dialog
 * closes before the caller hears of it.
 */
package com.jalsatix.fresh.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.jalsatix.fresh.callback.OptionalTextListener;
import com.jalsatix.fresh.rpc.load.entity.ReGetAreaListPo;
import com.jalsatix.fresh.view.ProvincePopDialogView;
import com.jalsatix.fresh.view.ProvincePopDialogView_;
import com.jalsatix.webapp.R;

import java.util.List;

public class ProvincePickerDialog extends Dialog {

    ProvincePopDialogView view;
    private Context context;

    public ProvincePickerDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        // The view exists once the constructor returns, so setData and setButtonClickListener may
        // be called straight afterwards.
        initView();
    }

    void initView() {
        view = ProvincePopDialogView_.build(context);
        setContentView(view);
    }

    public void setButtonClickListener(final OptionalTextListener callback) {
        view.setOnButtonClick(new ProvincePickerCallback(this, callback));
    }

    public void setData(List<String> data,
            List<ReGetAreaListPo> reGetAreaListPos) {
        // Both lists are passed to the view as given.
        view.setData(data, reGetAreaListPos);
    }

}
