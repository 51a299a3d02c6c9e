package com.instabug.bug.view.disclaimer;

import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.bug.BugManager;
import com.instabug.bug.di.BugDependencies;
import com.instabug.bug.model.Bug;
import com.instabug.bug.utils.ColorStringUtils;
import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.model.BaseReport;
import com.instabug.library.model.State;

import java.util.ArrayList;

import codec.CharCodec;
import app.reflect.Entropy;
import codec.EntryVault;
import codec.FieldVault;
import codec.Jitter;
import codec.KeyTable;
import codec.KeyVault;
import codec.LabelVault;
import app.reflect.MersenneRandom;
import codec.NameVault;
import codec.NoiseSource;
import app.reflect.Prng;
import codec.RandomSource;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import codec.StringVault;
import codec.TagVault;
import app.reflect.TextCursor;
import codec.TextVault;
import codec.ValueVault;

public abstract class DisclaimerUtils {
    public static String decryptString(String str) {
        String pattern = StringVault.decodeKeyed("", (short) (Prng.nextSeedInt() ^ 0x456b),
                (short) (Prng.nextSeedInt() ^ 0x254e));
        short seed = (short) (Entropy.nextInt() ^ 0x4caa);
        short offset = (short) (Entropy.nextInt() ^ 0x3d29);
        // decode the obfuscated replacement literal character by character
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (seed + index) + offset);
            index++;
        }
        return ColorStringUtils.replaceColor(str, pattern, new String(codes, 0, index));
    }

    public static Spanned toSpannedHtml(String str) {
        return Html.fromHtml(decryptString(str), 0);
    }

    public static ArrayList<DisclaimerItem> buildReportInfo() {
        ArrayList<DisclaimerItem> arrayList = new ArrayList<>();
        Bug report = BugManager.getInstance().getCurrentBug();
        if (report != null && report.getState() != null) {
            State state = report.getState();
            if (state != null) {
                if (state.getAppPackageName() != null) {
                    String appPackageName = state.getAppPackageName();
                    short seed = (short) (Prng.nextSeedInt() ^ 0x6218);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[index] = codec.fromCode(code - (keys[index % keys.length] ^ seed + index));
                        index++;
                    }
                    addIfValid(new DisclaimerItem(new String(codes, 0, index), appPackageName), arrayList);
                }
                if (state.getAppVersion() != null) {
                    addIfValid(new DisclaimerItem(LabelVault.decodeShifted("", (short) (Prng.nextSeedInt() ^ 0x75aa)), state.getAppVersion()), arrayList);
                }
                if (state.getBatteryState() != null) {
                    StringBuilder builder = new StringBuilder().append(state.getBatteryLevel());
                    short seed = (short) (RandomSource.seedValue() ^ 0xffffa2b6);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (seed + seed + seed + index));
                        index++;
                    }
                    String battery = builder.append(new String(codes, 0, index)).append(state.getBatteryState()).toString();
                    addIfValid(new DisclaimerItem(TextVault.decodeShifted("", (short) (Entropy.nextInt() ^ 0x128c)), battery), arrayList);
                }
                if (state.getCarrier() != null) {
                    String carrier = state.getCarrier();
                    short seed = (short) (SeedKeys.nextInt() ^ 0xffffcecf);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode(seed + index + codec.toCode(ch));
                        index++;
                    }
                    addIfValid(new DisclaimerItem(new String(codes, 0, index), carrier), arrayList);
                }
                if (isLogsFeatureEnabled()) {
                    String consoleLog = state.getConsoleLog().toString();
                    addIfValid(new DisclaimerItem(NameVault.decodeKeyed("", (short) (MersenneRandom.nextInt() ^ 0xffff8b17), (short) (MersenneRandom.nextInt() ^ 0xffff84ff)), consoleLog).setClickable(true), arrayList);
                }
                if (state.getCurrentView() != null) {
                    addIfValid(new DisclaimerItem(NameVault.decodeShifted("", (short) (MersenneRandom.nextInt() ^ 0xffff9e8d)), state.getCurrentView()), arrayList);
                }
                if (state.getScreenDensity() != null) {
                    addIfValid(new DisclaimerItem(TextVault.decodeKeyed("", (short) (RandomSource.seedValue() ^ 0xffffc145), (short) (RandomSource.seedValue() ^ 0xffff9174)), state.getScreenDensity()), arrayList);
                }
                if (state.getDevice() != null) {
                    String device = state.getDevice();
                    short seed = (short) (SeedSource.nextSeedInt() ^ 0xffff8d4d);
                    short step = (short) (SeedSource.nextSeedInt() ^ 0xffffa75d);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[index] = codec.fromCode((keys[index % keys.length] ^ seed + seed + index * step) + code);
                        index++;
                    }
                    addIfValid(new DisclaimerItem(new String(codes, 0, index), device), arrayList);
                }
                String rooted = String.valueOf(state.isDeviceRooted());
                addIfValid(new DisclaimerItem(LabelVault.decodeXored("", (short) (NoiseSource.nextInt() ^ 0x4d68)), rooted), arrayList);
                String duration = String.valueOf(state.getDuration());
                addIfValid(new DisclaimerItem(KeyVault.decodeKeyed("", (short) (RandomSource.seedValue() ^ 0xffffb26b), (short) (RandomSource.seedValue() ^ 0xffffaa5e)), duration), arrayList);
                if (state.getUserEmail() != null) {
                    addIfValid(new DisclaimerItem(FieldVault.decodeKeyed("", (short) (MersenneRandom.nextInt() ^ 0xffffae37), (short) (MersenneRandom.nextInt() ^ 0xffffe5cc)), state.getUserEmail()), arrayList);
                }
                if (state.getInstabugLog() != null) {
                    String instabugLog = state.getInstabugLog();
                    short seed = (short) (SeedKeys.nextInt() ^ 0xffffe1aa);
                    short offset = (short) (SeedKeys.nextInt() ^ 0xffff832a);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode(seed + index + codec.toCode(ch) + offset);
                        index++;
                    }
                    addIfValid(new DisclaimerItem(new String(codes, 0, index), instabugLog).setClickable(true), arrayList);
                }
                if (state.getLocale() != null) {
                    String locale = state.getLocale();
                    short seed = (short) (Entropy.nextInt() ^ 0x7623);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (seed + index));
                        index++;
                    }
                    addIfValid(new DisclaimerItem(new String(codes, 0, index), locale), arrayList);
                }
                StringBuilder memoryBuilder = new StringBuilder().append(state.getUsedMemory() / 1000.0f);
                short separatorSeed = (short) (NoiseSource.nextInt() ^ 0x3cdd);
                int[] separatorCodes = new int["".length()];
                TextCursor separatorCursor = new TextCursor("");
                int separatorIndex = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    separatorCodes[separatorIndex] = codec.fromCode(codec.toCode(ch) - (separatorSeed ^ separatorIndex));
                    separatorIndex++;
                }
                String separator = new String(separatorCodes, 0, separatorIndex);
                memoryBuilder.append(separator).append(state.getTotalMemory() / 1000.0f);
                String suffix = ValueVault.decodeShifted("", (short) (NoiseSource.nextInt() ^ 0x5407));
                String memory = memoryBuilder.append(suffix).toString();
                short memoryKeySeed = (short) (Jitter.nextInt() ^ 0x164d);
                short memoryKeyStep = (short) (Jitter.nextInt() ^ 0x45c4);
                int[] memoryKeyCodes = new int["".length()];
                TextCursor memoryKeyCursor = new TextCursor("");
                int memoryKeyIndex = 0;
                while (memoryKeyCursor.hasNext()) {
                    int ch = memoryKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    memoryKeyCodes[memoryKeyIndex] = codec.fromCode(code - (keys[memoryKeyIndex % keys.length] ^ memoryKeyIndex * memoryKeyStep + memoryKeySeed));
                    memoryKeyIndex++;
                }
                addIfValid(new DisclaimerItem(new String(memoryKeyCodes, 0, memoryKeyIndex), memory), arrayList);
                if (state.getNetworkLogs() != null) {
                    addIfValid(new DisclaimerItem(TagVault.decodeKeyed("", (short) (SeedSource.nextSeedInt() ^ 0xffffc90c), (short) (SeedSource.nextSeedInt() ^ 0xffffd87b)), state.getNetworkLogs()).setClickable(true), arrayList);
                }
                if (state.getScreenOrientation() != null) {
                    String screenOrientation = state.getScreenOrientation();
                    short seed = (short) (SeedSource.nextSeedInt() ^ 0xffffc116);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[index] = codec.fromCode(code - (keys[index % keys.length] ^ seed + index));
                        index++;
                    }
                    addIfValid(new DisclaimerItem(new String(codes, 0, index), screenOrientation), arrayList);
                }
                if (state.getOS() != null) {
                    addIfValid(new DisclaimerItem(LabelVault.decodeShifted("", (short) (Prng.nextSeedInt() ^ 0x5d87)), state.getOS()), arrayList);
                }
                String reportedAt = String.valueOf(state.getReportedAt());
                addIfValid(new DisclaimerItem(KeyVault.decodeShifted("", (short) (NoiseSource.nextInt() ^ 0x297d)), reportedAt), arrayList);
                if (state.getScreenSize() != null) {
                    addIfValid(new DisclaimerItem(TextVault.decodeShifted("", (short) (SeedSource.nextSeedInt() ^ 0xffff969d)), state.getScreenSize()), arrayList);
                }
                if (state.getSdkVersion() != null) {
                    addIfValid(new DisclaimerItem(StringVault.decodeShifted("", (short) (NoiseSource.nextInt() ^ 0x4168)), state.getSdkVersion()), arrayList);
                }
                String storage = state.getUsedStorage() / 1000.0f + separator + state.getTotalStorage() / 1000.0f + suffix;
                short storageKeySeed = (short) (NoiseSource.nextInt() ^ 0x3ba1);
                short storageKeyOffset = (short) (NoiseSource.nextInt() ^ 0x766d);
                int[] storageKeyCodes = new int["".length()];
                TextCursor storageKeyCursor = new TextCursor("");
                int storageKeyIndex = 0;
                while (storageKeyCursor.hasNext()) {
                    int ch = storageKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    storageKeyCodes[storageKeyIndex] = codec.fromCode(storageKeySeed + storageKeyIndex + codec.toCode(ch) - storageKeyOffset);
                    storageKeyIndex++;
                }
                addIfValid(new DisclaimerItem(new String(storageKeyCodes, 0, storageKeyIndex), storage), arrayList);
                if (state.getUserAttributes() != null) {
                    addIfValid(new DisclaimerItem(NameVault.decodeShifted("", (short) (Entropy.nextInt() ^ 0x5c90)), state.getUserAttributes()).setClickable(true), arrayList);
                }
                if (state.getUserData() != null) {
                    String userData = state.getUserData();
                    short seed = (short) (RandomSource.seedValue() ^ 0xffffc10c);
                    short step = (short) (RandomSource.seedValue() ^ 0xffff8a38);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode((index * step ^ seed) + codec.toCode(ch));
                        index++;
                    }
                    addIfValid(new DisclaimerItem(new String(codes, 0, index), userData).setClickable(true), arrayList);
                }
                if (isUserStepsFeatureEnabled()) {
                    String userSteps = state.getUserSteps().toString();
                    addIfValid(new DisclaimerItem(FieldVault.decodeMixed("", (short) (RandomSource.seedValue() ^ 0xffffc9e4), (short) (RandomSource.seedValue() ^ 0xffff8a38)), userSteps).setClickable(true), arrayList);
                }
                if (BugDependencies.getBugConfigurationsProvider().isReproStepsEnabled()) {
                    String visualUserSteps = state.getVisualUserSteps();
                    short seed = (short) (MersenneRandom.nextInt() ^ 0xffff860d);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode(seed + seed + seed + index + codec.toCode(ch));
                        index++;
                    }
                    addIfValid(new DisclaimerItem(new String(codes, 0, index), visualUserSteps).setClickable(true), arrayList);
                }
                String wifiEnabled = String.valueOf(state.isWifiEnable());
                addIfValid(new DisclaimerItem(KeyVault.decodeKeyed("", (short) (MersenneRandom.nextInt() ^ 0xfffff73c), (short) (MersenneRandom.nextInt() ^ 0xffffba02)), wifiEnabled), arrayList);
            }
        }
        return arrayList;
    }

    public static boolean isLogsFeatureEnabled() {
        return InstabugCore.getFeatureState(StringVault.decodeKeyed("", (short) (RandomSource.seedValue() ^ 0xffffa51b), (short) (RandomSource.seedValue() ^ 0xffff8d47))) == Feature.State.ENABLED;
    }

    @VisibleForTesting
    public static void addIfValid(DisclaimerItem disclaimerItem, ArrayList<DisclaimerItem> arrayList) {
        if (disclaimerItem.getMessage() != null && !disclaimerItem.getMessage().isEmpty()) {
            String message = disclaimerItem.getMessage();
            short seed = (short) (Jitter.nextInt() ^ 0x60f7);
            short offset = (short) (Jitter.nextInt() ^ 0x289f);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (seed + index) - offset);
                index++;
            }
            if (!message.equals(new String(codes, 0, index)) && !disclaimerItem.getMessage().equals(EntryVault.decodeKeyed("", (short) (RandomSource.seedValue() ^ 0xffffd86f), (short) (RandomSource.seedValue() ^ 0xffffd0a3)))) {
                disclaimerItem.setTitle(disclaimerItem.getTitle().toUpperCase().replace('_', ' '));
                arrayList.add(disclaimerItem);
            }
        }
    }

    public static boolean isDisclaimerUri(@Nullable Uri uri) {
        if (uri != null && EntryVault.decodeShifted("", (short) (MersenneRandom.nextInt() ^ 0xffffcbea)).equals(uri.getScheme())) {
            String host = uri.getHost();
            short seed = (short) (SeedSource.nextSeedInt() ^ 0xffffcb98);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (seed ^ index));
                index++;
            }
            return new String(codes, 0, index).equals(host) && ValueVault.decodeShifted("", (short) (Entropy.nextInt() ^ 0x494c)).equals(uri.getPath());
        }
        return false;
    }

    public static boolean isUserStepsFeatureEnabled() {
        short seed = (short) (NoiseSource.nextInt() ^ 0x92b);
        short offset = (short) (NoiseSource.nextInt() ^ 0x37ec);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (seed + index) + offset);
            index++;
        }
        return InstabugCore.getFeatureState(new String(codes, 0, index)) == Feature.State.ENABLED;
    }
}
