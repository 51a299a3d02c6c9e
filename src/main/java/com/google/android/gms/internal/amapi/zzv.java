package com.google.android.gms.internal.amapi;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.DualKeyDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.KeyedDecoder;
import app.integrity.PairDecoder;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SaltDecoder;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.ShortCipher;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import app.integrity.TextCipher;

public final class zzv extends BroadcastReceiver {
    public static final Uri zza = Uri.parse(FileCacheUtilKt.decodeText("",
            (short) (IntSource.nextSeed() ^ 0x5afb)));
    public static final Uri zzb;
    public static final IntentFilter zze;
    @VisibleForTesting
    public static final long zzc;
    @VisibleForTesting
    public static final AtomicInteger zzd_2;
    public Long zzk;
    public boolean zzl;
    public File zzm;
    public zzl zzo;
    public boolean zzn_2 = false;
    public final Context zzf;
    public final Handler zzg;
    public final DownloadManager zzi;
    public final PackageManager zzh;
    public final String zzj;

    static {
        short uriKey = (short) (RandomSource.nextInt() ^ 0xffffb74e);
        int[] uriCodes = new int["".length()];
        StringCursor uriCursor = new StringCursor("");
        int uriCount = 0;
        while (uriCursor.hasMore()) {
            int ch = uriCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            uriCodes[uriCount] = decoder.decodeChar(decoder.getOffset(ch) - (uriKey + uriKey + uriKey + uriCount));
            uriCount++;
        }
        zzb = Uri.parse(new String(uriCodes, 0, uriCount));
        short filterKey1 = (short) (KeySource.nextKey() ^ 0x15b8);
        short filterKey2 = (short) (KeySource.nextKey() ^ 0x6f7c);
        int[] filterCodes = new int["".length()];
        StringCursor filterCursor = new StringCursor("");
        int filterCount = 0;
        while (filterCursor.hasMore()) {
            int ch = filterCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            filterCodes[filterCount] = decoder.decodeChar(decoder.getOffset(ch) - (filterKey1 + filterCount) + filterKey2);
            filterCount++;
        }
        String filterName = new String(filterCodes, 0, filterCount);
        zze = new IntentFilter(filterName);
        zzc = TimeUnit.MILLISECONDS.convert(10L, TimeUnit.HOURS);
        zzd_2 = new AtomicInteger(0);
    }

    public zzv(Context context, Handler handler) {
        try {
            this.zzf = context;
            this.zzg = handler;
            short argumentKey1 = (short) (RandomSource3.nextInt2() ^ 0xffffef12);
            short argumentKey2 = (short) (RandomSource3.nextInt2() ^ 0xffffb0a5);
            int[] argumentCodes = new int["".length()];
            StringCursor argumentCursor = new StringCursor("");
            int argumentCount = 0;
            while (argumentCursor.hasMore()) {
                int ch = argumentCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                argumentCodes[argumentCount] = decoder.decodeChar(decoder.getOffset(ch) - (argumentKey1 + argumentCount) - argumentKey2);
                argumentCount++;
            }
            String argument = new String(argumentCodes, 0, argumentCount);
            short classKey = (short) (RandomSource.nextInt() ^ 0xffff935a);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classCount = 0;
            while (classCursor.hasMore()) {
                int ch = classCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                classCodes[classCount] = decoder.decodeChar(classKey + classKey + classKey + classCount + decoder.getOffset(ch));
                classCount++;
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classCount));
            Class[] parameterTypes = {Class.forName(SaltDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffcc5f),
                    (short) (RandomSource.nextInt() ^ 0xffff8b00)))};
            Object[] arguments = {argument};
            short methodKey1 = (short) (RandomSource3.nextInt2() ^ 0xffffcb30);
            short methodKey2 = (short) (RandomSource3.nextInt2() ^ 0xffff886e);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodCount = 0;
            while (methodCursor.hasMore()) {
                int ch = methodCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                methodCodes[methodCount] = decoder.decodeChar((methodCount * methodKey2 ^ methodKey1) + decoder.getOffset(ch));
                methodCount++;
            }
            Method method = contextClass.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            zzi = (DownloadManager) result;
            short ownerKey1 = (short) (RandomSource2.getEntropyInt() ^ 0xffff8fe1);
            short ownerKey2 = (short) (RandomSource2.getEntropyInt() ^ 0xffffe0c8);
            int[] ownerCodes = new int["".length()];
            StringCursor ownerCursor = new StringCursor("");
            int ownerCount = 0;
            while (ownerCursor.hasMore()) {
                int ch = ownerCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                ownerCodes[ownerCount] = decoder.decodeChar(decoder.getOffset(ch) - (KeyTable.keys[ownerCount % KeyTable.keys.length] ^ ownerCount * ownerKey2 + ownerKey1));
                ownerCount++;
            }
            Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerCount));
            Class[] noTypes = new Class[0];
            Object[] noArguments = new Object[0];
            Method getterMethod = ownerClass.getMethod(KeyTable.decodeValue("",
                    (short) (RandomSource3.nextInt2() ^ 0xffffe472)), noTypes);
            Object getterResult;
            try {
                getterMethod.setAccessible(true);
                getterResult = getterMethod.invoke(context, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            zzh = (PackageManager) getterResult;
            Object[] formatArguments = {zzd_2.getAndIncrement()};
            zzj = String.format(TextCipher.decode("",
                    (short) (RegisterBank.getHashSeed() ^ 0xffffc7c2), (short) (RegisterBank.getHashSeed() ^ 0xffffcbc5)), formatArguments);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static float zza(zzv receiver) {
        try {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(receiver.zzk);
            Cursor cursor = null;
            float progress;
            try {
                cursor = receiver.zzi.query(query);
                cursor.moveToFirst();
                String firstColumn = ShortCipher.decode("", (short) (RegisterBank.getHashSeed() ^ 0xffffdd01));
                int firstIndex = cursor.getColumnIndex(firstColumn);
                String secondColumn = CertUtils.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffffb8a4));
                int secondIndex = cursor.getColumnIndex(secondColumn);
                if (firstIndex != -1 && secondIndex != -1) {
                    int firstValue = cursor.getInt(firstIndex);
                    int secondValue = cursor.getInt(secondIndex);
                    if (secondValue > 0) {
                        progress = (float) firstValue / secondValue;
                    } else {
                        progress = 0.0F;
                    }
                } else {
                    short tagKey1 = (short) (RandomSource.nextInt() ^ 0xfffff37f);
                    short tagKey2 = (short) (RandomSource.nextInt() ^ 0xffff8c7c);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagCount = 0;
                    while (tagCursor.hasMore()) {
                        int ch = tagCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int offset = decoder.getOffset(ch);
                        tagCodes[tagCount] = decoder.decodeChar((KeyTable.keys[tagCount % KeyTable.keys.length] ^ tagKey1 + tagKey1 + tagCount * tagKey2) + offset);
                        tagCount++;
                    }
                    String tag = new String(tagCodes, 0, tagCount);
                    StringBuilder builder = new StringBuilder();
                    String prefix = KeyTable.decodeSuffix("",
                            (short) (KeySource.nextKey() ^ 0x9e2));
                    builder.append(prefix).append(firstIndex);
                    String separator = KeyTable.decodeLabel("",
                            (short) (SeededRandom.nextInt3() ^ 0x5d1e));
                    Log.e(tag, builder.append(separator).append(secondIndex).toString());
                    receiver.zzh(zzy.zzz);
                    progress = 0.0F;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (progress >= 0.0F) {
                return progress;
            }
            return 0.0F;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Handler zzb(zzv receiver) {
        return receiver.zzg;
    }

    public static void zzc(zzv receiver, zzy result) {
        receiver.zzh(result);
    }

    public static void zzd(zzv receiver, Long id) {
        try {
            if (id.equals(receiver.zzk)) {
                Cursor cursor = null;
                String tag;
                int firstValue;
                int secondValue;
                try {
                    cursor = receiver.zzi.query(new DownloadManager.Query().setFilterById(receiver.zzk.longValue()));
                    cursor.moveToFirst();
                    short firstKey = (short) (SeededRandom.nextInt3() ^ 0x5983);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstCount = 0;
                    while (firstCursor.hasMore()) {
                        int ch = firstCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        firstCodes[firstCount] = decoder.decodeChar(decoder.getOffset(ch) - (KeyTable.keys[firstCount % KeyTable.keys.length] ^ firstKey + firstCount));
                        firstCount++;
                    }
                    String firstColumn = new String(firstCodes, 0, firstCount);
                    int firstIndex = cursor.getColumnIndex(firstColumn);
                    short secondKey1 = (short) (RandomSource.nextInt() ^ 0xffffeded);
                    short secondKey2 = (short) (RandomSource.nextInt() ^ 0xffffb3b5);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondCount = 0;
                    while (secondCursor.hasMore()) {
                        int ch = secondCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        secondCodes[secondCount] = decoder.decodeChar(secondKey1 + secondCount + decoder.getOffset(ch) - secondKey2);
                        secondCount++;
                    }
                    String secondColumn = new String(secondCodes, 0, secondCount);
                    int secondIndex = cursor.getColumnIndex(secondColumn);
                    tag = KeyTable.decodeTag("", (short) (RandomSource2.getEntropyInt() ^ 0xffffb967));
                    if (firstIndex == -1 || secondIndex == -1) {
                        StringBuilder builder = new StringBuilder();
                        short prefixKey1 = (short) (IntSource.nextSeed() ^ 0x4a9c);
                        short prefixKey2 = (short) (IntSource.nextSeed() ^ 0x1a34);
                        int[] prefixCodes = new int[""
                                .length()];
                        StringCursor prefixCursor = new StringCursor("");
                        int prefixCount = 0;
                        while (prefixCursor.hasMore()) {
                            int ch = prefixCursor.nextChar();
                            CharDecoder decoder = CharDecoder.of(ch);
                            prefixCodes[prefixCount] = decoder.decodeChar(decoder.getOffset(ch) - (prefixCount * prefixKey2 ^ prefixKey1));
                            prefixCount++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixCount);
                        builder.append(prefix).append(firstIndex);
                        String separator = PairDecoder.decode("",
                                (short) (RegisterBank.getHashSeed() ^ 0xffffce3b), (short) (RegisterBank.getHashSeed() ^ 0xffffa355));
                        Log.e(tag, builder.append(separator).append(secondIndex).toString());
                        receiver.zzh(zzy.zzz);
                        return;
                    }
                    firstValue = cursor.getInt(firstIndex);
                    secondValue = cursor.getInt(secondIndex);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                if (firstValue != 8) {
                    Log.e(tag,
                            FileCacheUtilKt.decodeText("",
                            (short) (RandomSource2.getEntropyInt() ^ 0xfffff47a)) + secondValue
                            + KeyTable.decodeMessage("", (short) (SeededRandom.nextInt3() ^ 0x57bc)));
                    receiver.zzh(zzy.zzc);
                    return;
                }
                FileInputStream stream;
                try {
                    stream = new FileInputStream(receiver.zzm);
                } catch (IOException e) {
                    short errorKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffe1f3);
                    int[] errorCodes = new int["".length()];
                    StringCursor errorCursor = new StringCursor("");
                    int errorCount = 0;
                    while (errorCursor.hasMore()) {
                        int ch = errorCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        errorCodes[errorCount] = decoder.decodeChar(errorKey + errorKey + errorKey + errorCount + decoder.getOffset(ch));
                        errorCount++;
                    }
                    Log.e(tag, new String(errorCodes, 0, errorCount), e);
                    receiver.zzh(zzy.zzc);
                    return;
                }
                String openedMessage = DualKeyDecoder.decode("",
                        (short) (SeedKeyProviderB.getSeed() ^ 0x5cb), (short) (SeedKeyProviderB.getSeed() ^ 0x45f6));
                Log.i(tag, openedMessage);
                if (!receiver.zzl) {
                    receiver.zzl = true;
                    zzn owner = receiver.zzo.zza;
                    if (zzn.zzd(owner).zzb) {
                        zzn.zzb(owner).zza(zzz.zzd);
                    }
                    Log.i(tag,
                            CertUtils.decodeStringWithKeys("",
                            (short) (IntSource.nextSeed() ^ 0x5ba3), (short) (IntSource.nextSeed() ^ 0x3c40)));
                    zzn.zzp(owner, 0.25F);
                    zzn.zzm(owner, stream);
                    receiver.zzg();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static boolean zze(zzv receiver) {
        return receiver.zzl;
    }

    private final void zzg() {
        try {
            Log.i(StringDecoder.decode("", (short) (RegisterBank.getHashSeed() ^ 0xffffa5d3),
                    (short) (RegisterBank.getHashSeed() ^ 0xfffff0ca)),
                    KeyTable.decodeValue("", (short) (IntSource.nextSeed() ^ 0x9b)));
            Context context = this.zzf;
            short classKey1 = (short) (RandomSource3.nextInt2() ^ 0xffffce37);
            short classKey2 = (short) (RandomSource3.nextInt2() ^ 0xfffff888);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classCount = 0;
            while (classCursor.hasMore()) {
                int ch = classCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                classCodes[classCount] = decoder.decodeChar(classKey1 + classCount + decoder.getOffset(ch) + classKey2);
                classCount++;
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classCount));
            Class[] parameterTypes = new Class[1];
            short typeKey = (short) (KeySource.nextKey() ^ 0x5da8);
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeCount = 0;
            while (typeCursor.hasMore()) {
                int ch = typeCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                typeCodes[typeCount] = decoder.decodeChar((typeKey ^ typeCount) + decoder.getOffset(ch));
                typeCount++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeCount));
            Object[] arguments = {this};
            short methodKey = (short) (RegisterBank.getHashSeed() ^ 0xffffe691);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodCount = 0;
            while (methodCursor.hasMore()) {
                int ch = methodCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                methodCodes[methodCount] = decoder.decodeChar(decoder.getOffset(ch) - (methodKey ^ methodCount));
                methodCount++;
            }
            Method method = contextClass.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Long downloadId = this.zzk;
            if (downloadId != null) {
                zzi.remove(downloadId);
                this.zzk = null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private final void zzh(zzy result) {
        if (zzl) {
            return;
        }
        zzl = true;
        zzl owner = zzo;
        short tagKey1 = (short) (IntSource.nextSeed() ^ 0x6ba1);
        short tagKey2 = (short) (IntSource.nextSeed() ^ 0x798);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagCount = 0;
        while (tagCursor.hasMore()) {
            int ch = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int offset = decoder.getOffset(ch);
            tagCodes[tagCount] = decoder.decodeChar((KeyTable.keys[tagCount % KeyTable.keys.length] ^ tagKey1 + tagKey1 + tagCount * tagKey2) + offset);
            tagCount++;
        }
        Log.i(new String(tagCodes, 0, tagCount),
                KeyTable.decodeSuffix("",
                (short) (SeedKeyProviderB.getSeed() ^ 0x3cfe)));
        zzn.zzk(owner.zza, result);
        zzg();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            zzu task = new zzu(this, intent);
            Handler handler = this.zzg;
            short classKey = (short) (SeededRandom.nextInt3() ^ 0x30d0);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classCount = 0;
            while (classCursor.hasMore()) {
                int ch = classCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                classCodes[classCount] = decoder.decodeChar(classKey + classKey + classCount + decoder.getOffset(ch));
                classCount++;
            }
            Class<?> handlerClass = Class.forName(new String(classCodes, 0, classCount));
            Class[] parameterTypes = new Class[1];
            short typeKey = (short) (RandomSource.nextInt() ^ 0xffffb1a4);
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeCount = 0;
            while (typeCursor.hasMore()) {
                int ch = typeCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                typeCodes[typeCount] = decoder.decodeChar(decoder.getOffset(ch) - (KeyTable.keys[typeCount % KeyTable.keys.length] ^ typeKey + typeCount));
                typeCount++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeCount));
            Object[] arguments = {task};
            short methodKey1 = (short) (RandomSource.nextInt() ^ 0xffff95cb);
            short methodKey2 = (short) (RandomSource.nextInt() ^ 0xfffff161);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodCount = 0;
            while (methodCursor.hasMore()) {
                int ch = methodCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                methodCodes[methodCount] = decoder.decodeChar(methodKey1 + methodCount + decoder.getOffset(ch) - methodKey2);
                methodCount++;
            }
            Method method = handlerClass.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final void zzf(zzl owner, boolean useAltUri) {
        try {
            String tag = KeyTable.decodeTag("", (short) (RegisterBank.getHashSeed() ^ 0xfffffa04));
            this.zzn_2 = useAltUri;
            zzo = owner;
            if (Build.VERSION.SDK_INT >= 33) {
                Context context = this.zzf;
                IntentFilter filter = zzv.zze;
                Class<?> contextClass = Class.forName(FileCacheUtilKt.decodeText("",
                        (short) (RandomSource2.getEntropyInt() ^ 0xffffea08)));
                Class[] parameterTypes = {Class.forName(KeyTable.decodeMessage("",
                        (short) (RegisterBank.getHashSeed() ^ 0xffffd532))),
                        Class.forName(DualKeyDecoder.decode("",
                        (short) (SeededRandom.nextInt3() ^ 0x5051), (short) (SeededRandom.nextInt3() ^ 0x24fd))), int.class};
                Object[] arguments = {this, filter, 2};
                Method method = contextClass.getMethod(CertUtils.decodeStringWithKeys("",
                        (short) (IntSource.nextSeed() ^ 0x238f), (short) (IntSource.nextSeed() ^ 0x1e6b)), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } else {
                Context context = this.zzf;
                IntentFilter filter = zzv.zze;
                Class<?> contextClass = Class.forName(FileCacheUtilKt.decodeName("",
                        (short) (KeySource.nextKey() ^ 0x5d9b)));
                Class[] parameterTypes = new Class[2];
                short receiverKey1 = (short) (RandomSource.nextInt() ^ 0xffffe99f);
                short receiverKey2 = (short) (RandomSource.nextInt() ^ 0xffffdb5a);
                int[] receiverCodes = new int["".length()];
                StringCursor receiverCursor = new StringCursor("");
                int receiverCount = 0;
                while (receiverCursor.hasMore()) {
                    int ch = receiverCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    receiverCodes[receiverCount] = decoder.decodeChar(decoder.getOffset(ch) - (receiverCount * receiverKey2 ^ receiverKey1));
                    receiverCount++;
                }
                parameterTypes[0] = Class.forName(new String(receiverCodes, 0, receiverCount));
                short filterKey1 = (short) (RandomSource2.getEntropyInt() ^ 0xffffc54d);
                short filterKey2 = (short) (RandomSource2.getEntropyInt() ^ 0xffffa5bb);
                int[] filterCodes = new int["".length()];
                StringCursor filterCursor = new StringCursor("");
                int filterCount = 0;
                while (filterCursor.hasMore()) {
                    int ch = filterCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    filterCodes[filterCount] = decoder.decodeChar((filterCount * filterKey2 ^ filterKey1) + decoder.getOffset(ch));
                    filterCount++;
                }
                parameterTypes[1] = Class.forName(new String(filterCodes, 0, filterCount));
                Object[] arguments = {this, filter};
                Method method = contextClass.getMethod(StringDecoder.decode("",
                        (short) (KeySource.nextKey() ^ 0x7b04), (short) (KeySource.nextKey() ^ 0x5c1f)), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            Uri uri = null;
            // Picks the download address that matches the signing certificate of the looked-up package.
            lookup:
            {
                Signature[] apkContentsSigners;
                try {
                    PackageManager packageManager = this.zzh;
                    String targetName = KeyTable.decodeValue("",
                            (short) (RandomSource2.getEntropyInt() ^ 0xffffc664));
                    short managerKey1 = (short) (RandomSource3.nextInt2() ^ 0xffffca82);
                    short managerKey2 = (short) (RandomSource3.nextInt2() ^ 0xfffffec8);
                    int[] managerCodes = new int["".length()];
                    StringCursor managerCursor = new StringCursor("");
                    int managerCount = 0;
                    while (managerCursor.hasMore()) {
                        int ch = managerCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        managerCodes[managerCount] = decoder.decodeChar(managerKey1 + managerCount + decoder.getOffset(ch) + managerKey2);
                        managerCount++;
                    }
                    Class<?> managerClass = Class.forName(new String(managerCodes, 0, managerCount));
                    Class[] infoTypes = new Class[2];
                    infoTypes[0] = Class.forName(ShortCipher.decode("",
                            (short) (SeededRandom.nextInt3() ^ 0x3b6f)));
                    infoTypes[1] = int.class;
                    Object[] infoArguments = new Object[]{targetName, 134217728};
                    Method infoMethod = managerClass.getMethod(CertUtils.decodeString("",
                            (short) (RandomSource.nextInt() ^ 0xffffbcbd)), infoTypes);
                    Object info;
                    try {
                        infoMethod.setAccessible(true);
                        info = infoMethod.invoke(packageManager, infoArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    apkContentsSigners = ((PackageInfo) info).signingInfo.getApkContentsSigners();
                } catch (PackageManager.NameNotFoundException e) {
                    short errorKey = (short) (RegisterBank.getHashSeed() ^ 0xffff8ab1);
                    int[] errorCodes = new int["".length()];
                    StringCursor errorCursor = new StringCursor("");
                    int errorCount = 0;
                    while (errorCursor.hasMore()) {
                        int ch = errorCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        errorCodes[errorCount] = decoder.decodeChar(decoder.getOffset(ch) - (errorKey + errorKey + errorKey + errorCount));
                        errorCount++;
                    }
                    Log.e(tag, new String(errorCodes, 0, errorCount), e);
                    zzh(zzy.zza);
                    break lookup;
                }
                for (Signature signature : apkContentsSigners) {
                    Uri.Builder builder = Uri.parse(ShortCipher.decodeWithKeys("",
                            (short) (IntSource.nextSeed() ^ 0x448d), (short) (IntSource.nextSeed() ^ 0x6e95))).buildUpon();
                    String sdkValue = String.valueOf(Build.VERSION.SDK_INT);
                    short sdkKey = (short) (RegisterBank.getHashSeed() ^ 0xffff9a94);
                    int[] sdkCodes = new int["".length()];
                    StringCursor sdkCursor = new StringCursor("");
                    int sdkCount = 0;
                    while (sdkCursor.hasMore()) {
                        int ch = sdkCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        sdkCodes[sdkCount] = decoder.decodeChar(sdkKey + sdkCount + decoder.getOffset(ch));
                        sdkCount++;
                    }
                    builder.appendQueryParameter(new String(sdkCodes, 0, sdkCount), sdkValue);
                    String abiValue = Build.SUPPORTED_ABIS[0];
                    short abiKey = (short) (RandomSource3.nextInt2() ^ 0xffff928c);
                    int[] abiCodes = new int["".length()];
                    StringCursor abiCursor = new StringCursor("");
                    int abiCount = 0;
                    while (abiCursor.hasMore()) {
                        int ch = abiCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        abiCodes[abiCount] = decoder.decodeChar(abiKey + abiKey + abiCount + decoder.getOffset(ch));
                        abiCount++;
                    }
                    builder.appendQueryParameter(new String(abiCodes, 0, abiCount), abiValue);
                    boolean equals = signature.equals(zzd.zzb);
                    String parameterName = KeyedDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffd7b6));
                    if (equals) {
                        if (this.zzn_2) {
                            short valueKey1 = (short) (RandomSource3.nextInt2() ^ 0xffffac19);
                            short valueKey2 = (short) (RandomSource3.nextInt2() ^ 0xffff93b3);
                            int[] valueCodes = new int["".length()];
                            StringCursor valueCursor = new StringCursor("");
                            int valueCount = 0;
                            while (valueCursor.hasMore()) {
                                int ch = valueCursor.nextChar();
                                CharDecoder decoder = CharDecoder.of(ch);
                                valueCodes[valueCount] = decoder.decodeChar(valueKey1 + valueCount + decoder.getOffset(ch) - valueKey2);
                                valueCount++;
                            }
                            uri = builder.appendQueryParameter(parameterName, new String(valueCodes, 0, valueCount)).build();
                            break lookup;
                        }
                        uri = zza;
                        break lookup;
                    }
                    if (signature.equals(zzd.zza)) {
                        if (this.zzn_2) {
                            uri = builder.appendQueryParameter(parameterName,
                                    KeyTable.decodeTag("", (short) (KeySource.nextKey() ^ 0x9f6))).build();
                            break lookup;
                        }
                        uri = zzb;
                        break lookup;
                    }
                }
                Log.e(tag, FileCacheUtilKt.decodeText("",
                        (short) (IntSource.nextSeed() ^ 0x481c)));
                zzh(zzy.zzf);
            }
            if (uri == null) {
                return;
            }
            Handler handler = this.zzg;
            zzt delayedTask = new zzt(this);
            long delay = zzv.zzc;
            short handlerKey1 = (short) (RandomSource.nextInt() ^ 0xffffded6);
            short handlerKey2 = (short) (RandomSource.nextInt() ^ 0xffffccf8);
            int[] handlerCodes = new int["".length()];
            StringCursor handlerCursor = new StringCursor("");
            int handlerCount = 0;
            while (handlerCursor.hasMore()) {
                int ch = handlerCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                handlerCodes[handlerCount] = decoder.decodeChar(decoder.getOffset(ch) - (handlerKey1 + handlerCount) + handlerKey2);
                handlerCount++;
            }
            Class<?> handlerClass = Class.forName(new String(handlerCodes, 0, handlerCount));
            Class[] delayTypes = new Class[2];
            short taskKey1 = (short) (RandomSource3.nextInt2() ^ 0xffff8ed0);
            short taskKey2 = (short) (RandomSource3.nextInt2() ^ 0xffff87d2);
            int[] taskCodes = new int["".length()];
            StringCursor taskCursor = new StringCursor("");
            int taskCount = 0;
            while (taskCursor.hasMore()) {
                int ch = taskCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                taskCodes[taskCount] = decoder.decodeChar(decoder.getOffset(ch) - (taskKey1 + taskCount) - taskKey2);
                taskCount++;
            }
            delayTypes[0] = Class.forName(new String(taskCodes, 0, taskCount));
            delayTypes[1] = long.class;
            Object[] delayArguments = {delayedTask, delay};
            short delayKey = (short) (RegisterBank.getHashSeed() ^ 0xffff8881);
            int[] delayCodes = new int["".length()];
            StringCursor delayCursor = new StringCursor("");
            int delayCount = 0;
            while (delayCursor.hasMore()) {
                int ch = delayCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                delayCodes[delayCount] = decoder.decodeChar(delayKey + delayKey + delayKey + delayCount + decoder.getOffset(ch));
                delayCount++;
            }
            Method delayMethod = handlerClass.getMethod(new String(delayCodes, 0, delayCount), delayTypes);
            try {
                delayMethod.setAccessible(true);
                delayMethod.invoke(handler, delayArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context context = this.zzf;
            short contextKey1 = (short) (SeedKeyProviderB.getSeed() ^ 0x5c12);
            short contextKey2 = (short) (SeedKeyProviderB.getSeed() ^ 0xa3e);
            int[] contextCodes = new int["".length()];
            StringCursor contextCursor = new StringCursor("");
            int contextCount = 0;
            while (contextCursor.hasMore()) {
                int ch = contextCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                contextCodes[contextCount] = decoder.decodeChar(decoder.getOffset(ch) - (contextCount * contextKey2 ^ contextKey1));
                contextCount++;
            }
            Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextCount));
            Class[] noTypes = new Class[0];
            Object[] noArguments = new Object[0];
            Method contextMethod = contextClass.getMethod(PairDecoder.decode("", (short) (KeySource.nextKey() ^ 0x16e1),
                    (short) (KeySource.nextKey() ^ 0x36ac)), noTypes);
            Object contextResult;
            try {
                contextMethod.setAccessible(true);
                contextResult = contextMethod.invoke(context, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context targetContext = (Context) contextResult;
            short dirClassKey1 = (short) (KeySource.nextKey() ^ 0x5575);
            short dirClassKey2 = (short) (KeySource.nextKey() ^ 0x190e);
            int[] dirClassCodes = new int["".length()];
            StringCursor dirClassCursor = new StringCursor("");
            int dirClassCount = 0;
            while (dirClassCursor.hasMore()) {
                int ch = dirClassCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                dirClassCodes[dirClassCount] = decoder.decodeChar(decoder.getOffset(ch) - (KeyTable.keys[dirClassCount % KeyTable.keys.length] ^ dirClassCount * dirClassKey2 + dirClassKey1));
                dirClassCount++;
            }
            Class<?> dirClass = Class.forName(new String(dirClassCodes, 0, dirClassCount));
            Class[] dirTypes = new Class[1];
            short dirTypeKey = (short) (RandomSource3.nextInt2() ^ 0xffff9ca9);
            int[] dirTypeCodes = new int["".length()];
            StringCursor dirTypeCursor = new StringCursor("");
            int dirTypeCount = 0;
            while (dirTypeCursor.hasMore()) {
                int ch = dirTypeCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                dirTypeCodes[dirTypeCount] = decoder.decodeChar(decoder.getOffset(ch) - (dirTypeKey + dirTypeCount));
                dirTypeCount++;
            }
            dirTypes[0] = Class.forName(new String(dirTypeCodes, 0, dirTypeCount));
            Object[] dirArguments = {null};
            Method dirMethod = dirClass.getMethod(TextCipher.decode("",
                    (short) (SeededRandom.nextInt3() ^ 0x788), (short) (SeededRandom.nextInt3() ^ 0xb1c)), dirTypes);
            Object dirResult;
            try {
                dirMethod.setAccessible(true);
                dirResult = dirMethod.invoke(targetContext, dirArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String basePath = String.valueOf((File) dirResult);
            String fileName = this.zzj;
            (zzm = new File(basePath.concat(String.valueOf(fileName)))).getParentFile().mkdirs();
            DownloadManager.Request request = new DownloadManager.Request(uri).setDestinationUri(Uri.fromFile(zzm))
                    .setVisibleInDownloadsUi(false).setNotificationVisibility(2);
            zzk = zzi.enqueue(request);
            zzs followUpTask = new zzs(this, owner);
            Class<?> postClass = Class.forName(ShortCipher.decode("",
                    (short) (RandomSource2.getEntropyInt() ^ 0xffff88ba)));
            Class[] postTypes = {Class.forName(CertUtils.decodeString("", (short) (SeedKeyProviderB.getSeed() ^ 0x6f8a)))};
            Object[] postArguments = {followUpTask};
            short postKey1 = (short) (SeededRandom.nextInt3() ^ 0x625e);
            short postKey2 = (short) (SeededRandom.nextInt3() ^ 0x455c);
            int[] postCodes = new int["".length()];
            StringCursor postCursor = new StringCursor("");
            int postCount = 0;
            while (postCursor.hasMore()) {
                int ch = postCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                int offset = decoder.getOffset(ch);
                postCodes[postCount] = decoder.decodeChar((KeyTable.keys[postCount % KeyTable.keys.length] ^ postKey1 + postKey1 + postCount * postKey2) + offset);
                postCount++;
            }
            Method postMethod = postClass.getMethod(new String(postCodes, 0, postCount), postTypes);
            try {
                postMethod.setAccessible(true);
                postMethod.invoke(handler, postArguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
