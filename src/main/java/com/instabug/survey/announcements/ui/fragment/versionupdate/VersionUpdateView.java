package com.instabug.survey.announcements.ui.fragment.versionupdate;

import androidx.annotation.Nullable;

import com.instabug.library.core.ui.BaseContract;

public interface VersionUpdateView extends BaseContract.View {

    void showAnnouncement(String actionValue);

    void showUpdateDialog(@Nullable String title, @Nullable String message, @Nullable String confirmText);

    void showOptionsDialog(@Nullable String title, @Nullable String message, @Nullable String confirmText, String cancelText);

    void closeAnnouncement();
}
