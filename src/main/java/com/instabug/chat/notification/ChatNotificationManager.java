package com.instabug.chat.notification;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.bug.R;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.InstabugState;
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
import com.instabug.library.model.AssetEntity;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.library.util.ScreenUtility;
import com.instabug.library.util.threading.PoolProvider;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import integrity.StringDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.KeyTable;

/**
 * This class for displaying and handling the in app chat notification
 */
public class ChatNotificationManager implements DefaultActivityLifeCycleEventHandler {
    public ActivityLifecycleSubscriber lifecycleSubscriber;
    public boolean showing = false;
    public boolean showPending = false;
    public boolean keyboardVisible = false;

    //create a weak reference between notification view and in app notification view so no memory
    //leaks can happen
    @Nullable
    public WeakReference<View> notificationViewRef;

    public com.instabug.chat.model.f message;

    public NotificationListener listener;
    public IBGCompositeDisposable disposables;


    /**
     * Handles An Instance Of A Chat Manager {@link com.instabug.chat.model.f} and Sets Listeners on Notification View
     *
     * @param target   {@link WeakReference} reference to the {@link Activity}
     * @param message  {@link com.instabug.chat.model.f} the message to handle
     * @param listener {@link NotificationListener} Listener to trigger events on dismiss/reply
     *                 buttons
     */
    public void show(WeakReference<Activity> target,
                     @NonNull com.instabug.chat.model.f message,
                     @NonNull NotificationListener listener) {
        this.message = message;
        this.listener = listener;
        inflateAndShow(target, new a$a(this, message));
        bindClickListeners();
    }

    public static WeakReference<View> getNotificationViewRef(ChatNotificationManager manager) {
        return manager.notificationViewRef;
    }

    public static void dispatchMessage(ChatNotificationManager manager, com.instabug.chat.model.f message) {
        manager.handleMessage(message);
    }

    public static void setAvatarBitmap(ChatNotificationManager manager, CircularImageView avatar, Bitmap bitmap) {
        manager.applyAvatar(avatar, bitmap);
    }

    public static boolean setShowing(ChatNotificationManager manager, boolean showing) {
        manager.showing = showing;
        return showing;
    }

    public static boolean isShowing(ChatNotificationManager manager) {
        return manager.showing;
    }

    public static void requestShow(ChatNotificationManager manager) {
        manager.scheduleShow();
    }

    private void clearMessage() {
        message = null;
    }

    private void updateKeyboardState(@NonNull Activity activity) {
        final Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        final int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();

        //r.bottom is the position above soft keypad or device button.
        //if keypad is shown, the r.bottom is smaller than that before.
        final int keypadHeight = screenHeight - r.bottom;

        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
            keyboardVisible = true;
        } else {
            keyboardVisible = false;
            if (showPending && !showing) {
                scheduleShow();
            }
        }
    }

    public static void onNotificationClick(@Nullable View view) {
        // do nothing
    }

    private void inflateAndShow(WeakReference<Activity> target,
                                @NonNull ShowAnimationTask preShowTask) {
        try {
            final Activity targetActivity = target.get();
            if (targetActivity == null) {
                return;
            }

            View notificationView =
                    targetActivity.findViewById(R.id.instabug_in_app_notification);

            if (notificationView != null) {
                notificationViewRef = new WeakReference<>(notificationView);
                preShowTask.onPrepare();
                return;
            }

            hideNotification(false);

            LayoutInflater inflater = (LayoutInflater) targetActivity.getSystemService(
                    CertificateUtils.decode("", (short) (SeedKeyProviderB.nextSeed() ^ 0x5d11),
                            (short) (SeedKeyProviderB.nextSeed() ^ 0x557a)));

            if (inflater == null) {
                short tagKey = (short) (RegisterBank.nextSeed() ^ 0xfffff6f6);
                int[] tagCodePoints = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    tagCodePoints[tagLength] = decoder.fromValue(decoder.toValue(codePoint) - (tagKey + tagKey + tagLength));
                    tagLength++;
                }
                InstabugSDKLogger.e(new String(tagCodePoints, 0, tagLength),
                        FileCacheUtilKt.decode("", (short) (RandomSource2.nextSeed() ^ 0xffff907b)));
                return;
            }

            final View nView = inflater.inflate(R.layout.instabug_lyt_notification, null);
            notificationViewRef = new WeakReference<>(nView);
            nView.setVisibility(View.INVISIBLE);
            nView.setOnClickListener(ChatNotificationManager::onNotificationClick);

            final FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            param.gravity = Gravity.BOTTOM;

            // Resources are looked up reflectively on the target activity
            Class<?> resourcesOwnerClass = Class.forName(KeyTable.decode("",
                    (short) (SeedKeyProviderB.nextSeed() ^ 0x4d3c)));
            Class<?>[] resourcesParameters = new Class[0];
            Object[] resourcesArguments = new Object[0];
            short methodKey = (short) (RegisterBank.nextSeed() ^ 0xffffda04);
            short methodOffset = (short) (RegisterBank.nextSeed() ^ 0xffffc7fb);
            int[] methodNameCodePoints = new int["".length()];
            StringCursor methodNameCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int codePoint = methodNameCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                methodNameCodePoints[methodNameLength] = decoder.fromValue(decoder.toValue(codePoint) - (methodKey + methodNameLength) + methodOffset);
                methodNameLength++;
            }
            Method resourcesGetter = resourcesOwnerClass.getMethod(new String(methodNameCodePoints, 0, methodNameLength), resourcesParameters);
            Object resourcesResult;
            try {
                resourcesGetter.setAccessible(true);
                resourcesResult = resourcesGetter.invoke(targetActivity, resourcesArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Resources resources = (Resources) resourcesResult;

            if (ScreenUtility.isLandscape(targetActivity)) {
                short classKey = (short) (RandomSource3.nextSeed() ^ 0xffffa427);
                short classOffset = (short) (RandomSource3.nextSeed() ^ 0xffff9fea);
                int[] classNameCodePoints = new int["".length()];
                StringCursor classNameCursor = new StringCursor("");
                int classNameLength = 0;
                while (classNameCursor.hasNext()) {
                    int codePoint = classNameCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    classNameCodePoints[classNameLength] = decoder.fromValue(decoder.toValue(codePoint) - (classKey + classNameLength) - classOffset);
                    classNameLength++;
                }
                Class<?> contextOwnerClass = Class.forName(new String(classNameCodePoints, 0, classNameLength));
                Class<?>[] contextParameters = new Class[0];
                Object[] contextArguments = new Object[0];
                short contextMethodKey = (short) (KeySource.nextSeed() ^ 0x696);
                int[] contextMethodCodePoints = new int["".length()];
                StringCursor contextMethodCursor = new StringCursor("");
                int contextMethodLength = 0;
                while (contextMethodCursor.hasNext()) {
                    int codePoint = contextMethodCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    contextMethodCodePoints[contextMethodLength] = decoder.fromValue(contextMethodKey + contextMethodKey + contextMethodKey + contextMethodLength + decoder.toValue(codePoint));
                    contextMethodLength++;
                }
                Method contextGetter = contextOwnerClass.getMethod(new String(contextMethodCodePoints, 0, contextMethodLength), contextParameters);
                Object contextResult;
                try {
                    contextGetter.setAccessible(true);
                    contextResult = contextGetter.invoke(targetActivity, contextArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                if (ScreenUtility.hasNavBar((Context) contextResult)) {
                    final int rotation = (targetActivity.getWindowManager().getDefaultDisplay().getRotation());

                    if (rotation == Surface.ROTATION_90) {
                        param.rightMargin = ScreenUtility.getNavigationBarWidth(resources);
                    } else if (rotation == Surface.ROTATION_270) {
                        param.leftMargin = ScreenUtility.getNavigationBarWidth(resources);
                    }
                }
            }

            nView.setLayoutParams(param);

            targetActivity.runOnUiThread(() -> attachToActivity(nView, targetActivity, param, preShowTask));
            targetActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> updateKeyboardState(targetActivity));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void hideNotification(boolean animate) {
        View v = notificationViewRef == null ? null : notificationViewRef.get();
        if (!showing || v == null) {
            return;
        }

        final int windowHeight = ScreenUtility.getWindowHeight((Activity) v.getContext());

        if (animate) {
            v.animate()
                    .y(windowHeight)
                    .setListener(new a$c(this, v))
                    .start();
        } else {
            v.setY(windowHeight);
            v.setVisibility(View.INVISIBLE);
        }

        showing = false;
        showPending = false;

        PresentationManager.getInstance().setNotificationShowing(false);
    }

    public static void attachToActivity(@NonNull View nView,
                                        @NonNull Activity targetActivity,
                                        @NonNull FrameLayout.LayoutParams params,
                                        @NonNull ShowAnimationTask preShowTask) {

        if (nView.getParent() != null) {
            ((ViewGroup) nView.getParent()).removeView(nView);
        }

        ViewGroup root = (ViewGroup) targetActivity.getWindow().getDecorView();
        root.addView(nView, params);

        /*
         * Waits 100ms for the view to be laid out before running the task
         */
        nView.postDelayed(preShowTask, 100);
    }

    private void bindNotificationViews(View v, CircularImageView avatar, com.instabug.chat.model.f message) {
        Context context = Instabug.getApplicationContext();

        View root = null;
        if (notificationViewRef != null) {
            root = notificationViewRef.get();
        }

        b.a(root);

        Button replyBtn = v.findViewById(R.id.replyButton);
        Button dismissBtn = v.findViewById(R.id.dismissButton);

        String replyButtonCustomLabel = PlaceHolderUtils.getPlaceHolder(
                InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_REPLY_BUTTON,
                LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(context),
                        R.string.instabug_str_reply,
                        context)
        );

        if (replyBtn != null) {
            replyBtn.setText(replyButtonCustomLabel);
            replyBtn.setContentDescription(LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(context),
                    R.string.ibg_notification_reply_btn_content_description,
                    context));
        }

        String dismissCustomLabel = PlaceHolderUtils.getPlaceHolder(
                InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_DISMISS_BUTTON,
                LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(context),
                        R.string.instabug_str_dismiss,
                        context)
        );

        if (dismissBtn != null) {
            dismissBtn.setText(dismissCustomLabel);
            dismissBtn.setContentDescription(LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(context),
                    R.string.ibg_notification_dismiss_btn_content_description,
                    context));
        }

        avatar.setBackgroundResource(R.drawable.ibg_core_ic_avatar);

        TextView senderTv = v.findViewById(R.id.senderNameTextView);
        TextView messageTv = v.findViewById(R.id.senderMessageTextView);

        if (message.c() != null && senderTv != null) {
            senderTv.setText(message.c());
        }

        if (message.b() != null && messageTv != null) {
            messageTv.setText(message.b());
        }
    }

    private void showMessage(final com.instabug.chat.model.f message) {
        View v = null;
        if (notificationViewRef != null) {
            v = notificationViewRef.get();
        }
        if (v == null) {
            return;
        }

        // Loading message's sender avatar in a bitmap
        final CircularImageView avatar = v.findViewById(R.id.senderAvatarImageView);

        final View finalV = v;
        PoolProvider.postMainThreadTask(() -> bindNotificationViews(finalV, avatar, message));

        if (message.a() != null) {
            PoolProvider.postIOTask(() -> loadAvatar(message, avatar, finalV));
        }
    }

    private void loadAvatar(com.instabug.chat.model.f message, CircularImageView avatar, View nView) {
        if (message.a() != null) {
            BitmapUtils.loadBitmapForAsset(Instabug.getApplicationContext(), message.a(), AssetEntity.AssetType.IMAGE,
                    new AvatarLoadCallback(this, avatar, nView));
        }
    }

    private void applyAvatar(CircularImageView avatar, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        avatar.setBackgroundResource(0);
        avatar.setImageBitmap(bitmap);
    }

    // User Events Handling
    // Dismiss: Hide and clear message
    private void dismiss() {
        clearMessage();
        hideNotification(false);
    }

    private void onStateChanged(InstabugState state) {
        if (state == InstabugState.DISABLED) {
            clearMessage();
            hideAnimated();
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

    private void onCoreEvent(IBGSdkCoreEvent event) {
        boolean shouldHide = false;
        if (event instanceof IBGSdkCoreEvent.Features.Updated) {
            if (!InstabugCore.isFeatureEnabled(MiscUtil.decodeText("", (short) (SeedKeyProviderB.nextSeed() ^ 24706)))) {
                shouldHide = true;
            }
        } else if (event instanceof IBGSdkCoreEvent.User.LoggedOut) {
            shouldHide = true;
        }
        if (shouldHide) {
            dismiss();
        }
    }

    // Reply: Dismiss hide,clear and trigger listener
    private void onReplyClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onReply();
        }
    }

    private void handleMessage(com.instabug.chat.model.f message) {
        showMessage(message);
    }

    // Show/Hide Animation Handling
    private void hideAnimated() {
        hideNotification(true);
    }

    private void onDismissClick(View v) {
        clearMessage();
        hideAnimated();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private void scheduleShow() {
        try {
            if (keyboardVisible) {
                //Delay the show till the keyboard is dismissed
                showPending = true;
                return;
            }
            short classKey = (short) (RandomSource.nextSeed() ^ 0xffff8eef);
            short classStep = (short) (RandomSource.nextSeed() ^ 0xfffffc43);
            int[] classNameCodePoints = new int["".length()];
            StringCursor classNameCursor = new StringCursor("");
            int classNameLength = 0;
            while (classNameCursor.hasNext()) {
                int codePoint = classNameCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                classNameCodePoints[classNameLength] = decoder.fromValue(decoder.toValue(codePoint) - (classNameLength * classStep ^ classKey));
                classNameLength++;
            }
            Class<?> looperOwnerClass = Class.forName(new String(classNameCodePoints, 0, classNameLength));
            Class<?>[] looperParameters = new Class[0];
            Object[] looperArguments = new Object[0];
            short methodKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x3394);
            short methodStep = (short) (SeedKeyProviderB.nextSeed() ^ 0x52a6);
            int[] methodNameCodePoints = new int["".length()];
            StringCursor methodNameCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int codePoint = methodNameCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                methodNameCodePoints[methodNameLength] = decoder.fromValue((methodNameLength * methodStep ^ methodKey) + decoder.toValue(codePoint));
                methodNameLength++;
            }
            Method looperGetter = looperOwnerClass.getDeclaredMethod(new String(methodNameCodePoints, 0, methodNameLength), looperParameters);
            Object looperResult;
            try {
                looperGetter.setAccessible(true);
                looperResult = looperGetter.invoke(null, looperArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Looper looper = (Looper) looperResult;
            Handler handler = new Handler(looper);

            Runnable showRunnable = new Runnable() {
                @Override
                public void run() {
                    View v = null;
                    if (notificationViewRef != null) {
                        v = notificationViewRef.get();
                    }
                    if (v == null || InstabugCore.getTargetActivity() == null) {
                        return;
                    }

                    final int windowHeight = ScreenUtility.getWindowHeight(InstabugCore.getTargetActivity());
                    final int notificationViewHeight =
                            v.getHeight() + ScreenUtility.getBottomInsets(InstabugCore.getTargetActivity());

                    v.setVisibility(View.VISIBLE);
                    v.animate()
                            .y(windowHeight - notificationViewHeight)
                            .setListener(null)
                            .start();

                    showing = true;
                }
            };

            Class<?> handlerClass = Class.forName(StringDecoder.decode("", (short) (SeededRandom.nextSeed() ^ 0x78f7),
                    (short) (SeededRandom.nextSeed() ^ 0x3f3f)));
            Class<?>[] postParameters = new Class[1];
            short parameterKey = (short) (RandomSource3.nextSeed() ^ 0xffffdb27);
            int[] parameterCodePoints = new int["".length()];
            StringCursor parameterCursor = new StringCursor("");
            int parameterLength = 0;
            while (parameterCursor.hasNext()) {
                int codePoint = parameterCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                parameterCodePoints[parameterLength] = decoder.fromValue(decoder.toValue(codePoint) - (parameterKey + parameterLength));
                parameterLength++;
            }
            postParameters[0] = Class.forName(new String(parameterCodePoints, 0, parameterLength));
            Object[] postArguments = {showRunnable};
            Method postMethod = handlerClass.getMethod(SecurityChecks.decode("", (short) (IntSource.nextSeed() ^ 0x3219),
                    (short) (IntSource.nextSeed() ^ 0x5362)), postParameters);
            try {
                postMethod.setAccessible(true);
                postMethod.invoke(handler, postArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            if (com.instabug.chat.settings.b.i()) {
                c.a().b(Instabug.getApplicationContext());
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private IBGCompositeDisposable getDisposables() {
        if (disposables != null) {
            return disposables;
        }
        disposables = new IBGCompositeDisposable();
        return disposables;
    }

    // Resume Flow: Restore Any Unread Messages And Set Listeners
    private void showOnTargetActivity() {
        if (message != null && listener != null && InstabugCore.getTargetActivity() != null) {
            show(new WeakReference<>(InstabugCore.getTargetActivity()), message, listener);
        }
    }

    private void showIfUnread() {
        if (com.instabug.chat.cache.b.i() > 0 && com.instabug.chat.d.d()) {
            PoolProvider.postMainThreadTask(this::showOnTargetActivity);
        }
    }

    // Pause Flow
    private void hideInstantly() {
        hideNotification(false);
    }

    // Listener and bindings
    private void bindClickListeners() {
        View v = null;
        if (notificationViewRef != null) {
            v = notificationViewRef.get();
        }
        if (v == null) {
            return;
        }

        Button replyBtn = v.findViewById(R.id.replyButton);
        Button dismissBtn = v.findViewById(R.id.dismissButton);

        if (replyBtn != null) {
            replyBtn.setOnClickListener(this::onReplyClick);
        }

        if (dismissBtn != null) {
            dismissBtn.setOnClickListener(this::onDismissClick);
        }
    }

    private void onResume() {
        PoolProvider.postIOTask(this::showIfUnread);
    }

    private void subscribeLifecycle() {

        //check if Subscriber is already registered
        if (lifecycleSubscriber != null) return;

        //subscribe to lifecycle event
        lifecycleSubscriber = CoreServiceLocator.createActivityLifecycleSubscriber(this);
        lifecycleSubscriber.subscribe();
    }


    public ChatNotificationManager() {
        subscribeLifecycle();
        subscribeStateEvents();
        addSubscriptions();
    }

    private IBGDisposable subscribeCoreEvents() {
        return IBGCoreEventSubscriber.subscribe(this::onCoreEvent);
    }

    private void addSubscriptions() {
        getDisposables().add(subscribeCoreEvents());
    }

    private void subscribeStateEvents() {
        InstabugStateEventBus.getInstance().subscribe(this::onStateChanged);
    }

    @Override
    public void handleActivityPaused() {
        hideInstantly();
    }

    @Override
    public void handleActivityResumed() {
        onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Show Animated Task
     */
    public abstract class ShowAnimationTask implements Runnable {

        /**
         * Preparing for showAnimation
         */
        public abstract void onPrepare();

        public abstract void onPerform();

        @Override
        public void run() {
            onPerform();
        }
    }

    /**
     * Listener for handling notification actions
     */
    public interface NotificationListener {
        /**
         * called when pressing reply btn on the notification
         */
        void onReply();

        /**
         * called when pressing dismiss
         */
        void onDismiss();
    }

    /**
     * Animation Listener for the hide
     */
    public abstract class NotificationAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }
    }
}
