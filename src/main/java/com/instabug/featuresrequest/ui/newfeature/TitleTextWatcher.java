package com.instabug.featuresrequest.ui.newfeature;

import android.text.Editable;
import android.util.Patterns;

import com.google.android.material.textfield.TextInputEditText;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.settings.FeatureRequestsSettings;
import com.instabug.library.util.SimpleTextWatcher;

public class TitleTextWatcher extends SimpleTextWatcher {

    public final TextInputEditText titleInput;
    public final TextInputEditText emailInput;
    public final NewFeatureFragment presenterRef;

    public TitleTextWatcher(final NewFeatureFragment presenter, TextInputEditText titleInput, TextInputEditText emailInput) {
        presenterRef = presenter;
        this.titleInput = titleInput;
        this.emailInput = emailInput;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        if (titleInput != null) {
            if (titleInput.getText() != null && titleInput.getText().toString().trim().isEmpty()) {
                presenterRef.setLayoutError(true,
                        presenterRef.getTitleLayout(),
                        presenterRef.getTitleUnderline(),
                        presenterRef.getLocalizedText(R.string.feature_requests_new_err_msg_required));
                presenterRef.toggleSubmit(false);
            } else {
                presenterRef.setLayoutError(false,
                        presenterRef.getTitleLayout(),
                        presenterRef.getTitleUnderline(),
                        presenterRef.getLocalizedTextRef(R.string.feature_requests_new_err_msg_required));
                if (FeatureRequestsSettings.getInstance().isFeatureRequestsEnabled()) {
                    if (emailInput != null) {
                        presenterRef.toggleSubmit(emailInput.getText() != null && !emailInput.getText().toString().trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString()).matches());
                    }
                } else {
                    presenterRef.toggleSubmit(true);
                }
            }
        }
        presenterRef.setTitleInput(titleInput);
    }
}
