package com.instabug.bug.view.disclaimer;

import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.model.BaseReport;
import com.instabug.library.model.State;

import java.util.ArrayList;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import integrity.EntropySource;
import app.integrity.FileCacheUtilKt;
import integrity.HashSource;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import integrity.ReflectiveInvoker;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.TextCodec;

public abstract class d {

    public static String a(String input) {
        String primaryString = FileCacheUtilKt.decodeName("", (short) (IntSource.next() ^ 0x7c7b));
        short key = (short) (EntropySource.getEntropyInt() ^ 43327);
        short step = (short) (EntropySource.getEntropyInt() ^ 0xffffe894);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[i] = decoder.toChar(decoder.shiftOf(codePoint) - (key ^ i * step));
            i++;
        }
        return com.instabug.bug.utils.e.a(input, primaryString, new String(chars, 0, i));
    }

    public static ArrayList a() {
        ArrayList<a> items = new ArrayList<>();
        BaseReport baseReport = com.instabug.bug.c.e().c();
        if (baseReport == null || baseReport.getState() == null) {
            return items;
        }
        State state = baseReport.getState();
        if (state == null) {
            return items;
        }
        if (state.getAppPackageName() != null) {
            String appPackageName = state.getAppPackageName();
            short key = (short) (RandomSource.nextInt() ^ 60016);
            short step = (short) (RandomSource.nextInt() ^ 0xffff9c33);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars[i] = decoder.toChar((i * step ^ key) + decoder.shiftOf(codePoint));
                i++;
            }
            a(new a(new String(chars, 0, i), appPackageName), items);
        }
        if (state.getAppVersion() != null) {
            String appVersion = state.getAppVersion();
            String title = StringDecoder.decode("", (short) (IntSource.next() ^ 0x5099), (short) (IntSource.next() ^ 0x19a9));
            a(new a(title, appVersion), items);
        }
        if (state.getBatteryState() != null) {
            String batteryLevel = state.getBatteryLevel() + "";
            short key = (short) (IntSource.next() ^ 7104);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars[i] = decoder.toChar(decoder.shiftOf(codePoint) - (key + i));
                i++;
            }
            String battery = batteryLevel + new String(chars, 0, i) + state.getBatteryState();
            short titleKey = (short) (SeededRandom.nextInt() ^ 0x12a0);
            short titleStep = (short) (SeededRandom.nextInt() ^ 27463);
            int[] titleChars = new int["".length()];
            StringCursor titleCursor = new StringCursor("");
            int j = 0;
            while (titleCursor.hasMore()) {
                int codePoint = titleCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                titleChars[j] = decoder.toChar(titleKey + j + decoder.shiftOf(codePoint) + titleStep);
                j++;
            }
            a(new a(new String(titleChars, 0, j), battery), items);
        }
        if (state.getCarrier() != null) {
            String carrier = state.getCarrier();
            String title = CertificateUtils.decryptStringShort("", (short) (SeededRandom.nextInt() ^ 8841));
            a(new a(title, carrier), items);
        }
        if (b()) {
            String consoleLog = state.getConsoleLog().toString();
            String title = CertUtils.decodeString("", (short) (IntSource.next() ^ 11343));
            a(new a(title, consoleLog).a(true), items);
        }
        if (state.getCurrentView() != null) {
            String currentView = state.getCurrentView();
            String title = CertificateUtils.decryptString("", (short) (IntSource.next() ^ 22318), (short) (IntSource.next() ^ 0xe5b));
            a(new a(title, currentView), items);
        }
        if (state.getScreenDensity() != null) {
            String screenDensity = state.getScreenDensity();
            String title = KeyTable.decodeTitle("", (short) (HashSource.nextHash() ^ -4340));
            a(new a(title, screenDensity), items);
        }
        if (state.getDevice() != null) {
            String device = state.getDevice();
            String title = KeyTable.decodeValue("", (short) (HashSource.nextHash() ^ 0xffffaaef));
            a(new a(title, device), items);
        }
        String deviceRooted = String.valueOf(state.isDeviceRooted());
        String rootedTitle = MiscUtil.decodeText("", (short) (EntropySource.getEntropyInt() ^ 0xffffc8ef));
        a(new a(rootedTitle, deviceRooted), items);
        String duration = String.valueOf(state.getDuration());
        String durationTitle = CertificateUtils.decryptStringAlt("", (short) (RandomSource.nextInt() ^ 0xffff8238), (short) (RandomSource.nextInt() ^ 0xffff9874));
        a(new a(durationTitle, duration), items);
        if (state.getUserEmail() != null) {
            String userEmail = state.getUserEmail();
            short key = (short) (RegisterBank.getHashSeed() ^ 0xffffbaab);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars[i] = decoder.toChar(decoder.shiftOf(codePoint) - ((key + key) + i));
                i++;
            }
            a(new a(new String(chars, 0, i), userEmail), items);
        }
        if (state.getInstabugLog() != null) {
            String instabugLog = state.getInstabugLog();
            short key = (short) (RandomSource.nextInt() ^ -16429);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int shift = decoder.shiftOf(codePoint);
                chars[i] = decoder.toChar((key + key + i ^ KeyTable.keys[i % KeyTable.keys.length]) + shift);
                i++;
            }
            a(new a(new String(chars, 0, i), instabugLog).a(true), items);
        }
        if (state.getLocale() != null) {
            String locale = state.getLocale();
            short key = (short) (EntropySource.getEntropyInt() ^ -11645);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars[i] = decoder.toChar(decoder.shiftOf(codePoint) - ((key + key + key) + i));
                i++;
            }
            a(new a(new String(chars, 0, i), locale), items);
        }
        String usedMemory = (state.getUsedMemory() / 1000.0f) + "";
        // separator and unit are reused for the storage entry below
        String separator = TextCodec.decode("", (short) (RandomSource.nextInt() ^ 0xffffe39b), (short) (RandomSource.nextInt() ^ 0xffffc0a0));
        String totalMemory = (state.getTotalMemory() / 1000.0f) + "";
        short unitKey = (short) (KeySource.nextKey() ^ 18547);
        short unitStep = (short) (KeySource.nextKey() ^ 14183);
        int[] unitChars = new int["".length()];
        StringCursor unitCursor = new StringCursor("");
        int unitIndex = 0;
        while (unitCursor.hasMore()) {
            int codePoint = unitCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            unitChars[unitIndex] = decoder.toChar((decoder.shiftOf(codePoint) - (unitKey + unitIndex)) - unitStep);
            unitIndex++;
        }
        String unit = new String(unitChars, 0, unitIndex);
        String memory = usedMemory + separator + (totalMemory + unit);
        short memoryKey = (short) (RegisterBank.getHashSeed() ^ 0xffffd692);
        int[] memoryChars = new int["".length()];
        StringCursor memoryCursor = new StringCursor("");
        int memoryIndex = 0;
        while (memoryCursor.hasMore()) {
            int codePoint = memoryCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            memoryChars[memoryIndex] = decoder.toChar(memoryKey + memoryKey + memoryKey + memoryIndex + decoder.shiftOf(codePoint));
            memoryIndex++;
        }
        a(new a(new String(memoryChars, 0, memoryIndex), memory), items);
        if (state.getNetworkLogs() != null) {
            String networkLogs = state.getNetworkLogs();
            String title = ReflectiveInvoker.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffffcbc3), (short) (RegisterBank.getHashSeed() ^ 0xffffe550));
            a(new a(title, networkLogs).a(true), items);
        }
        if (state.getScreenOrientation() != null) {
            String screenOrientation = state.getScreenOrientation();
            short key = (short) (IntSource.next() ^ 13441);
            short step = (short) (IntSource.next() ^ 22858);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars[i] = decoder.toChar((i * step ^ key) + decoder.shiftOf(codePoint));
                i++;
            }
            a(new a(new String(chars, 0, i), screenOrientation), items);
        }
        if (state.getOS() != null) {
            String OS = state.getOS();
            String title = StringDecoder.decode("", (short) (IntSource.next() ^ 18889), (short) (IntSource.next() ^ 28220));
            a(new a(title, OS), items);
        }
        String reportedAt = String.valueOf(state.getReportedAt());
        short reportedAtKey = (short) (KeySource.nextKey() ^ 19913);
        int[] reportedAtChars = new int["".length()];
        StringCursor reportedAtCursor = new StringCursor("");
        int reportedAtIndex = 0;
        while (reportedAtCursor.hasMore()) {
            int codePoint = reportedAtCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            reportedAtChars[reportedAtIndex] = decoder.toChar(decoder.shiftOf(codePoint) - (reportedAtKey + reportedAtIndex));
            reportedAtIndex++;
        }
        a(new a(new String(reportedAtChars, 0, reportedAtIndex), reportedAt), items);
        if (state.getScreenSize() != null) {
            String screenSize = state.getScreenSize();
            String title = SecurityChecks.decodeString("", (short) (IntSource.next() ^ 4206), (short) (IntSource.next() ^ 6494));
            a(new a(title, screenSize), items);
        }
        if (state.getSdkVersion() != null) {
            String sdkVersion = state.getSdkVersion();
            String title = CertificateUtils.decryptStringShort("", (short) (EntropySource.getEntropyInt() ^ 0xffff9ed6));
            a(new a(title, sdkVersion), items);
        }
        String storage = state.getUsedStorage() / 1000.0f + separator + state.getTotalStorage() / 1000.0f + unit;
        String storageTitle = CertUtils.decodeString("", (short) (IntSource.next() ^ 2150));
        a(new a(storageTitle, storage), items);
        if (state.getUserAttributes() != null) {
            String userAttributes = state.getUserAttributes();
            short key = (short) (SeededRandom.nextInt() ^ 23395);
            short step = (short) (SeededRandom.nextInt() ^ 14783);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int shift = decoder.shiftOf(codePoint);
                chars[i] = decoder.toChar((KeyTable.keys[i % KeyTable.keys.length] ^ key + key + i * step) + shift);
                i++;
            }
            a(new a(new String(chars, 0, i), userAttributes).a(true), items);
        }
        if (state.getUserData() != null) {
            String userData = state.getUserData();
            short key = (short) (RegisterBank.getHashSeed() ^ 0xffffea11);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars[i] = decoder.toChar(key + i + decoder.shiftOf(codePoint));
                i++;
            }
            a(new a(new String(chars, 0, i), userData).a(true), items);
        }
        if (c()) {
            String userSteps = state.getUserSteps().toString();
            String title = KeyTable.decodeValue("", (short) (SeededRandom.nextInt() ^ 14826));
            a(new a(title, userSteps).a(true), items);
        }
        if (com.instabug.bug.di.a.f().isReproStepsEnabled()) {
            String visualUserSteps = state.getVisualUserSteps();
            short key = (short) (EntropySource.getEntropyInt() ^ 0xffffeaa3);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars[i] = decoder.toChar(decoder.shiftOf(codePoint) - (KeyTable.keys[i % KeyTable.keys.length] ^ (key + i)));
                i++;
            }
            a(new a(new String(chars, 0, i), visualUserSteps).a(true), items);
        }
        String wifiEnabled = String.valueOf(state.isWifiEnable());
        String wifiTitle = CertificateUtils.decryptStringAlt("", (short) (HashSource.nextHash() ^ 0xfffffe04), (short) (HashSource.nextHash() ^ 0xffffd816));
        a(new a(wifiTitle, wifiEnabled), items);
        return items;
    }

    // Adds the item with an upper-cased title unless its value is empty or one of two excluded values
    public static void a(a item, ArrayList items) {
        if (item.b() == null || item.b().isEmpty()) {
            return;
        }
        String text = item.b();
        short key = (short) (RegisterBank.getHashSeed() ^ 0xffffeacc);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[i] = decoder.toChar(decoder.shiftOf(codePoint) - ((key + key) + i));
            i++;
        }
        if (text.equals(new String(chars, 0, i))) {
            return;
        }
        String text2 = item.b();
        short key2 = (short) (EntropySource.getEntropyInt() ^ 0xffffbf4d);
        int[] chars2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int j = 0;
        while (cursor2.hasMore()) {
            int codePoint = cursor2.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int shift = decoder.shiftOf(codePoint);
            chars2[j] = decoder.toChar((KeyTable.keys[j % KeyTable.keys.length] ^ ((key2 + key2) + j)) + shift);
            j++;
        }
        if (text2.equals(new String(chars2, 0, j))) {
            return;
        }
        item.a(item.a().toUpperCase().replace('_', ' '));
        items.add(item);
    }

    // Checks the uri against the expected scheme, host and path
    public static boolean a(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        String expectedScheme = KeyTable.decodeLabel("", (short) (HashSource.nextHash() ^ -9035));
        if (!expectedScheme.equals(scheme)) {
            return false;
        }
        String host = uri.getHost();
        short key = (short) (IntSource.next() ^ 31994);
        short step = (short) (IntSource.next() ^ 22821);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[i] = decoder.toChar(decoder.shiftOf(codePoint) - (key + i) + step);
            i++;
        }
        if (!new String(chars, 0, i).equals(host)) {
            return false;
        }
        String path = uri.getPath();
        short pathKey = (short) (IntSource.next() ^ 4146);
        short pathStep = (short) (IntSource.next() ^ 177);
        int[] pathChars = new int["".length()];
        StringCursor pathCursor = new StringCursor("");
        int j = 0;
        while (pathCursor.hasMore()) {
            int codePoint = pathCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            pathChars[j] = decoder.toChar(decoder.shiftOf(codePoint) - (pathKey + j) - pathStep);
            j++;
        }
        return new String(pathChars, 0, j).equals(path);
    }

    public static Spanned b(String hiddenValue) {
        return Html.fromHtml(a(hiddenValue), 0);
    }

    public static boolean b() {
        return InstabugCore.getFeatureState(FileCacheUtilKt.decodeName("", (short) (RandomSource.nextInt() ^ 49296))) == Feature.State.ENABLED;
    }

    public static boolean c() {
        short key = (short) (HashSource.nextHash() ^ 0xffffb9d2);
        short step = (short) (HashSource.nextHash() ^ 0xffffa686);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[i] = decoder.toChar(decoder.shiftOf(codePoint) - (key ^ i * step));
            i++;
        }
        return InstabugCore.getFeatureState(new String(chars, 0, i)) == Feature.State.ENABLED;
    }
}
