package com.instabug.bug.view.extrafields;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.R;
import com.instabug.bug.view.InstabugThanksActivity;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.util.DrawableUtils;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.KeyboardUtils;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.SimpleTextWatcher;
import com.instabug.library.util.ThemeApplier;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import guard.CharCodec;
import guard.CharCursor;
import app.integrity.KeyTable;
import guard.KeyedDecoder;
import guard.MaskSeed;
import guard.NonceSeed;
import guard.PadSeed;
import guard.PairedKeyDecoder;
import guard.RuntimeGuard;
import guard.SaltSeed;
import guard.ShiftSeed;
import guard.TwoKeyDecoder;
import guard.XorSeed;

public class ExtraFieldsFragment extends InstabugBaseFragment<ExtraFieldsPresenter> implements ExtraFieldsView {

    public LinearLayout fieldsContainer;

    public List<com.instabug.bug.model.b> extraFields;
    public boolean reportSent;
    public long lastClickTime;

    public String extraFieldsKey;
    public com.instabug.bug.view.b host;
    public String hostTitle = "";

    /**
     * static method to be used to get a new instance of ExtraFieldsFragment
     *
     * @param activityTitleKey
     *
     * @return ExtraFieldsFragment
     **/
    public static ExtraFieldsFragment newInstance(String activityTitleKey) {
        Bundle bundle = new Bundle();
        bundle.putString(TwoKeyDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffce37),
                (short) (SaltSeed.value() ^ 0xffffd1cc)), activityTitleKey);
        ExtraFieldsFragment fragment = new ExtraFieldsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() instanceof com.instabug.bug.view.b) {
            try {
                this.host = (com.instabug.bug.view.b) getActivity();
            } catch (Exception e) {
                throw new RuntimeException(KeyedDecoder.decode("", (short) (ShiftSeed.value() ^ 0x47e)));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        if (getArguments() != null) {
            extraFieldsKey = getArguments().getString(PairedKeyDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffde66), (short) (MaskSeed.value() ^ 0xffffc2c4)));
        }

        presenter = new ExtraFieldsPresenter(this);

        if (host != null) {
            hostTitle = host.d();
            if (extraFieldsKey != null) {
                host.b(extraFieldsKey);
            }
            host.A();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.ibg_bug_lyt_extra_fields;
    }

    @Override
    public void initViews(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        populateFields();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.ibg_bug_menu_extended_reporting, menu);

        final MenuItem sendMenuItem = menu.findItem(R.id.instabug_bugreporting_send);
        final MenuItem nextMenuItem = menu.findItem(R.id.instabug_bugreporting_next);
        if (nextMenuItem != null) {
            nextMenuItem.setVisible(false);
        }

        if (sendMenuItem != null) {
            sendMenuItem.setVisible(true);
            String btnContentDescription = getLocalizedString(R.string.ibg_report_send_content_description);
            sendMenuItem.setTitle(btnContentDescription);
        }

        if (getContext() == null)
            return;

        // if the current locale is RTL, we flip the send arrow icon
        if (LocaleUtils.isRTL(InstabugCore.getLocale(getContext()))) {
            MenuItem sendItem = menu.findItem(R.id.instabug_bugreporting_send);
            if (sendItem != null) {
                Drawable icon = sendItem.getIcon();
                if (icon != null) {
                    menu.findItem(R.id.instabug_bugreporting_send).setIcon(DrawableUtils.getRotateDrawable(icon, 180f));
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof ReportingContainerActivity) {
            ((ReportingContainerActivity) getActivity()).c(R.string.ibg_core_extended_report_ic_close_content_description);
        }
    }

    @Override
    public void onDestroy() {
        if (host != null) {
            host.G();
            host.b(hostTitle);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fieldsContainer != null) {
            fieldsContainer.clearFocus();
            fieldsContainer.removeAllViews();
        }
        fieldsContainer = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (reportSent) {
            return false;
        }
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return false;
        } else {
            lastClickTime = SystemClock.elapsedRealtime();
        }
        int itemId = item.getItemId();
        if (itemId == R.id.instabug_bugreporting_send) {
            submit();
            return true;
        } else if (itemId == android.R.id.home && getActivity() != null) {
            getActivity().onBackPressed();
        }
        return false;
    }

    public void submit() {
        if (presenter != null && presenter.validateFields()) {
            if (extraFields != null)
                presenter.saveFields(extraFields);
            reportSent = true;
            if(getContext() != null){
                com.instabug.bug.c.e().a();
            }else {
                short tagKey = (short) (XorSeed.value() ^ 0xffffd64c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(tagKey + count + codec.toCode(ch));
                    count++;
                }
                InstabugSDKLogger.e(new String(codes, 0, count), KeyTable.decode("", (short) (NonceSeed.value() ^ 0x586f)));
            }
            finishWithThanks();
        }
    }

    @SuppressWarnings("unchecked")
    public void finishWithThanks() {
        try {
            if (getActivity() != null)
                KeyboardUtils.hide(getActivity());
            Handler handler = new Handler();
            Runnable showThanksOrFinish = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (com.instabug.bug.settings.b.h().w() && !com.instabug.bug.di.a.f().h()) {
                            Activity activity = getActivity();
                            if (activity != null) {
                                Intent intent = new Intent(activity, InstabugThanksActivity.class);
                                RuntimeGuard.verify();
                                activity.startActivityForResult(intent, 3940);
                            }
                        } else {
                            finishActivity();
                        }
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }
            };

            // the handler method, its parameter type and its owner are resolved by reflection
            short classKey = (short) (NonceSeed.value() ^ 0x67c0);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classCount = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                classCodes[classCount] = codec.fromCode(codec.toCode(ch) - (classKey + classCount));
                classCount++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classCount));

            Class[] paramTypes = new Class[2];
            short paramBase = (short) (NonceSeed.value() ^ 0x13b7);
            short paramOffset = (short) (NonceSeed.value() ^ 0x502c);
            int[] paramCodes = new int["".length()];
            CharCursor paramCursor = new CharCursor("");
            int paramCount = 0;
            while (paramCursor.hasNext()) {
                int ch = paramCursor.next();
                CharCodec codec = CharCodec.of(ch);
                paramCodes[paramCount] = codec.fromCode(paramBase + paramCount + codec.toCode(ch) + paramOffset);
                paramCount++;
            }
            paramTypes[0] = Class.forName(new String(paramCodes, 0, paramCount));
            paramTypes[1] = long.class;
            Object[] args = {showThanksOrFinish, 200L};

            short methodKey = (short) (PadSeed.value() ^ 0xffff95f0);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodCount = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                methodCodes[methodCount] = codec.fromCode((methodKey ^ methodCount) + codec.toCode(ch));
                methodCount++;
            }
            Method targetMethod = targetClass.getMethod(new String(methodCodes, 0, methodCount), paramTypes);
            try {
                targetMethod.setAccessible(true);
                targetMethod.invoke(handler, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void showFieldError(int errorIndex) {
        if (extraFields != null) {
            String errorMessage = getLocalizedString(R.string.instabug_err_invalid_extra_field, extraFields.get(errorIndex).b());
            ExtraFieldViewHolder viewHolder = new ExtraFieldViewHolder(findViewById(errorIndex));
            if (viewHolder.getEditText() != null) {
                viewHolder.getEditText().requestFocus();
            }
            viewHolder.showError(errorMessage);
        }
    }

    @Override
    public void clearFieldError(int errorIndex) {
        new ExtraFieldViewHolder(findViewById(errorIndex)).clearError();
    }

    /**
     * populate the fields that are supposed to be shown from the current Bug
     */
    @SuppressWarnings("unchecked")
    private void populateFields() {
        if (presenter == null) return;

        List<com.instabug.bug.model.b> extraFieldsRaw = (List<com.instabug.bug.model.b>) presenter.getFields();

        if (extraFieldsRaw != null && getContext() != null) {
            fieldsContainer = (LinearLayout) findViewById(R.id.linearLayout);

            for (int i = 0; i < extraFieldsRaw.size(); i++) {
                // main view
                @SuppressLint("InflateParams")
                View mainLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.ibg_bug_item_edittext, fieldsContainer, false);

                mainLayout.setId(i);

                ExtraFieldViewHolder viewHolder = new ExtraFieldViewHolder(mainLayout);

                if (viewHolder.getEditText() != null) {
                    CharSequence hint;
                    if (extraFieldsRaw.get(i).f()) {
                        short suffixBase = (short) (MaskSeed.value() ^ 0xffffb601);
                        short suffixStep = (short) (MaskSeed.value() ^ 0xfffff1b2);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[count] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * suffixStep + suffixBase));
                            count++;
                        }
                        hint = extraFieldsRaw.get(i).b() + new String(codes, 0, count);
                    } else {
                        hint = extraFieldsRaw.get(i).b();
                    }
                    viewHolder.getEditText().setHint(hint);

                    if (extraFieldsRaw.get(i).e() != null)
                        viewHolder.getEditText().setText(extraFieldsRaw.get(i).e());

                    // Set ID of the EditText to be able to save its value in afterTextChanged()
                    viewHolder.getEditText().setId(i);
                    viewHolder.getEditText().addTextChangedListener(new FieldTextWatcher(viewHolder.getEditText()));
                    // Show a Done action on the keyboard
                    viewHolder.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
                    if (AccessibilityUtils.isTalkbackEnabled()) {
                        EditText editText = viewHolder.getEditText();
                        if (editText != null) {
                            final int index = i;
                            ViewCompat.setAccessibilityDelegate(editText, new AccessibilityDelegateCompat() {

                                @Override
                                public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                                    super.onInitializeAccessibilityNodeInfo(host, info);
                                    if (extraFieldsRaw.get(index) != null && extraFieldsRaw.get(index).a() != null) {
                                        info.setText(extraFieldsRaw.get(index).a());
                                        info.setShowingHintText(true);
                                    }

                                }
                            });

                        }
                    }
                }

                if (fieldsContainer != null) {
                    fieldsContainer.addView(mainLayout);
                }
                applyTheme(viewHolder);
            }
        }

        extraFields = extraFieldsRaw;
    }

    public void applyTheme(ExtraFieldViewHolder viewHolder) {
        if (super.theme == null) return;
        if (viewHolder != null) {
            ThemeApplier.applyPrimaryTextStyle(viewHolder.getEditText(), super.theme);
            if (super.theme.getSecondaryTextColor() != Color.TRANSPARENT) {

                if (viewHolder.getEditText() != null) {
                    viewHolder.getEditText().setHintTextColor(super.theme.getSecondaryTextColor());
                }
            }
        }

        final LinearLayout linearLayout = super.rootView.findViewById(R.id.linearLayout);
        if (linearLayout != null && super.theme.getBackgroundColor() != Color.TRANSPARENT) {
            linearLayout.setBackgroundColor(super.theme.getBackgroundColor());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class ExtraFieldViewHolder extends RecyclerView.ViewHolder {
        public EditText editText;
        public TextView errorView;
        public View separator;
        public int separatorColor = Color.WHITE;

        public ExtraFieldViewHolder(View itemView) {
            super(itemView);
            if (itemView instanceof LinearLayout) {
                LinearLayout layout = (LinearLayout) itemView;
                for (int i = 0; i < layout.getChildCount(); i++) {
                    View childView = layout.getChildAt(i);
                    if (childView instanceof EditText)
                        this.editText = (EditText) childView;
                    else if (childView instanceof TextView)
                        errorView = (TextView) childView;
                    else
                        this.separator = childView;

                }
                if (SettingsManager.getInstance().getIBGTheme() != null)
                    separatorColor = SettingsManager.getInstance().getIBGTheme().getSecondaryTextColor();
                if (separatorColor != Color.TRANSPARENT && separator != null)
                    separator.setBackgroundColor(separatorColor);
            }

        }

        public EditText getEditText() {
            return this.editText;
        }

        public void clearError() {
            if (errorView != null && separator != null) {
                errorView.setText(null);
                if (separatorColor != Color.TRANSPARENT)
                    separator.setBackgroundColor(separatorColor);
                else
                    separator.setBackgroundColor(AttrResolver.resolveAttributeColor(itemView.getContext(), R.attr.ibg_bug_vus_separator_color));
            }
        }

        public void showError(String error) {
            if (errorView != null && separator != null) {
                errorView.setText(error);
                separator.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.instabug_extrafield_error));
            }
        }
    }

    public class FieldTextWatcher extends SimpleTextWatcher {
        public final WeakReference<EditText> editTextRef;

        public FieldTextWatcher(EditText editText) {
            editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            EditText editText = editTextRef.get();
            if (editText != null) {
                if (extraFields != null)
                    extraFields.get(editText.getId()).b(s.toString());
            }
        }
    }
}
