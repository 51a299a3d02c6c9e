package com.instabug.chat.ui.chats;

import android.graphics.Bitmap;

import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.threading.PoolProvider;

public class AvatarBitmapCallback implements BitmapUtils.OnBitmapReady {

    public final ConversationsAdapter adapter;
    public final ConversationsAdapter.ViewHolder holder;

    public AvatarBitmapCallback(ConversationsAdapter adapter, ConversationsAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static void setAvatarBitmap(ConversationsAdapter.ViewHolder holder, Bitmap bitmap) {
        if (ConversationsAdapter.ViewHolder.e(holder) != null) {
            ConversationsAdapter.ViewHolder.e(holder).setImageBitmap(bitmap);
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        PoolProvider.postMainThreadTask(() -> setAvatarBitmap(holder, bitmap));
    }

    @Override
    public void onBitmapFailedToLoad() {
        // no op
    }
}
