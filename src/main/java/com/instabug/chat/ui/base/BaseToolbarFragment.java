package com.instabug.chat.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.fragment.app.FragmentActivity;

import com.instabug.bug.R;
import com.instabug.chat.util.ViewInsetsPadding;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.model.IBGTheme;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.SystemServiceUtils;
import com.instabug.library.util.ThemeApplier;

import kotlin.Unit;

import integrity.KeySource;
import integrity.MaskSource;
import integrity.StringDecoder;
import integrity.StringUnmasker;

public abstract class BaseToolbarFragment extends InstabugBaseFragment<BaseContract.Presenter> {

    public ImageButton rightButton;
    public ImageButton leftButton;
    public View toolbar;
    public TextView titleView;

    private void initToolbar() {
        rightButton = findViewById(R.id.instabug_btn_toolbar_right);
        toolbar = findViewById(R.id.instabug_toolbar);
        titleView = findViewById(R.id.instabug_fragment_title);


        if (rightButton != null) {
            rightButton.setOnClickListener(this::onCloseClick);
        }
        leftButton = findViewById(R.id.instabug_btn_toolbar_left);
        if (leftButton != null) {
            leftButton.setOnClickListener(this::onBackClick);
        }

        applyToolbarStyle();
        applyToolbarInset(toolbar);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        initToolbar();

        ViewStub contentViewStub = findViewById(R.id.instabug_content);
        if (contentViewStub != null) {
            contentViewStub.setLayoutResource(getContentLayout());
            contentViewStub.setOnInflateListener(this::onContentInflated);
            contentViewStub.inflate();
        }

        onViewReady(view, savedInstanceState);

        setTitleText(getScreenTitle());
        ThemeApplier.setScreenBackground(view, getToolbarTheme());
    }

    /**
     * The layout resource ID of the content to be inflated into this screen.
     */
    @LayoutRes
    public abstract int getContentLayout();

    /**
     * The title displayed in this screen.
     */
    public abstract String getScreenTitle();

    /**
     * Action to be executed on close button click.
     */
    public abstract void onCloseAction();

    /**
     * Action to be executed when the view is ready.
     */
    public abstract void onViewReady(View view, Bundle savedInstanceState);

    /**
     * Triggers a navigate back action
     */
    public void navigateBack() {
        final ComponentActivity activity = getActivity();
        if (activity != null) {
            SystemServiceUtils.hideInputMethod(activity);
            activity.onBackPressed();
        } else {
            Log.w(StringDecoder.decodeString("",
                            (short) (KeySource.get() ^ 0xffffe42b)),
                    StringUnmasker.decode("",
                            (short) (MaskSource.get() ^ 0x96b), (short) (MaskSource.get() ^ 0x2d3d)));
        }
    }

    private void onContentInflated(ViewStub stub, View inflatedView) {
        applyStatusBarInset(inflatedView);
    }

    private void onCloseClick(View view) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            SystemServiceUtils.hideInputMethod(activity);
        }
        onCloseAction();
    }

    private void applyToolbarStyle() {
        if (toolbar != null) {
            toolbar.setBackgroundColor(InstabugCore.getPrimaryColor());
        }

        ThemeApplier.applyTitleStyle(titleView, getToolbarTheme());
    }

    private void onBackClick(View view) {
        navigateBack();
    }

    public void setTitleText(String title) {
        if (rootView != null) {
            TextView titleView = findViewById(R.id.instabug_fragment_title);
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    }

    @Nullable
    public IBGTheme getToolbarTheme() {
        if (presenter != null && presenter.getTheme() != null) {
            return presenter.getTheme();
        } else {
            return null;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_fragment_toolbar;
    }

    public static Unit applyTopInset(View statusFiller, Insets insets) {
        statusFiller.setVisibility(View.VISIBLE);
        int height = Math.max(insets.top, 0);
        statusFiller.getLayoutParams().height = height;
        statusFiller.setBackgroundColor(SettingsManager.getInstance().getPrimaryColor());

        return Unit.INSTANCE;
    }

    private void applyStatusBarInset(View contentView) {
        int androidVersion = Build.VERSION.SDK_INT;
        if (androidVersion > 34) {

            final View statusFiller = findViewById(R.id.status_bar_filler);
            if (statusFiller == null || contentView == null) return;

            ViewInsetsPadding.padViewWithInsetListener(
                    contentView, true, false, true, true,
                    insets -> applyTopInset(statusFiller, insets));
        }
    }

    private void applyToolbarInset(View toolbar) {
        if (toolbar == null) return;

        int androidVersion = Build.VERSION.SDK_INT;
        if (androidVersion > 34) {
            ViewInsetsPadding.padViewWithInsets(toolbar,
                    true, false, true, false);
        }
    }
}
