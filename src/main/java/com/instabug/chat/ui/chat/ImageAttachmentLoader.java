package com.instabug.chat.ui.chat;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.BitmapUtils;

public class ImageAttachmentLoader implements Runnable {

    public final ImageAttachmentFragment fragment;

    public ImageAttachmentLoader(ImageAttachmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        BitmapUtils.loadBitmapForAsset(fragment.getActivity(), ImageAttachmentFragment.getImageSource(fragment),
                AssetEntity.AssetType.IMAGE, new BitmapReadyCallback(this));
    }
}
