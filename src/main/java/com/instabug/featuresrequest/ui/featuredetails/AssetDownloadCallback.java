package com.instabug.featuresrequest.ui.featuredetails;

import com.instabug.featuresrequest.models.Comment;
import com.instabug.library.internal.storage.cache.AssetsCacheManager;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import app.reflect.CryptoHelper;
import decoder.KeyTable;
import app.reflect.Mapper2;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import app.reflect.Prng;

public class AssetDownloadCallback implements AssetsCacheManager.OnDownloadFinished{
    public final Comment comment;
    public final CommentsAdapter adapter;

    public AssetDownloadCallback(CommentsAdapter aThis, Comment comment) {
        super();
        adapter = aThis;
        this.comment = comment;
    }

    @Override
    public void onFailed(Throwable error) {
        short key = (short) (Prng.nextSeedInt() ^ 0x17c8);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int value = mapper.read(codePoint);
            short[] keys = KeyTable.KEYS;
            chars[count] = mapper.write((keys[count % keys.length] ^ key + key + count) + value);
            count++;
        }
        InstabugSDKLogger.e(new String(chars, 0, count), CryptoHelper.decodeString("", (short) (RandomSource2.nextInt() ^ 0x5558)), error);
    }

    @Override
    public void onSuccess(AssetEntity asset) {
        PoolProvider.postMainThreadTask(new AssetDownloadTask(this, asset));
    }
}
