package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.CharDecoder;
import integrity.KeySeed;
import app.integrity.KeyTable;
import integrity.MaskSeed;
import integrity.OffsetSeed;
import integrity.PairDecoder;
import integrity.SaltSeed;
import integrity.ShiftSeed;
import integrity.SingleDecoder;
import app.integrity.StringCursor;

@KeepForSdk
public final class UidVerifier {
    @KeepForSdk
    public static boolean isGooglePlayServicesUid(@NonNull Context context, int uid) {
        try {
            // Each loop below rebuilds an obfuscated string one code point at a time.
            short packageKey = (short) (KeySeed.value() ^ 0xfffff744);
            short packageStep = (short) (KeySeed.value() ^ 0xffff90c6);
            int[] packageChars = new int["".length()];
            StringCursor packageCursor = new StringCursor("");
            int packageLength = 0;
            while (packageCursor.hasNext()) {
                int encoded = packageCursor.next();
                CharDecoder decoder = CharDecoder.of(encoded);
                packageChars[packageLength] = decoder.fromValue(decoder.toValue(encoded) - (packageLength * packageStep ^ packageKey));
                packageLength++;
            }
            String packageName = new String(packageChars, 0, packageLength);
            if (uidHasPackageName(context, uid, packageName)) {
                short typeKey = (short) (MaskSeed.value() ^ 0x403e);
                short typeStep = (short) (MaskSeed.value() ^ 0x2e65);
                int[] typeChars = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int encoded = typeCursor.next();
                    CharDecoder decoder = CharDecoder.of(encoded);
                    typeChars[typeLength] = decoder.fromValue((typeLength * typeStep ^ typeKey) + decoder.toValue(encoded));
                    typeLength++;
                }
                Class<?> contextType = Class.forName(new String(typeChars, 0, typeLength));
                Class[] noParameters = new Class[0];
                Object[] noArguments = new Object[0];
                short getterKey = (short) (MaskSeed.value() ^ 0x21b4);
                short getterStep = (short) (MaskSeed.value() ^ 0x5a19);
                int[] getterChars = new int["".length()];
                StringCursor getterCursor = new StringCursor("");
                int getterLength = 0;
                while (getterCursor.hasNext()) {
                    int encoded = getterCursor.next();
                    CharDecoder decoder = CharDecoder.of(encoded);
                    getterChars[getterLength] = decoder.fromValue(decoder.toValue(encoded) - (KeyTable.keys[getterLength % KeyTable.keys.length] ^ getterLength * getterStep + getterKey));
                    getterLength++;
                }
                Method managerGetter = contextType.getMethod(new String(getterChars, 0, getterLength), noParameters);
                Object managerResult;
                try {
                    managerGetter.setAccessible(true);
                    managerResult = managerGetter.invoke(context, noArguments);
                } catch (InvocationTargetException invocationException) {
                    throw invocationException.getCause();
                }
                PackageManager packageManager = (PackageManager) managerResult;
                short managerTypeKey = (short) (MaskSeed.value() ^ 0x6c36);
                int[] managerTypeChars = new int["".length()];
                StringCursor managerTypeCursor = new StringCursor("");
                int managerTypeLength = 0;
                while (managerTypeCursor.hasNext()) {
                    int encoded = managerTypeCursor.next();
                    CharDecoder decoder = CharDecoder.of(encoded);
                    managerTypeChars[managerTypeLength] = decoder.fromValue(decoder.toValue(encoded) - (managerTypeKey + managerTypeLength));
                    managerTypeLength++;
                }
                String managerTypeName = new String(managerTypeChars, 0, managerTypeLength);
                Class<?> managerType = Class.forName(managerTypeName);
                Class[] infoParameters = new Class[2];
                String firstParameterTypeName = PairDecoder.decode("", (short) (SaltSeed.value() ^ 0xffff8840),
                        (short) (SaltSeed.value() ^ 0xffffdaff));
                infoParameters[0] = Class.forName(firstParameterTypeName);
                infoParameters[1] = int.class;
                Object[] infoArguments = new Object[]{packageName, 64};
                short infoKey = (short) (SaltSeed.value() ^ 0xffffb5a6);
                int[] infoChars = new int["".length()];
                StringCursor infoCursor = new StringCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int encoded = infoCursor.next();
                    CharDecoder decoder = CharDecoder.of(encoded);
                    infoChars[infoLength] = decoder.fromValue((infoKey ^ infoLength) + decoder.toValue(encoded));
                    infoLength++;
                }
                String infoMethodName = new String(infoChars, 0, infoLength);
                try {
                    Method infoGetter = managerType.getMethod(infoMethodName, infoParameters);
                    Object infoResult;
                    try {
                        infoGetter.setAccessible(true);
                        infoResult = infoGetter.invoke(packageManager, infoArguments);
                    } catch (InvocationTargetException invocationException) {
                        throw invocationException.getCause();
                    }
                    PackageInfo packageInfo = (PackageInfo) infoResult;
                    return GoogleSignatureVerifier.getInstance(context).isGooglePublicSignedPackage(packageInfo);
                } catch (PackageManager.NameNotFoundException notFound) {
                    String tag = SingleDecoder.decode("", (short) (OffsetSeed.value() ^ 0x2e4d));
                    if (Log.isLoggable(tag, 3)) {
                        short messageKey = (short) (ShiftSeed.value() ^ 0xfffffc90);
                        short messageStep = (short) (ShiftSeed.value() ^ 0xffffc618);
                        int[] messageChars = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int encoded = messageCursor.next();
                            CharDecoder decoder = CharDecoder.of(encoded);
                            int value = decoder.toValue(encoded);
                            messageChars[messageLength] = decoder.fromValue((KeyTable.keys[messageLength % KeyTable.keys.length] ^ messageKey + messageKey + messageLength * messageStep) + value);
                            messageLength++;
                        }
                        Log.d(tag, new String(messageChars, 0, messageLength));
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @TargetApi(19)
    @KeepForSdk
    public static boolean uidHasPackageName(@NonNull Context context, int uid, @NonNull String packageName) {
        return Wrappers.packageManager(context).zza(uid, packageName);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
