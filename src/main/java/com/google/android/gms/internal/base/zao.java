package com.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class zao extends Handler {
    public final Looper a;

    public zao() throws Throwable {
        // Class and method names are decoded at runtime and invoked reflectively.
        Class<?> looperHolder = Class.forName(SecurityChecks.decodeString("", (short) (KeySource.getKey() ^ 0x6e17), (short) (KeySource.getKey() ^ 0x7e58)));
        Method getMainLooper = looperHolder.getDeclaredMethod(CertificateUtils.decryptStringShort("", (short) (RegisterBank.getHashSeed() ^ 0xffffa0a2)), new Class[0]);
        try {
            getMainLooper.setAccessible(true);
            this.a = (Looper) getMainLooper.invoke(null, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public zao(Looper mainLooper) {
        super(mainLooper);
        try {
            short key = (short) (IntSource.getValue() ^ 0x6716);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasMore()) {
                int nextChar = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(nextChar);
                codePoints[length] = decoder.toCodePoint(decoder.getOffset(nextChar) - (key ^ length));
                length++;
            }
            Class<?> looperHolder = Class.forName(new String(codePoints, 0, length));
            short base = (short) (SeededRandom.nextInt3() ^ 0xea5);
            short step = (short) (SeededRandom.nextInt3() ^ 0x6fc4);
            int[] nameCodePoints = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int nameLength = 0;
            while (cursor2.hasMore()) {
                int nextChar = cursor2.nextChar();
                CharDecoder decoder = CharDecoder.of(nextChar);
                int offset = decoder.getOffset(nextChar);
                nameCodePoints[nameLength] = decoder.toCodePoint((KeyTable.keys[nameLength % KeyTable.keys.length] ^ base + base + nameLength * step) + offset);
                nameLength++;
            }
            Method getMainLooper = looperHolder.getDeclaredMethod(new String(nameCodePoints, 0, nameLength), new Class[0]);
            try {
                getMainLooper.setAccessible(true);
                this.a = (Looper) getMainLooper.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public zao(Looper looper, Handler.Callback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        super(looper, callback);
        try {
            short key = (short) (IntSource.getValue() ^ 0x3486);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasMore()) {
                int nextChar = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(nextChar);
                codePoints[length] = decoder.toCodePoint(key + length + decoder.getOffset(nextChar));
                length++;
            }
            Class<?> looperHolder = Class.forName(new String(codePoints, 0, length));
            Method getMainLooper = looperHolder.getDeclaredMethod(KeyTable.decodeString("", (short) (KeySource.getKey() ^ 0x41fa)), new Class[0]);
            try {
                getMainLooper.setAccessible(true);
                this.a = (Looper) getMainLooper.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
