package com.instabug.chat.ui.chat;

import android.view.View;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.VideoManipulationUtils;

public class AssetVideoBinder implements Runnable {
    public final MessageAssetBinding parent;
    public final AssetEntity asset;

    public AssetVideoBinder(MessageAssetBinding parent, AssetEntity asset) {
        this.parent = parent;
        this.asset = asset;
    }

    @Override
    public void run() {
        if (parent.task.holder.videoProgress != null) parent.task.holder.videoProgress.setVisibility(View.GONE);
        if (parent.task.holder.videoPlayButton != null) parent.task.holder.videoPlayButton.setVisibility(View.VISIBLE);

        VideoManipulationUtils.extractFirstVideoFrame(asset.getFile().getPath(), new AssetVideoFrameCallback(this));
        if (parent.task.holder.videoContainer != null) {
            parent.task.holder.videoContainer.setOnClickListener(new AssetClickListener(this));
        }
    }
}
