package com.instabug.chat.ui.chat;

import android.view.View;

public class AssetClickListener implements View.OnClickListener {

    public final AssetVideoBinder parent;

    public AssetClickListener(AssetVideoBinder parent) {
        this.parent = parent;

    }

    @Override
    public void onClick(View view) {
        parent.parent.task.adapter.listener.onVideoClicked(parent.asset.getFile().getPath());
    }
}
