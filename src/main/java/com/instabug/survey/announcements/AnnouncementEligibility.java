package com.instabug.survey.announcements;

import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.ObjectMapper;
import com.instabug.library.util.StringUtility;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.announcements.cache.AnnouncementCache;
import com.instabug.survey.announcements.models.Announcement;
import com.instabug.survey.announcements.settings.AnnouncementSettings;
import com.instabug.survey.common.models.c;
import com.instabug.survey.models.AnnouncementConfig;
import com.instabug.survey.settings.SurveyManager;
import com.instabug.survey.utils.SurveyConditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import reflect.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

/**
 * This class is used as a helper class to determine
 * if there is valid announcement to show.
 */

public class AnnouncementEligibility {
    @Deprecated
    public String sdkVersion;
    public String appVersion;

    public AnnouncementEligibility(String sdkVersion, String appVersion) {
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
    }

    private int daysBetween(long copiedEventDate, long currentTime) {
        return (int) TimeUnit.DAYS.convert(currentTime - copiedEventDate, TimeUnit.MILLISECONDS);
    }

    /**
     * get the list of the primary announcements and filters it based on their conditions.
     *
     * @return the list of primary announcements
     */
    private List getPrimaryAnnouncements() {
        final List<Announcement> announcementList = AnnouncementCache.getAnnouncementsByType(101);
        List<Announcement> copiedAnnouncementList = new ArrayList<>();

        if (announcementList != null && announcementList.size() > 0) {
            for (Announcement announcement : announcementList) {
                if (isAnnouncementEligible(announcement)) {
                    if (isEnabled(announcement)) {
                        copiedAnnouncementList.add(announcement);
                    }
                }
            }
        }
        return copiedAnnouncementList;
    }

    /**
     * get the list of secondary announcements and filters it based on their conditions.
     *
     * @return the list of secondary announcements.
     */
    private List getSecondaryAnnouncements() {
        final List<Announcement> announcementList = AnnouncementCache.getAnnouncementsByType(100);
        List<Announcement> copiedAnnouncementList = new ArrayList<>();

        if (announcementList != null && announcementList.size() > 0) {
            for (Announcement announcement : announcementList) {
                if (isReturningUserEligible(announcement)) {
                    if (isEnabled(announcement)) {
                        if (isShowOnce(announcement)) {
                            copiedAnnouncementList.add(announcement);
                        }
                    }
                }
            }
        }
        return copiedAnnouncementList;
    }

    /**
     * get the timestamp of last seen time.
     *
     * @return timestamp of the last seen.
     */
    @VisibleForTesting
    public long getLastSeenTimestamp() {
        return InstabugCore.getLastSeenTimestamp();
    }

    /**
     * get the list of primary announcement first. if the list was empty, get the secondary list.
     *
     * @return the list of announcements to show.
     */

    public List getAnnouncementsToShow() {
        List primaryAnnouncements = getPrimaryAnnouncements();
        if (primaryAnnouncements.size() != 0) {
            return primaryAnnouncements;
        } else {
            return getSecondaryAnnouncements();
        }
    }

    /**
     * filters the announcement conditions to find the announcement conditions.
     *
     * @param announcement the announcement to check for.
     */
    @Nullable
    public static c findCondition(Announcement announcement) {
        c surveyCacheEntry = null;

        if (announcement == null) {
            short key = (short) (Prng.seed() ^ 0x4eb7);
            short step = (short) (Prng.seed() ^ 0x573);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                codes[index] = mapper.fromValue(value - (keys[index % keys.length] ^ index * step + key));
                index++;
            }
            logInfo(new String(codes, 0, index));
        } else {
            logInfo(ReflectUtil.decode("", (short) (MersenneRandom.seed() ^ 0xffffeb60),
                    (short) (MersenneRandom.seed() ^ 0xffff8691)) + announcement.getId()
                    + ReflectUtil.decode("", (short) (Prng.seed() ^ 0x1453)));
            for (c surveyCacheEntry1 : (ArrayList<c>) announcement.getTarget().getConditions()) {
                if (surveyCacheEntry1.a() != null) {
                    if (surveyCacheEntry1.a().equals(SecureUtils.decode("", (short) (RandomSource2.seed() ^ 0x3d22)))) {
                        surveyCacheEntry = surveyCacheEntry1;
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (SeedKeys.seed() ^ 0xffffd968);
                        int[] codes = new int["".length()];
                        TextCursor cursor = new TextCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Mapper2 mapper = Mapper2.of(codePoint);
                            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + index));
                            index++;
                        }
                        logInfo(builder.append(new String(codes, 0, index)).append(surveyCacheEntry).toString());
                        break;
                    }
                }
            }
        }
        return surveyCacheEntry;
    }

    private boolean isReturningUserEligible(Announcement announcement) {
        if (Instabug.getApplicationContext() == null) {
            return false;
        }
        if (!InstabugDeviceProperties.isFirstInstall(Instabug.getApplicationContext())) {
            c condition = findCondition(announcement);
            if (condition != null) {
                if (isTimeConditionMet(condition)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isShowOnce(Announcement announcement) {
        return announcement.getFrequencyType() == 1;
    }

    private boolean isEnabled(Announcement announcement) {
        final boolean enabled = announcement.isEnabled();
        StringBuilder builder = new StringBuilder();
        short key = (short) (SeedKeys.seed() ^ 0xffffd5fa);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[index] = mapper.fromValue(key + index + mapper.toValue(codePoint));
            index++;
        }
        logInfo(builder.append(new String(codes, 0, index)).append(announcement)
                .append(CodeUtils.decode("", (short) (MersenneRandom.seed() ^ 0xffffb11a),
                        (short) (MersenneRandom.seed() ^ 0xffff9eb6))).append(enabled).toString());
        return enabled;
    }

    @Nullable
    public Announcement getFirstAnnouncement() {
        List announcementsList = getAnnouncementsToShow();
        if (announcementsList != null) {
            if (announcementsList.size() > 0) {
                Announcement announcement1 = (Announcement) announcementsList.get(0);
                StringBuilder builder = new StringBuilder()
                        .append(ProtocolUtils.decode("", (short) (LongTable.seed() ^ 0x1524)))
                        .append(announcementsList.size());
                short key = (short) (SeedSource.seed() ^ 0xffff83f6);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
                    index++;
                }
                logInfo(builder.append(new String(codes, 0, index)).toString());
                StringBuilder builder1 = new StringBuilder();
                short key1 = (short) (SeedSource.seed() ^ 0xffff9384);
                int[] codes1 = new int["".length()];
                TextCursor cursor1 = new TextCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int codePoint = cursor1.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    codes1[index1] = mapper.fromValue(mapper.toValue(codePoint) - (key1 + key1 + index1));
                    index1++;
                }
                logInfo(builder1.append(new String(codes1, 0, index1)).append(announcement1).toString());
                return announcement1;
            }
        }
        short key = (short) (RandomSource.seed() ^ 0xffffeaae);
        short step = (short) (RandomSource.seed() ^ 0xffffd481);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[index] = mapper.fromValue(value - (keys[index % keys.length] ^ index * step + key));
            index++;
        }
        logInfo(new String(codes, 0, index));
        return null;
    }

    public static void logInfo(String s) {
        InstabugSDKLogger.i(ProbeUtils.decode("", (short) (RandomSource2.seed() ^ 0x48eb)), s);

    }

    /**
     * gets the version number of the string provided
     *
     * @param versionString a string to have the version number in it.
     * @return a string representing the version number
     */
    @Nullable
    public String extractVersion(@Nullable String versionString) {
        if (versionString == null) {
            return null;
        }
        Pattern pattern = Pattern.compile(ReflectUtil.decode("", (short) (SeedSource.seed() ^ 0xffffabe4),
                (short) (SeedSource.seed() ^ 0xffffde7a)));
        Matcher matcher = pattern.matcher(versionString);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return null;
    }

    /**
     * matches the condition with the list of the conditions we have and filters it based on the
     * condition given.
     *
     * @param condition condition which will be checked for in our conditions list.
     * @return if the condition was matched.
     */
    @VisibleForTesting
    public boolean matchesCondition(c condition) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (Entropy.seed() ^ 0x15);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[index] = mapper.fromValue(value - (keys[index % keys.length] ^ key + index));
            index++;
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(condition);
        short key1 = (short) (RandomSource2.seed() ^ 0x617);
        int[] codes1 = new int["".length()];
        TextCursor cursor1 = new TextCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            codes1[index1] = mapper.fromValue((keys[index1 % keys.length] ^ key1 + key1 + index1) + value);
            index1++;
        }
        logInfo(builder1.append(new String(codes1, 0, index1)).toString());
        if (condition.a() != null) {
            String title = condition.a();
            int conditionType = -1;
            switch (title.hashCode()) {
                case -901870406: {
                    short caseKey = (short) (RandomSource.seed() ^ 0xffffa713);
                    short caseStep = (short) (RandomSource.seed() ^ 0xfffff1e2);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] keys = KeyTable.KEYS;
                        caseCodes[caseIndex] = mapper.fromValue((keys[caseIndex % keys.length] ^ caseKey + caseKey + caseIndex * caseStep) + value);
                        caseIndex++;
                    }
                    if (title.equals(new String(caseCodes, 0, caseIndex))) {
                        conditionType = 0;
                    }
                    break;
                }
                case -12379384: {
                    short caseKey = (short) (RandomSource.seed() ^ 0xffffb1d2);
                    short caseStep = (short) (RandomSource.seed() ^ 0xffff9878);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        caseCodes[caseIndex] = mapper.fromValue((caseIndex * caseStep ^ caseKey) + mapper.toValue(codePoint));
                        caseIndex++;
                    }
                    if (title.equals(new String(caseCodes, 0, caseIndex))) {
                        conditionType = 1;
                    }
                    break;
                }
                case 96619420:
                    if (title.equals(CodeUtils.decode("", (short) (RandomSource.seed() ^ 0xffffd388)))) {
                        conditionType = 2;
                    }
                    break;
                case 957831062:
                    if (title.equals(CodeUtils.decode("", (short) (LongTable.seed() ^ 0x19ef),
                            (short) (LongTable.seed() ^ 0x310b)))) {
                        conditionType = 3;
                    }
                    break;
                case 1694233633: {
                    short caseKey = (short) (SeedKeys.seed() ^ 0xffffe9c9);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        caseCodes[caseIndex] = mapper.fromValue(caseKey + caseIndex + mapper.toValue(codePoint));
                        caseIndex++;
                    }
                    if (title.equals(new String(caseCodes, 0, caseIndex))) {
                        conditionType = 4;
                    }
                    break;
                }
                case 1905908461:
                    if (title.equals(ProbeUtils.decode("", (short) (Entropy.seed() ^ 0x527f)))) {
                        conditionType = 5;
                    }
                    break;
                case 2013274756:
                    if (title.equals(CryptoHelper.decode("", (short) (MersenneRandom.seed() ^ 0xffffbce4)))) {
                        conditionType = 6;
                    }
                    break;
                default:
                    break;
            }
            switch (conditionType) {
                case 0:
                    return isVersionMatch(condition);
                case 1:
                    return isSdkVersionMatch(condition);
                case 2:
                    return matchesUserEmail(condition);
                case 3:
                    AnnouncementConfig config = ObjectMapper.fromJson(AnnouncementSettings.getStoredString(), AnnouncementConfig.class);
                    return matchesStringCondition(condition, config);
                case 4:
                    return isTimeConditionMet(condition);
                case 5:
                    // sessions count comes from SDK settings manager.
                    return matchesSessionsCount(condition,
                            SettingsManager.getInstance().getSessionsCount());
                case 6:
                    return matchesDaysCondition(condition);
                default:
                    return false;
            }
        }
        return false;
    }

    @Deprecated
    public boolean isVersionMatch(c condition) {
        StringBuilder builder = new StringBuilder()
                .append(SecureUtils.unscramble("", (short) (Prng.seed() ^ 0x23b9))).append(condition);
        short key = (short) (SeedKeys.seed() ^ 0xffffbbc4);
        short step = (short) (SeedKeys.seed() ^ 0xffffb621);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * step ^ key));
            index++;
        }
        logInfo(builder.append(new String(codes, 0, index)).toString());
        String npsVersion = extractVersion(condition.b());
        String appVersion = extractVersion(this.appVersion);
        if (npsVersion == null) {
            return com.instabug.survey.utils.SurveyConditions.matchesStringCondition(condition, sdkVersion);
        } else if (appVersion == null) {
            return false;
        }

        int just;
        try {
            just = StringUtility.compareVersion(appVersion, npsVersion);
        } catch (NumberFormatException ex) {
            return false;
        }

        String condititon = condition.c();
        if (condititon != null) {
            int operatorType = -1;
            switch (condititon.hashCode()) {
                case -1374681402: {
                    short caseKey = (short) (Entropy.seed() ^ 0x1afc);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        caseCodes[caseIndex] = mapper.fromValue(mapper.toValue(codePoint) - (caseKey ^ caseIndex));
                        caseIndex++;
                    }
                    if (condititon.equals(new String(caseCodes, 0, caseIndex))) {
                        operatorType = 0;
                    }
                    break;
                }
                case 96757556: {
                    short caseKey = (short) (RandomSource.seed() ^ 0xffffa075);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        caseCodes[caseIndex] = mapper.fromValue(mapper.toValue(codePoint) - (caseKey + caseIndex));
                        caseIndex++;
                    }
                    if (condititon.equals(new String(caseCodes, 0, caseIndex))) {
                        operatorType = 1;
                    }
                    break;
                }
                case 365984903: {
                    short caseKey = (short) (Prng.seed() ^ 0x3af8);
                    short caseStep = (short) (Prng.seed() ^ 0x518f);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        caseCodes[caseIndex] = mapper.fromValue(caseKey + caseIndex + mapper.toValue(codePoint) + caseStep);
                        caseIndex++;
                    }
                    if (condititon.equals(new String(caseCodes, 0, caseIndex))) {
                        operatorType = 2;
                    }
                    break;
                }
                case 1614662344: {
                    short caseKey = (short) (RandomSource.seed() ^ 0xffff9e7f);
                    short caseStep = (short) (RandomSource.seed() ^ 0xffffe2a7);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        caseCodes[caseIndex] = mapper.fromValue(mapper.toValue(codePoint) - (caseKey + caseIndex) - caseStep);
                        caseIndex++;
                    }
                    if (condititon.equals(new String(caseCodes, 0, caseIndex))) {
                        operatorType = 3;
                    }
                    break;
                }
                default:
                    break;
            }
            switch (operatorType) {
                case 0:
                    return (just == 1);
                case 1:
                    return (just == 0);
                case 2:
                    return (just == -1);
                case 3:
                    return !(just == 0);

                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * compare the time condition with the first seen time.
     *
     * @param condition condition which are comparing time condition with.
     * @return true if the first seen time satisfies the condition, false otherwise.
     */
    public boolean isTimeConditionMet(c condition) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (MersenneRandom.seed() ^ 0xffff90c6);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
            index++;
        }
        logInfo(builder.append(new String(codes, 0, index)).append(condition)
                .append(ApkUtils.decode("", (short) (SeedKeys.seed() ^ 0xffff9750), (short) (SeedKeys.seed() ^ 0xfffffda7)))
                .toString());
        boolean matches = false;
        String footer;
        String operator = condition.c();
        if (operator != null) {
            if (condition.b() != null) {
                footer = condition.b();
                String laterOperator = ReflectUtil.decode("", (short) (SeedKeys.seed() ^ 0xffff9426),
                        (short) (SeedKeys.seed() ^ 0xffffa888));
                boolean isLaterOperator = operator.equals(laterOperator);
                short key1 = (short) (RandomSource.seed() ^ 0xffff80f1);
                int[] codes1 = new int["".length()];
                TextCursor cursor1 = new TextCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int codePoint = cursor1.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    codes1[index1] = mapper.fromValue(value - (keys[index1 % keys.length] ^ key1 + index1));
                    index1++;
                }
                String earlierOperator = new String(codes1, 0, index1);
                if (!isLaterOperator && !operator.equals(earlierOperator)) {
                    return com.instabug.survey.utils.SurveyConditions.matchesStringCondition(condition, appVersion);
                }
                try {
                    long query = Long.parseLong(footer);
                    final long firstSeenTime = SurveyManager.getFirstSeenTime();
                    if (query != -1 && firstSeenTime != -1) {
                        int hashCode = operator.hashCode();
                        int operatorType;
                        if (hashCode != -1374681402) {
                            if (hashCode == 365984903 && operator.equals(earlierOperator)) {
                                operatorType = 1;
                            } else {
                                operatorType = -1;
                            }
                        } else if (operator.equals(laterOperator)) {
                            operatorType = 0;
                        } else {
                            operatorType = -1;
                        }
                        switch (operatorType) {
                            case 0:
                                matches = firstSeenTime > query;
                                break;
                            case 1:
                                return firstSeenTime < query;
                            default:
                                return false;
                        }
                    }
                } catch (NumberFormatException e) {
                    // a footer that is not a timestamp never matches
                }
                return matches;
            }
        }
        return matches;
    }

    /**
     * check if this announcement is eligible to show or not by evaluating its conditions.
     *
     * @param announcement this is the given announcement.
     * @return a flag for if the announcement can proceed to show or not.
     */
    @VisibleForTesting
    public boolean isAnnouncementEligible(Announcement announcement) {
        StringBuilder builder = new StringBuilder()
                .append(ReflectUtil.decode("", (short) (SeedSource.seed() ^ 0xffffe906))).append(announcement);
        short key = (short) (RandomSource2.seed() ^ 0x4877);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[index] = mapper.fromValue((keys[index % keys.length] ^ key + key + index) + value);
            index++;
        }
        logInfo(builder.append(new String(codes, 0, index)).toString());


        boolean isEventsMatched = evaluateConditionList(announcement.getTarget().getConditions(),
                announcement.getConditionsOperator());
        StringBuilder builder1 = new StringBuilder();
        short key1 = (short) (SeedSource.seed() ^ 0xffffdbf8);
        int[] codes1 = new int["".length()];
        TextCursor cursor1 = new TextCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes1[index1] = mapper.fromValue(mapper.toValue(codePoint) - (key1 + key1 + key1 + index1));
            index1++;
        }
        logInfo(builder1.append(new String(codes1, 0, index1)).append(isEventsMatched).toString());

        boolean isActivitiesMatched = com.instabug.survey.utils.SurveyConditions.isConditionListMatch(announcement.getTarget().getActivityConditions(),
                announcement.getConditionsOperator());
        StringBuilder builder2 = new StringBuilder();
        short key2 = (short) (RandomSource.seed() ^ 0xffffdcd1);
        int[] codes2 = new int["".length()];
        TextCursor cursor2 = new TextCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes2[index2] = mapper.fromValue(key2 + key2 + index2 + mapper.toValue(codePoint));
            index2++;
        }
        logInfo(builder2.append(new String(codes2, 0, index2)).append(isActivitiesMatched).toString());

        boolean isTargetingMatched = com.instabug.survey.utils.SurveyConditions.evaluateConditionList(announcement.getTarget().getTargetingConditions(),
                announcement.getConditionsOperator());
        StringBuilder builder3 = new StringBuilder();
        short key3 = (short) (RandomSource.seed() ^ 0xffff96a2);
        int[] codes3 = new int["".length()];
        TextCursor cursor3 = new TextCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes3[index3] = mapper.fromValue(key3 + index3 + mapper.toValue(codePoint));
            index3++;
        }
        logInfo(builder3.append(new String(codes3, 0, index3)).append(isTargetingMatched).toString());

        // if all these are empty, then this announcement doesn't have any type of conditions.
        if (announcement.getTarget().getTargetingConditions().size() > 0 ||
                announcement.getTarget().getActivityConditions().size() > 0 ||
                announcement.getTarget().getConditions().size() > 0) {
            String announcementType = announcement.getConditionsOperator();
            if (CodeUtils.decode("", (short) (RandomSource.seed() ^ 0xffffd2a9), (short) (RandomSource.seed() ^ 0xfffff8e7)).equals(announcementType)) {
                // if any of the three conditions is available then show this announcement
                return isEventsMatched || isActivitiesMatched || isTargetingMatched;

            } else {
                // if all of the three condition must be available then show this announcement
                return isEventsMatched && isActivitiesMatched && isTargetingMatched;
            }
        }

        return true;
    }

    /**
     * check if the running SDK version matches the condition.
     *
     * @param surveyCacheEntry the survey to work with.
     * @return if the SDK version condition met or not.
     */
    public boolean isSdkVersionMatch(c surveyCacheEntry) {
        return compareSdkVersion(surveyCacheEntry);
    }

    /**
     * compare the number of sessions with the number given.
     *
     * @param surveyCacheEntry the survey to work with.
     * @param sessionCount     the number of sessions.
     * @return if the sessions count condition met or not.
     */

    private boolean matchesSessionsCount(c surveyCacheEntry, int sessionCount) {
        return matchesIntCondition(surveyCacheEntry, sessionCount);
    }

    /**
     * check the number of days since this user opened the mobile last time.
     *
     * @param surveyCacheEntry the survey to work with.
     * @return if the days condition met or not.
     */

    public boolean matchesDaysCondition(c surveyCacheEntry) {
        if (surveyCacheEntry.c() != null && surveyCacheEntry.b() != null) {
            long queryFootDate;
            try {
                queryFootDate = Long.parseLong(surveyCacheEntry.b());
            } catch (NumberFormatException e) {
                return false;
            }
            long previousTime = getLastSeenTimestamp();
            long presentTime = TimeUtils.currentTimeMillis();
            int numberOfDays = daysBetween(previousTime, presentTime);
            logInfo(CodeUtils.decode("", (short) (RandomSource.seed() ^ 0xffffb867)) + surveyCacheEntry
                    + ProbeUtils.decode("", (short) (RandomSource.seed() ^ 0xfffff5a0), (short) (RandomSource.seed() ^ 0xffffa7c6)) + numberOfDays);
            String operator = surveyCacheEntry.c();
            int operatorType = -1;
            switch (operator.hashCode()) {
                case -1374681402: {
                    short caseKey = (short) (Prng.seed() ^ 0x7969);
                    short caseStep = (short) (Prng.seed() ^ 0x300d);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        caseCodes[caseIndex] = mapper.fromValue(mapper.toValue(codePoint) - (caseKey + caseIndex) - caseStep);
                        caseIndex++;
                    }
                    if (operator.equals(new String(caseCodes, 0, caseIndex))) {
                        operatorType = 0;
                    }
                    break;
                }
                case 96757556: {
                    short caseKey = (short) (MersenneRandom.seed() ^ 0xffff8270);
                    short caseStep = (short) (MersenneRandom.seed() ^ 0xffff848d);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        caseCodes[caseIndex] = mapper.fromValue(mapper.toValue(codePoint) - (caseIndex * caseStep ^ caseKey));
                        caseIndex++;
                    }
                    if (operator.equals(new String(caseCodes, 0, caseIndex))) {
                        operatorType = 1;
                    }
                    break;
                }
                case 365984903: {
                    short caseKey = (short) (SeedSource.seed() ^ 0xffffb4f9);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        caseCodes[caseIndex] = mapper.fromValue(caseKey + caseKey + caseKey + caseIndex + mapper.toValue(codePoint));
                        caseIndex++;
                    }
                    if (operator.equals(new String(caseCodes, 0, caseIndex))) {
                        operatorType = 2;
                    }
                    break;
                }
                case 1614662344: {
                    short caseKey = (short) (LongTable.seed() ^ 0x6bd5);
                    short caseStep = (short) (LongTable.seed() ^ 0x3af0);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] keys = KeyTable.KEYS;
                        caseCodes[caseIndex] = mapper.fromValue((keys[caseIndex % keys.length] ^ caseKey + caseKey + caseIndex * caseStep) + value);
                        caseIndex++;
                    }
                    if (operator.equals(new String(caseCodes, 0, caseIndex))) {
                        operatorType = 3;
                    }
                    break;
                }
                default:
                    break;
            }
            switch (operatorType) {
                case 0:
                    return numberOfDays > queryFootDate;
                case 1:
                    return numberOfDays == queryFootDate;
                case 2:
                    return numberOfDays < queryFootDate;
                case 3:
                    return numberOfDays != queryFootDate;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * checks if the operator works with footer that was considered an interger.
     *
     * @param surveyCacheEntry the survey to check its conditions.
     * @param footInt          the footers as integers.
     * @return true if works, false otherwise.
     */
    private boolean matchesIntCondition(c surveyCacheEntry, int footInt) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (RandomSource.seed() ^ 0xffffb8d8);
        short step = (short) (RandomSource.seed() ^ 0xffffd46c);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * step ^ key));
            index++;
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(surveyCacheEntry);
        short key1 = (short) (RandomSource.seed() ^ 0xffffedf1);
        short step1 = (short) (RandomSource.seed() ^ 0xffffefb8);
        int[] codes1 = new int["".length()];
        TextCursor cursor1 = new TextCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes1[index1] = mapper.fromValue(mapper.toValue(codePoint) - (key1 + index1) - step1);
            index1++;
        }
        logInfo(builder1.append(new String(codes1, 0, index1)).append(footInt).toString());
        if (surveyCacheEntry.b() != null && surveyCacheEntry.c() != null) {
            //have condition
            int footerInt = Integer.parseInt(surveyCacheEntry.b());
            String operator = surveyCacheEntry.c();
            int operatorType = -1;
            switch (operator.hashCode()) {
                case -1374681402:
                    if (operator.equals(ApkUtil.decode("", (short) (SeedKeys.seed() ^ 0xfffff86e)))) {
                        operatorType = 0;
                    }
                    break;
                case 96757556: {
                    short caseKey = (short) (Prng.seed() ^ 0x504b);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        caseCodes[caseIndex] = mapper.fromValue(mapper.toValue(codePoint) - (caseKey ^ caseIndex));
                        caseIndex++;
                    }
                    if (operator.equals(new String(caseCodes, 0, caseIndex))) {
                        operatorType = 1;
                    }
                    break;
                }
                case 365984903:
                    if (operator.equals(ProtocolUtils.decode("", (short) (RandomSource2.seed() ^ 0x2a85)))) {
                        operatorType = 2;
                    }
                    break;
                case 1614662344: {
                    short caseKey = (short) (RandomSource2.seed() ^ 0x49d);
                    short caseStep = (short) (RandomSource2.seed() ^ 0x16f1);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        caseCodes[caseIndex] = mapper.fromValue(caseKey + caseIndex + mapper.toValue(codePoint) + caseStep);
                        caseIndex++;
                    }
                    if (operator.equals(new String(caseCodes, 0, caseIndex))) {
                        operatorType = 3;
                    }
                    break;
                }
                default:
                    break;
            }
            switch (operatorType) {
                case 0:
                    return footInt > footerInt;
                case 1:
                    return footInt == footerInt;
                case 2:
                    return footInt < footerInt;
                case 3:
                    return footInt != footerInt;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * match the footer of the condition with the value of the stored announcement config.
     *
     * @param surveyCacheEntry the survey to check its conditions.
     * @return return if the condition is met or not.
     */
    @VisibleForTesting
    public boolean matchesStringCondition(c surveyCacheEntry, @Nullable AnnouncementConfig idOfAnnouncement) {

        if (idOfAnnouncement == null || surveyCacheEntry == null) {
            return false;
        }
        String footer = idOfAnnouncement.getId();

        if (ProtocolUtils.decode("", (short) (MersenneRandom.seed() ^ 0xffffc996), (short) (MersenneRandom.seed() ^ 0xffffc85d))
                .equals(surveyCacheEntry.c()) && surveyCacheEntry.b() != null) {
            return surveyCacheEntry.b().equalsIgnoreCase(footer);
        } else {
            return false;
        }
    }

    /**
     * checks if the email given as a user is found in the list of conditions.
     *
     * @param surveyCacheEntry the survey to find the condition in.
     * @return return if the condition is satisfied.
     */
    @VisibleForTesting
    public boolean matchesUserEmail(c surveyCacheEntry) {
        String userEmail = InstabugCore.getIdentifiedUserEmail();
        StringBuilder builder = new StringBuilder()
                .append(SecureUtils.decode("", (short) (Entropy.seed() ^ 0x6193)))
                .append(surveyCacheEntry);
        short key = (short) (RandomSource2.seed() ^ 0x14e6);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + index));
            index++;
        }
        logInfo(builder.append(new String(codes, 0, index)).append(userEmail).toString());
        return com.instabug.survey.utils.SurveyConditions.matchesStringCondition(surveyCacheEntry, userEmail);
    }

    /**
     * matches the list of conditions with the given user.
     *
     * @param surveyList the list of conditions to work with.
     * @param eventName  the operator used to combine the results of the conditions.
     * @return true if the user conditions satisfy it, false otherwise.
     */
    @VisibleForTesting
    public boolean evaluateConditionList(ArrayList surveyList, String eventName) {
        int listSize = (surveyList == null) ? 0 : surveyList.size();
        StringBuilder builder = new StringBuilder()
                .append(ProtocolUtils.decode("", (short) (Prng.seed() ^ 0x392a))).append(listSize)
                .append(ApkUtil.unscramble("", (short) (MersenneRandom.seed() ^ 0xffffc365)))
                .append(eventName);
        short key = (short) (Prng.seed() ^ 0x214b);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
            index++;
        }
        logInfo(builder.append(new String(codes, 0, index)).toString());
        boolean andResult = eventName.equals(ApkUtils.decode("", (short) (SeedSource.seed() ^ 0xffffd344),
                (short) (SeedSource.seed() ^ 0xffffbf27)));
        for (int surveyListIndex = 0; surveyListIndex < listSize; surveyListIndex++) {
            c surveyCacheEntry = (c) surveyList.get(surveyListIndex);
            boolean orResult = matchesCondition(surveyCacheEntry);

            if (surveyListIndex == 0) {
                andResult = orResult;
            } else if (ReflectUtil.decode("", (short) (RandomSource2.seed() ^ 0x6651), (short) (RandomSource2.seed() ^ 0x500a)).equals(eventName)) {
                andResult = andResult || orResult;
            } else {
                andResult = andResult && orResult;
            }
        }
        return andResult;
    }

    /**
     * compare sdk versions between user and the stored one.
     *
     * @param surveyCacheEntry the survey which has version as a conditions.
     * @return true if the version matches, false otherwise.
     */

    private boolean compareSdkVersion(c surveyCacheEntry) {
        logInfo(CodeUtils.decode("", (short) (LongTable.seed() ^ 0x6221)) + surveyCacheEntry
                + ProbeUtils.decode("", (short) (Entropy.seed() ^ 0x5578), (short) (Entropy.seed() ^ 0x7d56)));
        StringBuilder builder = new StringBuilder();
        short key = (short) (Entropy.seed() ^ 0x37f8);
        short step = (short) (Entropy.seed() ^ 0x6c48);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[index] = mapper.fromValue((keys[index % keys.length] ^ key + key + index * step) + value);
            index++;
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, index));
        int runningSdkVersion = Build.VERSION.SDK_INT;
        logInfo(builder1.append(runningSdkVersion).toString());
        if (surveyCacheEntry.b() != null && surveyCacheEntry.c() != null) {
            int sdkVersionInCache = Integer.parseInt(surveyCacheEntry.b());
            String operator = surveyCacheEntry.c();
            int operatorType = -1;
            switch (operator.hashCode()) {
                case -1374681402: {
                    short caseKey = (short) (SeedKeys.seed() ^ 0xffff8da5);
                    short caseStep = (short) (SeedKeys.seed() ^ 0xffff8752);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        caseCodes[caseIndex] = mapper.fromValue(caseKey + caseIndex + mapper.toValue(codePoint) + caseStep);
                        caseIndex++;
                    }
                    if (operator.equals(new String(caseCodes, 0, caseIndex))) {
                        operatorType = 0;
                    }
                    break;
                }
                case 96757556: {
                    short caseKey = (short) (Entropy.seed() ^ 0x5787);
                    short caseStep = (short) (Entropy.seed() ^ 0x2355);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        caseCodes[caseIndex] = mapper.fromValue(mapper.toValue(codePoint) - (caseKey + caseIndex) - caseStep);
                        caseIndex++;
                    }
                    if (operator.equals(new String(caseCodes, 0, caseIndex))) {
                        operatorType = 1;
                    }
                    break;
                }
                case 365984903:
                    if (operator.equals(CryptoHelper.decode("", (short) (LongTable.seed() ^ 0x48a9),
                            (short) (LongTable.seed() ^ 0x459f)))) {
                        operatorType = 2;
                    }
                    break;
                case 1614662344: {
                    short caseKey = (short) (RandomSource2.seed() ^ 0xf3);
                    int[] caseCodes = new int["".length()];
                    TextCursor caseCursor = new TextCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int codePoint = caseCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        caseCodes[caseIndex] = mapper.fromValue(caseKey + caseKey + caseKey + caseIndex + mapper.toValue(codePoint));
                        caseIndex++;
                    }
                    if (operator.equals(new String(caseCodes, 0, caseIndex))) {
                        operatorType = 3;
                    }
                    break;
                }
                default:
                    break;
            }
            switch (operatorType) {
                case 0:
                    return runningSdkVersion > sdkVersionInCache;
                case 1:
                    return runningSdkVersion == sdkVersionInCache;
                case 2:
                    return runningSdkVersion < sdkVersionInCache;
                case 3:
                    return runningSdkVersion != sdkVersionInCache;
                default:
                    return false;
            }
        }
        return false;
    }


}
