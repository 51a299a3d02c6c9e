package com.instabug.survey.announcements.ui.fragment.versionupdate;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public final  VersionUpdateFragment fragment;

    public CancelClickListener(VersionUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.onNegativeAction();
    }
}
