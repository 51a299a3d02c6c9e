package com.instabug.crash.screenrecording;

import android.net.Uri;

import com.instabug.library.internal.video.InternalAutoScreenRecorderHelper;
import com.instabug.library.internal.video.ScreenRecordingContract;

public class AutoScreenRecordingManager implements ScreenRecordingContract {
    public static AutoScreenRecordingManager instance;

    public static AutoScreenRecordingManager getInstance() {
        if (instance == null) {
            instance = new AutoScreenRecordingManager();
        }
        return instance;
    }

    public void start(){
        InternalAutoScreenRecorderHelper.getInstance().start();
    }

    @Override
    public void clear() {
        InternalAutoScreenRecorderHelper.getInstance().clear();
    }

    @Override
    public void delete() {
        InternalAutoScreenRecorderHelper.getInstance().delete();
    }

    @Override
    public Uri getAutoScreenRecordingFileUri() {
        return InternalAutoScreenRecorderHelper.getInstance().getAutoScreenRecordingFileUri();
    }

    @Override
    public boolean isEnabled() {
        return InternalAutoScreenRecorderHelper.getInstance().isEnabled();
    }
}
