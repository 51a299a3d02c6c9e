package com.instabug.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.instabug.library.internal.storage.cache.AssetsCacheManager;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.threading.PoolProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Loads pictures from files and downloaded assets, scaled down to the size they are shown at.
 */
public class BitmapUtils {

    private static final String TAG = "IBG-BitmapUtils";
    // the longest side a screenshot is kept at after compressing
    private static final int MAX_SIDE = 1080;
    private static final int JPEG_QUALITY = 90;

    public interface OnBitmapReady {
        void onBitmapReady(@Nullable Bitmap bitmap);

        void onBitmapFailedToLoad();
    }

    /**
     * Downloads (or reads from the assets cache) the picture at the URL and hands it to the callback, off the main thread.
     */
    public static void loadBitmapForAsset(Context context, String url, AssetEntity.AssetType type, final OnBitmapReady callback) {
        if (context == null || url == null) {
            callback.onBitmapFailedToLoad();
            return;
        }
        AssetEntity entity = AssetsCacheManager.createEmptyEntity(context, url, type);
        AssetsCacheManager.getAssetEntity(entity, new AssetsCacheManager.OnDownloadFinished() {
            @Override
            public void onSuccess(AssetEntity asset) {
                Bitmap bitmap = BitmapFactory.decodeFile(asset.getFile().getPath());
                if (bitmap == null) {
                    callback.onBitmapFailedToLoad();
                } else {
                    callback.onBitmapReady(bitmap);
                }
            }

            @Override
            public void onFailed(Throwable error) {
                InstabugSDKLogger.e(TAG, "Asset loading failed: " + error.getMessage());
                callback.onBitmapFailedToLoad();
            }
        });
    }

    /**
     * Reads the picture file off the main thread and shows it in the view.
     */
    public static void loadBitmap(final String path, final ImageView imageView) {
        PoolProvider.postIOTask(() -> {
            final Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                PoolProvider.postMainThreadTask(() -> imageView.setImageBitmap(bitmap));
            }
        });
    }

    /**
     * Reads the picture file scaled to fit the bounds, off the main thread, and shows it in the view.
     */
    public static void loadBitmap(final String path, final ImageView imageView, final float maxWidth, final float maxHeight) {
        PoolProvider.postIOTask(() -> {
            Bitmap bitmap = path == null ? null : decodeSampled(path, (int) maxWidth, (int) maxHeight);
            if (bitmap == null) return;
            final Bitmap scaled = scaleToFit(bitmap, maxWidth, maxHeight);
            PoolProvider.postMainThreadTask(() -> imageView.setImageBitmap(scaled));
        });
    }

    @Nullable
    public static Bitmap getBitmapFromUri(Uri uri) {
        if (uri == null || uri.getPath() == null) return null;
        return BitmapFactory.decodeFile(uri.getPath());
    }

    /**
     * Scales the picture file down to the largest side kept and writes it back as JPEG.
     */
    public static void compressBitmapAndSave(Context context, File file) {
        if (file == null || !file.exists()) return;
        Bitmap bitmap = decodeSampled(file.getPath(), MAX_SIDE, MAX_SIDE);
        if (bitmap == null) return;
        Bitmap scaled = scaleToFit(bitmap, MAX_SIDE, MAX_SIDE);
        try (OutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            InstabugSDKLogger.e(TAG, "Couldn't save compressed bitmap: " + e.getMessage());
        }
    }

    @Nullable
    private static Bitmap decodeSampled(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        if (maxWidth > 0 && maxHeight > 0) {
            while (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private static Bitmap scaleToFit(Bitmap bitmap, float maxWidth, float maxHeight) {
        if (maxWidth <= 0 || maxHeight <= 0) return bitmap;
        float ratio = Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight());
        if (ratio >= 1f) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
    }
}
