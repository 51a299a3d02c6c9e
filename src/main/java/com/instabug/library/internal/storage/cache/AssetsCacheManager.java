package com.instabug.library.internal.storage.cache;

import android.content.Context;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.networkv2.service.AssetDownloader;
import com.instabug.library.networkv2.request.Request;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AssetsCacheManager {
    private static final String ASSETS_DIR = "assets-cache";
    private static final Map<String, AssetEntity> cache = new ConcurrentHashMap<>();

    public interface OnDownloadFinished {
        void onSuccess(AssetEntity asset);

        void onFailed(Throwable error);
    }

    public static AssetEntity createEmptyEntity(Context context, String url, AssetEntity.AssetType type) {
        String key = String.valueOf(url == null ? 0 : url.hashCode());
        File dir = new File(context.getCacheDir(), ASSETS_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new AssetEntity(key, type, url, new File(dir, key));
    }

    public static void addAssetEntity(AssetEntity entity) {
        cache.put(entity.getKey(), entity);
    }

    public static AssetEntity getCachedAsset(String key) {
        return cache.get(key);
    }

    public static void getAssetEntity(AssetEntity entity, OnDownloadFinished listener) {
        AssetEntity cached = cache.get(entity.getKey());
        if (cached != null && cached.getFile().exists()) {
            listener.onSuccess(cached);
            return;
        }
        AssetDownloader.getInstance().download(entity, new Request.Callbacks<AssetEntity, Throwable>() {
            @Override
            public void onSucceeded(AssetEntity asset) {
                addAssetEntity(asset);
                listener.onSuccess(asset);
            }

            @Override
            public void onFailed(Throwable error) {
                listener.onFailed(error);
            }
        });
    }
}
