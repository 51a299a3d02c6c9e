package com.crashlytics.android.core;

import android.os.Looper;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import app.reflect.KeyTable;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;

// Wraps and logs exceptions thrown in Callables and Runnables submitted to the
// provided ExecutorService.
public class SafeExecutor {

    public final ExecutorService executorService;

    public SafeExecutor(ExecutorService executorService) {
        this.executorService = executorService;
    }

    /**
     * Submits a runnable and wraps it in a try/catch block.
     *
     * @return A future
     */
    public Future submitRunnable(final Runnable runnable) {
        try {
            return executorService.submit(new Runnable() {

                @Override
                public void run() {
                    try {
                        runnable.run();
                    } catch (Exception e) {
                        Logger logger = Fabric.getLogger();
                        // Decode the log tag.
                        short key = (short) (RandomSource.nextInt() ^ 0xffff91f1);
                        int[] codes = new int["".length()];
                        TextCursor cursor = new TextCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Mapper2 mapper = Mapper2.of(codePoint);
                            codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + length));
                            length++;
                        }
                        String tag = new String(codes, 0, length);
                        // Decode the log message.
                        short messageKey = (short) (SeedSource.nextSeedInt() ^ 0xffff8187);
                        int[] messageCodes = new int["".length()];
                        TextCursor messageCursor = new TextCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int codePoint = messageCursor.next();
                            Mapper2 mapper = Mapper2.of(codePoint);
                            messageCodes[messageLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (messageKey ^ messageLength));
                            messageLength++;
                        }
                        logger.e(tag, new String(messageCodes, 0, messageLength), e);
                    }
                }
            });
        } catch (RejectedExecutionException e) {
            Fabric.getLogger().d(ApkUtil.decodeString("", (short) (LongTable.initCursor() ^ 0x47ee)), ApkUtil.decodeName("", (short) (SeedSource.nextSeedInt() ^ 0xffffc152)));
            return null;
        }
    }

    /**
     * Submits a callable and wraps it in a try/catch block.
     *
     * @return A future
     */
    public Future submitCallable(final Callable callable) {
        try {
            return executorService.submit(new Callable() {
                @Override
                public Object call() {
                    try {
                        return callable.call();
                    } catch (Exception e) {
                        Fabric.getLogger().e(ReflectiveCalls.encodeString("", (short) (Entropy.nextInt() ^ 0x5ed3), (short) (Entropy.nextInt() ^ 0x4540)), ProtocolUtils.decodeText("", (short) (Prng.nextSeedInt() ^ 0x7ffd), (short) (Prng.nextSeedInt() ^ 0x39fb)), e);
                        return null;
                    }
                }
            });
        } catch (RejectedExecutionException e) {
            Logger logger = Fabric.getLogger();
            // Decode the log tag.
            short key = (short) (Entropy.nextInt() ^ 0x5616);
            short factor = (short) (Entropy.nextInt() ^ 0x5976);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int value = mapper.toIndex(codePoint);
                short[] keys = KeyTable.KEYS;
                codes[length] = mapper.fromIndex(value - (keys[length % keys.length] ^ length * factor + key));
                length++;
            }
            String tag = new String(codes, 0, length);
            // Decode the log message.
            short messageKey = (short) (SeedSource.nextSeedInt() ^ 0xffff9547);
            short messageOffset = (short) (SeedSource.nextSeedInt() ^ 0xffff9676);
            int[] messageCodes = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                messageCodes[messageLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (messageKey + messageLength) + messageOffset);
                messageLength++;
            }
            logger.d(tag, new String(messageCodes, 0, messageLength));
            return null;
        }
    }

    /**
     * Submits a callable and wraps it in a try/catch block. Blocks until the
     * future is resolved.
     *
     * @return An Object representing the return value of the future
     */
    public Object submitAndWait(Callable callable) {
        // Decode the log tag.
        short key = (short) (RandomSource.nextInt() ^ 0xffffb4d7);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int value = mapper.toIndex(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[length] = mapper.fromIndex(value - (keys[length % keys.length] ^ key + length));
            length++;
        }
        String msg = new String(codes, 0, length);
        try {
            Future future;
            if (Looper.getMainLooper() == Looper.myLooper()) {
                future = executorService.submit(callable);
                // Make sure we don't wait forever on the main thread.
                return future.get(4, TimeUnit.SECONDS);
            }

            future = executorService.submit(callable);
            return future.get();

        } catch (RejectedExecutionException e) {
            Logger logger = Fabric.getLogger();
            // Decode the log message.
            short messageKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffff9f02);
            int[] messageCodes = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                messageCodes[messageLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (messageKey + messageKey + messageKey + messageLength));
                messageLength++;
            }
            logger.d(msg, new String(messageCodes, 0, messageLength));
            return null;
        } catch (Exception e) {
            Logger logger = Fabric.getLogger();
            // Decode the log message.
            short messageKey = (short) (MersenneRandom.nextInt() ^ 0xffffdf77);
            int[] messageCodes = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int value = mapper.toIndex(codePoint);
                short[] keys = KeyTable.KEYS;
                messageCodes[messageLength] = mapper.fromIndex((keys[messageLength % keys.length] ^ messageKey + messageKey + messageLength) + value);
                messageLength++;
            }
            logger.e(msg, new String(messageCodes, 0, messageLength), e);
            return null;
        }
    }

}
