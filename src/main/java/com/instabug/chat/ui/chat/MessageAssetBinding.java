package com.instabug.chat.ui.chat;

import android.view.View;

import com.instabug.library.internal.storage.cache.AssetsCacheManager;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.threading.PoolProvider;

/**
 * Binds a downloaded video attachment to its message's row (on the main thread); a failed download hides the
 * row's progress.
 */
public class MessageAssetBinding implements AssetsCacheManager.OnDownloadFinished {

    public final RemoteImageTask task;

    public MessageAssetBinding(RemoteImageTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(AssetEntity asset) {
        PoolProvider.postMainThreadTask(new AssetVideoBinder(this, asset));
    }

    @Override
    public void onFailed(Throwable error) {
        PoolProvider.postMainThreadTask(() -> {
            if (task.holder.videoProgress != null) task.holder.videoProgress.setVisibility(View.GONE);
        });
    }
}
