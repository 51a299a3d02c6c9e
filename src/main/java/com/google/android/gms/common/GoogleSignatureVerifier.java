package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.util.AndroidUtilsLight;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.common.zzaf;
import com.google.android.gms.internal.common.zzaj;
import com.google.android.gms.internal.common.zzt;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.TextDecoder;

@KeepForSdk
@ShowFirstParty
public class GoogleSignatureVerifier {
    public static GoogleSignatureVerifier c;
    public volatile String b;
    public final Context a;

    public GoogleSignatureVerifier(@NonNull Context context) {
        try {
            short key = (short) (KeySource.nextKey() ^ 0x706);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int code = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forCode(code);
                codes[count] = decoder.toChar(decoder.codeOffset(code) - (key + count));
                count++;
            }
            Class<?> contextClass = Class.forName(new String(codes, 0, count));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            Method method = contextClass.getMethod(SecurityChecks.decodeString("", (short) (IntSource.nextInt() ^ 0xc83),
                    (short) (IntSource.nextInt() ^ 0x6036)), noTypes);
            Object value;
            try {
                method.setAccessible(true);
                value = method.invoke(context, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            a = (Context) value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final boolean a(PackageInfo info, boolean debugKeys) {
        if (info == null) {
            return false;
        }
        if (debugKeys) {
            boolean knownPackage = CertificateUtils.decryptStringShort("",
                    (short) (RegisterBank.getHashSeed() ^ 0xfffff4e8)).equals(info.packageName);
            if (!knownPackage) {
                short nameKey = (short) (RegisterBank.getHashSeed() ^ 0xffffe09a);
                int[] nameCodes = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameCount = 0;
                while (nameCursor.hasMore()) {
                    int code = nameCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    nameCodes[nameCount] = decoder.toChar(decoder.codeOffset(code) - (nameKey ^ nameCount));
                    nameCount++;
                }
                knownPackage = new String(nameCodes, 0, nameCount).equals(info.packageName);
            }
            if (knownPackage) {
                ApplicationInfo applicationInfo = info.applicationInfo;
                if (applicationInfo != null) {
                    String className = CertificateUtils.decryptString("",
                            (short) (SeedKeyProviderB.nextSeed() ^ 0x1044), (short) (SeedKeyProviderB.nextSeed() ^ 0x2146));
                    short fieldKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x2a43);
                    int[] fieldCodes = new int["".length()];
                    StringCursor fieldCursor = new StringCursor("");
                    int fieldCount = 0;
                    while (fieldCursor.hasMore()) {
                        int code = fieldCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCode(code);
                        fieldCodes[fieldCount] = decoder.toChar(fieldKey + fieldCount + decoder.codeOffset(code));
                        fieldCount++;
                    }
                    String fieldName = new String(fieldCodes, 0, fieldCount);
                    Object flags = null;
                    try {
                        Class<?> infoClass = Class.forName(className);
                        Field field;
                        if (1 != 0) {
                            field = infoClass.getField(fieldName);
                        } else {
                            field = infoClass.getDeclaredField(fieldName);
                        }
                        field.setAccessible(true);
                        flags = field.get(applicationInfo);
                    } catch (Throwable ignored) {
                    }
                    debugKeys = (((Integer) flags).intValue() & 0x81) != 0;
                } else {
                    debugKeys = false;
                }
            }
        }
        try {
            zzaj knownKeys = debugKeys ? s.c : s.b;
            int unused = AndroidUtilsLight.zza;
            zzt.zza(true);
            SigningInfo signingInfo = info.signingInfo;
            zzaj history;
            if (signingInfo != null && !signingInfo.hasMultipleSigners()
                    && signingInfo.getSigningCertificateHistory() != null) {
                int unusedConstant = zzaj.zzd;
                zzaf builder = new zzaf();
                Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
                for (Signature signature : signingCertificateHistory) {
                    builder.zzb(signature.toByteArray());
                }
                history = builder.zzd();
            } else {
                history = zzaj.zzj();
            }
            if (!history.isEmpty()) {
                List certificates = history.zzh();
                int size = certificates.size();
                for (int i = 0; i < size; i++) {
                    byte[] certificate = (byte[]) certificates.get(i);
                    Iterator iterator = knownKeys.listIterator(0);
                    while (iterator.hasNext()) {
                        if (Arrays.equals(certificate, (byte[]) iterator.next())) {
                            return true;
                        }
                    }
                }
                return false;
            }
            short messageKey = (short) (RandomSource3.nextInt() ^ 0xffffa1ea);
            int[] messageCodes = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageCount = 0;
            while (messageCursor.hasMore()) {
                int code = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCode(code);
                messageCodes[messageCount] = decoder.toChar(messageKey + messageKey + messageCount + decoder.codeOffset(code));
                messageCount++;
            }
            throw new IllegalArgumentException(new String(messageCodes, 0, messageCount));
        } catch (IllegalArgumentException e) {
            // Falls back to the legacy signature check below.
        }
        short tagKey = (short) (RandomSource3.nextInt() ^ 0xffffc2e1);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagCount = 0;
        while (tagCursor.hasMore()) {
            int code = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            tagCodes[tagCount] = decoder.toChar(decoder.codeOffset(code)
                    - (KeyTable.keys[tagCount % KeyTable.keys.length] ^ tagKey + tagCount));
            tagCount++;
        }
        Log.i(new String(tagCodes, 0, tagCount),
                CertificateUtils.decryptStringAlt("",
                (short) (KeySource.nextKey() ^ 0x568d), (short) (KeySource.nextKey() ^ 0x64d0)));
        return (debugKeys ? c(info, s.a) : c(info, s.a[0])) != null;
    }

    private final zzy b(String packageName, boolean unusedFlag, boolean unusedOption) throws Throwable {
        short missingKey = (short) (KeySource.nextKey() ^ 0x1519);
        int[] missingCodes = new int["".length()];
        StringCursor missingCursor = new StringCursor("");
        int missingCount = 0;
        while (missingCursor.hasMore()) {
            int code = missingCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            missingCodes[missingCount] = decoder.toChar(decoder.codeOffset(code) - (missingKey + missingKey + missingCount));
            missingCount++;
        }
        String notFoundMessage = new String(missingCodes, 0, missingCount);
        if (packageName == null) {
            return zzy.c(notFoundMessage);
        }
        if (!packageName.equals(this.b)) {
            r lookup = t.a;
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            boolean enabled;
            try {
                t.b();
                enabled = t.g.zzg();
            } catch (DynamiteModule.LoadingException | RemoteException e) {
                Log.e(MiscUtil.decodeText("", (short) (IntSource.nextInt() ^ 0x748)),
                        KeyTable.decodeLabel("", (short) (RegisterBank.getHashSeed() ^ 0xffffeba9)), e);
                enabled = false;
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
            zzy result;
            if (enabled) {
                u query = new u(null);
                query.a(packageName);
                query.b(GooglePlayServicesUtilLight.honorsDebugCertificates(this.a));
                query.c(true);
                result = t.c(query.d());
            } else {
                PackageInfo info;
                try {
                    Context context = this.a;
                    Class<?> contextClass = Class.forName(ApkSignatureUtils.decodeString("",
                            (short) (SeededRandom.nextInt3() ^ 0x5c00), (short) (SeededRandom.nextInt3() ^ 0x482b)));
                    Class[] noTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short getterKey = (short) (RandomSource3.nextInt() ^ 0xffffcc1a);
                    short getterOffset = (short) (RandomSource3.nextInt() ^ 0xffffb00e);
                    int[] getterCodes = new int["".length()];
                    StringCursor getterCursor = new StringCursor("");
                    int getterCount = 0;
                    while (getterCursor.hasMore()) {
                        int code = getterCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCode(code);
                        getterCodes[getterCount] = decoder.toChar(decoder.codeOffset(code) - (getterKey + getterCount) - getterOffset);
                        getterCount++;
                    }
                    Method getterMethod = contextClass.getMethod(new String(getterCodes, 0, getterCount), noTypes);
                    Object managerValue;
                    try {
                        getterMethod.setAccessible(true);
                        managerValue = getterMethod.invoke(context, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    PackageManager manager = (PackageManager) managerValue;
                    short managerKey = (short) (RandomSource2.nextInt() ^ 0xffffa75c);
                    int[] managerCodes = new int["".length()];
                    StringCursor managerCursor = new StringCursor("");
                    int managerCount = 0;
                    while (managerCursor.hasMore()) {
                        int code = managerCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCode(code);
                        managerCodes[managerCount] = decoder.toChar(managerKey + managerKey + managerKey + managerCount + decoder.codeOffset(code));
                        managerCount++;
                    }
                    Class<?> managerClass = Class.forName(new String(managerCodes, 0, managerCount));
                    Class[] infoTypes = new Class[2];
                    short stringKey = (short) (RegisterBank.getHashSeed() ^ 0xffffdec7);
                    short stringStep = (short) (RegisterBank.getHashSeed() ^ 0xffffbc4f);
                    int[] stringCodes = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int stringCount = 0;
                    while (stringCursor.hasMore()) {
                        int code = stringCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCode(code);
                        stringCodes[stringCount] = decoder.toChar(decoder.codeOffset(code) - (stringCount * stringStep ^ stringKey));
                        stringCount++;
                    }
                    infoTypes[0] = Class.forName(new String(stringCodes, 0, stringCount));
                    infoTypes[1] = int.class;
                    Object[] infoArgs = new Object[]{packageName, 134217792};
                    short infoKey = (short) (RandomSource.nextInt() ^ 0xfffffc8f);
                    short infoStep = (short) (RandomSource.nextInt() ^ 0xffffe267);
                    int[] infoCodes = new int["".length()];
                    StringCursor infoCursor = new StringCursor("");
                    int infoCount = 0;
                    while (infoCursor.hasMore()) {
                        int code = infoCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCode(code);
                        infoCodes[infoCount] = decoder.toChar((infoCount * infoStep ^ infoKey) + decoder.codeOffset(code));
                        infoCount++;
                    }
                    Method infoMethod = managerClass.getMethod(new String(infoCodes, 0, infoCount), infoTypes);
                    Object infoValue;
                    try {
                        infoMethod.setAccessible(true);
                        infoValue = infoMethod.invoke(manager, infoArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    info = (PackageInfo) infoValue;
                } catch (PackageManager.NameNotFoundException e) {
                    StringBuilder stringBuilder = new StringBuilder(CertUtils.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffffb89e)));
                    stringBuilder.append(packageName);
                    return zzy.d(stringBuilder.toString(), e);
                }
                boolean honorsDebugCertificates = GooglePlayServicesUtilLight.honorsDebugCertificates(this.a);
                if (info == null) {
                    result = zzy.c(notFoundMessage);
                } else {
                    Signature[] signatures = info.signatures;
                    if (signatures != null && signatures.length == 1) {
                        p signature = new p(info.signatures[0].toByteArray());
                        String installedName = info.packageName;
                        result = t.d(installedName, signature, honorsDebugCertificates, false);
                        if (result.a) {
                            ApplicationInfo applicationInfo = info.applicationInfo;
                            if (applicationInfo != null) {
                                short classKey = (short) (RandomSource.nextInt() ^ 0xffffa1c9);
                                short classStep = (short) (RandomSource.nextInt() ^ 0xffffb378);
                                int[] classCodes = new int["".length()];
                                StringCursor classCursor = new StringCursor("");
                                int classCount = 0;
                                while (classCursor.hasMore()) {
                                    int code = classCursor.nextChar();
                                    CharDecoder decoder = CharDecoder.forCode(code);
                                    classCodes[classCount] = decoder.toChar(decoder.codeOffset(code)
                                            - (KeyTable.keys[classCount % KeyTable.keys.length] ^ classCount * classStep + classKey));
                                    classCount++;
                                }
                                String className = new String(classCodes, 0, classCount);
                                String fieldName = KeyTable.decodeKey("",
                                        (short) (RandomSource2.nextInt() ^ 0xffff9ac6));
                                Object flags = null;
                                try {
                                    Class<?> infoClass = Class.forName(className);
                                    Field field;
                                    if (1 != 0) {
                                        field = infoClass.getField(fieldName);
                                    } else {
                                        field = infoClass.getDeclaredField(fieldName);
                                    }
                                    field.setAccessible(true);
                                    flags = field.get(applicationInfo);
                                } catch (Throwable ignored) {
                                }
                                if ((((Integer) flags).intValue() & 2) != 0 && t.d(installedName, signature, false, true).a) {
                                    short debugKey = (short) (SeededRandom.nextInt3() ^ 0x2476);
                                    short debugOffset = (short) (SeededRandom.nextInt3() ^ 0x8f);
                                    int[] debugCodes = new int["".length()];
                                    StringCursor debugCursor = new StringCursor("");
                                    int debugCount = 0;
                                    while (debugCursor.hasMore()) {
                                        int code = debugCursor.nextChar();
                                        CharDecoder decoder = CharDecoder.forCode(code);
                                        debugCodes[debugCount] = decoder.toChar(debugKey + debugCount + decoder.codeOffset(code) + debugOffset);
                                        debugCount++;
                                    }
                                    result = zzy.c(new String(debugCodes, 0, debugCount));
                                }
                            }
                        }
                    } else {
                        short signerKey = (short) (SeededRandom.nextInt3() ^ 0x3bed);
                        int[] signerCodes = new int["".length()];
                        StringCursor signerCursor = new StringCursor("");
                        int signerCount = 0;
                        while (signerCursor.hasMore()) {
                            int code = signerCursor.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(code);
                            signerCodes[signerCount] = decoder.toChar((signerKey ^ signerCount) + decoder.codeOffset(code));
                            signerCount++;
                        }
                        result = zzy.c(new String(signerCodes, 0, signerCount));
                    }
                }
            }
            if (result.a) {
                this.b = packageName;
            }
            return result;
        }
        return zzy.b();
    }

    public static o c(PackageInfo info, o... candidates) {
        Signature[] signatures = info.signatures;
        if (signatures != null) {
            if (signatures.length != 1) {
                short tagKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x2be3);
                short tagStep = (short) (SeedKeyProviderB.nextSeed() ^ 0x12a1);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagCount = 0;
                while (tagCursor.hasMore()) {
                    int code = tagCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    int offset = decoder.codeOffset(code);
                    tagCodes[tagCount] = decoder.toChar((KeyTable.keys[tagCount % KeyTable.keys.length] ^ tagKey + tagKey + tagCount * tagStep) + offset);
                    tagCount++;
                }
                Log.w(new String(tagCodes, 0, tagCount),
                        KeyTable.decodeHint("", (short) (SeedKeyProviderB.nextSeed() ^ 0x3a32)));
                return null;
            }
            p signature = new p(info.signatures[0].toByteArray());
            for (int i = 0; i < candidates.length; i++) {
                if (candidates[i].equals(signature)) {
                    return candidates[i];
                }
            }
        }
        return null;
    }

    @NonNull
    @KeepForSdk
    public static GoogleSignatureVerifier getInstance(@NonNull Context context) {
        Preconditions.checkNotNull(context);
        synchronized (GoogleSignatureVerifier.class) {
            if (c == null) {
                t.a(context);
                c = new GoogleSignatureVerifier(context);
            }
        }
        return c;
    }

    @KeepForSdk
    public boolean isGooglePublicSignedPackage(@NonNull PackageInfo packageInfo) {
        if (packageInfo == null) {
            return false;
        }
        if (a(packageInfo, false)) {
            return true;
        }
        if (a(packageInfo, true)) {
            if (GooglePlayServicesUtilLight.honorsDebugCertificates(this.a)) {
                return true;
            }
            Log.w(KeyTable.decodeAction("", (short) (RegisterBank.getHashSeed() ^ 0xffffaa7f)),
                    TextDecoder.decodeText("", (short) (IntSource.nextInt() ^ 0x331b)));
        }
        return false;
    }

    @KeepForSdk
    @ShowFirstParty
    public boolean isPackageGoogleSigned(@Nullable String str) throws Throwable {
        zzy verifyPackage = b(str, false, false);
        verifyPackage.e();
        return verifyPackage.a;
    }

    @KeepForSdk
    @ShowFirstParty
    public boolean isUidGoogleSigned(int uid) {
        try {
            Context context = this.a;
            short classKey = (short) (RandomSource.nextInt() ^ 0xfffff11a);
            short classOffset = (short) (RandomSource.nextInt() ^ 0xffffc1b8);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classCount = 0;
            while (classCursor.hasMore()) {
                int code = classCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCode(code);
                classCodes[classCount] = decoder.toChar(classKey + classCount + decoder.codeOffset(code) - classOffset);
                classCount++;
            }
            Class<?> cls = Class.forName(new String(classCodes, 0, classCount));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            Method getterMethod = cls.getMethod(KeyTable.decodeMessage("",
                    (short) (KeySource.nextKey() ^ 0x717c)), clsArr);
            Object managerValue;
            try {
                getterMethod.setAccessible(true);
                managerValue = getterMethod.invoke(context, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            PackageManager packageManager = (PackageManager) managerValue;
            short managerKey = (short) (RandomSource.nextInt() ^ 0xffffb609);
            int[] managerCodes = new int["".length()];
            StringCursor managerCursor = new StringCursor("");
            int managerCount = 0;
            while (managerCursor.hasMore()) {
                int code = managerCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCode(code);
                int offset = decoder.codeOffset(code);
                managerCodes[managerCount] = decoder.toChar((KeyTable.keys[managerCount % KeyTable.keys.length] ^ managerKey + managerKey + managerCount) + offset);
                managerCount++;
            }
            Class<?> cls2 = Class.forName(new String(managerCodes, 0, managerCount));
            Class[] clsArr2 = {int.class};
            Object[] objArr2 = {uid};
            short nextInt = (short) (SeededRandom.nextInt3() ^ 0x4c31);
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasMore()) {
                int code = stringCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCode(code);
                iArr[i] = decoder.toChar(decoder.codeOffset(code) - (nextInt + nextInt + nextInt + i));
                i++;
            }
            Method packagesMethod = cls2.getMethod(new String(iArr, 0, i), clsArr2);
            Object packagesValue;
            try {
                packagesMethod.setAccessible(true);
                packagesValue = packagesMethod.invoke(packageManager, objArr2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String[] strArr = (String[]) packagesValue;
            int length;
            zzy resultOfPackage;
            if (strArr != null && (length = strArr.length) != 0) {
                resultOfPackage = null;
                for (int i2 = 0; i2 < length; i2++) {
                    resultOfPackage = b(strArr[i2], false, false);
                    if (resultOfPackage.a) {
                        resultOfPackage.e();
                        return resultOfPackage.a;
                    }
                }
                Preconditions.checkNotNull(resultOfPackage);
            } else {
                short emptyKey = (short) (IntSource.nextInt() ^ 0x828);
                short emptyOffset = (short) (IntSource.nextInt() ^ 0x6301);
                int[] emptyCodes = new int["".length()];
                StringCursor emptyCursor = new StringCursor("");
                int emptyCount = 0;
                while (emptyCursor.hasMore()) {
                    int code = emptyCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    emptyCodes[emptyCount] = decoder.toChar(decoder.codeOffset(code) - (emptyKey + emptyCount) + emptyOffset);
                    emptyCount++;
                }
                resultOfPackage = zzy.c(new String(emptyCodes, 0, emptyCount));
            }
            resultOfPackage.e();
            return resultOfPackage.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
