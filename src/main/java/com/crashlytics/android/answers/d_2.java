package com.crashlytics.android.answers;

import android.content.Context;
import android.os.Looper;

import io.fabric.sdk.android.services.common.SystemCurrentTimeProvider;
import io.fabric.sdk.android.services.events.GZIPQueueFileEventStorage;
import io.fabric.sdk.android.services.persistence.FileStore;

import java.io.IOException;

import app.reflect.CodeUtils;
import app.reflect.LongTable;
import app.reflect.Prng;
import app.reflect.ProbeUtils;
import app.reflect.SeedKeys;

public class d_2 {
    public final Context a;
    public final FileStore b;

    public d_2(Context context, FileStore fileStore) {
        this.a = context;
        this.b = fileStore;
    }

    public p a() throws IOException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(ProbeUtils.decode("", (short) (LongTable.seed() ^ 0x44c0), (short) (LongTable.seed() ^ 0x2568)));
        }
        return new p(this.a, new w(), new SystemCurrentTimeProvider(), new GZIPQueueFileEventStorage(this.a, this.b.getFilesDir(),
                CodeUtils.decode("", (short) (SeedKeys.seed() ^ 0xffffa48c), (short) (SeedKeys.seed() ^ 0xffff841f)),
                CodeUtils.decodeSimple("", (short) (Prng.seed() ^ 0xa34))));
    }
}
