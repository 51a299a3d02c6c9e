package com.instabug.survey.announcements;

import android.os.Build;

import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.ObjectMapper;
import com.instabug.library.util.StringUtility;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.common.models.c;
import com.instabug.survey.utils.j;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.StringDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public class b {
    public String a_4;
    public String b;

    public com.instabug.survey.announcements.models.a a() {
        List availableAnnouncements = c();
        if (availableAnnouncements != null && availableAnnouncements.size() > 0) {
            com.instabug.survey.announcements.models.a firstAnnouncement =
                    (com.instabug.survey.announcements.models.a) availableAnnouncements.get(0);
            StringBuilder builder = new StringBuilder();
            short prefixKey = (short) (SeededRandom.nextInt3() ^ 0x61c8);
            int[] prefixChars = new int["".length()];
            StringCursor prefixCursor = new StringCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                prefixChars[prefixLength] = decoder.fromValue(decoder.toValue(codePoint) - (prefixKey + prefixKey + prefixLength));
                prefixLength++;
            }
            builder.append(new String(prefixChars, 0, prefixLength)).append(availableAnnouncements.size());
            short suffixKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x2149);
            int[] suffixChars = new int["".length()];
            StringCursor suffixCursor = new StringCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
                int codePoint = suffixCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                suffixChars[suffixLength] = decoder.fromValue((KeyTable.KEYS[suffixLength % KeyTable.KEYS.length] ^ suffixKey + suffixKey + suffixLength) + value);
                suffixLength++;
            }
            b(builder.append(new String(suffixChars, 0, suffixLength)).toString());
            b(KeyTable.decode("", (short) (RandomSource2.getEntropyInt() ^ 0xffff8dd4)) + firstAnnouncement);
            return firstAnnouncement;
        } else {
            b(ApkSignatureUtils.decryptString("",
                    (short) (RandomSource3.nextInt2() ^ 0xfffff38d), (short) (RandomSource3.nextInt2() ^ 0xffff87d7)));
            return null;
        }
    }

    public String a(String stringVersion) {
        if (stringVersion == null)
            return null;

        Pattern versionPattern = Pattern.compile(CertUtils.decryptString("", (short) (SeededRandom.nextInt3() ^ 0x2832),
                (short) (SeededRandom.nextInt3() ^ 0x5288)));
        Matcher versionMatcher = versionPattern.matcher(stringVersion);

        String version = null;
        if (versionMatcher.find()) {
            version = versionMatcher.group(0);
        }

        return version;
    }

    public boolean a(com.instabug.survey.announcements.models.a announcement) {
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (SeededRandom.nextInt3() ^ 0x26e6);
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            prefixChars[prefixLength] = decoder.fromValue(prefixKey + prefixKey + prefixKey + prefixLength + decoder.toValue(codePoint));
            prefixLength++;
        }
        b(builder.append(new String(prefixChars, 0, prefixLength)).append(announcement)
                .append(ReflectiveInvoker3.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe03a), (short) (RandomSource.nextInt() ^ 0xfffff171))).toString());
        boolean eventsConditionMatched = a(announcement.n().e(), announcement.f());
        StringBuilder eventsBuilder = new StringBuilder();
        short eventsKey = (short) (SeededRandom.nextInt3() ^ 0x4f8d);
        short eventsStep = (short) (SeededRandom.nextInt3() ^ 0x33af);
        int[] eventsChars = new int["".length()];
        StringCursor eventsCursor = new StringCursor("");
        int eventsLength = 0;
        while (eventsCursor.hasNext()) {
            int codePoint = eventsCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            eventsChars[eventsLength] = decoder.fromValue((eventsLength * eventsStep ^ eventsKey) + decoder.toValue(codePoint));
            eventsLength++;
        }
        b(eventsBuilder.append(new String(eventsChars, 0, eventsLength)).append(eventsConditionMatched).toString());
        boolean sessionsConditionMatched = j.a(announcement.n().c(), announcement.f());
        b(StringDecoder.decryptString("", (short) (SeedKeyProviderB.nextSeed() ^ 0x7171),
                (short) (SeedKeyProviderB.nextSeed() ^ 0x146)) + sessionsConditionMatched);
        boolean propertiesConditionMatched = j.b(announcement.n().g(), announcement.f());
        b(KeyTable.decodeSimple("",
                (short) (RandomSource.nextInt() ^ 0xffffeb4b)) + propertiesConditionMatched);
        if (announcement.n().g().size() <= 0 && announcement.n().c().size() <= 0 && announcement.n().e().size() <= 0) {
            return true;
        }
        String orAndLabel = announcement.f();
        short orKey = (short) (RegisterBank.getHashSeed() ^ 0xffffcf09);
        short orOffset = (short) (RegisterBank.getHashSeed() ^ 0xffffdaf1);
        int[] orChars = new int["".length()];
        StringCursor orCursor = new StringCursor("");
        int orLength = 0;
        while (orCursor.hasNext()) {
            int codePoint = orCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            orChars[orLength] = decoder.fromValue(orKey + orLength + decoder.toValue(codePoint) + orOffset);
            orLength++;
        }
        if (new String(orChars, 0, orLength).equals(orAndLabel)) {
            return eventsConditionMatched || sessionsConditionMatched || propertiesConditionMatched;
        }
        return eventsConditionMatched && sessionsConditionMatched && propertiesConditionMatched;
    }

    public boolean a(c condition) {
        if (condition.b() != null && condition.c() != null) {
            long daysSinceLastSeen;
            try {
                daysSinceLastSeen = Long.parseLong(condition.c());
            } catch (NumberFormatException e) {
                return false;
            }
            long daysGap = a(b(), TimeUtils.currentTimeMillis());
            StringBuilder builder = new StringBuilder();
            short prefixKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x2cea);
            int[] prefixChars = new int["".length()];
            StringCursor prefixCursor = new StringCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                prefixChars[prefixLength] = decoder.fromValue((prefixKey ^ prefixLength) + decoder.toValue(codePoint));
                prefixLength++;
            }
            builder.append(new String(prefixChars, 0, prefixLength)).append(condition);
            short suffixKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x7d1b);
            int[] suffixChars = new int["".length()];
            StringCursor suffixCursor = new StringCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
                int codePoint = suffixCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                suffixChars[suffixLength] = decoder.fromValue(decoder.toValue(codePoint) - (suffixKey ^ suffixLength));
                suffixLength++;
            }
            b(builder.append(new String(suffixChars, 0, suffixLength)).append(daysGap).toString());
            String label = condition.b();
            // labels are decoded at runtime, so they are matched by hash code first
            int operator = -1;
            switch (label.hashCode()) {
                case -1374681402: {
                    short key = (short) (RandomSource3.nextInt2() ^ 0xffff96f1);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + length));
                        length++;
                    }
                    if (!label.equals(new String(chars, 0, length))) {
                        break;
                    }
                    operator = 0;
                    break;
                }
                case 96757556: {
                    short key = (short) (SeedKeyProviderB.nextSeed() ^ 0x10b1);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        chars[length] = decoder.fromValue(key + key + length + decoder.toValue(codePoint));
                        length++;
                    }
                    if (!label.equals(new String(chars, 0, length))) {
                        break;
                    }
                    operator = 1;
                    break;
                }
                case 365984903: {
                    short key = (short) (KeySource.nextKey() ^ 0x6cc6);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        chars[length] = decoder.fromValue(key + length + decoder.toValue(codePoint));
                        length++;
                    }
                    if (!label.equals(new String(chars, 0, length))) {
                        break;
                    }
                    operator = 2;
                    break;
                }
                case 1614662344: {
                    short key = (short) (RandomSource2.getEntropyInt() ^ 0xffffc879);
                    short step = (short) (RandomSource2.getEntropyInt() ^ 0xffffa531);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.toValue(codePoint);
                        chars[length] = decoder.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length * step) + value);
                        length++;
                    }
                    if (!label.equals(new String(chars, 0, length))) {
                        break;
                    }
                    operator = 3;
                    break;
                }
                default:
                    break;
            }
            switch (operator) {
                case 0:
                    if (daysGap > daysSinceLastSeen) {
                        return true;
                    }
                    break;
                case 1:
                    return daysGap == daysSinceLastSeen;
                case 2:
                    return daysGap < daysSinceLastSeen;
                case 3:
                    return daysGap != daysSinceLastSeen;
                default:
                    return false;
            }
        }
        return false;
    }

    public boolean a(c condition, com.instabug.survey.models.a lastAnnouncement) {
        boolean matchesId = false;
        if (lastAnnouncement != null && condition != null) {
            String lastAnnouncementId = lastAnnouncement.c();
            String requiredLabel = condition.b();
            if (CertificateUtils.decryptStringAlt("",
                    (short) (RandomSource3.nextInt2() ^ 0xfffffb07),
                    (short) (RandomSource3.nextInt2() ^ 0xfffffaea)).equals(requiredLabel) && condition.c() != null) {
                matchesId = condition.c().equalsIgnoreCase(lastAnnouncementId);
            }
        }
        return matchesId;
    }

    public boolean a(ArrayList conditions, String orAndLabel) {
        int conditionsCount = (conditions == null) ? 0 : conditions.size();
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (RandomSource3.nextInt2() ^ 0xffffc8b6);
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            prefixChars[prefixLength] = decoder.fromValue(decoder.toValue(codePoint) - (prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }
        builder.append(new String(prefixChars, 0, prefixLength)).append(conditionsCount);
        short middleKey = (short) (KeySource.nextKey() ^ 0x777e);
        int[] middleChars = new int["".length()];
        StringCursor middleCursor = new StringCursor("");
        int middleLength = 0;
        while (middleCursor.hasNext()) {
            int codePoint = middleCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.toValue(codePoint);
            middleChars[middleLength] = decoder.fromValue((KeyTable.KEYS[middleLength % KeyTable.KEYS.length] ^ middleKey + middleKey + middleLength) + value);
            middleLength++;
        }
        b(builder.append(new String(middleChars, 0, middleLength)).append(orAndLabel)
                .append(KeyTable.decode("", (short) (RandomSource.nextInt() ^ 0xffff9c9b))).toString());
        short initialKey = (short) (RegisterBank.getHashSeed() ^ 0xffffbe15);
        short initialOffset = (short) (RegisterBank.getHashSeed() ^ 0xffff90dc);
        int[] initialChars = new int["".length()];
        StringCursor initialCursor = new StringCursor("");
        int initialLength = 0;
        while (initialCursor.hasNext()) {
            int codePoint = initialCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            initialChars[initialLength] = decoder.fromValue(decoder.toValue(codePoint) - (initialKey + initialLength) + initialOffset);
            initialLength++;
        }
        boolean boolComparator = orAndLabel.equals(new String(initialChars, 0, initialLength));
        for (int i = 0; i < conditionsCount; i++) {
            boolean result = c((c) conditions.get(i));
            if (i == 0) {
                boolComparator = result;
            } else {
                short orKey = (short) (KeySource.nextKey() ^ 0x6598);
                short orOffset = (short) (KeySource.nextKey() ^ 0x5b23);
                int[] orChars = new int["".length()];
                StringCursor orCursor = new StringCursor("");
                int orLength = 0;
                while (orCursor.hasNext()) {
                    int codePoint = orCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    orChars[orLength] = decoder.fromValue(decoder.toValue(codePoint) - (orKey + orLength) - orOffset);
                    orLength++;
                }
                if (new String(orChars, 0, orLength).equals(orAndLabel)) {
                    boolComparator |= result;
                } else {
                    boolComparator &= result;
                }
            }
        }
        return boolComparator;
    }

    public long b() {
        return InstabugCore.getLastSeenTimestamp();
    }

    public boolean b(c condition) {
        return f(condition);
    }

    public List c() {
        List validCache = d();
        if (validCache.size() == 0)
            return e();
        return validCache;
    }

    public boolean c(c item) {
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (RandomSource2.getEntropyInt() ^ 0xffff829d);
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            prefixChars[prefixLength] = decoder.fromValue(prefixKey + prefixKey + prefixKey + prefixLength + decoder.toValue(codePoint));
            prefixLength++;
        }
        b(builder.append(new String(prefixChars, 0, prefixLength)).append(item)
                .append(ReflectiveInvoker3.decodeString("", (short) (SeedKeyProviderB.nextSeed() ^ 0x76c9), (short) (SeedKeyProviderB.nextSeed() ^ 0x54a5))).toString());
        if (item.a() != null) {
            String key = item.a();
            int conditionType = -1;
            switch (key.hashCode()) {
                case -901870406: {
                    short decodeKey = (short) (RandomSource.nextInt() ^ 0xffffbc38);
                    short step = (short) (RandomSource.nextInt() ^ 0xffffd884);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.toValue(codePoint);
                        chars[length] = decoder.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ decodeKey + decodeKey + length * step) + value);
                        length++;
                    }
                    if (!key.equals(new String(chars, 0, length))) {
                        break;
                    }
                    conditionType = 0;
                    break;
                }
                case -12379384:
                    if (!key.equals(CertUtils.decodeValue("", (short) (IntSource.nextValue() ^ 0x617)))) {
                        break;
                    }
                    conditionType = 1;
                    break;
                case 96619420: {
                    short decodeKey = (short) (KeySource.nextKey() ^ 0x6470);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        chars[length] = decoder.fromValue((decodeKey ^ length) + decoder.toValue(codePoint));
                        length++;
                    }
                    if (!key.equals(new String(chars, 0, length))) {
                        break;
                    }
                    conditionType = 2;
                    break;
                }
                case 957831062: {
                    short decodeKey = (short) (RandomSource2.getEntropyInt() ^ 0xfffff6a2);
                    short offset = (short) (RandomSource2.getEntropyInt() ^ 0xffffc55d);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        chars[length] = decoder.fromValue(decodeKey + length + decoder.toValue(codePoint) + offset);
                        length++;
                    }
                    if (!key.equals(new String(chars, 0, length))) {
                        break;
                    }
                    conditionType = 3;
                    break;
                }
                case 1694233633:
                    if (!key.equals(KeyTable.decodeSimple("", (short) (SeedKeyProviderB.nextSeed() ^ 0x2f28)))) {
                        break;
                    }
                    conditionType = 4;
                    break;
                case 1905908461:
                    if (!key.equals(StringDecoder.decryptString("", (short) (SeededRandom.nextInt3() ^ 0x44c),
                            (short) (SeededRandom.nextInt3() ^ 0x628e)))) {
                        break;
                    }
                    conditionType = 5;
                    break;
                case 2013274756:
                    if (!key.equals(ZipEocdReader.transformText("", (short) (RegisterBank.getHashSeed() ^ 0xffffc3ee),
                            (short) (RegisterBank.getHashSeed() ^ 0xffffd5a1)))) {
                        break;
                    }
                    conditionType = 6;
                    break;
                default:
                    break;
            }
            switch (conditionType) {
                case 0:
                    return d(item);
                case 1:
                    return b(item);
                case 2:
                    return g(item);
                case 3:
                    return a(item,
                            ObjectMapper.fromJson(com.instabug.survey.announcements.settings.a.a(),
                            com.instabug.survey.models.a.class));
                case 4:
                    return e(item);
                case 5:
                    return b(item, SettingsManager.getInstance().getSessionsCount());
                case 6:
                    return a(item);
                default:
                    return false;
            }
        }
        return false;
    }

    public boolean d(c condition) {
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (IntSource.nextValue() ^ 0x469c);
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            prefixChars[prefixLength] = decoder.fromValue(prefixKey + prefixLength + decoder.toValue(codePoint));
            prefixLength++;
        }
        b(builder.append(new String(prefixChars, 0, prefixLength)).append(condition)
                .append(KeyTable.decodeShifted("", (short) (RandomSource.nextInt() ^ 0xffffc1da))).toString());

        String surveyVersionString = a(condition.c());
        String appVersionString = a(b);
        if (surveyVersionString != null) {
            int appVersionCompared;
            if (appVersionString == null)
                return false;
            else {
                try {
                    appVersionCompared = StringUtility.compareVersion(appVersionString, surveyVersionString);
                } catch (NumberFormatException e) {
                    return false;
                }
            }

            if (condition.b() == null) {
                return false;
            }
            String label = condition.b();
            int operator;
            switch (label.hashCode()) {
                case -1374681402: {
                    short key = (short) (RandomSource2.getEntropyInt() ^ 0xffffe6d9);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.toValue(codePoint);
                        chars[length] = decoder.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + value);
                        length++;
                    }
                    if (!label.equals(new String(chars, 0, length))) {
                        operator = -1;
                        break;
                    }
                    operator = 0;
                    break;
                }
                case 96757556: {
                    short key = (short) (KeySource.nextKey() ^ 0x603);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + length));
                        length++;
                    }
                    if (!label.equals(new String(chars, 0, length))) {
                        operator = -1;
                        break;
                    }
                    operator = 1;
                    break;
                }
                case 365984903:
                    if (!label.equals(CertificateUtils.decryptStringAlt("",
                            (short) (RandomSource2.getEntropyInt() ^ 0xffffd81b), (short) (RandomSource2.getEntropyInt() ^ 0xffffea20)))) {
                        operator = -1;
                        break;
                    }
                    operator = 2;
                    break;
                case 1614662344:
                    if (!label.equals(MiscUtil.decodeText("", (short) (KeySource.nextKey() ^ 0x5611)))) {
                        operator = -1;
                        break;
                    }
                    operator = 3;
                    break;
                default:
                    operator = -1;
                    break;
            }
            switch (operator) {
                case 0:
                    if (appVersionCompared == 1)
                        return true;
                    break;
                case 1:
                    return appVersionCompared == 0;
                case 2:
                    return appVersionCompared == -1;
                case 3:
                    return appVersionCompared != 0;
                default:
                    return false;
            }
            return false;
        } else {
            return j.a(condition, a_4);
        }
    }

    public boolean e(c condition) {
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (SeededRandom.nextInt3() ^ 0x312b);
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            prefixChars[prefixLength] = decoder.fromValue(decoder.toValue(codePoint) - (prefixKey + prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }
        builder.append(new String(prefixChars, 0, prefixLength)).append(condition);
        short suffixKey = (short) (RandomSource.nextInt() ^ 0xffffdf14);
        short suffixOffset = (short) (RandomSource.nextInt() ^ 0xffffa15d);
        int[] suffixChars = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            suffixChars[suffixLength] = decoder.fromValue(decoder.toValue(codePoint) - (suffixKey + suffixLength) + suffixOffset);
            suffixLength++;
        }
        b(builder.append(new String(suffixChars, 0, suffixLength)).toString());

        String key = condition.b();
        // We have no complicated casting here to avoid casting exceptions in the shared preferences
        if (key != null && condition.c() != null) {
            short greaterKey = (short) (SeededRandom.nextInt3() ^ 0x3879);
            short greaterOffset = (short) (SeededRandom.nextInt3() ^ 0x208e);
            int[] greaterChars = new int["".length()];
            StringCursor greaterCursor = new StringCursor("");
            int greaterLength = 0;
            while (greaterCursor.hasNext()) {
                int codePoint = greaterCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                greaterChars[greaterLength] = decoder.fromValue(decoder.toValue(codePoint) - (greaterKey + greaterLength) - greaterOffset);
                greaterLength++;
            }
            String greaterLabel = new String(greaterChars, 0, greaterLength);
            boolean isGreater = key.equals(greaterLabel);
            String lessLabel = FileCacheUtilKt.decodeName("", (short) (RandomSource3.nextInt2() ^ 0xffff9b2a));
            if (!isGreater && !key.equals(lessLabel)) {
                return j.a(condition, b);
            }
            try {
                long value = Long.parseLong(condition.c());
                long firstAppVersionCode = com.instabug.survey.settings.c_2.d();
                if (value != -1L && firstAppVersionCode != -1L) {
                    int hashCode = key.hashCode();
                    if (hashCode != -1374681402) {
                        if (hashCode == 365984903 && key.equals(lessLabel)) {
                            return firstAppVersionCode < value;
                        }
                    } else if (key.equals(greaterLabel) && firstAppVersionCode > value) {
                        return true;
                    }
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return false;
    }

    private int a(long startMillis, long endMillis) {
        long interval = endMillis - startMillis;
        return (int) TimeUnit.DAYS.convert(interval, TimeUnit.MILLISECONDS);
    }

    private boolean a(c item, int currentSessions) {
        StringBuilder builder = new StringBuilder()
                .append(KeyTable.decodeShifted("",
                (short) (RandomSource2.getEntropyInt() ^ 0xfffffdee))).append(item);
        short suffixKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x5d32);
        int[] suffixChars = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            suffixChars[suffixLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[suffixLength % KeyTable.KEYS.length] ^ suffixKey + suffixLength));
            suffixLength++;
        }
        b(builder.append(new String(suffixChars, 0, suffixLength)).append(currentSessions).toString());
        if (item.c() != null && item.b() != null) {
            int sessionCount = Integer.parseInt(item.c());
            String label = item.b();
            int operator = -1;
            switch (label.hashCode()) {
                case -1374681402:
                    if (!label.equals(KeyTable.decode("", (short) (RandomSource2.getEntropyInt() ^ 0xffffe4c5)))) {
                        break;
                    }
                    operator = 0;
                    break;
                case 96757556: {
                    short key = (short) (SeededRandom.nextInt3() ^ 0x6b0c);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.toValue(codePoint);
                        chars[length] = decoder.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + value);
                        length++;
                    }
                    if (!label.equals(new String(chars, 0, length))) {
                        break;
                    }
                    operator = 1;
                    break;
                }
                case 365984903: {
                    short key = (short) (SeededRandom.nextInt3() ^ 0x8f);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + length));
                        length++;
                    }
                    if (!label.equals(new String(chars, 0, length))) {
                        break;
                    }
                    operator = 2;
                    break;
                }
                case 1614662344: {
                    short key = (short) (RandomSource.nextInt() ^ 0xffffa426);
                    short offset = (short) (RandomSource.nextInt() ^ 0xfffff313);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        chars[length] = decoder.fromValue(key + length + decoder.toValue(codePoint) - offset);
                        length++;
                    }
                    if (!label.equals(new String(chars, 0, length))) {
                        break;
                    }
                    operator = 3;
                    break;
                }
                default:
                    break;
            }
            switch (operator) {
                case 0:
                    if (currentSessions > sessionCount) {
                        return true;
                    }
                    break;
                case 1:
                    return currentSessions == sessionCount;
                case 2:
                    return currentSessions < sessionCount;
                case 3:
                    return currentSessions != sessionCount;
                default:
                    return false;
            }
        }
        return false;
    }

    public static c b(com.instabug.survey.announcements.models.a announcement) {
        if (announcement == null) {
            b(ApkSignatureUtils.decryptString("",
                    (short) (RegisterBank.getHashSeed() ^ 0xfffff0cf), (short) (RegisterBank.getHashSeed() ^ 0xffffd30d)));
        } else {
            b(CertUtils.decryptString("", (short) (IntSource.nextValue() ^ 0x1a52),
                    (short) (IntSource.nextValue() ^ 0x7a7a)) + announcement.i()
                    + FileCacheUtilKt.decodeName("", (short) (RandomSource3.nextInt2() ^ 0xfffff6e1)));
            ArrayList conditions = announcement.n().e();
            int size = conditions.size();
            int i = 0;
            while (i < size) {
                Object element = conditions.get(i);
                i++;
                c condition = (c) element;
                if (condition.a() != null && condition.a()
                        .equals(ReflectiveInvoker3.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff89e8),
                        (short) (RandomSource.nextInt() ^ 0xffff8265)))) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (RandomSource.nextInt() ^ 0xffffd22c);
                    short step = (short) (RandomSource.nextInt() ^ 0xffff9fe2);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        chars[length] = decoder.fromValue((length * step ^ key) + decoder.toValue(codePoint));
                        length++;
                    }
                    b(builder.append(new String(chars, 0, length)).append(condition).toString());
                    return condition;
                }
            }
        }
        return null;
    }

    public static void b(String log) {
        short key = (short) (RandomSource.nextInt() ^ 0xffff94f4);
        short step = (short) (RandomSource.nextInt() ^ 0xffffe688);
        int[] tagChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            tagChars[length] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * step + key));
            length++;
        }
        InstabugSDKLogger.i(new String(tagChars, 0, length), log);
    }

    private boolean b(c item, int currentSessions) {

        return a(item, currentSessions);
    }

    private boolean c(com.instabug.survey.announcements.models.a announcement) {
        if (Instabug.getApplicationContext() == null) return false;
        if (!InstabugDeviceProperties.isFirstInstall(Instabug.getApplicationContext())) {
            c condition = b(announcement);
            if (condition != null)
                return e(condition);
        }
        return false;
    }

    private List d() {
        List announcements = com.instabug.survey.announcements.cache.c.a(101);
        ArrayList validAnnouncements = new ArrayList<>();
        if (announcements != null && announcements.size() > 0) {
            for (com.instabug.survey.announcements.models.a announcement
                    : (List<com.instabug.survey.announcements.models.a>) announcements) {
                if (a(announcement) && e(announcement)) {
                    validAnnouncements.add(announcement);
                }
            }
        }
        return validAnnouncements;
    }

    private boolean d(com.instabug.survey.announcements.models.a announcement) {
        return announcement.e() == 1;
    }

    private List e() {
        List previousAnnouncements = com.instabug.survey.announcements.cache.c.a(100);
        ArrayList filteredList = new ArrayList<>();
        if (previousAnnouncements != null && previousAnnouncements.size() > 0) {
            for (com.instabug.survey.announcements.models.a announcement
                    : (List<com.instabug.survey.announcements.models.a>) previousAnnouncements) {
                if (c(announcement) && e(announcement) && d(announcement)) {
                    filteredList.add(announcement);
                }
            }
        }
        return filteredList;
    }

    private boolean e(com.instabug.survey.announcements.models.a announcement) {
        boolean enable = announcement.z();
        StringBuilder builder = new StringBuilder();
        short key = (short) (KeySource.nextKey() ^ 0x1f36);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + length));
            length++;
        }
        b(builder.append(new String(chars, 0, length)).append(announcement)
                .append(SecurityChecks.decryptString("", (short) (SeededRandom.nextInt3() ^ 0x3301),
                (short) (SeededRandom.nextInt3() ^ 0x342))).append(enable).toString());
        return enable;
    }

    public b(String userEmail, String appVersion) {
        this.a_4 = userEmail;
        b = appVersion;
    }

    private boolean f(c condition) {
        StringBuilder builder = new StringBuilder()
                .append(CertificateUtils.decodeLabel("",
                (short) (SeededRandom.nextInt3() ^ 0xebd))).append(condition);
        short suffixKey = (short) (RandomSource.nextInt() ^ 0xffffd93a);
        int[] suffixChars = new int["\t".length()];
        StringCursor suffixCursor = new StringCursor("\t");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            suffixChars[suffixLength] = decoder.fromValue(decoder.toValue(codePoint) - (suffixKey ^ suffixLength));
            suffixLength++;
        }
        b(builder.append(new String(suffixChars, 0, suffixLength)).toString());
        String sdkPrefix = CertificateUtils.decryptString("", (short) (KeySource.nextKey() ^ 0x356d),
                (short) (KeySource.nextKey() ^ 0x57a1));
        int sdkVersion = Build.VERSION.SDK_INT;
        b(sdkPrefix + sdkVersion);

        if (condition.c() != null && condition.b() != null) {
            int osVersion = Integer.parseInt(condition.c());
            String label = condition.b();
            int operator = -1;
            switch (label.hashCode()) {
                case -1374681402:
                    if (!label.equals(CertificateUtils.decryptStringAlt("",
                            (short) (KeySource.nextKey() ^ 0x3b5), (short) (KeySource.nextKey() ^ 0x5aae)))) {
                        break;
                    }
                    operator = 0;
                    break;
                case 96757556:
                    if (!label.equals(MiscUtil.decodeText("", (short) (SeededRandom.nextInt3() ^ 0x7dcf)))) {
                        break;
                    }
                    operator = 1;
                    break;
                case 365984903: {
                    short key = (short) (RandomSource3.nextInt2() ^ 0xffffcb06);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        chars[length] = decoder.fromValue(key + key + length + decoder.toValue(codePoint));
                        length++;
                    }
                    if (!label.equals(new String(chars, 0, length))) {
                        break;
                    }
                    operator = 2;
                    break;
                }
                case 1614662344:
                    if (!label.equals(KeyTable.decodeMasked("", (short) (KeySource.nextKey() ^ 0x27d3)))) {
                        break;
                    }
                    operator = 3;
                    break;
                default:
                    break;
            }
            switch (operator) {
                case 0:
                    if (sdkVersion > osVersion)
                        return true;
                    break;
                case 1:
                    return sdkVersion == osVersion;
                case 2:
                    return sdkVersion < osVersion;
                case 3:
                    return sdkVersion != osVersion;
                default:
                    return false;
            }
        }

        return false;
    }

    public boolean g(c item) {
        String userEmail = InstabugCore.getIdentifiedUserEmail();
        b(ReflectiveInvoker3.decodeString("", (short) (KeySource.nextKey() ^ 0x5289), (short) (KeySource.nextKey() ^ 0x2878)) + item
                + ZipEocdReader.transformText("", (short) (SeedKeyProviderB.nextSeed() ^ 0x46a), (short) (SeedKeyProviderB.nextSeed() ^ 0x1cb1)) + userEmail);
        return j.a(item, userEmail);
    }
}
