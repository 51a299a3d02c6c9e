package com.instabug.featuresrequest.ui.featuredetails;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.InstabugSDKLogger;

import app.integrity.FileCacheUtilKt;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;

public class d$b$a implements Runnable {
    public final d$b this$1;
    public final AssetEntity val$a;

    public d$b$a(d$b callback, AssetEntity entity) {
        this.this$1 = callback;
        this.val$a = entity;
    }

    @Override
    public void run() {
        this$1.val$a.b(val$a.getFile().getAbsolutePath());
        if (!val$a.getFile().exists()) {
            InstabugSDKLogger.e(KeyTable.decode("", (short) (RandomSource3.seed() ^ 0xffffa727)),
                    FileCacheUtilKt.unmask("", (short) (RandomSource3.seed() ^ 0xffffd0a1)));
        }
        this$1.this$0.notifyDataSetChanged();
    }
}
