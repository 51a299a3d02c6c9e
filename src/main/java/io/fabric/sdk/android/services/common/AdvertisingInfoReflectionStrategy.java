package io.fabric.sdk.android.services.common;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesUtil;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;

import reflect.KeyTable;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;

public class AdvertisingInfoReflectionStrategy implements AdvertisingInfoStrategy {
    public final Context context;

    public AdvertisingInfoReflectionStrategy(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public AdvertisingInfo getAdvertisingInfo() {
        if (isGooglePlayServicesAvailable(this.context)) {
            return new AdvertisingInfo(fetchAdvertisingId(), isLimitAdTrackingEnabled());
        }
        return null;
    }

    private String fetchAdvertisingId() {
        String methodName = ProbeUtils.decodeWithKeys("", (short) (LongTable.initCursor() ^ 0x7792), (short) (LongTable.initCursor() ^ 0x7fda));
        try {
            return (String) AdvertisingIdClient.Info.class.getMethod(methodName).invoke(getAdvertisingIdInfo());
        } catch (Exception e) {
            Logger logger = Fabric.getLogger();
            short tagKey = (short) (Prng.nextSeedInt() ^ 0x243c);
            short tagStep = (short) (Prng.nextSeedInt() ^ 0x20b9);
            int[] tagCodes = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.KEYS;
                tagCodes[tagIndex] = mapper.fromCode((keys[tagIndex % keys.length] ^ tagKey + tagKey + tagIndex * tagStep) + code);
                tagIndex++;
            }
            String tag = new String(tagCodes, 0, tagIndex);
            short messageKey = (short) (SeedSource.nextSeedInt() ^ 0xffffdd97);
            int[] messageCodes = new int[""
                    .length()];
            TextCursor messageCursor = new TextCursor("");
            int messageIndex = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                messageCodes[messageIndex] = mapper.fromCode(messageKey + messageKey + messageKey + messageIndex + mapper.toCode(ch));
                messageIndex++;
            }
            logger.w(tag, new String(messageCodes, 0, messageIndex));
            return null;
        }
    }

    private Object getAdvertisingIdInfo() {
        short nameKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffa6c6);
        short nameStep = (short) (SeedKeys.cachedClassHashInt() ^ 0xffff8047);
        int[] nameCodes = new int["".length()];
        TextCursor nameCursor = new TextCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            nameCodes[nameIndex] = mapper.fromCode(mapper.toCode(ch) - (nameIndex * nameStep ^ nameKey));
            nameIndex++;
        }
        String methodName = new String(nameCodes, 0, nameIndex);
        try {
            return AdvertisingIdClient.class.getMethod(methodName, Context.class).invoke(null, this.context);
        } catch (Exception e) {
            Logger logger = Fabric.getLogger();
            short tagKey = (short) (RandomSource.seedValue() ^ 0xfffff00e);
            short tagOffset = (short) (RandomSource.seedValue() ^ 0xffff8b25);
            int[] tagCodes = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                tagCodes[tagIndex] = mapper.fromCode(mapper.toCode(ch) - (tagKey + tagIndex) - tagOffset);
                tagIndex++;
            }
            String tag = new String(tagCodes, 0, tagIndex);
            short messageKey = (short) (Prng.nextSeedInt() ^ 0x54ea);
            short messageOffset = (short) (Prng.nextSeedInt() ^ 0x1281);
            int[] messageCodes = new int[""
                    .length()];
            TextCursor messageCursor = new TextCursor("");
            int messageIndex = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                messageCodes[messageIndex] = mapper.fromCode(messageKey + messageIndex + mapper.toCode(ch) + messageOffset);
                messageIndex++;
            }
            logger.w(tag, new String(messageCodes, 0, messageIndex));
            return null;
        }
    }

    private boolean isLimitAdTrackingEnabled() {
        String methodName = ProtocolUtils.decode("", (short) (Entropy.nextInt() ^ 0xee6));
        try {
            return (Boolean) AdvertisingIdClient.Info.class.getMethod(methodName).invoke(getAdvertisingIdInfo());
        } catch (Exception e) {
            Logger logger = Fabric.getLogger();
            String tag = ApkUtil.decode("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb45d));
            short messageKey = (short) (RandomSource2.nextInt() ^ 0xd38);
            int[] messageCodes = new int[""
                    .length()];
            TextCursor messageCursor = new TextCursor("");
            int messageIndex = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                messageCodes[messageIndex] = mapper.fromCode(mapper.toCode(ch) - (messageKey + messageKey + messageIndex));
                messageIndex++;
            }
            logger.w(tag, new String(messageCodes, 0, messageIndex));
            return false;
        }
    }

    public boolean isGooglePlayServicesAvailable(Context context) {
        // Reading a Play Services constant fails when the library is missing
        try {
            String dialogTag = GooglePlayServicesUtil.GMS_ERROR_DIALOG;
        } catch (Exception e) {
            return false;
        }
        short nameKey = (short) (SeedSource.nextSeedInt() ^ 0xffffd877);
        short nameStep = (short) (SeedSource.nextSeedInt() ^ 0xffffae87);
        int[] nameCodes = new int["".length()];
        TextCursor nameCursor = new TextCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            int code = mapper.toCode(ch);
            short[] keys = KeyTable.KEYS;
            nameCodes[nameIndex] = mapper.fromCode(code - (keys[nameIndex % keys.length] ^ nameIndex * nameStep + nameKey));
            nameIndex++;
        }
        String methodName = new String(nameCodes, 0, nameIndex);
        try {
            return ((Integer) GooglePlayServicesUtil.class.getMethod(methodName, Context.class).invoke(null, context)).intValue() == 0;
        } catch (Exception e) {
            return false;
        }
    }
}
