package com.instabug.chat.ui.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentManager;

import com.instabug.bug.R;
import com.instabug.bug.settings.BugSettings;
import com.instabug.chat.settings.ChatSettings;
import com.instabug.chat.util.ViewInsetsPadding;
import com.instabug.library.FragmentVisibilityChangedListener;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugBaseFragment;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.video.MediaProjectionHelper;
import com.instabug.library.model.IBGTheme;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.library.util.ResourcesUtils;
import com.instabug.library.util.ThemeApplier;

import integrity.CharCodec;
import integrity.CodePointCursor;
import integrity.Guard;
import integrity.SaltSource;
import integrity.SeedSource;
import integrity.StringDecoder;

/**
 * The fragment responsible for displaying the attachments bottom sheet <br>
 * displays a sheet that has three options
 * <ol>
 *   <li> Add screenshot
 *   <li> Add image from gallery
 *   <li> Add video
 * </ol>
 * The options are shown based on the current settings <br>
 * and clicks on them are reported via {@link AttachmentsListener}
 */
public class AttachmentsBottomSheet extends InstabugBaseFragment implements View.OnClickListener, FragmentVisibilityChangedListener {

    public AppCompatImageView screenshotImage;
    public AppCompatImageView videoImage;
    public AppCompatImageView galleryImage;

    public Runnable pendingAnimation;

    public AttachmentsListener listener;

    public AttachmentsBottomSheet() {
    }

    public static AttachmentsBottomSheet newInstance(AttachmentsListener listener) {
        AttachmentsBottomSheet fragment = new AttachmentsBottomSheet();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_fragment_attachments_bottom_sheet;
    }

    @Override
    public String getTitle() {
        return getString(com.instabug.library.R.string.instabug_str_empty);
    }

    @Override
    public void consumeNewInstanceSavedArguments() {

    }

    @Override
    public void restoreState(Bundle savedBundle) {

    }

    @Override
    public void saveState(Bundle outState) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.instabug_attach_screenshot) {
            dismissSheet();
            listener.onScreenshotClick();

        } else if (id == R.id.instabug_attach_gallery_image) {
            dismissSheet();
            listener.onGalleryClick();

        } else if (id == R.id.instabug_attach_video) {
            dismissSheet();
            listener.onVideoClick();

        } else if (id == R.id.instabug_attachments_bottom_sheet_dim_view) {
            dismissSheet();
        }
    }

    @Override
    public void onDestroy() {
        pendingAnimation = null;
        super.onDestroy();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (AccessibilityUtils.isTalkbackEnabled()) {
            LinearLayout galleryImageLayout = view.findViewById(R.id.instabug_attach_gallery_image);
            if (galleryImageLayout != null) {
                ViewCompat.setAccessibilityDelegate(galleryImageLayout, new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setImportantForAccessibility(true);
                    }
                });

            }
        }

        if (Build.VERSION.SDK_INT > 34) {
            ViewInsetsPadding.padViewWithInsets(view,
                    true, true, true, true);
        }

        // views
        screenshotImage = view.findViewById(R.id.instabug_attach_screenshot_image_view);
        videoImage = view.findViewById(R.id.instabug_attach_video_image_view);
        galleryImage = view.findViewById(R.id.instabug_attach_gallery_image_view);

        // decided which options to show based on their availability
        LinearLayout screenshotLayout = view.findViewById(R.id.instabug_attach_screenshot);
        if (screenshotLayout != null) {
            if (isScreenshotAvailable()) {
                screenshotLayout.setOnClickListener(this);
            } else {
                screenshotLayout.setVisibility(View.GONE);
            }
        }

        LinearLayout galleryLayout = view.findViewById(R.id.instabug_attach_gallery_image);
        if (galleryLayout != null) {
            if (ChatSettings.get().isGalleryEnabled()) {
                galleryLayout.setOnClickListener(this);
            } else {
                galleryLayout.setVisibility(View.GONE);
            }
        }

        LinearLayout videoLayout = view.findViewById(R.id.instabug_attach_video);
        if (videoLayout != null) {
            if (isVideoAvailable()) {
                videoLayout.setOnClickListener(this);
            } else {
                videoLayout.setVisibility(View.GONE);
            }
        }

        View dimBackground = view.findViewById(R.id.instabug_attachments_bottom_sheet_dim_view);
        if (dimBackground != null) {
            dimBackground.setOnClickListener(this);
        }

        //apply placeholder text
        applyPlaceholderText(view);

        animateIn(view);
        applyIcons();

        @SuppressLint("CutPasteId")
        LinearLayout container = view.findViewById(R.id.instabug_attachments_actions_bottom_sheet);
        ThemeApplier.setScreenBackground(container, getCurrentTheme());
    }

    public boolean isScreenshotAvailable() {
        final boolean isOldScreenshotApproachEnabled = BugSettings.getInstance().getAttachmentsConfig().isScreenshotEnabled();

        final boolean isScreenshotFeatureEnabled;
        if (isOldScreenshotApproachEnabled) {
            isScreenshotFeatureEnabled = SettingsManager.getInstance().isScreenshotByMediaProjectionEnabled();
        } else {
            isScreenshotFeatureEnabled = false;
        }

        final Context context = getContext();
        if (isScreenshotFeatureEnabled) {
            return context != null && MediaProjectionHelper.INSTANCE.isMediaProjectionServiceAvailable(context);
        }

        return isOldScreenshotApproachEnabled;
    }

    /**
     * video is available if screen recording is enabled in {@link ChatSettings}
     * and the media projection service is available
     */
    private boolean isVideoAvailable() {
        final Context context = getContext();
        return context != null
                && ChatSettings.get().isScreenRecordingEnabled()
                && MediaProjectionHelper.INSTANCE.isMediaProjectionServiceAvailable(context);
    }

    private void dismissSheet() {
        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            Guard.check();
            fragmentManager.beginTransaction().remove(this).commit();
            FragmentManager backStackManager = getActivity().getSupportFragmentManager();
            // Decodes the name of the back stack entry to pop
            short key = (short) (SaltSource.get() ^ 0xffffb7da);
            int[] codePoints = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[i] = codec.encode(codec.decode(codePoint) - (StringDecoder.keys[i % StringDecoder.keys.length] ^ key + i));
                i++;
            }
            String backStackName = new String(codePoints, 0, i);
            Guard.check();
            backStackManager.popBackStack(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * to set the texts with their relevant place holders using {@link InstabugCustomTextPlaceHolder}
     */
    private void applyPlaceholderText(View view) {
        final Context context = getContext();
        if (context == null) {
            return;
        }

        final TextView galleryText = view.findViewById(R.id.instabug_attach_gallery_image_text);
        if (galleryText != null) {
            galleryText.setText(
                    PlaceHolderUtils.getPlaceHolder(
                            InstabugCustomTextPlaceHolder.Key.ADD_IMAGE_FROM_GALLERY,
                            LocaleUtils.getLocaleStringResource(
                                    InstabugCore.getLocale(context),
                                    com.instabug.library.R.string.instabug_str_pick_media_from_gallery,
                                    context
                            )
                    )
            );
            applyTextStyle(galleryText);
        }

        final TextView screenshotText = view.findViewById(R.id.instabug_attach_screenshot_text);
        if (screenshotText != null) {
            screenshotText.setText(
                    PlaceHolderUtils.getPlaceHolder(
                            InstabugCustomTextPlaceHolder.Key.ADD_EXTRA_SCREENSHOT,
                            LocaleUtils.getLocaleStringResource(
                                    InstabugCore.getLocale(context),
                                    com.instabug.library.R.string.instabug_str_take_screenshot,
                                    context
                            )
                    )
            );
            applyTextStyle(screenshotText);
        }

        final TextView videoText = view.findViewById(R.id.instabug_attach_video_text);
        if (videoText != null) {
            videoText.setText(
                    PlaceHolderUtils.getPlaceHolder(
                            InstabugCustomTextPlaceHolder.Key.ADD_VIDEO,
                            LocaleUtils.getLocaleStringResource(
                                    InstabugCore.getLocale(context),
                                    com.instabug.library.R.string.instabug_str_record_video,
                                    context
                            )
                    )
            );
            applyTextStyle(videoText);
        }
    }

    private int resolveTintColor(@ColorInt int fallback) {
        IBGTheme theme = getCurrentTheme();
        if (theme != null && theme.getPrimaryColor() != 0) {
            return theme.getPrimaryColor();
        } else {
            Context ctx = requireContext();
            return ContextCompat.getColor(ctx, fallback);
        }
    }

    private void applyIcons() {
        try {
            AppCompatImageView menuImage = screenshotImage;
            Context ctx = getContext();
            if (ctx == null) {
                return;
            }

            // Tinting color based on the theme
            int tintingColor;

            if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeDark) {
                tintingColor = resolveTintColor(R.color.instabug_theme_tinting_color_dark);
            } else {
                tintingColor = resolveTintColor(R.color.instabug_theme_tinting_color_light);
            }

            // Screenshot
            if (menuImage != null) {
                Drawable d = ResourcesUtils.getDrawable(R.drawable.ibg_chat_ic_capture_screenshot, getContext());
                menuImage.setImageDrawable(d);
                menuImage.setColorFilter(tintingColor, PorterDuff.Mode.SRC_IN);
            }
            screenshotImage = menuImage;

            // Video
            menuImage = videoImage;
            if (menuImage != null) {
                Drawable d = ResourcesUtils.getDrawable(R.drawable.ibg_core_ic_record_video, getContext());
                menuImage.setImageDrawable(d);
                menuImage.setColorFilter(tintingColor, PorterDuff.Mode.SRC_IN);
            }
            videoImage = menuImage;

            // Add from gallery
            menuImage = galleryImage;
            if (menuImage != null) {
                Drawable d = ResourcesUtils.getVectorDrawable(R.drawable.ibg_core_ic_attach_gallery_media, getContext());
                menuImage.setImageDrawable(d);
                menuImage.setColorFilter(tintingColor, PorterDuff.Mode.SRC_IN);
            }
            galleryImage = menuImage;

        } catch (Exception e) {
            String message = StringDecoder.decodeText("",
                    (short) (SeedSource.get() ^ 0xffff93ec)) + e.getMessage();

            InstabugSDKLogger.e(
                    StringDecoder.decodeChars("", (short) (SeedSource.get() ^ 0xffff85b2)),
                    message,
                    e
            );
        }
    }

    public static IBGTheme getCurrentTheme() {
        return SettingsManager.getInstance().getIBGTheme();
    }

    public static void applyTextStyle(TextView textView) {
        ThemeApplier.applyPrimaryTextStyle(textView, getCurrentTheme()
        );
    }

    private void animateIn(View rootView) {
        View sheetView = rootView.findViewById(R.id.instabug_attachments_actions_bottom_sheet);

        if (sheetView == null) {
            return;
        }

        sheetView.setAlpha(0f);
        pendingAnimation = () -> slideIn(sheetView);
        sheetView.post(pendingAnimation);
    }

    /**
     * A Listener which should be implemented in order to get callbacks from the bottom sheet
     */
    public interface AttachmentsListener {
        void onScreenshotClick();

        void onGalleryClick();

        void onVideoClick();
    }

    public static void slideIn(View view) {
        final int height = view.getHeight();
        view.setTranslationY(height);
        view.setAlpha(1f);
        view.animate().setDuration(100).translationYBy(-height);
    }
}
