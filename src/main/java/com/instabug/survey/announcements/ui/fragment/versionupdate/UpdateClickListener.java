package com.instabug.survey.announcements.ui.fragment.versionupdate;

import android.content.DialogInterface;

public class UpdateClickListener implements DialogInterface.OnClickListener {

    public final  VersionUpdateFragment fragment;

    public UpdateClickListener(VersionUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.onPositiveAction();
    }
}
