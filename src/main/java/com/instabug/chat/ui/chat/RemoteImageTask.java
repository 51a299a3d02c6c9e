package com.instabug.chat.ui.chat;

import com.instabug.chat.model.Message;
import com.instabug.library.internal.storage.cache.AssetsCacheManager;
import com.instabug.library.model.AssetEntity;

/**
 * Fetches a message's remote video attachment through the assets cache; {@link MessageAssetBinding} shows it in
 * the message's row when it is ready.
 */
public class RemoteImageTask implements Runnable {

    public final MessageListAdapter adapter;
    public final Message message;
    public final MessageViewHolder holder;

    public RemoteImageTask(MessageListAdapter adapter, Message message, MessageViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void run() {
        String url = message.getAttachmentUrl();
        if (url == null) {
            return;
        }
        AssetEntity asset = AssetsCacheManager.createEmptyEntity(adapter.context, url, AssetEntity.AssetType.VIDEO);
        AssetsCacheManager.getAssetEntity(asset, new MessageAssetBinding(this));
    }
}
