package com.jalsatix.fresh.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the row's counter to the local cart; used by the classify and host activity rows.
 */
class ClassifyNumsTextWatcher implements TextWatcher {
    final ClassifyAdapterView owner;

    ClassifyNumsTextWatcher(ClassifyAdapterView owner) {
        this.owner = owner;
    }

    /**
     * Fires for text set from code as well as typing, so setting a row's counter also reaches the
     * owner.
     */
    @Override
    public void afterTextChanged(Editable s) {
        owner.tv_lv_item_classification_nums(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
