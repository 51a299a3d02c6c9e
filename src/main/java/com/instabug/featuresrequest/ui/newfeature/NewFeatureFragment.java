package com.instabug.featuresrequest.ui.newfeature;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.featuresrequest.ui.custom.BaseFeaturesFragment;
import com.instabug.featuresrequest.ui.custom.ButtonAlignment;
import com.instabug.featuresrequest.ui.custom.CustomSnackbar;
import com.instabug.featuresrequest.ui.custom.ToolbarButton;
import com.instabug.featuresrequest.utils.TextInputLayoutUtils;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.ui.custom.InstabugAlertDialog;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.util.KeyboardUtils;
import com.instabug.library.util.LocaleHelper;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.library.view.ViewUtils;

import app.reflect.CryptoHelper;
import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;

@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public class NewFeatureFragment extends BaseFeaturesFragment implements NewFeatureView {

    @Nullable
    public TextInputLayout titleLayout;
    @Nullable
    public TextInputLayout descriptionLayout;
    @Nullable
    public TextInputLayout nameLayout;
    @Nullable
    public TextInputLayout emailLayout;
    @Nullable
    public TextInputEditText titleInput;
    @Nullable
    public TextInputEditText descriptionInput;
    @Nullable
    public TextInputEditText nameInput;
    @Nullable
    public TextInputEditText emailInput;
    @Nullable
    public View titleUnderline;
    @Nullable
    public View descriptionUnderline;
    @Nullable
    public View nameUnderline;
    @Nullable
    public View emailUnderline;
    @Nullable
    public RelativeLayout rootLayout;
    @Nullable
    public TextView bottomHint;
    @Nullable
    public TextView submitButton;

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        rootLayout = view.findViewById(R.id.relativeLayout_new_feature);
        titleLayout = view.findViewById(R.id.input_layout_title);
        String hintSuffix = CryptoHelper.decode("0", (short) (SeedKeys.next() ^ 0xffff9368), (short) (SeedKeys.next() ^ 0xffffc19d));
        if (titleLayout != null) {
            titleLayout.setHint(getLocalizedString(R.string.feature_requests_new_title) + hintSuffix);
        }
        descriptionLayout = view.findViewById(R.id.input_layout_description);
        nameLayout = view.findViewById(R.id.name_text_input_layout);
        emailLayout = view.findViewById(R.id.email_text_input_layout);
        if (emailLayout != null) {
            emailLayout.setHint(getLocalizedString(R.string.ib_email_label) + hintSuffix);
        }
        titleInput = view.findViewById(R.id.input_title);
        descriptionInput = view.findViewById(R.id.input_description);
        nameInput = view.findViewById(R.id.input_name);
        emailInput = view.findViewById(R.id.input_email);
        titleUnderline = view.findViewById(R.id.title_underline);
        descriptionUnderline = view.findViewById(R.id.description_underline);
        nameUnderline = view.findViewById(R.id.name_underline);
        emailUnderline = view.findViewById(R.id.email_underline);
        bottomHint = view.findViewById(R.id.txtBottomHint);


        TextInputLayoutUtils.showErrorState(titleLayout, SettingsManager.getInstance().getPrimaryColor());
        TextInputLayoutUtils.showErrorState(descriptionLayout, SettingsManager.getInstance().getPrimaryColor());
        TextInputLayoutUtils.showErrorState(nameLayout, SettingsManager.getInstance().getPrimaryColor());
        TextInputLayoutUtils.showErrorState(emailLayout, SettingsManager.getInstance().getPrimaryColor());

        final NewFeaturePresenter presenter = new NewFeaturePresenter(this);

        attachListeners();

        if (savedInstanceState == null) {
            scheduleToast();
        }

        submitButton = (TextView) findToolbarButton(R.string.feature_requests_new_positive_button);
        updateSubmitButton(Boolean.FALSE);
        presenter.applyEmailRequirement();
        this.presenter = presenter;
    }

    private void attachListeners() {
        if (titleInput != null) {
            titleInput.setOnFocusChangeListener((view, hasFocus) ->
                    updateTitleUnderline(view, hasFocus));
            titleInput.addTextChangedListener(new TitleTextWatcher(this, titleInput, emailInput));
        }
        if (descriptionInput != null)
            descriptionInput.setOnFocusChangeListener((view, hasFocus) ->
                    updateDescriptionUnderline(view, hasFocus));
        if (nameInput != null)
            nameInput.setOnFocusChangeListener(new UnderlineFocusListener(this));
        if (emailInput != null) {
            emailInput.setOnFocusChangeListener((view, hasFocus) ->
                    updateEmailUnderline(view, hasFocus));
            emailInput.addTextChangedListener(new DescriptionTextWatcher(this, titleInput, emailInput));
        }
    }

    private void updateTitleUnderline(View v, boolean hasFocus) {
        if (getContext() == null) return;
        View title = this.titleUnderline;
        if (title == null) return;
        TextInputLayout titleLayout = this.titleLayout;
        if (titleLayout == null) return;
        if (hasFocus) {
            title.getLayoutParams().height =
                    ViewUtils.convertDpToPx(getContext(), 2f);
            int color;
            if (titleLayout.isErrorEnabled()) {
                TextInputLayoutUtils.showErrorState(titleLayout,
                        ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error));
                color = ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error);
            } else {
                TextInputLayoutUtils.showErrorState(titleLayout, SettingsManager.getInstance().getPrimaryColor());
                color = SettingsManager.getInstance().getPrimaryColor();
            }
            title.setBackgroundColor(color);
        } else {
            TextInputLayoutUtils.showErrorState(titleLayout, SettingsManager.getInstance().getPrimaryColor());
            title.setBackgroundColor(AttrResolver.getColor(getContext(),
                    R.attr.ib_fr_add_comment_edit_text_underline_color));
            title.getLayoutParams().height =
                    ViewUtils.convertDpToPx(getContext(), 1f);
        }
        title.requestLayout();
        this.titleUnderline = title;
    }

    private void updateDescriptionUnderline(View v, boolean hasFocus) {
        if (getContext() == null) return;
        View description = this.descriptionUnderline;
        if (description == null) return;
        if (hasFocus) {
            description.getLayoutParams().height =
                    ViewUtils.convertDpToPx(getContext(), 2f);
            int color;
            if (descriptionLayout != null && descriptionLayout.isErrorEnabled()) {
                TextInputLayoutUtils.showErrorState(descriptionLayout,
                        ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error));
                color = ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error);
            } else {
                TextInputLayoutUtils.showErrorState(descriptionLayout, SettingsManager.getInstance().getPrimaryColor());
                color = SettingsManager.getInstance().getPrimaryColor();
            }
            description.setBackgroundColor(color);
        } else {
            TextInputLayoutUtils.showErrorState(descriptionLayout, SettingsManager.getInstance().getPrimaryColor());
            description.setBackgroundColor(AttrResolver.getColor(getContext(),
                    R.attr.ib_fr_add_comment_edit_text_underline_color));
            description.getLayoutParams().height =
                    ViewUtils.convertDpToPx(getContext(), 1f);
        }
        description.requestLayout();
        this.descriptionUnderline = description;
    }

    private void updateEmailUnderline(View v, boolean hasFocus) {
        if (getContext() == null) return;
        View email = this.emailUnderline;
        if (email == null) return;
        if (hasFocus) {
            email.getLayoutParams().height =
                    ViewUtils.convertDpToPx(getContext(), 2f);
            int color;
            if (emailLayout != null && emailLayout.isErrorEnabled()) {
                if (nameLayout != null)
                    nameLayout.setErrorEnabled(true);
                TextInputLayoutUtils.showErrorState(emailLayout,
                        ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error));
                color = ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error);
            } else {
                if (nameLayout != null) {
                    nameLayout.setErrorEnabled(false);
                }
                TextInputLayoutUtils.showErrorState(emailLayout, SettingsManager.getInstance().getPrimaryColor());
                color = SettingsManager.getInstance().getPrimaryColor();
            }
            email.setBackgroundColor(color);
        } else {
            TextInputLayoutUtils.showErrorState(emailLayout, SettingsManager.getInstance().getPrimaryColor());
            email.setBackgroundColor(AttrResolver.getColor(getContext(),
                    R.attr.ib_fr_add_comment_edit_text_underline_color));
            email.getLayoutParams().height =
                    ViewUtils.convertDpToPx(getContext(), 1f);
        }
        email.requestLayout();
        this.emailUnderline = email;
    }

    public static View setNameUnderline(NewFeatureFragment fragment, View view) {
        fragment.nameUnderline = view;
        return view;
    }

    public static TextInputEditText setTitleInput(NewFeatureFragment fragment, TextInputEditText input) {
        fragment.titleInput = input;
        return input;
    }

    public static TextInputEditText setEmailInput(NewFeatureFragment fragment, TextInputEditText input) {
        fragment.emailInput = input;
        return input;
    }

    public static BaseContract.Presenter getPresenter(NewFeatureFragment fragment) {
        return fragment.presenter;
    }

    public static BaseContract.Presenter presenterOf(NewFeatureFragment fragment) {
        return fragment.presenter;
    }

    public static BaseContract.Presenter presenterFor(NewFeatureFragment fragment) {
        return fragment.presenter;
    }

    public static BaseContract.Presenter currentPresenter(NewFeatureFragment fragment) {
        return fragment.presenter;
    }

    public static String localizedString(NewFeatureFragment fragment, int resId) {
        return fragment.getLocalizedString(resId);
    }

    public static String localizedStringOf(NewFeatureFragment fragment, int resId) {
        return fragment.getLocalizedString(resId);
    }

    public static View getTitleUnderline(NewFeatureFragment fragment) {
        return fragment.titleUnderline;
    }

    public static TextView getBottomHint(NewFeatureFragment fragment) {
        return fragment.bottomHint;
    }

    public static TextInputLayout getTitleLayout(NewFeatureFragment fragment) {
        return fragment.titleLayout;
    }

    public static View getNameUnderline(NewFeatureFragment fragment) {
        return fragment.nameUnderline;
    }

    public static void toggleSubmit(NewFeatureFragment fragment, Boolean state) {
        fragment.updateSubmitButton(state);
    }

    public static void setLayoutError(NewFeatureFragment fragment, boolean hasError, TextInputLayout layout, View line, String msg) {
        fragment.setFieldError(hasError, layout, line, msg);
    }

    private void updateSubmitButton(Boolean isEnabled) {
        if (this.submitButton != null) {
            TextView button;
            Resources resources;
            int color;
            if (isEnabled) {
                this.submitButton.setEnabled(true);
                button = this.submitButton;
                resources = getResources();
                color = android.R.color.white;
            } else {
                this.submitButton.setEnabled(false);
                button = this.submitButton;
                resources = getResources();
                color = android.R.color.darker_gray;
            }
            button.setTextColor(resources.getColor(color));
        }
    }

    @Override
    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    @Nullable
    public String getEmail() {
        if (emailInput != null && emailLayout != null && emailUnderline != null) {
            if (emailInput.getText() == null || emailInput.getText().toString().trim().isEmpty() ||
                    !Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString()).matches()) {
                setFieldError(true, emailLayout, emailUnderline, getLocalizedString(R.string.feature_request_str_add_comment_valid_email));
                emailInput.requestFocus();
                return null;
            }

            emailInput.setError(null);
            setFieldError(false, emailLayout, emailUnderline, null);
            return emailInput.getText().toString();
        }
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ib_fr_new_feature_fragment;
    }

    @Override
    public String getAppBarTitle() {
        return getLocalizedString(R.string.feature_requests_new_appbar_title);
    }

    @Override
    public void setEmailText(String email) {
        if (emailInput != null)
            emailInput.setText(email);
    }

    @Override
    public String getTitle() {
        return nameInput != null && nameInput.getText() != null ? nameInput.getText().toString() : "";
    }

    @Override
    public String getEmailText() {
        return emailInput != null && emailInput.getText() != null ? emailInput.getText().toString() : "";
    }

    @Override
    public String getTitleText() {
        return descriptionInput != null ? (descriptionInput.getText() != null ? descriptionInput.getText().toString() : "") : "";
    }

    @Override
    public void setTitleText(String title) {
        if (nameInput != null)
            nameInput.setText(title);
    }

    @Nullable
    @Override
    public String getDescription() {
        if (titleInput != null && titleUnderline != null) {
            if (titleInput.getText() == null || titleInput.getText().toString().trim().isEmpty()) {
                setFieldError(true, titleLayout, titleUnderline, getLocalizedString(R.string.feature_requests_new_err_msg_required));
                titleInput.requestFocus();
                return null;
            }
            setFieldError(false, titleLayout, titleUnderline, null);
            return titleInput.getText().toString();
        }
        return null;
    }

    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        TextInputLayout layout = emailLayout;
        if (layout != null) {
            String hint;
            if (isEnabled) {
                StringBuilder builder = new StringBuilder().append(getLocalizedString(R.string.ib_email_label));
                short shift = (short) (Prng.next() ^ 0x1453);
                short offset = (short) (Prng.next() ^ 0x715b);
                // decodes an obfuscated suffix for the hint
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (shift + index) - offset);
                    index++;
                }
                hint = builder.append(new String(codes, 0, index)).toString();
            } else {
                hint = getLocalizedString(R.string.ib_email_label);
            }
            layout.setHint(hint);
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() != null)
            ((FeaturesRequestActivity) getActivity()).d();
    }

    @Override
    public void hideLoading() {
        if (getActivity() != null)
            ((FeaturesRequestActivity) getActivity()).c();
    }

    @Override
    public void showError(@StringRes int messageRes) {
    }

    @Override
    public void close() {
        if (getActivity() != null)
            ((FeaturesRequestActivity) getActivity()).a();
    }

    /**
     * Sets or clears the error state (hint and underline colors) of an input field.
     *
     * @param isError   whether the field currently has an error
     * @param errorText error message to show on the layout
     */
    private void setFieldError(boolean isError, @Nullable TextInputLayout layout,
                               @Nullable View line, @Nullable String errorText) {
        if (getContext() == null) return;
        if (layout == null || line == null) return;
        if (isError) {
            layout.setErrorEnabled(true);
            layout.setError(errorText);
            TextInputLayoutUtils.showErrorState(layout, ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error));
            line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error));
        } else {
            TextInputLayoutUtils.showErrorState(layout, SettingsManager.getInstance().getPrimaryColor());
            layout.setError(null);
            line.setBackgroundColor(layout.getEditText() != null && layout.getEditText().isFocused() ?
                    SettingsManager.getInstance().getPrimaryColor() :
                    AttrResolver.getColor(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
            layout.setErrorEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void addMenuItems() {
        toolbarButtons.add(new ToolbarButton(R.drawable.ibg_fr_shape_add_feat_button, R.string.feature_requests_new_positive_button,
                new DismissClickListener(NewFeatureFragment.this), ButtonAlignment.END));
    }

    @Override
    public ToolbarButton getCloseMenuItem() {
        return new ToolbarButton(R.drawable.ibg_core_ic_close, R.string.close,
                new SubmitClickListener(this), ButtonAlignment.START);
    }

    public void handleBackPress() {
        if (hasInput()) {
            showDiscardDialog();
        } else if (getActivity() != null)
            getActivity().onBackPressed();
    }

    public void showDiscardDialog() {
        final Activity activity = getActivity();
        if (activity != null) {
            new InstabugAlertDialog.Builder(activity)
                    .setMessage(getLocalizedString(R.string.feature_request_close_dialog_message))
                    .setPositiveButton(getLocalizedString(R.string.instabug_alert_dialog_yes), (dialogInterface, i) -> onCloseConfirmed(activity, dialogInterface, i))
                    .setNegativeButton(getLocalizedString(R.string.instabug_alert_dialog_no), (dialogInterface, i) -> onCancelClicked(dialogInterface, i))
                    .show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() != null) KeyboardUtils.hide(getActivity());
    }

    public static void onCloseConfirmed(Activity activity, DialogInterface dialogInterface, int ibCore) {
        dialogInterface.dismiss();
        activity.onBackPressed();
    }

    public static void onCancelClicked(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    private boolean hasInput() {
        if (titleInput == null || descriptionInput == null || nameInput == null || emailInput == null) {
            return false;
        }
        return (titleInput.getText() != null && !titleInput.getText().toString().isEmpty()) ||
                (descriptionInput.getText() != null && !descriptionInput.getText().toString().isEmpty()) ||
                (nameInput.getText() != null && !nameInput.getText().toString().isEmpty()) ||
                (emailInput.getText() != null && !emailInput.getText().toString().isEmpty());
    }


    private void showNewFeatureToast() {
        if (getContext() == null) return;

        String toastMessage = PlaceHolderUtils.getPlaceHolder(
                InstabugCustomTextPlaceHolder.Key.FEATURES_REQUEST_ADD_FEATURE_TOAST,
                getLocalizedString(R.string.feature_requests_new_toast_message));
        toastMessage = toastMessage == null ? getLocalizedString(R.string.feature_requests_new_toast_message) : toastMessage;
        final CustomSnackbar snack = CustomSnackbar.make(rootLayout, toastMessage, 0);
        snack.setColor(Color.WHITE);
        if (LocaleHelper.isRTL(getContext()))
            snack.setStartIcon(R.drawable.ibg_core_ic_close, 24f);
        else
            snack.setEndIcon(R.drawable.ibg_core_ic_close, 24f);
        snack.setDuration(3000);

        View view = snack.getView();
        view.setBackgroundColor(getResources().getColor(R.color.ib_fr_new_feature_toast_bg));
        TextView tv = view.findViewById(R.id.snackbar_text);
        if (tv != null) {
            tv.setTextColor(Color.WHITE);
            snack.show();
        }
    }

    private void scheduleToast() {
        if (rootView == null) return;
        rootView.post(this::showNewFeatureToast);
    }
}
