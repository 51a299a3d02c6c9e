package com.instabug.chat.ui.chat;

import android.graphics.Bitmap;

public class BitmapSetRunnable implements Runnable {

    public final Bitmap bitmap;
    public final BitmapReadyCallback parent;

    public BitmapSetRunnable(BitmapReadyCallback parent, Bitmap bitmap) {
                    this.parent = parent;
                    this.bitmap = bitmap;
                }

    @Override
    public void run() {
        if (ImageAttachmentFragment.getImageView(parent.parent.fragment) != null) {
            ImageAttachmentFragment.deliverBitmap(parent.parent.fragment, bitmap);
        }
    }
}
