package com.instabug.survey.announcements.ui.fragment.versionupdate;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.instabug.library.ui.custom.InstabugAlertDialog;
import com.instabug.survey.R;
import com.instabug.survey.announcements.models.AnnouncementItem;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.instabug.survey.announcements.ui.activity.AnnouncementNavigator;
import com.instabug.survey.announcements.ui.activity.AnnouncementStarter;
import com.instabug.survey.announcements.ui.fragment.AnnouncementFragment;
import com.instabug.survey.utils.AppReviewUtils;

import app.reflect.ProtocolUtils;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.TextCursor;
import app.reflect.Prng;
import app.reflect.ApkUtil;

public class VersionUpdateFragment extends AnnouncementFragment implements VersionUpdateView {

    public VersionUpdatePresenter presenter;

    @Nullable
    public AlertDialog dialog;
    @Nullable public DialogInterface.OnClickListener positiveListener;
    @Nullable public DialogInterface.OnClickListener negativeListener;
    @Nullable public AnnouncementNavigator announcementActivity;

    public VersionUpdateFragment() {}

    public static VersionUpdateFragment newInstance(AnnouncementItem announcement) {
        VersionUpdateFragment fragment = new VersionUpdateFragment();

        Bundle args = new Bundle();
        args.putSerializable(ProtocolUtils.decodeText("", (short) (23604 ^ Prng.nextKey()), (short) (24037 ^ Prng.nextKey())), announcement);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);

        if (getArguments() != null) {
            announcementItem = (AnnouncementItem) getArguments().getSerializable(ApkUtil.decodeName("", (short) (25375 ^ Prng.nextKey())));
        }

        presenter = new VersionUpdatePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_dialog_version_update_announce;
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        container = rootView.findViewById(R.id.instabug_announcement_dialog_container);

        if (announcementItem != null) {
            presenter.presentAnnouncement(announcementItem);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            announcementActivity = ((AnnouncementActivity) context);
        } catch (ClassCastException e) {
            // Decode the obfuscated error message suffix
            short key = (short) (34446 ^ SeedSource.nextSeedInt());
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                Mapper2 mapper = Mapper2.forChar(code);
                chars[i] = mapper.fromValue(mapper.toValue(code) - (key + i));
                i++;
            }
            throw new ClassCastException(context.toString() + new String(chars, 0, i));
        }
    }

    @Override
    public void onDetach() {
        announcementActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
            dialog.setOnCancelListener(null);
            dialog.setOnShowListener(null);
            positiveListener = null;
            negativeListener = null;
            dialog = null;
        }

        if (presenter != null) {
            presenter.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && getActivity() instanceof AnnouncementActivity) {
            ((AnnouncementActivity) getActivity()).updateState(false);
        }
        if (dialog != null && !dialog.isShowing() && getActivity() != null) {
            dialog.show();
        }
    }

    @Override
    public void showAnnouncement(String actionURL) {
        if (announcementActivity == null || getContext() == null || announcement == null) {
            return;
        }
        AnnouncementStarter.openUrl(getContext(), actionURL);
        announcementActivity.submitAnnouncement(announcement);
    }

    @Override
    public void showUpdateDialog(@Nullable String title, @Nullable String message, @Nullable String confirmText) {
        positiveListener = new ConfirmClickListener(this);

        if (getActivity() == null) return;

        dialog = new InstabugAlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancellable(false)
                .setPositiveButton(confirmText, positiveListener)
                .setPositiveButtonAccessibilityContentDescription("")
                .setNegativeButtonAccessibilityContentDescription("")
                .show();
    }

    public void onPositiveAction() {
        if (announcementItem != null && announcement != null) {
            if (announcement.getAnnouncementItems() != null) {
                for (AnnouncementItem item : (announcement.getAnnouncementItems())) {
                    if (item.getOptions() != null) {
                        item.setAnswer(item.getOptions().get(0));
                    }
                }
            }

            if (announcementItem.getOptions() != null) {
                announcementItem.setAnswer(announcementItem.getOptions().get(0));
            }

            presenter.handleAnnouncement(announcementItem, announcement);
        }
    }

    @Override
    public void showOptionsDialog(@Nullable String title, @Nullable String message, @Nullable String confirmText, @Nullable String cancelText) {

        positiveListener = new UpdateClickListener(this);
        negativeListener = new CancelClickListener(this);

        if (getActivity() == null) return;

        dialog = new InstabugAlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancellable(false)
                .setPositiveButton(confirmText, positiveListener)
                .setNegativeButton(cancelText, negativeListener)
                .setNegativeButtonAccessibilityContentDescription("")
                .setPositiveButtonAccessibilityContentDescription("")
                .show();

    }

    public void onNegativeAction() {
        if (announcement != null && announcement.getAnnouncementItems() != null && announcementActivity != null) {
            if (announcement.getAnnouncementItems() != null) {
                for (AnnouncementItem item : (announcement.getAnnouncementItems())) {
                    if (item.getOptions() != null) {
                        item.setAnswer(item.getOptions().get(1));
                    }
                }
            }

            announcementActivity.dismissAnnouncement(announcement);
        }
    }

    @Override
    public void closeAnnouncement() {
        if (announcementActivity == null || getContext() == null || announcement == null) {
            return;
        }
        AppReviewUtils.openStoreListing(getContext());
        announcementActivity.submitAnnouncement(announcement);
    }
}
