package com.okta.android.auth.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.text.TextUtils;

import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil;
import com.okta.android.auth.security.unmanagedchecks.UnmanagedCheckType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

import app.reflect.Entropy;
import app.reflect.EntropyGate;
import app.reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.ProbeUtils;
import app.reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.SeedKeys;
import app.reflect.StringDecoder;
import app.reflect.TextCursor;

public class TamperDetectionManager {

    public static String TAG = "";
    public static final String RELEASE_CERT;
    public static final String DEBUG_CERT;

    private static String decodeInternal(String s, short key) {
        int[] res = new int[s.length()];
        TextCursor cursor = new TextCursor(s);
        int index = 0;
        while (cursor.hasNext()) {
            final int ptr = cursor.nextChar();
            final Mapper2 mapper = Mapper2.forIndex(ptr);
            res[index] = mapper.mapChar(mapper.widthOf(ptr) - (KeyTable.table[index % KeyTable.table.length] ^ (key + index)));
            index++;
        }
        return new String(res, 0, index);
    }

    static {
        short val1 = (short)(Prng.nextSeedInt() ^ 0x650b);
        TAG = decodeInternal("", val1);

        final short key0 = (short)(SeedKeys.cachedClassHashInt() ^ 0xffff919a);
        int[] _res0 = new int["".length()];
        TextCursor cursor0 = new TextCursor("");
        int _index0 = 0;
        while (cursor0.hasNext()) {
            final int ptr = cursor0.nextChar();
            final Mapper2 mapper = Mapper2.forIndex(ptr);
            final int charWidth = mapper.widthOf(ptr);
            final int i = _index0;
            _res0[i] = mapper.mapChar(charWidth + (KeyTable.table[i % KeyTable.table.length] ^ (key0 + key0 + _index0)));
            _index0++;
        }
        RELEASE_CERT = new String(_res0, 0, _index0);

        final short key1 = (short)(RandomSource.seedValue() ^ 0xffffcc74);
        int[] _res1 = new int["".length()];
        TextCursor cursor1 = new TextCursor("");
        int _index1 = 0;
        while (cursor1.hasNext()) {
            final int ptr = cursor1.nextChar();
            final Mapper2 mapper = Mapper2.forIndex(ptr);
            final int charWidth = mapper.widthOf(ptr);
            final int i = _index1;
            _res1[i] = mapper.mapChar(charWidth - (key1 + key1 + key1 + _index1));
            _index1++;
        }
        DEBUG_CERT = new String(_res1, 0, _index1);
    }

    @Inject
    public DigitalAISdkUtil digitalAISdkUtil;
    @Inject
    public Context context;

    @Inject
    public TamperDetectionManager() {}

    public boolean isAppRewrapped() {
        return protectedAppCheck();
    }

    private boolean protectedAppCheck() {
        final Boolean protectedAppCheck = digitalAISdkUtil.getSignalSync(UnmanagedCheckType.REPACKAGE, 1000L);
        if (protectedAppCheck == null) {
            OkLog.w(TAG, EntropyGate.decode("", (short) (Entropy.nextInt() ^ 0x207f)));
            return certHashCheck();
        }
        return protectedAppCheck;
    }

    private boolean certHashCheck() {
        final String certHash = getCurrentAppCertHash();
        short key0 = (short) (Entropy.nextInt() ^ 0x119f);
        final String s0 = "";
        String hash0 = ProbeUtils.decodeSingleKey(s0, key0);
        return !certHash.equals(hash0);
    }

    public String getCurrentAppCertHash() {
        String certHashString = "";
        try {
            PackageManager appPackageManager = context.getPackageManager();
            String packageName = context.getPackageName();

            short key0 = (short)(MersenneRandom.nextInt() ^ 0xffffddeb);
            final String s0 = "";
            short key1 = (short)(MersenneRandom.nextInt() ^ 0xffff84c7);
            int[] obfuscatedString0 = new int[s0.length()];

            TextCursor cursor0 = new TextCursor(s0);
            int ix = 0;
            final int charWidth = key0 + 0;
            while (cursor0.hasNext()) {
                final int ptr = cursor0.nextChar();
                final Mapper2 mapper0 = Mapper2.forIndex(ptr);
                obfuscatedString0[ix] = mapper0.mapChar(charWidth + ix + mapper0.widthOf(ptr) - key1);
                ix++;
            }

            Class<?> packageManager = Class.forName(new String(obfuscatedString0, 0, ix));
            Class<?>[] args = new Class<?>[2];

            short key2 = (short)(RandomSource2.nextInt() ^ 0x759);
            final String s1 = "";
            int[] obfuscatedString1 = new int[s1.length()];
            TextCursor cursor1 = new TextCursor(s1);
            int ixx = 0;
            while (cursor1.hasNext()) {
                final int ptr = cursor1.nextChar();
                final Mapper2 mapper1 = Mapper2.forIndex(ptr);
                obfuscatedString1[ixx] = mapper1.mapChar(mapper1.widthOf(ptr) + (key2 ^ ixx));
                ixx++;
            }
            args[0] = Class.forName(new String(obfuscatedString1, 0, ixx));
            args[1] = int.class; // flags

            final String methodName = ProbeUtils.decodeText("", (short) (RandomSource.seedValue() ^ 0xffffa1ce), (short) (RandomSource.seedValue() ^ 0xffffc127));
            Method getPackageInfoMethod = packageManager.getMethod(methodName, args);
            Object packageInfo;
            try {
                getPackageInfoMethod.setAccessible(true);
                packageInfo = getPackageInfoMethod.invoke(appPackageManager, packageName, PackageManager.GET_SIGNATURES);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            PackageInfo pInfo = (PackageInfo) packageInfo;
            String temp = null;
            if (pInfo.signatures != null && pInfo.signatures.length > 0 && pInfo.signatures[0] != null)
                temp = pInfo.signatures[0].toCharsString();
            if (!TextUtils.isEmpty(temp))
                certHashString = temp.trim();
            return certHashString;
        } catch (NameNotFoundException e) {
            OkLog.e(TAG, StringDecoder.decode("", (short) (Prng.nextSeedInt() ^ 0x2c1b), (short) (Prng.nextSeedInt() ^ 0x7fb5)), e);
            return certHashString;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
