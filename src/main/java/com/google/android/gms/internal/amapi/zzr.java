package com.google.android.gms.internal.amapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.IntSource;
import app.integrity.KeyTable;

/** A ServiceConnection for the remote service. */
public final class zzr implements ServiceConnection {
    public final Context zza;
    public final zzo zzb;
    public final Executor zzc;

    @Nullable
    public zzaf zzd;

    public zzr(Context context, zzo listener) {
        this.zza = context;
        this.zzb = listener;
        zzc = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());
    }

    public static zzo zza(zzr connection) {
        return connection.zzb;
    }

    public static void zzb(zzr connection, zzaf service, String name) {
        try {
            String command = KeyTable.decode("", (short) (RandomSource3.seed() ^ 0xffff9146));
            Context context;
            try {
                context = connection.zza;
            } catch (Exception e) {
                connection.zzb.zzf(zzy.zzx, e);
                return;
            }
            short classKey = (short) (RandomSource2.seed() ^ 0xffffe316);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                classCodes[classLength] = decoder.fromValue(decoder.toValue(ch) - (KeyTable.TABLE[classLength % KeyTable.TABLE.length] ^ classKey + classLength));
                classLength++;
            }
            String className = new String(classCodes, 0, classLength);
            Class<?> type;
            Class<?>[] parameterTypes;
            Object[] arguments;
            try {
                type = Class.forName(className);
                parameterTypes = new Class[0];
                arguments = new Object[0];
            } catch (Exception e) {
                connection.zzb.zzf(zzy.zzx, e);
                return;
            }
            String methodName = CertificateUtils.decode("", (short) (SeededRandom.seed() ^ 0x7179), (short) (SeededRandom.seed() ^ 0x1384));
            BaseBundle bundle;
            try {
                // Calls the looked-up method on the context and passes its result to the service.
                Method method = type.getMethod(methodName, parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                bundle = service.zzc((String) result, command, new Bundle());
            } catch (Exception e) {
                connection.zzb.zzf(zzy.zzx, e);
                return;
            }
            String statusKey = KeyTable.unmask("", (short) (RandomSource2.seed() ^ 0xffffa49e));
            try {
                // -4 marks a missing status value.
                int status = bundle.getInt(statusKey, -4);
                if (status != -4) {
                    if (status != 0) {
                        connection.zzb.zze(zzy.zzx);
                        return;
                    }
                    connection.zzb.zzd(zzz.zza);
                    return;
                }
                connection.zzb.zze(zzy.zzy);
            } catch (Exception e) {
                connection.zzb.zzf(zzy.zzx, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        zzaf service = zzae.zza(iBinder);
        zzd = service;
        ListenableFuture checkInitializationResult;
        if (service == null) {
            checkInitializationResult = Futures.immediateVoidFuture();
        } else {
            short key = (short) (IntSource.seed() ^ 0x6851);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.toValue(ch);
                codes[length] = decoder.fromValue((KeyTable.TABLE[length % KeyTable.TABLE.length] ^ key + key + length) + value);
                length++;
            }
            String request = new String(codes, 0, length);
            checkInitializationResult = Futures.submit(new zzp(this, service, request), zzc);
        }
        Futures.addCallback(checkInitializationResult, new zzq(this), MoreExecutors.directExecutor());
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Log.i(/* tag= */KeyTable.unscramble("", (short) (SeedKeyProviderB.seed() ^ 0x42ba)),
                /* msg= */ApkSignatureUtils.decode("", (short) (SeedKeyProviderB.seed() ^ 0x605e), (short) (SeedKeyProviderB.seed() ^ 0x7455)));
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
