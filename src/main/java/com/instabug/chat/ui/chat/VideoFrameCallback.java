package com.instabug.chat.ui.chat;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.instabug.library.util.OnVideoFrameReady;

public class VideoFrameCallback implements OnVideoFrameReady {

    public final MessageViewHolder holder;

    public VideoFrameCallback(MessageListAdapter adapter, MessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onReady(@Nullable Bitmap frame) {
        if (frame != null && holder.videoThumbnail != null) {
            holder.videoThumbnail.setImageBitmap(frame);
        }
    }
}
