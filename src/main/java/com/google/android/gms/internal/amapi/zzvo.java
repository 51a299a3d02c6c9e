package com.google.android.gms.internal.amapi;

import android.content.Context;
import android.content.ServiceConnection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import integrity.TextDecoder;

public final class zzvo implements Function1 {

    public final Context zza;
    public final ServiceConnection zzb;

    public zzvo(Context context, ServiceConnection connection) {
        this.zza = context;
        this.zzb = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Throwable th = (Throwable) obj;
            try {
                Context ctx = zza;
                ServiceConnection conn = zzb;

                // Decodes the obfuscated class name
                short seed = (short) (SeedKeyProviderB.nextValue() ^ 0x90e);
                short step = (short) (SeedKeyProviderB.nextValue() ^ 0x6f74);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(ch);
                    codes[i] = decoder.fromValue((i * step ^ seed) + decoder.toValue(ch));
                    i++;
                }
                String className = new String(codes, 0, i);

                Class<?> clazz = Class.forName(className);
                Class<?>[] paramTypes = new Class[1];
                String paramTypeName = TextDecoder.decode("",
                        (short) (RandomSource.nextValue() ^ 0xffff88e8), (short) (RandomSource.nextValue() ^ 0xfffff950));
                paramTypes[0] = Class.forName(paramTypeName);
                Object[] args = new Object[1];
                args[0] = conn;
                String methodName = KeyTable.decode("", (short) (RegisterBank.nextValue() ^ 0xffffddc2));

                // Invokes the looked-up method on the context with the connection
                Method method = clazz.getMethod(methodName, paramTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(ctx, args);
                } catch (InvocationTargetException e2) {
                    throw e2.getCause();
                }
            } catch (IllegalArgumentException e) {
                zzvq.zzc()
                        .zze(StringDecoder.decode("",
                        (short) (IntSource.nextSeed() ^ 0x6e7d), (short) (IntSource.nextSeed() ^ 0x6b5e)), e);
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
