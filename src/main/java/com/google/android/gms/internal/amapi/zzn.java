package com.google.android.gms.internal.amapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import java.io.InputStream;
import java.time.Instant;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzn {
    public zzo zzl;
    public zzac zzn;
    public final AtomicBoolean zzf = new AtomicBoolean(false);
    public final AtomicBoolean zzg = new AtomicBoolean(false);
    public final AtomicInteger zzi = new AtomicInteger(0);
    public final AtomicInteger zzj = new AtomicInteger(0);
    public final zzo zzk = new zzk(this);
    public final PackageInstaller zzh_2;
    public final ComponentName zza;
    public final Context zzb;
    public final Handler zzc;
    public final zzf zzd;
    public final zze zze;
    public zzg zzm;

    public zzn(ComponentName componentName, Context context, Handler handler) {
        try {
            // the reflective calls' class and method names are hidden (empty): they are the direct calls they name
            // (Context.getPackageManager(), PackageManager.getPackageInstaller())
            PackageManager packageManager = context.getPackageManager();
            zzh_2 = packageManager.getPackageInstaller();
            this.zza = componentName;
            this.zzb = context;
            this.zzc = handler;
            zzd = new zzf(context);
            zze = new zze(context);
            zzm = new zzg(zzh_2, zzk);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static zzf zza(zzn instance) {
        return instance.zzd;
    }

    public static zzo zzb(zzn instance) {
        return instance.zzk;
    }

    public static zzo zzc(zzn instance) {
        return instance.zzl;
    }

    public static zzac zzd(zzn instance) {
        return instance.zzn;
    }

    public static AtomicBoolean zze(zzn instance) {
        return instance.zzf;
    }

    public static AtomicBoolean zzf(zzn instance) {
        return instance.zzg;
    }

    public static AtomicInteger zzg(zzn instance) {
        return instance.zzj;
    }

    public static AtomicInteger zzh(zzn instance) {
        return instance.zzi;
    }

    public static void zzk(zzn instance, zzy report) {
        instance.zzk.zzb(report);
    }

    public static void zzl(zzn instance) {
        instance.zzr();
    }

    public static void zzm(zzn instance, InputStream inputStream) {
        zzo listener = instance.zzk;
        listener.zzd(zzz.zze);
        Log.i(CertificateUtils.decryptText("", (short) (RegisterBank.getHashSeed() ^ 0xffff9b98), (short) (RegisterBank.getHashSeed() ^ 0xffffc5bd)),
                KeyTable.decodeMessage("", (short) (KeySource.nextKey() ^ 0x53df)));
        if (instance.zzn.zzb) {
            Context context = instance.zzb;
            ComponentName componentName = instance.zza;
            Handler handler = instance.zzc;
            new zzx(context, componentName, handler).zzc(inputStream, new zzm(instance));
            return;
        }
        Context context = instance.zzb;
        ComponentName componentName = instance.zza;
        Handler handler = instance.zzc;
        new zzx(context, componentName, handler).zzc(inputStream, listener);
    }

    public static void zzn(zzn instance) {
        instance.zzj.incrementAndGet();
        instance.zzr();
    }

    public static void zzo(zzn instance) {
        try {
            instance.zzk.zzd(zzz.zzb);
            instance.zzi.incrementAndGet();
            Runnable task = () -> instance.zzs();
            Handler handler = instance.zzc;
            // the reflective call's class and method names are hidden (empty): it is the direct call they name
            // (the task posted with a 20000 ms delay)
            handler.postDelayed(task, 20000L);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void zzp(zzn instance, float progress) {
        instance.zzk.zzc(progress);
    }

    private final void zzr() {
        try {
            AtomicBoolean started = zzg;
            if (!started.get()) {
                started.set(true);
                if (zzm == null) {
                    PackageInstaller packageInstaller = this.zzh_2;
                    zzo listener = zzk;
                    zzm = new zzg(packageInstaller, listener);
                }
                this.zzh_2.registerSessionCallback(zzm);
                Context context = this.zzb;
                zzo listener = zzk;
                Intent intent = zzh.zza;
                zzr connection = new zzr(context, listener);
                // the reflective call's class and method names are hidden (empty): it is the direct call they name
                // (binding the store's service through the connection, flag 1: Context.BIND_AUTO_CREATE)
                context.bindService(intent, connection, 1);
                Handler handler = this.zzc;
                // Unless finished by then, drops the session callback and reports a failure.
                Runnable task = () -> {
                    if (!this.zzf.get()) {
                        this.zzh_2.unregisterSessionCallback(this.zzm);
                        this.zzk.zze(zzy.zzA);
                    }
                };
                // the reflective call's class and method names are hidden (empty): it is the direct call they name
                // (the time-out posted with a 120000 ms delay)
                handler.postDelayed(task, 120000L);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private final void zzs() {
        boolean started = zzg.get();
        String tag = CertificateUtils.decryptTag("", (short) (KeySource.nextKey() ^ 0x53f0));
        if (started) {
            short key = (short) (SeedKeyProviderB.nextInt() ^ 0x2fc4);
            int[] arrn = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int n = 0;
            while (stringCursor.hasMore()) {
                int ch = stringCursor.nextChar();
                CharDecoder charDecoder = CharDecoder.of(ch);
                arrn[n] = charDecoder.encode(charDecoder.decode(ch) - (key ^ n));
                n++;
            }
            Log.i(tag, new String(arrn, 0, n));
            return;
        }
        if (this.zzn.zza) {
            zzf info = this.zzd;
            if (info.zza() >= 82980000 && (info.zza() >= 84510000 || !this.zzn.zzb || !zze.zza())) {
                recentUpdate: {
                    try {
                        // Continues only when the last update is less than 10 minutes old and the version is above 83600000.
                        if (!Instant.now().minusMillis(info.zzb()).isBefore(Instant.ofEpochMilli(600000L))
                                || info.zza() <= 83600000) {
                            break recentUpdate;
                        }
                    } catch (IllegalArgumentException e) {
                        break recentUpdate;
                    }
                    Log.i(tag, CertificateUtils.decryptString("",
                            (short) (SeededRandom.nextInt3() ^ 0x7c76), (short) (SeededRandom.nextInt3() ^ 0x4d05)));
                    zzk.zzg();
                    return;
                }
                if (zzf.get()) {
                    short key = (short) (SeedKeyProviderB.nextInt() ^ 0x7d98);
                    int[] arrn = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int n = 0;
                    while (stringCursor.hasMore()) {
                        int ch = stringCursor.nextChar();
                        CharDecoder charDecoder = CharDecoder.of(ch);
                        arrn[n] = charDecoder.encode(key + n + charDecoder.decode(ch));
                        n++;
                    }
                    Log.i(tag, new String(arrn, 0, n));
                    zzk.zzg();
                    return;
                }
                Log.i(tag, KeyTable.decodeNotice("",
                        (short) (RandomSource.nextInt() ^ 0xffff8c6a)));
                zzr();
                return;
            }
        }
        short key = (short) (RegisterBank.getHashSeed() ^ 0xffff97ac);
        int[] arrn = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int n = 0;
        while (stringCursor.hasMore()) {
            int ch = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(ch);
            arrn[n] = charDecoder.encode(charDecoder.decode(ch) - (KeyTable.keys[n % KeyTable.keys.length] ^ key + n));
            n++;
        }
        Log.i(tag, new String(arrn, 0, n));
        if (zze.zza()) {
            Log.i(tag, CertificateUtils.decryptText("", (short) (IntSource.nextInt() ^ 0x5a6d),
                    (short) (IntSource.nextInt() ^ 0x74ba)));
            zzg.set(true);
            if (this.zzn.zzb) {
                zzk.zzd(zzz.zzd);
            }
            Context context = this.zzb;
            Handler handler = this.zzc;
            new zzv(context, handler).zzf(new zzl(this), this.zzn.zzb);
        }
    }

    public final void zzq(zzo listener, zzac config) {
        zzl = listener;
        zzn = config;
        zzs();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
