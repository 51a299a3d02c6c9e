package com.instabug.chat.notification;

import static android.os.Build.VERSION_CODES.LOLLIPOP;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.instabug.bug.R;
import com.instabug.library.BuildFieldsProvider;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.model.IBGTheme;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.RandomSource3;

/**
 * Applies branding (primary/secondary text color, fonts, and the notification background)
 * to the chat notification UI.
 */
public abstract class NotificationStyler {

    /**
     * Applies every branding helper to a notification layout tree, loading the custom font with
     * the layout's own {@link View#getContext() context}. No-op when {@code rootView} is null.
     */
    public static final void applyThemeToView(@Nullable View rootView) {
        if (rootView == null) return;

        final Typeface customFont = loadCustomTypeface(rootView.getContext());
        styleReplyButton(rootView, customFont);
        styleDismissButton(rootView, customFont);
        styleSenderName(rootView, customFont);
        styleSenderMessage(rootView, customFont);
        applyNotificationBackground(rootView);
    }

    public static final int pickByTheme(int lightModeColor, int darkModeColor) {
        return Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight
                ? lightModeColor
                : darkModeColor;
    }

    @SuppressWarnings("deprecation")
    public static final void setButtonTint(@NonNull Button button, int color) {
        if (BuildFieldsProvider.INSTANCE.provideBuildVersion() >= LOLLIPOP) {
            button.setBackgroundTintList(ColorStateList.valueOf(color));
        } else {
            button.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    // Returns null when the feature is disabled or the font can't be loaded; load failures are logged.
    @Nullable
    public static final Typeface loadCustomTypeface(@Nullable Context context) {
        boolean featureEnabled = InstabugCore.isFeatureEnabled(CertificateUtils.decrypt("",
                (short) (KeySource.getKey() ^ 0x2b4f)));
        if (!featureEnabled) return null;
        // the decompiled kotlin.Result calls, as plain Java: the font or null, a failure logged
        Typeface result = null;
        Throwable failure = null;
        try {
            result = context != null
                    ? ResourcesCompat.getFont(context, R.font.instabug_custom_font)
                    : null;
        } catch (Throwable th) {
            failure = th;
        }
        if (failure != null) {
            InstabugSDKLogger.w(CertUtils.decrypt("", (short) (IntSource.getInt() ^ 0x3018)),
                    CertificateUtils.decryptString("",
                            (short) (RandomSource3.getValue() ^ 0xffffda29),
                            (short) (RandomSource3.getValue() ^ 0xffffce0e)));
        }
        return result;
    }

    public static final void applyDismissStyle(@NonNull Button button) {
        setButtonTint(button, Color.WHITE);
        button.setTextColor(0xFF9B9B9B);
    }

    public static final void applyPrimaryButtonStyle(@NonNull Button button) {
        final int primaryColor = SettingsManager.getInstance().getPrimaryColor();
        setButtonTint(button, primaryColor);
        button.setTextColor(Color.WHITE);
    }

    public static final void applyNotificationBackground(@NonNull View rootView) {
        IBGTheme ibgTheme = getTheme();
        final RelativeLayout notificationLayout = rootView.findViewById(R.id.instabug_notification_layout);
        if (notificationLayout != null) {
            final int backgroundColor = (ibgTheme != null && ibgTheme.getBackgroundColor() != 0)
                    ? ibgTheme.getBackgroundColor()
                    : pickByTheme(Color.WHITE, 0xFF424242);
            notificationLayout.setBackgroundColor(backgroundColor);
        }
    }

    // ------------------ theme-aware font/color accessors ------------------

    @Nullable
    public static final IBGTheme getTheme() {
        return SettingsManager.getInstance().getIBGTheme();
    }

    public static final void setPrimaryTextColor(@NonNull TextView textView) {
        IBGTheme ibgTheme = getTheme();
        final int primaryTextColor = (ibgTheme != null && ibgTheme.getPrimaryTextColor() != 0)
                ? ibgTheme.getPrimaryTextColor()
                : pickByTheme(0xFF4A4A4A, Color.WHITE);
        textView.setTextColor(primaryTextColor);
    }

    public static final void setSecondaryTextColor(@NonNull TextView textView) {
        IBGTheme ibgTheme = getTheme();
        final int secondaryTextColor = (ibgTheme != null && ibgTheme.getSecondaryTextColor() != 0)
                ? ibgTheme.getSecondaryTextColor()
                : pickByTheme(0xFF8A8A8F, 0xFFD7D7D7);
        textView.setTextColor(secondaryTextColor);
    }

    /**
     * Picks the typeface in order: theme font, then custom fallback, then the view's current
     * typeface, and applies it with the given text style.
     */
    public static final void setFontWithStyle(
            @NonNull TextView textView,
            @Nullable Typeface primaryTypeface,
            int textStyle,
            @Nullable Typeface customFallbackTypeface) {
        Typeface finalTypeface = primaryTypeface;
        if (finalTypeface == null) finalTypeface = customFallbackTypeface;
        if (finalTypeface == null) finalTypeface = textView.getTypeface();
        textView.setTypeface(finalTypeface, textStyle);
    }

    @Nullable
    public static final Unit applyPrimaryFont(
            @Nullable Typeface customTypeface,
            @NonNull TextView textView) {
        IBGTheme ibgTheme = getTheme();
        if (ibgTheme != null) {
            setFontWithStyle(
                    textView,
                    ibgTheme.getPrimaryTextFont(),
                    ibgTheme.getPrimaryTextStyle(),
                    customTypeface);
            return Unit.INSTANCE;
        } else if (customTypeface != null) {
            textView.setTypeface(customTypeface);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Nullable
    public static final Unit applySecondaryFont(
            @NonNull TextView textView,
            @Nullable Typeface customTypeface) {
        IBGTheme ibgTheme = getTheme();
        if (ibgTheme != null) {
            setFontWithStyle(
                    textView,
                    ibgTheme.getSecondaryTextFont(),
                    ibgTheme.getSecondaryTextStyle(),
                    customTypeface);
            return Unit.INSTANCE;
        } else if (customTypeface != null) {
            textView.setTypeface(customTypeface);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Nullable
    public static final Unit applyCtaFont(
            @Nullable Typeface customTypeface,
            @NonNull Button button) {
        IBGTheme ibgTheme = getTheme();
        if (ibgTheme != null) {
            setFontWithStyle(
                    button,
                    ibgTheme.getCtaTextFont(),
                    ibgTheme.getCtaTextStyle(),
                    customTypeface);
            return Unit.INSTANCE;
        } else if (customTypeface != null) {
            button.setTypeface(customTypeface);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Nullable
    public static final Unit styleReplyButton(@NonNull View view, @Nullable Typeface customTypeface) {
        Button replyButton = view.findViewById(R.id.replyButton);
        if (replyButton != null) {
            applyCtaFont(customTypeface, replyButton);
            applyPrimaryButtonStyle(replyButton);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Nullable
    public static final Unit styleDismissButton(@NonNull View view, @Nullable Typeface customTypeface) {
        Button dismissButton = view.findViewById(R.id.dismissButton);
        if (dismissButton != null) {
            applyCtaTypeface(customTypeface, dismissButton);
            applyDismissStyle(dismissButton);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Nullable
    public static final Unit styleSenderName(@NonNull View view, @Nullable Typeface customTypeface) {
        TextView textView = view.findViewById(R.id.senderNameTextView);
        if (textView != null) {
            applyPrimaryFont(customTypeface, textView);
            setPrimaryTextColor(textView);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Nullable
    public static final Unit styleSenderMessage(@NonNull View view, @Nullable Typeface customTypeface) {
        TextView textView = view.findViewById(R.id.senderMessageTextView);
        if (textView != null) {
            applySecondaryFont(textView, customTypeface);
            setSecondaryTextColor(textView);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Nullable
    public static final Unit applyCtaTypeface(@Nullable Typeface customTypeface, @NonNull Button button) {
        IBGTheme ibgTheme = getTheme();
        if (ibgTheme != null) {
            setFontWithStyle(
                    button,
                    ibgTheme.getCtaTextFont(),
                    ibgTheme.getCtaTextStyle(),
                    customTypeface);
            return Unit.INSTANCE;
        } else if (customTypeface != null) {
            button.setTypeface(customTypeface);
            return Unit.INSTANCE;
        }
        return null;
    }
}
