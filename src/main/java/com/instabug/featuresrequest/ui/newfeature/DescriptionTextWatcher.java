package com.instabug.featuresrequest.ui.newfeature;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.instabug.featuresrequest.settings.FeatureRequestsSettings;
import com.instabug.library.util.SimpleTextWatcher;

public class DescriptionTextWatcher extends SimpleTextWatcher {

    public final TextInputEditText emailInput;
    public final TextInputEditText descriptionInput;
    public final NewFeatureFragment presenterRef;

    public DescriptionTextWatcher(final NewFeatureFragment presenter, TextInputEditText descriptionInput, TextInputEditText emailInput) {
        presenterRef = presenter;
        this.descriptionInput = descriptionInput;
        this.emailInput = emailInput;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (presenterRef.getPresenter() == null) return;
        if (FeatureRequestsSettings.getInstance().isFeatureRequestsEnabled() && !editable.toString().equals(presenterRef.getPresenter().getEmail())) {
            if (presenterRef.getEmailText() != null) {
                if (descriptionInput != null && descriptionInput.getText() != null && !descriptionInput.getText().toString().trim().isEmpty()) {
                    presenterRef.toggleSubmit(true);
                }
            } else {
                presenterRef.toggleSubmit(false);
            }
        }

        if (presenterRef.getBottomHint() != null) {
            if (!TextUtils.isEmpty(editable.toString())) {
                presenterRef.getBottomHint().setVisibility(View.GONE);
            } else {
                presenterRef.getBottomHint().setVisibility(View.VISIBLE);
            }
        }
        presenterRef.setEmailInput(emailInput);
    }
}
