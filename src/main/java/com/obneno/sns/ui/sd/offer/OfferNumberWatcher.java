package com.obneno.sns.ui.sd.offer;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the booking quantity in step with the typed number; an empty field counts as 0.
 */
final class OfferNumberWatcher implements TextWatcher {
    private final OfferCreateButtActivity activity;

    OfferNumberWatcher(OfferCreateButtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.quantity = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
    }
}
