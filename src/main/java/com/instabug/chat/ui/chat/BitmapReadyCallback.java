package com.instabug.chat.ui.chat;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.threading.PoolProvider;

public class BitmapReadyCallback implements BitmapUtils.OnBitmapReady {

    public final ImageAttachmentLoader parent;

    public BitmapReadyCallback(ImageAttachmentLoader parent) {
        this.parent = parent;
    }

    @Override
    public void onBitmapReady(@Nullable Bitmap bitmap) {
        PoolProvider.postMainThreadTask(new BitmapSetRunnable(this, bitmap));
    }

    @Override
    public void onBitmapFailedToLoad() {

    }
}
