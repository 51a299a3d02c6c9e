package io.fabric.sdk.android.services.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;
import io.fabric.sdk.android.services.persistence.PreferenceStore;
import io.fabric.sdk.android.services.persistence.PreferenceStoreImpl;

import reflect.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.SeedKeys;

public class AdvertisingInfoProvider {
    public final Context context;
    public final PreferenceStore preferenceStore;

    public AdvertisingInfoProvider(Context context) {
        this.context = context.getApplicationContext();
        short key = (short) (Prng.nextSeedInt() ^ 0x29cf);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[index] = mapper.fromCode(mapper.toCode(ch) - (key + key + key + index));
            index++;
        }
        String preferenceName = new String(codes, 0, index);
        this.preferenceStore = new PreferenceStoreImpl(context, preferenceName);
    }

    public AdvertisingInfo getAdvertisingInfo() {
        AdvertisingInfo cachedInfo = loadCachedAdvertisingInfo();
        if (isValidInfo(cachedInfo)) {
            Fabric.getLogger()
                    .d(SecureUtils.decode("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd166)),
                    CryptoHelper.decode("",
                    (short) (MersenneRandom.nextInt() ^ 0xffffd3b8), (short) (MersenneRandom.nextInt() ^ 0xfffff7cd)));
            refreshAdvertisingInfoInBackground(cachedInfo);
            return cachedInfo;
        }
        AdvertisingInfo resolvedInfo = resolveAdvertisingInfo();
        saveAdvertisingInfo(resolvedInfo);
        return resolvedInfo;
    }

    private void refreshAdvertisingInfoInBackground(AdvertisingInfo cachedInfo) {
        final AdvertisingInfo cachedAdvertisingInfo = cachedInfo;
        new Thread(new BackgroundPriorityRunnable() {
            @Override
            public void onRun() {
                AdvertisingInfo info = AdvertisingInfoProvider.this.resolveAdvertisingInfo();
                if (!cachedAdvertisingInfo.equals(info)) {
                    Logger logger = Fabric.getLogger();
                    short tagKey = (short) (RandomSource2.nextInt() ^ 0x1f1e);
                    short tagOffset = (short) (RandomSource2.nextInt() ^ 0x5914);
                    int[] tagCodes = new int["".length()];
                    TextCursor tagCursor = new TextCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        Mapper2 mapper = Mapper2.forChar(ch);
                        tagCodes[tagIndex] = mapper.fromCode(tagKey + tagIndex + mapper.toCode(ch) - tagOffset);
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    short messageKey = (short) (LongTable.initCursor() ^ 0x5dcd);
                    int[] messageCodes = new int[""
                            .length()];
                    TextCursor messageCursor = new TextCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        Mapper2 mapper = Mapper2.forChar(ch);
                        messageCodes[messageIndex] = mapper.fromCode((messageKey ^ messageIndex) + mapper.toCode(ch));
                        messageIndex++;
                    }
                    logger.d(tag, new String(messageCodes, 0, messageIndex));
                    AdvertisingInfoProvider.this.saveAdvertisingInfo(info);
                }
            }
        }).start();
    }

    private AdvertisingInfo resolveAdvertisingInfo() {
        AdvertisingInfo infoToReturn = createReflectionStrategy().getAdvertisingInfo();
        boolean valid = isValidInfo(infoToReturn);
        String tag = ProbeUtils.decode("", (short) (Prng.nextSeedInt() ^ 0x4761));
        if (!valid) {
            infoToReturn = createServiceStrategy().getAdvertisingInfo();
            if (!isValidInfo(infoToReturn)) {
                Fabric.getLogger()
                        .d(tag,
                        ApkUtils.decode("",
                        (short) (Entropy.nextInt() ^ 0x552b)));
            } else {
                Fabric.getLogger()
                        .d(tag,
                        CodeUtils.decode("",
                        (short) (MersenneRandom.nextInt() ^ 0xfffff710), (short) (MersenneRandom.nextInt() ^ 0xffff9384)));
            }
        } else {
            Logger logger = Fabric.getLogger();
            short key = (short) (RandomSource2.nextInt() ^ 0x1a0c);
            int[] codes = new int[""
                    .length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[index] = mapper.fromCode((key ^ index) + mapper.toCode(ch));
                index++;
            }
            logger.d(tag, new String(codes, 0, index));
        }
        return infoToReturn;
    }

    private boolean isValidInfo(AdvertisingInfo info) {
        return (info == null || TextUtils.isEmpty(info.advertisingId)) ? false : true;
    }

    private void saveAdvertisingInfo(AdvertisingInfo info) {
        boolean valid = isValidInfo(info);
        String prefKeyLimitAdTracking = ProbeUtils.decodeWithKeys("", (short) (RandomSource.seedValue() ^ 0xffffced2),
                (short) (RandomSource.seedValue() ^ 0xfffffc9f));
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff88e6);
        short step = (short) (MersenneRandom.nextInt() ^ 0xffffa6ab);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            int code = mapper.toCode(ch);
            short[] keys = KeyTable.KEYS;
            codes[index] = mapper.fromCode((keys[index % keys.length] ^ key + key + index * step) + code);
            index++;
        }
        String prefKeyAdvertisingId = new String(codes, 0, index);
        if (valid) {
            this.preferenceStore.save(this.preferenceStore.edit().putString(prefKeyAdvertisingId, info.advertisingId).putBoolean(prefKeyLimitAdTracking, info.limitAdTrackingEnabled));
        } else {
            this.preferenceStore.save(this.preferenceStore.edit().remove(prefKeyAdvertisingId).remove(prefKeyLimitAdTracking));
        }
    }

    public AdvertisingInfo loadCachedAdvertisingInfo() {
        SharedPreferences preferences = this.preferenceStore.get();
        short idKey = (short) (LongTable.initCursor() ^ 0x5833);
        short idOffset = (short) (LongTable.initCursor() ^ 0x44fb);
        int[] idCodes = new int["".length()];
        TextCursor idCursor = new TextCursor("");
        int idIndex = 0;
        while (idCursor.hasNext()) {
            int ch = idCursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            idCodes[idIndex] = mapper.fromCode(mapper.toCode(ch) - (idKey + idIndex) - idOffset);
            idIndex++;
        }
        String advertisingId = preferences.getString(new String(idCodes, 0, idIndex), "");
        SharedPreferences limitPreferences = this.preferenceStore.get();
        short limitKey = (short) (MersenneRandom.nextInt() ^ 0xffffd012);
        short limitOffset = (short) (MersenneRandom.nextInt() ^ 0xffffdae0);
        int[] limitCodes = new int["".length()];
        TextCursor limitCursor = new TextCursor("");
        int limitIndex = 0;
        while (limitCursor.hasNext()) {
            int ch = limitCursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            limitCodes[limitIndex] = mapper.fromCode(limitKey + limitIndex + mapper.toCode(ch) + limitOffset);
            limitIndex++;
        }
        boolean limitAdTrackingEnabled = limitPreferences.getBoolean(new String(limitCodes, 0, limitIndex), false);
        return new AdvertisingInfo(advertisingId, limitAdTrackingEnabled);
    }

    public AdvertisingInfoStrategy createReflectionStrategy() {
        return new AdvertisingInfoReflectionStrategy(this.context);
    }

    public AdvertisingInfoStrategy createServiceStrategy() {
        return new AdvertisingInfoServiceStrategy(this.context);
    }
}
