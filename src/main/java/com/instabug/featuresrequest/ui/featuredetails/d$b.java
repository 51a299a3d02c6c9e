package com.instabug.featuresrequest.ui.featuredetails;

import com.instabug.library.internal.storage.cache.AssetsCacheManager;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import app.integrity.ApkSignatureUtils;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.RandomSource3;

public class d$b implements AssetsCacheManager.OnDownloadFinished {
    public final d this$0;
    public final com.instabug.featuresrequest.models.a val$a;

    public d$b(d adapter, com.instabug.featuresrequest.models.a comment) {
        this.this$0 = adapter;
        this.val$a = comment;
    }

    @Override
    public void onFailed(Throwable t) {
        InstabugSDKLogger.e(KeyTable.unmask("", (short) (RandomSource3.seed() ^ 0xffffed28)),
                ApkSignatureUtils.decode("", (short) (RandomSource.seed() ^ 0xffffed7d),
                        (short) (RandomSource.seed() ^ 0xfffff522)), t);
    }

    @Override
    public void onSuccess(AssetEntity assetEntity) {
        PoolProvider.postMainThreadTask(new d$b$a(this, assetEntity));
    }
}
