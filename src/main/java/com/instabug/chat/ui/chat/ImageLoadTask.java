package com.instabug.chat.ui.chat;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.threading.PoolProvider;

/**
 * Loads a message's image (a remote one through the assets cache, a local one from its path) and shows it in the
 * message's image view.
 */
public class ImageLoadTask implements Runnable {

    public final MessageListAdapter adapter;
    public final String imageUri;
    public final ImageView container;
    public final boolean isRemoteUrl;

    public ImageLoadTask(MessageListAdapter adapter, String imageUri, ImageView container, boolean isRemoteUrl) {
        this.adapter = adapter;
        this.imageUri = imageUri;
        this.container = container;
        this.isRemoteUrl = isRemoteUrl;
    }

    @Override
    public void run() {
        if (!isRemoteUrl) {
            PoolProvider.postMainThreadTask(() -> BitmapUtils.loadBitmap(imageUri, container));
            return;
        }
        BitmapUtils.loadBitmapForAsset(adapter.context, imageUri, AssetEntity.AssetType.IMAGE,
                new BitmapUtils.OnBitmapReady() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        PoolProvider.postMainThreadTask(() -> container.setImageBitmap(bitmap));
                    }

                    @Override
                    public void onBitmapFailedToLoad() {
                    }
                });
    }
}
