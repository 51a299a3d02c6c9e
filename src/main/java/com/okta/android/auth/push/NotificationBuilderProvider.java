package com.okta.android.auth.push;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import javax.inject.Inject;

import integrity.KeyedStringDecoder;
import app.integrity.SeededRandom;

public class NotificationBuilderProvider {
    public final Context context;

    @Inject
    public NotificationBuilderProvider(Context context) {
        this.context = context;
    }

    public NotificationCompat.Builder get() {
        return new NotificationCompat.Builder(this.context, KeyedStringDecoder.decode("<;", (short) (SeededRandom.get() ^ 0x5078), (short) (SeededRandom.get() ^ 0x6897)));
    }
}
