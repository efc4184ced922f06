package com.jalsatix.fresh.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Updates the clear button and the shown fragment as the keyword text changes.
 */
class SearchProductNewTextWatcher implements TextWatcher {
    final SearchProductNewActivity_ owner;

    SearchProductNewTextWatcher(SearchProductNewActivity_ owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, a programmatic setText included, with the full current text.
        owner.updateClearButton(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Only the text after the change is used.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
