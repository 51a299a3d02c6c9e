package com.instabug.featuresrequest.ui.featuredetails;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.InstabugSDKLogger;

import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.ProbeUtils;
import app.reflect.TextCursor;

public class AssetDownloadTask implements Runnable{
    public final AssetEntity asset;
    public final AssetDownloadCallback owner;

    public AssetDownloadTask(AssetDownloadCallback owner, AssetEntity asset) {
        super();
        this.owner = owner;
        this.asset = asset;
    }

    @Override
    public void run() {
        owner.comment.setLocalAvatarPath(asset.getFile().getAbsolutePath());
        if (!asset.getFile().exists()) {
            short key = (short) (Prng.nextSeedInt() ^ 0xb94);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                chars[count] = mapper.write((key ^ count) + mapper.read(codePoint));
                count++;
            }
            InstabugSDKLogger.e(new String(chars, 0, count), ProbeUtils.decodeText("", (short) (Entropy.nextInt() ^ 0x2017), (short) (Entropy.nextInt() ^ 0x7573)));
        }
        owner.adapter.notifyDataSetChanged();
    }
}
