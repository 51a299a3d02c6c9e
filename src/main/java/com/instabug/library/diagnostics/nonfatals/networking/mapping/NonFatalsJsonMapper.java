package com.instabug.library.diagnostics.nonfatals.networking.mapping;

import com.instabug.library.diagnostics.nonfatals.model.NonFatalModel;
import com.instabug.library.diagnostics.nonfatals.model.TimedEntry;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.user.SessionStore;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.MaskSource;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import app.integrity.RegisterBank;
import integrity.SaltSource;
import app.integrity.SecurityChecks;
import integrity.SeedKeyProvider;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class NonFatalsJsonMapper implements NetworkMapper {

    /**
     * Returns the part of the message that follows the 13-character prefix,
     * up to the next period or the end of the message.
     *
     * @param message the full message to parse
     * @return the extracted segment, or an empty string if the message is empty
     * or does not start with the prefix
     */
    public String extractSegment(final String message) {
        if (message != null && !message.isEmpty()) {
            short seed = (short) (KeySource.get() ^ 0x31ff);
            short step = (short) (KeySource.get() ^ 0x2135);
            int[] prefixChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                prefixChars[length] = decoder.fromValue(decoder.toValue(codePoint)
                        - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * step + seed));
                length++;
            }
            if (message.startsWith(new String(prefixChars, 0, length))) {
                String afterPrefix = message.substring(13);
                int periodIndex = afterPrefix.indexOf('.');
                return periodIndex < 0 ? afterPrefix : afterPrefix.substring(0, periodIndex);
            }
        }
        return "";
    }


    @Override
    public JSONArray toJsonArray(List list) throws JSONException {
        JSONArray jsonArray = new JSONArray();

        for (NonFatalModel nonFatalData : (List<NonFatalModel>) list) {
            JSONObject nonFatalJson = new JSONObject();

            if (nonFatalData == null || nonFatalData.getState() == null) {
                continue;
            }

            String sdkVersion = nonFatalData.getState().getSdkVersion();
            short seed1 = (short) (KeySource.get() ^ 0x6f0c);
            int[] chars1 = new int["".length()];
            StringCursor cursor1 = new StringCursor("");
            int length1 = 0;
            while (cursor1.hasNext()) {
                int codePoint = cursor1.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                chars1[length1] = decoder.fromValue(decoder.toValue(codePoint) - (seed1 + length1));
                length1++;
            }
            nonFatalJson.put(new String(chars1, 0, length1), sdkVersion);

            String appPackageName = nonFatalData.getState().getAppPackageName();
            short seed2 = (short) (IntSource.get() ^ 0xffff8916);
            short step2 = (short) (IntSource.get() ^ 0xffff95b9);
            int[] chars2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int length2 = 0;
            while (cursor2.hasNext()) {
                int codePoint = cursor2.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                chars2[length2] = decoder.fromValue(seed2 + length2 + decoder.toValue(codePoint) + step2);
                length2++;
            }
            nonFatalJson.put(new String(chars2, 0, length2), appPackageName);

            nonFatalJson.put(CertificateUtils.decryptStringShort("",
                    (short) (RandomSource.get() ^ 0xeee)), nonFatalData.getState().getCarrier());
            nonFatalJson.put(CertUtils.decodeString("",
                    (short) (RegisterBank.get() ^ 0xffff85ec)), nonFatalData.getState().getScreenDensity());
            nonFatalJson.put(CertificateUtils.decryptString("",
                    (short) (KeySource.get() ^ 0x552a), (short) (KeySource.get() ^ 0x1600)), nonFatalData.getState().getDevice());
            nonFatalJson.put(KeyTable.decodeB("",
                    (short) (SeedKeyProvider.get() ^ 0x1bad)), nonFatalData.getState().getScreenSize());

            String locale = nonFatalData.getState().getLocale();
            short seed3 = (short) (SeedKeyProvider.get() ^ 0x6a75);
            int[] chars3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int length3 = 0;
            while (cursor3.hasNext()) {
                int codePoint = cursor3.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                chars3[length3] = decoder.fromValue(seed3 + seed3 + length3 + decoder.toValue(codePoint));
                length3++;
            }
            nonFatalJson.put(new String(chars3, 0, length3), locale);

            String os = nonFatalData.getState().getOS();
            short seed4 = (short) (KeySource.get() ^ 0x55b);
            int[] chars4 = new int["".length()];
            StringCursor cursor4 = new StringCursor("");
            int length4 = 0;
            while (cursor4.hasNext()) {
                int codePoint = cursor4.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                chars4[length4] = decoder.fromValue(decoder.toValue(codePoint)
                        - (KeyTable.KEYS[length4 % KeyTable.KEYS.length] ^ seed4 + length4));
                length4++;
            }
            nonFatalJson.put(new String(chars4, 0, length4), os);

            if (nonFatalData.getState().getDevicePerformanceClass() > -1) {
                int devicePerformanceClass = nonFatalData.getState().getDevicePerformanceClass();
                nonFatalJson.put(CertificateUtils.decryptStringAlt("", (short) (SeededRandom.get() ^ 0xffffc441),
                        (short) (SeededRandom.get() ^ 0xffff9881)), devicePerformanceClass);
            }

            JSONObject appJson = new JSONObject();
            String segment = extractSegment(nonFatalData.getMessage());
            appJson.put(KeyTable.decodeC("", (short) (RegisterBank.get() ^ 0xffffada4)), segment);

            String appVersion = nonFatalData.getState().getAppVersion();
            short seed5 = (short) (IntSource.get() ^ 0xffffffd5);
            int[] chars5 = new int["".length()];
            StringCursor cursor5 = new StringCursor("");
            int length5 = 0;
            while (cursor5.hasNext()) {
                int codePoint = cursor5.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                chars5[length5] = decoder.fromValue((KeyTable.KEYS[length5 % KeyTable.KEYS.length] ^ seed5 + seed5 + length5) + value);
                length5++;
            }
            appJson.put(new String(chars5, 0, length5), appVersion);

            appJson.put(KeyTable.decodeD("", (short) (RegisterBank.get() ^ 0xffffa499)), SessionStore.getIdentifier());
            appJson.put(ApkSignatureUtils.decodeString("",
                    (short) (SeededRandom.get() ^ 0xffffe3d7), (short) (SeededRandom.get() ^ 0xffffa63b)),
                    SettingsManager.getInstance().getAppToken());

            nonFatalJson.put(CertUtils.decodeStringWithKeys("",
                    (short) (RandomSource.get() ^ 0x3523), (short) (RandomSource.get() ^ 0x63ba)), appJson);

            JSONObject errorJson = new JSONObject();

            JSONObject errorDetailJson = new JSONObject();
            errorDetailJson.put(FileCacheUtilKt.decodeName("",
                    (short) (SeedKeyProvider.get() ^ 0x78c8)), nonFatalData.getClassName());

            // Separator placed between the parts of the combined values below
            short seed6 = (short) (KeySource.get() ^ 0x6fd6);
            short step6 = (short) (KeySource.get() ^ 0x1091);
            int[] chars6 = new int["".length()];
            StringCursor cursor6 = new StringCursor("");
            int length6 = 0;
            while (cursor6.hasNext()) {
                int codePoint = cursor6.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                chars6[length6] = decoder.fromValue(decoder.toValue(codePoint) - (length6 * step6 ^ seed6));
                length6++;
            }
            String separator = new String(chars6, 0, length6);

            String key = nonFatalData.getClassName() +
                    separator +
                    nonFatalData.getFilename();
            short seed7 = (short) (KeySource.get() ^ 0x6c0e);
            short step7 = (short) (KeySource.get() ^ 0x27e8);
            int[] chars7 = new int["".length()];
            StringCursor cursor7 = new StringCursor("");
            int length7 = 0;
            while (cursor7.hasNext()) {
                int codePoint = cursor7.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                chars7[length7] = decoder.fromValue((length7 * step7 ^ seed7) + decoder.toValue(codePoint));
                length7++;
            }
            errorDetailJson.put(new String(chars7, 0, length7), key);

            String key1 = nonFatalData.getFilename();
            short seed8 = (short) (RandomSource.get() ^ 0x3575);
            short step8 = (short) (RandomSource.get() ^ 0x72a8);
            int[] chars8 = new int["".length()];
            StringCursor cursor8 = new StringCursor("");
            int length8 = 0;
            while (cursor8.hasNext()) {
                int codePoint = cursor8.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                chars8[length8] = decoder.fromValue(decoder.toValue(codePoint)
                        - (KeyTable.KEYS[length8 % KeyTable.KEYS.length] ^ length8 * step8 + seed8));
                length8++;
            }
            errorDetailJson.put(new String(chars8, 0, length8), key1);

            String key3 = nonFatalData.getMessage() + separator + nonFatalData.getOccurrences();

            errorDetailJson.put(KeyTable.decodeA("", (short) (MaskSource.get() ^ 0x3021)), key3);
            errorDetailJson.put(SecurityChecks.decodeString("",
                    (short) (SaltSource.get() ^ 0xffffdb68), (short) (SaltSource.get() ^ 0xffffabda)), nonFatalData.getThreadName());

            short seed9 = (short) (SeededRandom.get() ^ 0xffffc6c7);
            int[] chars9 = new int["".length()];
            StringCursor cursor9 = new StringCursor("");
            int length9 = 0;
            while (cursor9.hasNext()) {
                int codePoint = cursor9.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                chars9[length9] = decoder.fromValue((seed9 ^ length9) + decoder.toValue(codePoint));
                length9++;
            }
            errorJson.put(new String(chars9, 0, length9), errorDetailJson);
            nonFatalJson.put(CertUtils.decodeString("", (short) (RandomSource.get() ^ 0x2e70)), errorJson);

            String uuid = SettingsManager.getInstance().getUuid();
            nonFatalJson.put(CertificateUtils.decryptString("", (short) (SeededRandom.get() ^ 0xffffe297),
                    (short) (SeededRandom.get() ^ 0xffffb1bc)), uuid);


            JSONArray timedDataJsonArray = new JSONArray();
            for (int j = 0; j < nonFatalData.getEntries().size(); j++) {
                JSONObject timedDataJsonObject = new JSONObject();
                TimedEntry entry = (TimedEntry) nonFatalData.getEntries().get(j);
                long time = entry.getEndTime();
                short seed10 = (short) (SaltSource.get() ^ 0xffffd8e6);
                int[] chars10 = new int["".length()];
                StringCursor cursor10 = new StringCursor("");
                int length10 = 0;
                while (cursor10.hasNext()) {
                    int codePoint = cursor10.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars10[length10] = decoder.fromValue(seed10 + length10 + decoder.toValue(codePoint));
                    length10++;
                }
                timedDataJsonObject.put(new String(chars10, 0, length10), time);

                if (entry.getState() != null) {
                    boolean wifiEnable = entry.getState().isWifiEnable();
                    timedDataJsonObject.put(KeyTable.decodeE("", (short) (MaskSource.get() ^ 0x4f5)), wifiEnable);

                    String appStatus = entry.getState().getAppStatus();
                    timedDataJsonObject.put(MiscUtil.decodeText("", (short) (IntSource.get() ^ 0xffff8a1e)), appStatus);

                    int batteryLevel = entry.getState().getBatteryLevel();
                    timedDataJsonObject.put(CertificateUtils.decryptStringAlt("", (short) (RegisterBank.get() ^ 0xffffbcdc),
                            (short) (RegisterBank.get() ^ 0xffffb76a)), batteryLevel);

                    String batteryState = entry.getState().getBatteryState();
                    timedDataJsonObject.put(KeyTable.decodeC("", (short) (RegisterBank.get() ^ 0xffffd43c)), batteryState);

                    String currentView = entry.getState().getCurrentView();
                    timedDataJsonObject.put(FileCacheUtilKt.decodeText("", (short) (KeySource.get() ^ 0x712b)), currentView);

                    long duration = entry.getState().getDuration();
                    short seed11 = (short) (KeySource.get() ^ 0x4067);
                    int[] chars11 = new int["".length()];
                    StringCursor cursor11 = new StringCursor("");
                    int length11 = 0;
                    while (cursor11.hasNext()) {
                        int codePoint = cursor11.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        chars11[length11] = decoder.fromValue(decoder.toValue(codePoint) - (seed11 + seed11 + seed11 + length11));
                        length11++;
                    }
                    timedDataJsonObject.put(new String(chars11, 0, length11), duration);

                    long totalMemory = entry.getState().getTotalMemory();
                    short seed12 = (short) (IntSource.get() ^ 0xfffff450);
                    short step12 = (short) (IntSource.get() ^ 0xffffb826);
                    int[] chars12 = new int["".length()];
                    StringCursor cursor12 = new StringCursor("");
                    int length12 = 0;
                    while (cursor12.hasNext()) {
                        int codePoint = cursor12.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        chars12[length12] = decoder.fromValue(decoder.toValue(codePoint) - (seed12 + length12) + step12);
                        length12++;
                    }
                    timedDataJsonObject.put(new String(chars12, 0, length12), totalMemory);

                    long usedMemory = entry.getState().getUsedMemory();
                    timedDataJsonObject.put(CertUtils.decodeStringWithKeys("", (short) (RandomSource.get() ^ 0x2926),
                            (short) (RandomSource.get() ^ 0x11c1)), usedMemory);

                    String orientation = entry.getState().getScreenOrientation();
                    timedDataJsonObject.put(FileCacheUtilKt.decodeName("", (short) (SaltSource.get() ^ 0xffff949e)), orientation);

                    long totalStorage = entry.getState().getTotalStorage();
                    short seed13 = (short) (SeededRandom.get() ^ 0xffffa9ba);
                    short step13 = (short) (SeededRandom.get() ^ 0xffffdbef);
                    int[] chars13 = new int["".length()];
                    StringCursor cursor13 = new StringCursor("");
                    int length13 = 0;
                    while (cursor13.hasNext()) {
                        int codePoint = cursor13.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        chars13[length13] = decoder.fromValue(decoder.toValue(codePoint) - (length13 * step13 ^ seed13));
                        length13++;
                    }
                    timedDataJsonObject.put(new String(chars13, 0, length13), totalStorage);

                    long usedStorage = entry.getState().getUsedStorage();
                    short seed14 = (short) (RandomSource.get() ^ 0x6f21);
                    short step14 = (short) (RandomSource.get() ^ 0x6ab6);
                    int[] chars14 = new int["".length()];
                    StringCursor cursor14 = new StringCursor("");
                    int length14 = 0;
                    while (cursor14.hasNext()) {
                        int codePoint = cursor14.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        chars14[length14] = decoder.fromValue((length14 * step14 ^ seed14) + decoder.toValue(codePoint));
                        length14++;
                    }
                    timedDataJsonObject.put(new String(chars14, 0, length14), usedStorage);
                }
                timedDataJsonArray.put(timedDataJsonObject);
            }
            short seed15 = (short) (SeedKeyProvider.get() ^ 0x311a);
            short step15 = (short) (SeedKeyProvider.get() ^ 0x39a1);
            int[] chars15 = new int["".length()];
            StringCursor cursor15 = new StringCursor("");
            int length15 = 0;
            while (cursor15.hasNext()) {
                int codePoint = cursor15.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                chars15[length15] = decoder.fromValue(decoder.toValue(codePoint)
                        - (KeyTable.KEYS[length15 % KeyTable.KEYS.length] ^ length15 * step15 + seed15));
                length15++;
            }
            nonFatalJson.put(new String(chars15, 0, length15), timedDataJsonArray);

            if (nonFatalJson.length() == 0) {
                continue;
            }
            jsonArray.put(nonFatalJson);
        }

        return jsonArray;
    }
}
