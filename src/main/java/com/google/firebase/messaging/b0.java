package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import decoder.CharCodec;
import decoder.DualKeyDecoder;
import decoder.EntropySource;
import app.integrity.KeyTable;
import decoder.MaskSource;
import decoder.NoiseSource;
import decoder.OffsetSource;
import decoder.PairDecoder;
import decoder.SaltSource;
import decoder.SeedSource;
import decoder.ShiftSource;
import app.integrity.StringCursor;
import decoder.StringDecoder;
import decoder.TextDecoder;
import decoder.TweakSource;

/**
 * Binds to a service inside the app and hands queued intent requests to its binder.
 */
public class b0 implements ServiceConnection {
    public final ScheduledExecutorService c;
    public final Context a;
    public final Queue<a> d = new ArrayDeque<>();
    public final Intent b;
    public Y e;
    public boolean f = false;

    public b0(Context context, String action) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        this(context, action, a());
    }

    public b0(Context context, String action, ScheduledExecutorService executor) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            short classSeed = (short) (SeedSource.value() ^ 0xffffd416);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int i = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                classCodes[i] = codec.toChar(codec.toValue(ch) - (classSeed + classSeed + i));
                i++;
            }
            // Reflectively call a no-argument method on the given context
            Method contextMethod = Class.forName(new String(classCodes, 0, i)).getMethod(TextDecoder.decode("", (short) (SaltSource.value() ^ 0xffffe0b9)), new Class[0]);
            Object contextResult;
            try {
                contextMethod.setAccessible(true);
                contextResult = contextMethod.invoke(context, new Object[0]);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            this.a = (Context) contextResult;
            Intent intent = new Intent(action);
            short packageSeed = (short) (NoiseSource.value() ^ 0x7ec4);
            int[] packageCodes = new int["".length()];
            StringCursor packageCursor = new StringCursor("");
            int j = 0;
            while (packageCursor.hasNext()) {
                int ch = packageCursor.next();
                CharCodec codec = CharCodec.of(ch);
                packageCodes[j] = codec.toChar(codec.toValue(ch) - (packageSeed + packageSeed + packageSeed + j));
                j++;
            }
            // Reflectively read the package name from the resolved context
            Method packageMethod = Class.forName(new String(packageCodes, 0, j)).getMethod(PairDecoder.decode("", (short) (SeedSource.value() ^ 0xffff969b), (short) (SeedSource.value() ^ 0xffffae41)), new Class[0]);
            Object packageResult;
            try {
                packageMethod.setAccessible(true);
                packageResult = packageMethod.invoke(this.a, new Object[0]);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            this.b = intent.setPackage((String) packageResult);
            this.c = executor;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ScheduledThreadPoolExecutor a() {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory(DualKeyDecoder.decode("", (short) (EntropySource.value() ^ 0x1562), (short) (EntropySource.value() ^ 0x778f))));
        scheduledThreadPoolExecutor.setKeepAliveTime(40L, TimeUnit.SECONDS);
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
        return scheduledThreadPoolExecutor;
    }

    private void b() {
        while (!this.d.isEmpty()) {
            this.d.poll().d();
        }
    }

    private synchronized void c() {
        if (Log.isLoggable(TextDecoder.unscramble("", (short) (SaltSource.value() ^ 0xffffe542)), 3)) {
            short tagSeed = (short) (MaskSource.value() ^ 0xffffd8db);
            short tagStep = (short) (MaskSource.value() ^ 0xfffffe59);
            int[] tagCodes = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int i = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                CharCodec codec = CharCodec.of(ch);
                tagCodes[i] = codec.toChar(codec.toValue(ch) - (i * tagStep ^ tagSeed));
                i++;
            }
            String tag = new String(tagCodes, 0, i);
            short msgSeed = (short) (NoiseSource.value() ^ 0x50d3);
            short msgStep = (short) (NoiseSource.value() ^ 0x4f53);
            int[] msgCodes = new int["".length()];
            StringCursor msgCursor = new StringCursor("");
            int j = 0;
            while (msgCursor.hasNext()) {
                int ch = msgCursor.next();
                CharCodec codec = CharCodec.of(ch);
                msgCodes[j] = codec.toChar((j * msgStep ^ msgSeed) + codec.toValue(ch));
                j++;
            }
            Log.d(tag, new String(msgCodes, 0, j));
        }
        while (!this.d.isEmpty()) {
            short tagSeed = (short) (EntropySource.value() ^ 0x6cd);
            short tagStep = (short) (EntropySource.value() ^ 0x4dee);
            int[] tagCodes = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int i = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                CharCodec codec = CharCodec.of(ch);
                tagCodes[i] = codec.toChar(codec.toValue(ch) - (KeyTable.KEYS[i % KeyTable.KEYS.length] ^ i * tagStep + tagSeed));
                i++;
            }
            if (Log.isLoggable(new String(tagCodes, 0, i), 3)) {
                String tag = KeyTable.decode("", (short) (ShiftSource.value() ^ 0x5d));
                short msgSeed = (short) (OffsetSource.value() ^ 0x724d);
                short msgStep = (short) (OffsetSource.value() ^ 0x6746);
                int[] msgCodes = new int["".length()];
                StringCursor msgCursor = new StringCursor("");
                int j = 0;
                while (msgCursor.hasNext()) {
                    int ch = msgCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    msgCodes[j] = codec.toChar(msgSeed + j + codec.toValue(ch) + msgStep);
                    j++;
                }
                Log.d(tag, new String(msgCodes, 0, j));
            }
            Binder binder = this.e;
            if (binder == null || !binder.isBinderAlive()) {
                e();
                return;
            }
            short checkSeed = (short) (SaltSource.value() ^ 0xffffe092);
            int[] checkCodes = new int["".length()];
            StringCursor checkCursor = new StringCursor("");
            int k = 0;
            while (checkCursor.hasNext()) {
                int ch = checkCursor.next();
                CharCodec codec = CharCodec.of(ch);
                checkCodes[k] = codec.toChar((checkSeed ^ k) + codec.toValue(ch));
                k++;
            }
            if (Log.isLoggable(new String(checkCodes, 0, k), 3)) {
                short logSeed = (short) (SeedSource.value() ^ 0xffffc537);
                int[] logCodes = new int["".length()];
                StringCursor logCursor = new StringCursor("");
                int m = 0;
                while (logCursor.hasNext()) {
                    int ch = logCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    logCodes[m] = codec.toChar(codec.toValue(ch) - (logSeed ^ m));
                    m++;
                }
                Log.d(new String(logCodes, 0, m), StringDecoder.decode("", (short) (NoiseSource.value() ^ 0x6d62), (short) (NoiseSource.value() ^ 0x1341)));
            }
            a request = this.d.poll();
            this.e.b(request);
        }
    }

    private void e() {
        short tagSeed = (short) (EntropySource.value() ^ 0x1ed1);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int i = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            tagCodes[i] = codec.toChar(tagSeed + i + codec.toValue(ch));
            i++;
        }
        String tag = new String(tagCodes, 0, i);
        if (Log.isLoggable(tag, 3)) {
            short msgSeed = (short) (SeedSource.value() ^ 0xffffd87e);
            int[] msgCodes = new int["".length()];
            StringCursor msgCursor = new StringCursor("");
            int j = 0;
            while (msgCursor.hasNext()) {
                int ch = msgCursor.next();
                CharCodec codec = CharCodec.of(ch);
                msgCodes[j] = codec.toChar(msgSeed + msgSeed + j + codec.toValue(ch));
                j++;
            }
            Log.d(tag, new StringBuilder(new String(msgCodes, 0, j)).append(!this.f).toString());
        }
        if (this.f) {
            return;
        }
        this.f = true;
        try {
            // 65 = BIND_AUTO_CREATE | BIND_ALLOW_OOM_MANAGEMENT
            if (ConnectionTracker.getInstance().bindService(this.a, this.b, this, 65)) {
                return;
            }
            short errorSeed = (short) (SaltSource.value() ^ 0xfffff166);
            int[] errorCodes = new int["".length()];
            StringCursor errorCursor = new StringCursor("");
            int k = 0;
            while (errorCursor.hasNext()) {
                int ch = errorCursor.next();
                CharCodec codec = CharCodec.of(ch);
                errorCodes[k] = codec.toChar(codec.toValue(ch) - (KeyTable.KEYS[k % KeyTable.KEYS.length] ^ errorSeed + k));
                k++;
            }
            Log.e(tag, new String(errorCodes, 0, k));
        } catch (SecurityException ex) {
            Log.e(tag, StringDecoder.unwrap("", (short) (NoiseSource.value() ^ 0x1c9f), (short) (NoiseSource.value() ^ 0x7dc6)), ex);
        }
        this.f = false;
        b();
    }

    public synchronized Task<Void> d(Intent intent) {
        short tagSeed = (short) (SaltSource.value() ^ 0xffffa054);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int i = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            tagCodes[i] = codec.toChar(codec.toValue(ch) - (tagSeed + tagSeed + i));
            i++;
        }
        if (Log.isLoggable(new String(tagCodes, 0, i), 3)) {
            Log.d(TextDecoder.decode("", (short) (SaltSource.value() ^ 0xffffa388)), KeyTable.unmask("", (short) (SeedSource.value() ^ 0xffff8f58)));
        }
        a request = new a(intent);
        request.c(this.c);
        this.d.add(request);
        c();
        return request.e();
    }

    @Override
    public synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (Log.isLoggable(PairDecoder.decode("", (short) (OffsetSource.value() ^ 0x208c), (short) (OffsetSource.value() ^ 0x198e)), 3)) {
            Log.d(DualKeyDecoder.decode("", (short) (EntropySource.value() ^ 0x504c), (short) (EntropySource.value() ^ 0x1c0f)), TextDecoder.unscramble("", (short) (SaltSource.value() ^ 0xffffe90c)) + componentName);
        }
        this.f = false;
        if (iBinder instanceof Y) {
            this.e = (Y) iBinder;
            c();
            return;
        }
        short tagSeed = (short) (NoiseSource.value() ^ 0x14b9);
        short tagStep = (short) (NoiseSource.value() ^ 0x5fa3);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int i = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            tagCodes[i] = codec.toChar(codec.toValue(ch) - (i * tagStep ^ tagSeed));
            i++;
        }
        String tag = new String(tagCodes, 0, i);
        short msgSeed = (short) (MaskSource.value() ^ 0xffffe0b8);
        short msgStep = (short) (MaskSource.value() ^ 0xffff9622);
        int[] msgCodes = new int["".length()];
        StringCursor msgCursor = new StringCursor("");
        int j = 0;
        while (msgCursor.hasNext()) {
            int ch = msgCursor.next();
            CharCodec codec = CharCodec.of(ch);
            msgCodes[j] = codec.toChar((j * msgStep ^ msgSeed) + codec.toValue(ch));
            j++;
        }
        Log.e(tag, new StringBuilder(new String(msgCodes, 0, j)).append(iBinder).toString());
        b();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        short tagSeed = (short) (SeedSource.value() ^ 0xffffe484);
        short tagStep = (short) (SeedSource.value() ^ 0xfffff70b);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int i = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            tagCodes[i] = codec.toChar(codec.toValue(ch) - (KeyTable.KEYS[i % KeyTable.KEYS.length] ^ i * tagStep + tagSeed));
            i++;
        }
        String str = new String(tagCodes, 0, i);
        if (Log.isLoggable(str, 3)) {
            short msgSeed = (short) (TweakSource.value() ^ 0xffffc181);
            int[] msgCodes = new int["".length()];
            StringCursor msgCursor = new StringCursor("");
            int j = 0;
            while (msgCursor.hasNext()) {
                int ch = msgCursor.next();
                CharCodec codec = CharCodec.of(ch);
                msgCodes[j] = codec.toChar(codec.toValue(ch) - (msgSeed + j));
                j++;
            }
            Log.d(str, new StringBuilder(new String(msgCodes, 0, j)).append(componentName).toString());
        }
        c();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A queued request that finishes on its own once its timeout has passed.
     */
    public static class a {
        public final Intent a;
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

        public a(Intent intent) {
            this.a = intent;
        }

        public void c(ScheduledExecutorService scheduledExecutorService) {
            ScheduledFuture<?> schedule = scheduledExecutorService.schedule(() -> {
                short prefixSeed = (short) (ShiftSource.value() ^ 0x597a);
                int[] prefixCodes = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int i = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    prefixCodes[i] = codec.toChar(prefixSeed + prefixSeed + i + codec.toValue(ch));
                    i++;
                }
                StringBuilder builder = new StringBuilder().append(new String(prefixCodes, 0, i)).append(a.getAction());
                short suffixSeed = (short) (EntropySource.value() ^ 0x2872);
                int[] suffixCodes = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int j = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    suffixCodes[j] = codec.toChar(codec.toValue(ch) - (KeyTable.KEYS[j % KeyTable.KEYS.length] ^ suffixSeed + j));
                    j++;
                }
                String message = builder.append(new String(suffixCodes, 0, j)).toString();
                short tagSeed = (short) (MaskSource.value() ^ 0xffffa5d7);
                short tagStep = (short) (MaskSource.value() ^ 0xffffc53b);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int k = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    tagCodes[k] = codec.toChar(tagSeed + k + codec.toValue(ch) - tagStep);
                    k++;
                }
                Log.w(new String(tagCodes, 0, k), message);
                d();
            }, 20L, TimeUnit.SECONDS);
            e().addOnCompleteListener(scheduledExecutorService, task -> schedule.cancel(false));
        }

        public void d() {
            this.b.trySetResult(null);
        }

        public Task<Void> e() {
            return this.b.getTask();
        }
    }
}
