package com.crashlytics.android.answers;

import android.content.Context;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.Logger;
import io.fabric.sdk.android.services.events.EventsStorageListener;
import io.fabric.sdk.android.services.network.HttpRequestFactory;
import io.fabric.sdk.android.services.settings.AnalyticsSettingsData;

import java.util.concurrent.ScheduledExecutorService;

import app.reflect.ApkUtils;
import app.reflect.CodeUtils;
import app.reflect.Entropy;
import reflect.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.ProbeUtils;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectiveCalls;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class c_2 implements EventsStorageListener {
    public final Context b;
    public t h = new h();
    public final k f;
    public final ScheduledExecutorService g;
    public final d_2 c;
    public final HttpRequestFactory e;
    public final x d;
    public final Kit a;

    public c_2(Kit kit, Context context, d_2 filesManagerProvider, x sessionSettings, HttpRequestFactory requestFactory, ScheduledExecutorService executor, k analyticsConfig) {
        this.a = kit;
        this.b = context;
        this.c = filesManagerProvider;
        this.d = sessionSettings;
        this.e = requestFactory;
        this.g = executor;
        this.f = analyticsConfig;
    }

    public static x a(c_2 handler) {
        return handler.d;
    }

    public static d_2 b(c_2 handler) {
        return handler.c;
    }

    public static Kit c(c_2 handler) {
        return handler.a;
    }

    public static Context d(c_2 handler) {
        return handler.b;
    }

    public static HttpRequestFactory e(c_2 handler) {
        return handler.e;
    }

    public static k f(c_2 handler) {
        return handler.f;
    }

    private void i(Runnable runnable) {
        try {
            this.g.submit(runnable);
        } catch (Exception e) {
            Logger logger = Fabric.getLogger();
            short key = (short) (Entropy.seed() ^ 0x60f1);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes[index] = mapper.toChar((key ^ index) + mapper.fromChar(ch));
                index++;
            }
            logger.e(new String(codes, 0, index),
                    ProbeUtils.decode("", (short) (RandomSource.seed() ^ 0xffffea03), (short) (RandomSource.seed() ^ 0xffff9c0c)), e);
        }
    }

    private void j(Runnable runnable) {
        try {
            this.g.submit(runnable).get();
        } catch (Exception e) {
            Logger logger = Fabric.getLogger();
            short key = (short) (SeedSource.seed() ^ 0xffff8aef);
            short step = (short) (SeedSource.seed() ^ 0xffffbeba);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                int value = mapper.fromChar(ch);
                short[] keys = KeyTable.keys;
                codes[index] = mapper.toChar((keys[index % keys.length] ^ key + key + index * step) + value);
                index++;
            }
            String tag = new String(codes, 0, index);
            short messageKey = (short) (SeedSource.seed() ^ 0xffff8254);
            int[] messageCodes = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageIndex = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                messageCodes[messageIndex] = mapper.toChar(messageKey + messageKey + messageKey + messageIndex + mapper.fromChar(ch));
                messageIndex++;
            }
            logger.e(tag, new String(messageCodes, 0, messageIndex), e);
        }
    }

    public void g() {
        i(new Runnable() {
            public void run() {
                try {
                    t oldStrategy = c_2.this.h;
                    c_2.this.h = new h();
                    oldStrategy.deleteAllEvents();
                } catch (Exception e) {
                    Logger logger = Fabric.getLogger();
                    short key = (short) (RandomSource.seed() ^ 0xffff8660);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Mapper2 mapper = Mapper2.of(ch);
                        codes[index] = mapper.toChar(key + index + mapper.fromChar(ch));
                        index++;
                    }
                    logger.e(new String(codes, 0, index),
                            CodeUtils.decode("", (short) (SeedKeys.seed() ^ 0xffffe26d), (short) (SeedKeys.seed() ^ 0xffffe8e3)), e);
                }
            }
        });
    }

    public void h() {
        i(new Runnable() {
            public void run() {
                try {
                    v appLaunchEvent = c_2.this.d.a();
                    p filesManager = c_2.this.c.a();
                    filesManager.registerRollOverListener(c_2.this);
                    c_2.this.h = new i(c_2.this.a, c_2.this.b, c_2.this.g, filesManager, c_2.this.e, appLaunchEvent, c_2.this.f);
                } catch (Exception e) {
                    Logger logger = Fabric.getLogger();
                    short key = (short) (Entropy.seed() ^ 0x5618);
                    short step = (short) (Entropy.seed() ^ 0x64ab);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Mapper2 mapper = Mapper2.of(ch);
                        codes[index] = mapper.toChar((index * step ^ key) + mapper.fromChar(ch));
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    short messageKey = (short) (Entropy.seed() ^ 0x46bd);
                    short messageStep = (short) (Entropy.seed() ^ 0x267a);
                    int[] messageCodes = new int["".length()];
                    TextCursor messageCursor = new TextCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        Mapper2 mapper = Mapper2.of(ch);
                        int value = mapper.fromChar(ch);
                        short[] keys = KeyTable.keys;
                        messageCodes[messageIndex] = mapper.toChar((keys[messageIndex % keys.length] ^ messageKey + messageKey + messageIndex * messageStep) + value);
                        messageIndex++;
                    }
                    logger.e(tag, new String(messageCodes, 0, messageIndex), e);
                }
            }
        });
    }

    public void k() {
        i(new Runnable() {
            public void run() {
                try {
                    c_2.this.h.rollFileOver();
                } catch (Exception e) {
                    Logger logger = Fabric.getLogger();
                    String tag = ApkUtils.decode("", (short) (LongTable.seed() ^ 0x33e6),
                            (short) (LongTable.seed() ^ 0x303));
                    short key = (short) (SeedKeys.seed() ^ 0xffffd15d);
                    short offset = (short) (SeedKeys.seed() ^ 0xffff9fb5);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Mapper2 mapper = Mapper2.of(ch);
                        codes[index] = mapper.toChar(mapper.fromChar(ch) - (key + index) + offset);
                        index++;
                    }
                    logger.e(tag, new String(codes, 0, index), e);
                }
            }
        });
    }

    public void m(u.b_2 answersEvent) {
        l(answersEvent, false, false);
    }

    public void n(u.b_2 answersEvent) {
        l(answersEvent, false, true);
    }

    public void o(u.b_2 answersEvent) {
        l(answersEvent, true, false);
    }

    public void l(final u.b_2 answersEvent, boolean waitForWrite, final boolean rollOver) {
        Runnable task = new Runnable() {
            public void run() {
                try {
                    c_2.this.h.b(answersEvent);
                    if (rollOver) {
                        c_2.this.h.rollFileOver();
                    }
                } catch (Exception e) {
                    Logger logger = Fabric.getLogger();
                    short key = (short) (RandomSource.seed() ^ 0xffffe5bb);
                    short step = (short) (RandomSource.seed() ^ 0xffffe3a0);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Mapper2 mapper = Mapper2.of(ch);
                        codes[index] = mapper.toChar((index * step ^ key) + mapper.fromChar(ch));
                        index++;
                    }
                    logger.e(new String(codes, 0, index),
                            ProtocolUtils.decode("", (short) (SeedKeys.seed() ^ 0xffffbc6b), (short) (SeedKeys.seed() ^ 0xffffc444)), e);
                }
            }
        };
        if (waitForWrite) {
            j(task);
        } else {
            i(task);
        }
    }

    public void p(final AnalyticsSettingsData analyticsSettingsData, final String protocolAndHostOverride) {
        i(new Runnable() {
            public void run() {
                try {
                    c_2.this.h.a(analyticsSettingsData, protocolAndHostOverride);
                } catch (Exception e) {
                    Fabric.getLogger().e(ApkUtils.decodeSimple("", (short) (RandomSource2.seed() ^ 0x73de)),
                            CodeUtils.decode("", (short) (SeedKeys.seed() ^ 0xffffd1bb), (short) (SeedKeys.seed() ^ 0xffff994c)), e);
                }
            }
        });
    }

    public void onRollOver(String filePath) {
        i(new Runnable() {
            public void run() {
                try {
                    c_2.this.h.sendEvents();
                } catch (Exception e) {
                    Fabric.getLogger().e(ReflectiveCalls.decode("", (short) (SeedSource.seed() ^ 0xffff834d), (short) (SeedSource.seed() ^ 0xffff9457)),
                            ReflectiveCalls.decodeSimple("", (short) (MersenneRandom.seed() ^ 0xffffb42a)), e);
                }
            }
        });
    }
}
