/*
 * Only afterTextChanged does anything: it hands the edited text to the owning
 * SearchProductActivity_. The before-change and on-change callbacks are left empty.
 */
package com.jalsatix.fresh.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows or hides the search views as the keyword text changes.
 */
class SearchProductTextWatcher implements TextWatcher {
    final SearchProductActivity_ owner;

    SearchProductTextWatcher(SearchProductActivity_ owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after each change is complete, so the owner reads the whole text as it now
        // stands.
        owner.updateViewVisibility(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
