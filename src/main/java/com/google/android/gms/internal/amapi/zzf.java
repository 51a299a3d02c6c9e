package com.google.android.gms.internal.amapi;

import android.content.Context;
import android.content.pm.PackageManager;


import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzf {
    public final PackageManager zza;

    // Obtains the PackageManager from the context through reflection.
    public zzf(Context context) {
        try {
            // the reflective call's class and method names are hidden (empty): it is the direct call they name
            // (Context.getPackageManager())
            Object result = context.getPackageManager();
            zza = (PackageManager) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final long zzb() {
        try {
            PackageManager packageManager = this.zza;
            short argumentKey = (short) (RandomSource2.seed() ^ 0xffffc9cf);
            int[] argumentCodes = new int["".length()];
            StringCursor argumentCursor = new StringCursor("");
            int argumentLength = 0;
            while (argumentCursor.hasNext()) {
                int ch = argumentCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                argumentCodes[argumentLength] = decoder.toChar(decoder.toValue(ch) - (KeyTable.keys[argumentLength % KeyTable.keys.length] ^ argumentKey + argumentLength));
                argumentLength++;
            }
            String argument = new String(argumentCodes, 0, argumentLength);
            try {
                // the reflective call's class and method names are hidden (empty): it is the direct call they name
                // (a lookup by package name and flags that throws NameNotFoundException)
                return packageManager.getPackageInfo(argument, 0).lastUpdateTime;
            } catch (PackageManager.NameNotFoundException e) {
                short messageKey = (short) (RandomSource.seed() ^ 0xffffda30);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    messageCodes[messageLength] = decoder.toChar(decoder.toValue(ch) - (messageKey + messageKey + messageKey + messageLength));
                    messageLength++;
                }
                throw new IllegalArgumentException(new String(messageCodes, 0, messageLength), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final int zza() {
        try {
            PackageManager packageManager = this.zza;
            String argument = CertificateUtils.decode("", (short) (RandomSource.seed() ^ 0xffff96d6));
            try {
                // the reflective call's class and method names are hidden (empty): it is the direct call they name
                // (a lookup by package name and flags that throws NameNotFoundException)
                return packageManager.getPackageInfo(argument, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalArgumentException(KeyTable.decode("", (short) (SeededRandom.seed() ^ 0x751a)), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
