package com.instabug.chat.ui.chat;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.instabug.library.util.OnVideoFrameReady;

public class AssetVideoFrameCallback implements OnVideoFrameReady {

    public final AssetVideoBinder parent;

    public AssetVideoFrameCallback(AssetVideoBinder parent) {
        this.parent = parent;
    }

    @Override
    public void onReady(@Nullable Bitmap frame) {
        if (frame != null && parent.parent.task.holder.videoThumbnail != null) {
            parent.parent.task.holder.videoThumbnail.setImageBitmap(frame);
        }
    }
}
