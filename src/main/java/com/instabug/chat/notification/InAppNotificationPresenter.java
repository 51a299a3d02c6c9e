package com.instabug.chat.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.res.ResourcesCompat;

import com.instabug.chat.ChatUtils;
import com.instabug.chat.R;
import com.instabug.chat.cache.ChatCacheManager;
import com.instabug.chat.model.ChatMessage;
import com.instabug.chat.settings.ChatSettings;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.PresentationManager;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.ActivityLifecycleSubscriber;
import com.instabug.library.core.eventbus.DefaultActivityLifeCycleEventHandler;
import com.instabug.library.core.eventbus.InstabugStateEventBus;
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventSubscriber;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.core.eventbus.eventpublisher.IBGCompositeDisposable;
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.library.util.ScreenUtility;
import com.instabug.library.util.threading.PoolProvider;

import java.lang.ref.WeakReference;

import decoding.KeyTable;
import decoding.LiteralDecoder;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import decoding.RandomSource;
import decoding.SaltSource;
import app.reflect.SeedSource;
import decoding.StringCodec;
import decoding.StringTable;
import app.reflect.TextCursor;
import decoding.TextDecoder;

/**
 * Displays an in-app notification for new chat messages while the app is in foreground.
 */
@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public class InAppNotificationPresenter implements DefaultActivityLifeCycleEventHandler {

    private static final int DISMISS_BUTTON_COLOR = 0xFF9B9B9B;
    private static final int BUTTON_TEXT_COLOR = Color.WHITE;
    @Nullable
    public ChatMessage currentNotification;
    @Nullable
    public NotificationActionListener actionListener;
    public WeakReference viewReference;
    @Nullable
    public ActivityLifecycleSubscriber lifecycleSubscriber;
    @Nullable
    public IBGCompositeDisposable disposables;
    public boolean isPaused;
    public boolean hasPendingDisplay;
    public boolean isShowing = false;

    public InAppNotificationPresenter() {
        subscribeLifecycle();
        subscribeToStateChanges();
        subscribeToCoreEvents();
    }

    public void present(@NonNull
                        final WeakReference weakActivity, ChatMessage chatMessage, NotificationActionListener actionListener) {
        currentNotification = chatMessage;
        this.actionListener = actionListener;
        inflateView(weakActivity, new ShowMessageTask(this, chatMessage));
        bindButtonListeners();
    }

    @Nullable
    @VisibleForTesting
    public Typeface loadCustomFont(Context context) {
        Typeface customFont = null;

        try {
            customFont = ResourcesCompat.getFont(context, R.font.instabug_custom_font);
        } catch (Resources.NotFoundException ignored) {
            short key = (short) (SeedSource.seed() ^ 0x2f82);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Mapper2 mapper = Mapper2.of(c);
                codes[index] = mapper.write(mapper.read(c) - (key + key + index));
                index++;
            }
            InstabugSDKLogger.w(new String(codes, 0, index),
                    StringCodec.decode("",
                            (short) (RandomSource.next() ^ 0x7c3b), (short) (RandomSource.next() ^ 0x6870)));
        }
        return customFont;
    }

    private void bindButtonListeners() {
        final View container = viewReference != null ? (View) viewReference.get() : null;
        if (container == null) {
            return;
        }
        final Button replyButton = container.findViewById(R.id.replyButton);
        final Button dismissButton = container.findViewById(R.id.dismissButton);
        if (replyButton != null) {
            replyButton.setOnClickListener(new ExpandClickListener(this));
        }
        if (dismissButton != null) {
            dismissButton.setOnClickListener(new DismissClickListener(this));
        }
    }

    @Override
    @MainThread
    public void handleActivityResumed() {
        scheduleShowCheck();
    }

    @Override
    @MainThread
    public void handleActivityPaused() {
        hideNotification();
    }

    private void clearAndHide() {
        clearNotification();
        hideView(false);
    }

    private void clearNotification() {
        currentNotification = null;
    }

    private IBGCompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new IBGCompositeDisposable();
        }
        return disposables;
    }

    /**
     * triggers Instabug core state changes detection
     */
    private void subscribeToStateChanges() {
        InstabugStateEventBus.getInstance().subscribe(new InstabugStateConsumer(this));
    }

    private void showNotification(ChatMessage chatMessage) {
        renderNotification(chatMessage);
    }

    private void showCurrentNotification() {
        if (currentNotification == null
                || actionListener == null
                || InstabugCore.getTargetActivity() == null) {
            return;
        }
        present(new WeakReference<>(InstabugCore.getTargetActivity()), currentNotification, actionListener);
    }

    private void showIfPending() {
        if (ChatCacheManager.getTotalCacheSize() > 0 && ChatUtils.canShowInAppNotification()) {
            PoolProvider.postMainThreadTask(this::showCurrentNotification);
        }
    }

    private void scheduleShowCheck() {
        PoolProvider.postIOTask(this::showIfPending);
    }

    private void displayNotification() {
        if (isPaused) {
            hasPendingDisplay = true;
            return;
        }

        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new BubbleShowRunnable(this);
        mainHandler.post(myRunnable);

        if (ChatSettings.isNotificationSoundEnabled()) {
            // play notification sound
            ChatNotificationManager2.getInstance().playNewMessageSound(Instabug.getApplicationContext());
        }
    }

    private void subscribeLifecycle() {
        if (lifecycleSubscriber != null) {
            return;
        }
        lifecycleSubscriber = CoreServiceLocator.createActivityLifecycleSubscriber(this);
        lifecycleSubscriber.subscribe();
    }

    private void subscribeToCoreEvents() {
        getDisposables().add(subscribeCoreEvents());
    }

    @NonNull
    private IBGDisposable subscribeCoreEvents() {
        return IBGCoreEventSubscriber.subscribe(this::onCoreEvent);
    }

    private void onCoreEvent(IBGSdkCoreEvent coreEvent) {
        boolean featureDisabled = coreEvent instanceof IBGSdkCoreEvent.Features.Updated
                && !InstabugCore.isFeatureEnabled(TextDecoder.decode("",
                (short) (MersenneRandom.next() ^ 0xffff9e25), (short) (MersenneRandom.next() ^ 0xffffe596)));
        if (coreEvent instanceof IBGSdkCoreEvent.User.LoggedOut || featureDisabled) {
            clearAndHide();
        }
    }

    private void setAvatar(CircularImageView avatarView, @Nullable Bitmap avatarBitmap) {
        if (avatarBitmap != null) {
            avatarView.setBackgroundResource(0);
            avatarView.setImageBitmap(avatarBitmap);
        }
    }

    private void applyTheme(@Nullable InstabugColorTheme instabugColorTheme) {
        final View container = viewReference != null ? (View) viewReference.get() : null;
        if (container == null) {
            return;
        }
        View innerView;
        final Button replyButton = container.findViewById(R.id.replyButton);
        final Button dismissButton = container.findViewById(R.id.dismissButton);
        final TextView senderNameText = container.findViewById(R.id.senderNameTextView);
        final TextView senderMessageText = container.findViewById(R.id.senderMessageTextView);
        innerView = container.findViewById(R.id.instabug_notification_layout);
        short key1 = (short) (Prng.next() ^ 0xffffb102);
        short key2 = (short) (Prng.next() ^ 0xffff813a);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            Mapper2 mapper = Mapper2.of(c);
            codes[index] = mapper.write(mapper.read(c) - (index * key2 ^ key1));
            index++;
        }
        if (InstabugCore.isFeatureEnabled(new String(codes, 0, index))) {
            Typeface tp = loadCustomFont(container.getContext());
            if (tp != null) {
                if (replyButton != null) {
                    replyButton.setTypeface(tp);
                }
                if (dismissButton != null) {
                    dismissButton.setTypeface(tp);
                }
                if (senderNameText != null) {
                    senderNameText.setTypeface(tp);
                }
                if (senderMessageText != null) {
                    senderMessageText.setTypeface(tp);
                }
            }
        }

        if (dismissButton != null) {
            dismissButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            dismissButton.setTextColor(DISMISS_BUTTON_COLOR);
        }
        if (replyButton != null) {
            replyButton.setBackgroundTintList(ColorStateList.valueOf(SettingsManager.getInstance().getPrimaryColor()));
            replyButton.setTextColor(BUTTON_TEXT_COLOR);
        }
        if (InstabugColorTheme.InstabugColorThemeLight == instabugColorTheme) {
            if (innerView != null) {
                innerView.setBackgroundColor(Color.WHITE);
            }
            if (senderNameText != null) {
                senderNameText.setTextColor(0xFF4A4A4A);
            }
            if (senderMessageText != null) {
                senderMessageText.setTextColor(0xFF8A8A8F);
            }
        } else {
            if (innerView != null) {
                innerView.setBackgroundColor(0xFF424242);
            }
            if (senderNameText != null) {
                senderNameText.setTextColor(Color.WHITE);
            }
            if (senderMessageText != null) {
                senderMessageText.setTextColor(0XFFD7D7D7);
            }
        }
    }

    private void renderNotification(ChatMessage chatMessage) {
        final View container = viewReference != null ? (View) viewReference.get() : null;
        if (container == null) {
            return;
        }
        final CircularImageView avatarView = container.findViewById(R.id.senderAvatarImageView);
        PoolProvider.postMainThreadTask(() -> populateViews(container, avatarView, chatMessage));
        if (chatMessage.getSenderAvatarUrl() != null) {
            PoolProvider.postIOTask(new AvatarLoader(this, chatMessage, avatarView, container));
        }
    }

    private void populateViews(View container, CircularImageView avatarView, ChatMessage chatMessage) {
        Context context = Instabug.getApplicationContext();
        applyTheme(Instabug.getTheme());
        Button replyButton = container.findViewById(R.id.replyButton);
        Button dismissButton = container.findViewById(R.id.dismissButton);

        String replyText = PlaceHolderUtils.getPlaceHolder(
                InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_REPLY_BUTTON,
                LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(context), R.string.instabug_str_reply, context)
        );
        if (replyButton != null) {
            replyButton.setText(replyText);
            replyButton.setContentDescription(LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(context), R.string.ibg_notification_reply_btn_content_description, context));
        }

        String dismissText = PlaceHolderUtils.getPlaceHolder(
                InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_DISMISS_BUTTON,
                LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(context), R.string.instabug_str_dismiss, context)
        );
        if (dismissButton != null) {
            dismissButton.setText(dismissText);
            dismissButton.setContentDescription(LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(context), R.string.ibg_notification_dismiss_btn_content_description, context));
        }
        avatarView.setBackgroundResource(R.drawable.ibg_core_ic_avatar);
        final TextView senderNameTextView = container.findViewById(R.id.senderNameTextView);
        final TextView senderMessageTextView = container.findViewById(R.id.senderMessageTextView);
        if (chatMessage.getSenderName() != null && senderNameTextView != null) {
            senderNameTextView.setText(chatMessage.getSenderName());
        }
        if (chatMessage.getMessage() != null && senderMessageTextView != null) {
            senderMessageTextView.setText(chatMessage.getMessage());
        }
    }

    private void inflateView(@NonNull WeakReference weakActivity, AbstractBubbleTask showMessageTask) {
        Activity targetActivity = (Activity) weakActivity.get();
        if (targetActivity == null) return;
        View existingView = targetActivity.findViewById(R.id.instabug_in_app_notification);
        if (existingView != null) {
            viewReference = new WeakReference<>(existingView);
            showMessageTask.prepare();
            return;
        }
        hideView(false);

        short key1 = (short) (KeyTable.value() ^ 0x3e1d);
        short key2 = (short) (KeyTable.value() ^ 0x3a84);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            Mapper2 mapper = Mapper2.of(c);
            codes[index] = mapper.write(key1 + index + mapper.read(c) + key2);
            index++;
        }
        String serviceName = new String(codes, 0, index);
        LayoutInflater layoutInflater = (LayoutInflater) targetActivity.getSystemService(serviceName);
        if (layoutInflater == null) {
            InstabugSDKLogger.e(StringTable.decode("", (short) (Prng.next() ^ 0xffff9be0)),
                    LiteralDecoder.decode("",
                            (short) (SaltSource.value() ^ 0xffffd61d)));
            return;
        }
        View view = layoutInflater.inflate(R.layout.instabug_lyt_notification, null);
        viewReference = new WeakReference<>(view);
        view.setVisibility(View.INVISIBLE);
        view.setOnClickListener(new EmptyClickListener(this));

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.BOTTOM;
        Resources resources = targetActivity.getResources();
        Context appContext = targetActivity.getApplicationContext();

        if (ScreenUtility.isLandscape(targetActivity) && ScreenUtility.hasNavBar(appContext)) {
            WindowManager wm = (WindowManager) targetActivity.getWindowManager();
            int orientation = wm.getDefaultDisplay().getRotation();
            if (orientation == Surface.ROTATION_90) { // nav bar is on the right
                layoutParams.rightMargin = ScreenUtility.getNavigationBarWidth(resources);
            } else if (orientation == Surface.ROTATION_270) { // nav bar is on the left
                layoutParams.leftMargin = ScreenUtility.getNavigationBarWidth(resources);
            }
        }
        view.setLayoutParams(layoutParams);
        targetActivity.runOnUiThread(new AddViewRunnable(this, view, targetActivity, layoutParams, showMessageTask));
        targetActivity.getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, targetActivity));
    }

    private void hideView(boolean animate) {
        final View view = viewReference != null ? (View) viewReference.get() : null;

        if (isShowing && view != null) {
            int windowHeight = ScreenUtility.getWindowHeight((Activity) view.getContext());

            if (animate) {
                view.animate()
                        .y(windowHeight) // Position off-screen
                        .setListener(new HideAnimatorListener(this, view))
                        .start();
            } else {
                view.setY(windowHeight);
                view.setVisibility(View.INVISIBLE);
            }

            isShowing = false;  // Reset state
            hasPendingDisplay = false;

            // Notify presentation manager
            PresentationManager.getInstance().setNotificationShowing(false);
        }
    }

    private void hideNotification() {
        hideView(false);  // Hide immediately
    }

    private void hideAnimated() {
        hideView(true);  // Animate hide
    }

    // Accessors used by the notification's listeners and runnables.

    public static NotificationActionListener getActionListener(InAppNotificationPresenter presenter) {
        return presenter.actionListener;
    }

    public static WeakReference getViewReference(InAppNotificationPresenter presenter) {
        return presenter.viewReference;
    }

    public static boolean isDisplayPending(InAppNotificationPresenter presenter) {
        return presenter.hasPendingDisplay;
    }

    public static boolean isNotificationShowing(InAppNotificationPresenter presenter) {
        return presenter.isShowing;
    }

    public static void requestDisplay(InAppNotificationPresenter presenter) {
        presenter.displayNotification();
    }

    public static void dismiss(InAppNotificationPresenter presenter) {
        presenter.clearAndHide();
    }

    public static void animateHide(InAppNotificationPresenter presenter) {
        presenter.hideAnimated();
    }

    public static boolean setShowing(InAppNotificationPresenter presenter, boolean showing) {
        presenter.isShowing = showing;
        return showing;
    }

    public static void resetNotification(InAppNotificationPresenter presenter) {
        presenter.clearNotification();
    }

    public static void showNotification(InAppNotificationPresenter presenter, ChatMessage chatMessage) {
        presenter.showNotification(chatMessage);
    }

    public static void setAvatar(InAppNotificationPresenter presenter, CircularImageView avatarView, Bitmap avatarBitmap) {
        presenter.setAvatar(avatarView, avatarBitmap);
    }

    public static boolean setPaused(InAppNotificationPresenter presenter, boolean paused) {
        presenter.isPaused = paused;
        return paused;
    }
}
