package com.instabug.survey.utils;

import com.instabug.library.BuildFieldsProvider;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugDateFormatter;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.ObjectMapper;
import com.instabug.library.util.StringUtility;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.models.Survey;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.integrity.CharDecoder;
import integrity.CipherText;
import integrity.EntropySource;
import integrity.HashSeed;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.LabelDecoder;
import integrity.RandomSource;
import app.integrity.RegisterBank;
import integrity.SeedSource;
import app.integrity.SeededRandom;
import integrity.ShiftDecoder;
import integrity.StringCipher;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.StringMixer;
import integrity.StringUnmasker;
import integrity.TextDecoder;
import integrity.TextTransformer;

/**
 * Utility class for managing Surveys logic
 */
public class SurveyManager {

    public interface SurveyListener {
        /**
         * called with the survey picked for a requested survey id
         *
         * @param surveyModel the picked survey model
         */
        void onSurveyReady(Survey surveyModel);

        /**
         * called with the first eligible survey
         *
         * @param surveyModel the eligible survey model
         */
        void onSurveyShow(Survey surveyModel);
    }

    public SurveyListener listener;
    public String appVersion;
    public String userIdentifier;

    public SurveyManager(SurveyListener listener, String appVersion, String userIdentifier) {
        this.listener = listener;
        this.appVersion = appVersion;
        this.userIdentifier = userIdentifier;
    }

    /**
     * Picks out the first eligible survey and dispatches it
     * to the registered listener
     */
    public void dispatchFirstSurvey() {

        logDebug(StringCipher.decodeWithKeys("", (short) (EntropySource.nextEntropy() ^ 0x38dd), (short) (EntropySource.nextEntropy() ^ 0x36ea)));
        final List<Survey> allSurveys = com.instabug.survey.cache.a.c();
        logDebug(KeyTable.decodeValue("", (short) (SeededRandom.nextInt() ^ 0x3e71)) + allSurveys.size());
        List<Survey> eligibleSurveys = filterEligible(allSurveys);
        logDebug(TextDecoder.decode("", (short) (IntSource.nextValue() ^ 0xffffcbdb)) + eligibleSurveys.size());
        Survey firstSurvey = null;

        if (eligibleSurveys.size() > 0) {
            firstSurvey = eligibleSurveys.get(0);
        }

        if (firstSurvey == null) {
            short key = (short) (IntSource.nextValue() ^ 0xffff92ca);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(decoder.decode(codePoint) - (key + key + key + index));
                index++;
            }
            logDebug(new String(codes, 0, index));
            return;
        }

        String prefix;
        {
            short key = (short) (SeededRandom.nextInt() ^ 0x1ab8);
            short mask = (short) (SeededRandom.nextInt() ^ 0x5c2c);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(decoder.decode(codePoint) - (key + index) + mask);
                index++;
            }
            prefix = new String(codes, 0, index);
        }
        logDebug(prefix + firstSurvey.getId() + StringDecoder.decodeCipher("", (short) (IntSource.nextValue() ^ 0xffffcdc6), (short) (IntSource.nextValue() ^ 0xffff8bbe)));
        listener.onSurveyShow(firstSurvey);
    }

    /**
     * Returns the first eligible survey in the cache
     *
     * @return the first eligible survey, or null if there is none
     */
    public Survey getFirstSurvey() {

        logDebug(StringDecoder.decode("", (short) (IntSource.nextValue() ^ 0xffffb7e3)));
        final List<Survey> allSurveys = com.instabug.survey.cache.a.c();
        String countPrefix;
        {
            short key = (short) (RandomSource.nextInt() ^ 0xffff86cb);
            short mask = (short) (RandomSource.nextInt() ^ 0xffffd2b7);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.decode(codePoint);
                codes[index] = decoder.encode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index * mask) + value);
                index++;
            }
            countPrefix = new String(codes, 0, index);
        }
        logDebug(countPrefix + allSurveys.size());
        List<Survey> eligibleSurveys = filterEligible(allSurveys);
        logDebug(countPrefix + allSurveys.size());
        Survey firstSurvey = null;

        if (eligibleSurveys.size() > 0) {
            firstSurvey = eligibleSurveys.get(0);
        }

        if (firstSurvey == null) {
            logDebug(KeyTable.decodeTag("", (short) (RegisterBank.getHashSeed() ^ 0x21f1)));
        } else {
            String prefix;
            {
                short key = (short) (SeededRandom.nextInt() ^ 0x4a52);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(key + key + index + decoder.decode(codePoint));
                    index++;
                }
                prefix = new String(codes, 0, index);
            }
            logDebug(prefix + firstSurvey.getId() + CipherText.decode("", (short) (RandomSource.nextInt() ^ 0xffff8d03)));
        }

        return firstSurvey;
    }

    /**
     * Picks out a survey by a given id and dispatches it
     * to the registered listener if it is eligible
     *
     * @param surveyId the id to be searched for
     */
    public void showSurveyById(String surveyId) {

        logDebug(KeyTable.decodeKey("", (short) (KeySource.nextKey() ^ 0xffffd3ae)) + surveyId + ShiftDecoder.decode("", (short) (HashSeed.next() ^ 0xfffffb05), (short) (HashSeed.next() ^ 0xffffb614)));
        final List<Survey> allSurveys = com.instabug.survey.cache.b.a(surveyId);
        String countPrefix;
        {
            short key = (short) (HashSeed.next() ^ 0xffff8c91);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode((key ^ index) + decoder.decode(codePoint));
                index++;
            }
            countPrefix = new String(codes, 0, index);
        }
        logDebug(countPrefix + allSurveys.size());
        Survey firstSurvey = null;

        if (allSurveys.size() > 0) {
            List<Survey> eligibleSurveys = filterEligible(allSurveys);
            String eligiblePrefix;
            {
                short key = (short) (KeySource.nextKey() ^ 0xffffd516);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(decoder.decode(codePoint) - (key ^ index));
                    index++;
                }
                eligiblePrefix = new String(codes, 0, index);
            }
            logDebug(eligiblePrefix + eligibleSurveys.size());
            if (eligibleSurveys.size() > 0) {
                firstSurvey = eligibleSurveys.get(0);
            }

            if (firstSurvey == null) {
                String prefix;
                {
                    short key = (short) (HashSeed.next() ^ 0xffffc8a8);
                    short mask = (short) (HashSeed.next() ^ 0xffffdd04);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int value = decoder.decode(codePoint);
                        codes[index] = decoder.encode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index * mask) + value);
                        index++;
                    }
                    prefix = new String(codes, 0, index);
                }
                logDebug(prefix + surveyId + KeyTable.decodeTag("", (short) (SeedSource.nextSeed() ^ 0x3425)));
                return;
            }

            String prefix;
            {
                short key = (short) (RegisterBank.getHashSeed() ^ 0x1413);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(key + key + index + decoder.decode(codePoint));
                    index++;
                }
                prefix = new String(codes, 0, index);
            }
            logDebug(prefix + firstSurvey.getId() + CipherText.decode("", (short) (HashSeed.next() ^ 0xffffcb76)) + surveyId);
            listener.onSurveyReady(firstSurvey);
        }

    }

    /**
     * Gets a list of all the surveys eligible to be shown to
     * the current user
     *
     * @return the list of eligible surveys
     */
    public List<com.instabug.survey.Survey> getEligibleSurveys() {

        final String logTag = LabelDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffff9992), (short) (RandomSource.nextInt() ^ 0xffffdfca));
        String messageSuffix;
        {
            short key = (short) (SeededRandom.nextInt() ^ 0x5f78);
            short mask = (short) (SeededRandom.nextInt() ^ 0x6bcd);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode((index * mask ^ key) + decoder.decode(codePoint));
                index++;
            }
            messageSuffix = new String(codes, 0, index);
        }
        final String messagePrefix = TextTransformer.transform("", (short) (SeededRandom.nextInt() ^ 0x518b), (short) (SeededRandom.nextInt() ^ 0x31f2));
        final List<Survey> allSurveys = com.instabug.survey.cache.a.c();
        List<Survey> eligibleSurveys;
        try {
            // lets the ParseException handler below compile
            if (false) {
                throw (ParseException) null;
            }
            eligibleSurveys = filterEligible(allSurveys);
        } catch (ParseException exception) {
            if (exception.getMessage() != null)
                InstabugSDKLogger.e(logTag, messagePrefix + exception.getMessage() + messageSuffix, exception);
            eligibleSurveys = null;
        }

        LinkedList<com.instabug.survey.Survey> eligibleSurveysList = new LinkedList<>();
        if (eligibleSurveys != null) {
            for (Survey survey : eligibleSurveys) {
                try {
                    // lets the ParseException handler below compile
                    if (false) {
                        throw (ParseException) null;
                    }
                    if (isEligible(survey))
                        eligibleSurveysList.add(new com.instabug.survey.Survey(survey.getId(), survey.getTitle()));
                } catch (ParseException exception) {
                    if (exception.getMessage() != null)
                        InstabugSDKLogger.e(logTag, messagePrefix + exception.getMessage() + messageSuffix, exception);
                }
            }
        }
        return eligibleSurveysList;
    }

    /**
     * Filters out the surveys that could be shown to the user based on the current logic
     *
     * @param surveyList the selected list of surveys matching the criteria
     * @return A list containing all the surveys that passed the validation
     */
    private List<Survey> filterEligible(List<Survey> surveyList) {

        int count = surveyList == null ? 0 : surveyList.size();

        logDebug(KeyTable.decodeLabel("", (short) (RandomSource.nextInt() ^ 0xffffd2a3)) + count + CipherText.decode("", (short) (SeedSource.nextSeed() ^ 0x4907)));

        List<Survey> eligibleSurveys = new ArrayList<>();
        if (surveyList != null) {

            for (Survey survey : surveyList) {
                if (!survey.isOptInSurvey() && !survey.isPaused() && isEligible(survey)
                        && new SurveyVisibilityChecker().canShowSurvey(survey)) {
                    eligibleSurveys.add(survey);
                }
            }
            String countPrefix;
            {
                short key = (short) (RegisterBank.getHashSeed() ^ 0x1567);
                short mask = (short) (RegisterBank.getHashSeed() ^ 0x35c2);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(key + index + decoder.decode(codePoint) - mask);
                    index++;
                }
                countPrefix = new String(codes, 0, index);
            }
            logDebug(countPrefix + eligibleSurveys.size());
            //sort according to dismissTime from smallest to largest
            Collections.sort(eligibleSurveys, new Comparator<Survey>() {
                @Override
                public int compare(Survey survey, Survey t1) {
                    return Long.compare(survey.getDismissedAt(), t1.getDismissedAt());
                }
            });
        }

        return eligibleSurveys;
    }

    public boolean isEligible(Survey survey) {

        String prefix;
        {
            short key = (short) (EntropySource.nextEntropy() ^ 0x1a);
            short mask = (short) (EntropySource.nextEntropy() ^ 0x7140);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(key + index + decoder.decode(codePoint) + mask);
                index++;
            }
            prefix = new String(codes, 0, index);
        }
        logDebug(prefix + survey + StringCipher.decode("", (short) (HashSeed.next() ^ 0xffffb845)));

        // Not applicable for Google Play rating surveys
        if (survey.getType() == 2 && !survey.isGooglePlayAppRating()) {
            if (!com.instabug.survey.settings.a_2.b().k()) return false;
        } else if (survey.getType() == 1) {
            if (!com.instabug.survey.settings.a_2.b().k()) return false;
        }

        boolean isAudienceProperlyMatching = allConditionsMatch(survey.getTargetAudiences(), survey.getConditionsOperator(), survey.getDismissedAt());
        logDebug(StringDecoder.decode("", (short) (IntSource.nextValue() ^ 0xffffc248)) + isAudienceProperlyMatching);

        boolean isAttributesProperlyMatching = j.a(survey.getCustomAttributes(), survey.getConditionsOperator());
        String attributesPrefix;
        {
            short key = (short) (IntSource.nextValue() ^ 0xffffd9ad);
            short mask = (short) (IntSource.nextValue() ^ 0xffffa644);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.decode(codePoint);
                codes[index] = decoder.encode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index * mask) + value);
                index++;
            }
            attributesPrefix = new String(codes, 0, index);
        }
        logDebug(attributesPrefix + isAttributesProperlyMatching);

        boolean isEventsProperlyMatching = j.b(survey.getUserEvents(), survey.getConditionsOperator());
        logDebug(KeyTable.decodeTag("", (short) (EntropySource.nextEntropy() ^ 0x36cd)) + isEventsProperlyMatching);

        boolean hasConditions = (survey.getUserEvents() != null && survey.getUserEvents().size() > 0) ||
                survey.getCustomAttributes().size() > 0 ||
                survey.getTargetAudiences().size() > 0;

        if (hasConditions) {
            //AND / OR

            String operator = survey.getConditionsOperator();

            return KeyTable.decodeLabel("", (short) (SeedSource.nextSeed() ^ 0x6e16)).equals(operator)
                    ? (isAudienceProperlyMatching || isAttributesProperlyMatching || isEventsProperlyMatching)
                    : (isAudienceProperlyMatching && isAttributesProperlyMatching && isEventsProperlyMatching);
        } else {
            return true;
        }
    }

    public boolean allConditionsMatch(ArrayList<com.instabug.survey.common.models.c> conditions, String operator, long dismissedAt) {

        int size = conditions == null ? 0 : conditions.size();
        String sizePrefix;
        {
            short key = (short) (SeedSource.nextSeed() ^ 0x60b0);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + index));
                index++;
            }
            sizePrefix = new String(codes, 0, index);
        }
        StringBuilder builder = new StringBuilder().append(sizePrefix).append(size)
                .append(StringCipher.decodeWithKeys("", (short) (KeySource.nextKey() ^ 0xffffb809), (short) (KeySource.nextKey() ^ 0xffffade5)))
                .append(operator);
        String dismissedPrefix;
        {
            short key = (short) (RegisterBank.getHashSeed() ^ 0x144e);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(decoder.decode(codePoint) - (key + key + index));
                index++;
            }
            dismissedPrefix = new String(codes, 0, index);
        }
        logDebug(builder.append(dismissedPrefix).append(dismissedAt).append(TextDecoder.decode("", (short) (SeedSource.nextSeed() ^ 0x2a48))).toString());

        boolean result = operator.equals(KeyTable.decodePart("", (short) (IntSource.nextValue() ^ 0xffff8baa)));

        for (int i = 0; i < size; i++) {

            boolean conditionMatched = matchesTriggerType(conditions.get(i), dismissedAt);

            result = i == 0 ? conditionMatched : (StringMixer.unmix("", (short) (IntSource.nextValue() ^ 0xffff86a6), (short) (IntSource.nextValue() ^ 0xffffec1f)).equals(operator) ? result | conditionMatched : result & conditionMatched);

        }

        return result;
    }

    /**
     * gets the current last seen timestamp
     *
     * @return the timestamp value
     */
    public long getLastSeenTimestamp() {
        return InstabugCore.getLastSeenTimestamp();
    }

    /**
     * Matches the given condition against the days elapsed since the last seen timestamp
     *
     * @param condition the condition to be validated
     * @return true if conditions matches false otherwise
     */
    public boolean matchesTimeElapsed(com.instabug.survey.common.models.c condition) {
        if (condition.c() != null && condition.b() != null) {
            long time;
            try {
                time = Long.parseLong(condition.c());
            } catch (NumberFormatException nfe) {
                return j.a(condition, nfe);
            }

            long daysFromLastSeen = daysBetween(getLastSeenTimestamp(), TimeUtils.currentTimeMillis());
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decodeCipher("", (short) (RandomSource.nextInt() ^ 0xffffb3ff), (short) (RandomSource.nextInt() ^ 0xffffd3a2)))
                    .append(condition)
                    .append(TextDecoder.decodeText("", (short) (SeedSource.nextSeed() ^ 0x750d)))
                    .append(daysFromLastSeen);
            String suffix;
            {
                short key = (short) (RegisterBank.getHashSeed() ^ 0x583b);
                short mask = (short) (RegisterBank.getHashSeed() ^ 0x50b5);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(decoder.decode(codePoint) - (index * mask ^ key));
                    index++;
                }
                suffix = new String(codes, 0, index);
            }
            logDebug(builder.append(suffix).toString());
            String label = condition.b();
            switch (label.hashCode()) {
                case -1374681402: {
                    short key = (short) (RandomSource.nextInt() ^ 0xffffc4b4);
                    short mask = (short) (RandomSource.nextInt() ^ 0xffff84ed);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[index] = decoder.encode(key + index + decoder.decode(codePoint) + mask);
                        index++;
                    }
                    return label.equals(new String(codes, 0, index)) && daysFromLastSeen > time;
                }
                case 96757556: {
                    short key = (short) (EntropySource.nextEntropy() ^ 0x73bf);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[index] = decoder.encode(decoder.decode(codePoint) - (key + index));
                        index++;
                    }
                    return label.equals(new String(codes, 0, index)) && daysFromLastSeen == time;
                }
                case 365984903:
                    return label.equals(TextTransformer.transform("", (short) (RandomSource.nextInt() ^ 0xffffe12b), (short) (RandomSource.nextInt() ^ 0xffff8f70)))
                            && daysFromLastSeen < time;
                case 1614662344:
                    return label.equals(StringUnmasker.unmask("", (short) (SeedSource.nextSeed() ^ 0x27f), (short) (SeedSource.nextSeed() ^ 0x4896)))
                            && daysFromLastSeen != time;
                default:
                    return false;
            }
        }

        return false;
    }

    /**
     * @param condition contains the user email to be compared with
     * @return true if it matches the identified user email, false otherwise
     */
    public boolean matchesUserEmail(com.instabug.survey.common.models.c condition) {
        return j.a(condition, InstabugCore.getIdentifiedUserEmail());
    }

    public boolean matchesDismissTime(com.instabug.survey.common.models.c condition) {
        StringBuilder builder = new StringBuilder()
                .append(StringCipher.decodeWithSeeds("", (short) (SeedSource.nextSeed() ^ 0x3b16), (short) (SeedSource.nextSeed() ^ 0x64b1)))
                .append(condition);
        String suffix;
        {
            short key = (short) (RandomSource.nextInt() ^ 0xfffff62e);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(key + index + decoder.decode(codePoint));
                index++;
            }
            suffix = new String(codes, 0, index);
        }
        logDebug(builder.append(suffix).toString());
        String label = condition.b();
        if (label != null && condition.c() != null) {
            String greaterLabel = KeyTable.decodeLabel("", (short) (HashSeed.next() ^ 0xfffff4f4));
            boolean isGreater = label.equals(greaterLabel);
            String smallerLabel;
            {
                short key = (short) (RegisterBank.getHashSeed() ^ 0x205e);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + index));
                    index++;
                }
                smallerLabel = new String(codes, 0, index);
            }

            // Other operators compare the user identifier as a string
            if (!isGreater && !label.equals(smallerLabel)) {
                return j.a(condition, userIdentifier);
            }

            try {
                long answer = Long.parseLong(condition.c());
                long lastGreatestDismissTime = com.instabug.survey.settings.c_2.d();

                if (answer != -1L && lastGreatestDismissTime != -1L) {
                    int hashCode = label.hashCode();
                    if (hashCode == -1374681402) {
                        if (label.equals(greaterLabel) && lastGreatestDismissTime > answer) {
                            return true;
                        }
                    } else if (hashCode == 365984903 && label.equals(smallerLabel)) {
                        return lastGreatestDismissTime < answer;
                    }
                }

            } catch (NumberFormatException ignored) {
            }
        }

        return false;
    }

    /**
     * Compares the days since the first run with the condition value
     *
     * @param condition consists of an operator and an amount of days
     * @return true if this condition matches the days since the first run
     */
    private boolean matchesFirstRunDays(com.instabug.survey.common.models.c condition) {
        String prefix;
        {
            short key = (short) (SeededRandom.nextInt() ^ 0x1ba3);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(decoder.decode(codePoint) - (key + key + index));
                index++;
            }
            prefix = new String(codes, 0, index);
        }
        logDebug(prefix + condition + TextDecoder.decode("", (short) (IntSource.nextValue() ^ 0xffff9ccd)));
        if (condition.c() != null && condition.b() != null) {

            try {
                int conditionDays = Integer.parseInt(condition.c());
                int firstRunDays = a.a(InstabugCore.getFirstRunAt());

                logDebug(KeyTable.decodePart("", (short) (RandomSource.nextInt() ^ 0xffffa776)) + firstRunDays);

                String label = condition.b();
                switch (label.hashCode()) {
                    case 1614662344: {
                        short key = (short) (KeySource.nextKey() ^ 0xffffaa78);
                        short mask = (short) (KeySource.nextKey() ^ 0xfffff121);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharDecoder decoder = CharDecoder.of(codePoint);
                            codes[index] = decoder.encode(decoder.decode(codePoint) - (key + index) + mask);
                            index++;
                        }
                        return label.equals(new String(codes, 0, index)) && firstRunDays != conditionDays;
                    }
                    case 365984903:
                        return label.equals(StringDecoder.decodeCipher("", (short) (HashSeed.next() ^ 0xfffffd47), (short) (HashSeed.next() ^ 0xffffbfe3)))
                                && firstRunDays < conditionDays;
                    case 96757556:
                        return label.equals(TextDecoder.decodeText("", (short) (RandomSource.nextInt() ^ 0xfffff194)))
                                && firstRunDays == conditionDays;
                    case -1374681402: {
                        short key = (short) (SeedSource.nextSeed() ^ 0x7ceb);
                        short mask = (short) (SeedSource.nextSeed() ^ 0x3f18);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharDecoder decoder = CharDecoder.of(codePoint);
                            codes[index] = decoder.encode(decoder.decode(codePoint) - (index * mask ^ key));
                            index++;
                        }
                        return label.equals(new String(codes, 0, index)) && firstRunDays > conditionDays;
                    }
                    default:
                        return false;
                }
            } catch (NumberFormatException error) {
                return j.a(condition, error);
            }
        }

        return false;
    }

    private int daysBetween(long start, long end) {
        return (int) TimeUnit.DAYS.convert((end - start), TimeUnit.MILLISECONDS);
    }

    private boolean checkFirstRun(com.instabug.survey.common.models.c condition) {
        return matchesFirstRunDays(condition);
    }

    public boolean matchesCurrentDate(com.instabug.survey.common.models.c condition) {
        return matchesDate(condition, new Date());
    }

    private boolean checkBuildNumber(com.instabug.survey.common.models.c condition) {
        int currentBuildNumber = BuildFieldsProvider.INSTANCE.provideBuildVersion();

        String prefix;
        {
            short key = (short) (RegisterBank.getHashSeed() ^ 0x7190);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(key + key + key + index + decoder.decode(codePoint));
                index++;
            }
            prefix = new String(codes, 0, index);
        }
        logDebug(prefix + condition + LabelDecoder.decode("", (short) (HashSeed.next() ^ 0xffffb2ab), (short) (HashSeed.next() ^ 0xffff90a5)));
        logDebug(StringUnmasker.unmask("", (short) (RandomSource.nextInt() ^ 0xffffafa4), (short) (RandomSource.nextInt() ^ 0xffffa00f)) + currentBuildNumber);

        try {
            if (condition.c() == null || condition.b() == null) {
                return false;
            }
            int conditionBuildNumber = Integer.parseInt(condition.c());
            String label = condition.b();
            switch (label.hashCode()) {
                case 1614662344:
                    return label.equals(TextTransformer.transform("", (short) (RandomSource.nextInt() ^ 0xffffc2f8), (short) (RandomSource.nextInt() ^ 0xffffa6ea)))
                            && currentBuildNumber != conditionBuildNumber;
                case 365984903: {
                    short key = (short) (KeySource.nextKey() ^ 0xffffb224);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[index] = decoder.encode(decoder.decode(codePoint) - (key + index));
                        index++;
                    }
                    return label.equals(new String(codes, 0, index)) && currentBuildNumber < conditionBuildNumber;
                }
                case 96757556:
                    return label.equals(ShiftDecoder.decode("", (short) (HashSeed.next() ^ 0xffffc1e2), (short) (HashSeed.next() ^ 0xffff83d7)))
                            && currentBuildNumber == conditionBuildNumber;
                case -1374681402: {
                    short key = (short) (RegisterBank.getHashSeed() ^ 0x1e59);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[index] = decoder.encode((key ^ index) + decoder.decode(codePoint));
                        index++;
                    }
                    return label.equals(new String(codes, 0, index)) && currentBuildNumber > conditionBuildNumber;
                }
                default:
                    return false;
            }
        } catch (NumberFormatException error) {
            return j.a(condition, error);
        }
    }

    public boolean matchesBuildNumber(com.instabug.survey.common.models.c condition) {
        return checkBuildNumber(condition);
    }

    public boolean matchesAppVersion(com.instabug.survey.common.models.c condition) {
        StringBuilder builder = new StringBuilder()
                .append(TextDecoder.decodeText("", (short) (RandomSource.nextInt() ^ 0xfffffdc2)))
                .append(condition);
        String suffix;
        {
            short key = (short) (RandomSource.nextInt() ^ 0xffffb042);
            short mask = (short) (RandomSource.nextInt() ^ 0xffffe34b);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(decoder.decode(codePoint) - (index * mask ^ key));
                index++;
            }
            suffix = new String(codes, 0, index);
        }
        logDebug(builder.append(suffix).toString());
        String label = condition.b();
        if (label == null) {
            return false;
        }

        String sameVersionLabel;
        {
            short key = (short) (EntropySource.nextEntropy() ^ 0x5b3f);
            short mask = (short) (EntropySource.nextEntropy() ^ 0x60b7);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode((index * mask ^ key) + decoder.decode(codePoint));
                index++;
            }
            sameVersionLabel = new String(codes, 0, index);
        }
        if (!label.equals(sameVersionLabel)) {
            String differentVersionLabel;
            {
                short key = (short) (HashSeed.next() ^ 0xffffb269);
                short mask = (short) (HashSeed.next() ^ 0xfffff3d3);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * mask + key));
                    index++;
                }
                differentVersionLabel = new String(codes, 0, index);
            }
            if (!label.equals(differentVersionLabel)) {
                String current = extractVersion(condition.c());
                String next = extractVersion(appVersion);
                String versionPrefix;
                {
                    short key = (short) (SeededRandom.nextInt() ^ 0x7669);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[index] = decoder.encode(decoder.decode(codePoint) - (key + index));
                        index++;
                    }
                    versionPrefix = new String(codes, 0, index);
                }
                logDebug(versionPrefix + appVersion + ShiftDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffd9aa), (short) (RandomSource.nextInt() ^ 0xffffe638)) + next);
                if (current != null && next != null) {
                    try {
                        int comparison = StringUtility.compareVersion(next, current);
                        switch (label.hashCode()) {
                            case -1374681402: {
                                short key = (short) (RandomSource.nextInt() ^ 0xffff8fdf);
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharDecoder decoder = CharDecoder.of(codePoint);
                                    codes[index] = decoder.encode(decoder.decode(codePoint) - (key ^ index));
                                    index++;
                                }
                                return label.equals(new String(codes, 0, index)) && comparison == 1;
                            }
                            case 96757556:
                                return label.equals(sameVersionLabel) && comparison == 0;
                            case 365984903:
                                return label.equals(StringCipher.decode("", (short) (IntSource.nextValue() ^ 0xffffc82b))) && comparison == -1;
                            case 1614662344:
                                return label.equals(differentVersionLabel) && comparison != 0;
                            default:
                                return false;
                        }
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }
        }

        // The remaining operators compare the version as a string.
        return j.a(condition, appVersion);
    }

    private String extractVersion(String version) {
        if (version == null) return null;
        String versionPattern;
        {
            short key = (short) (RandomSource.nextInt() ^ 0xfffffcbc);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(key + index + decoder.decode(codePoint));
                index++;
            }
            versionPattern = new String(codes, 0, index);
        }
        Pattern pattern = Pattern.compile(versionPattern);
        Matcher matcher = pattern.matcher(version);
        String modifiedVersion = null;
        if (matcher.find()) {
            modifiedVersion = matcher.group(0);
        }
        return modifiedVersion;
    }

    /**
     * Checks whether the given date matches the date in the condition.
     *
     * @param condition     the condition to be validated
     * @param dateToCompare date for comparison
     * @return true if date matches condition.
     */
    public boolean matchesDate(com.instabug.survey.common.models.c condition, Date dateToCompare) {
        String prefix;
        {
            short key = (short) (SeededRandom.nextInt() ^ 0x556e);
            short mask = (short) (SeededRandom.nextInt() ^ 0x6b60);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(decoder.decode(codePoint) - (key + index) + mask);
                index++;
            }
            prefix = new String(codes, 0, index);
        }
        String separator;
        {
            short key = (short) (SeededRandom.nextInt() ^ 0x5ea4);
            short mask = (short) (SeededRandom.nextInt() ^ 0x65a6);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(decoder.decode(codePoint) - (key + index) - mask);
                index++;
            }
            separator = new String(codes, 0, index);
        }
        String suffix;
        {
            short key = (short) (RegisterBank.getHashSeed() ^ 0x2b09);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(key + key + key + index + decoder.decode(codePoint));
                index++;
            }
            suffix = new String(codes, 0, index);
        }
        logDebug(prefix + condition + separator + dateToCompare + suffix);
        if (condition.c() == null || dateToCompare == null || condition.b() == null) {
            return false;
        }

        Date conditionDate = InstabugDateFormatter.getDate(condition.c());

        if (conditionDate != null) {
            Date dateToCompareStd = InstabugDateFormatter.getStandardizedDate(conditionDate);
            Date currentDateStd = InstabugDateFormatter.getStandardizedDate(dateToCompare);
            String label = condition.b();
            switch (label.hashCode()) {
                case -1374681402:
                    return label.equals(KeyTable.decodeKey("", (short) (RandomSource.nextInt() ^ 0xffffdd21)))
                            && currentDateStd.after(dateToCompareStd);
                case 96757556:
                    return label.equals(TextTransformer.transform("", (short) (RegisterBank.getHashSeed() ^ 0x1d1a), (short) (RegisterBank.getHashSeed() ^ 0x25b7)))
                            && currentDateStd.getDate() == dateToCompareStd.getDate();
                case 365984903:
                    return label.equals(StringUnmasker.unmask("", (short) (HashSeed.next() ^ 0xffffca09), (short) (HashSeed.next() ^ 0xffffe7ef)))
                            && currentDateStd.before(dateToCompareStd);
                case 1614662344: {
                    short key = (short) (SeedSource.nextSeed() ^ 0x6f30);
                    short mask = (short) (SeedSource.nextSeed() ^ 0xb55);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[index] = decoder.encode(decoder.decode(codePoint) - (index * mask ^ key));
                        index++;
                    }
                    return label.equals(new String(codes, 0, index))
                            && currentDateStd.getDate() != dateToCompareStd.getDate();
                }
                default:
                    return false;
            }
        }

        return false;
    }

    public boolean matchesSessionsCount(com.instabug.survey.common.models.c condition, int sessionCount) {
        return matchesSessionCount(condition, sessionCount);
    }

    /**
     * Checks whether the given audience matches the survey criteria
     *
     * @param answer       the answer contains the audience id that is compared
     *                     with survey's audience
     * @param announcement object from the SDK config to compare audience of
     *                     from the config with answer's value
     * @return true if the audience in the answer matches survey's audience, false otherwise.
     */
    public boolean matchesAudience(com.instabug.survey.common.models.c answer, com.instabug.survey.models.a announcement) {
        String prefix;
        {
            short key = (short) (SeededRandom.nextInt() ^ 0x7b3);
            short mask = (short) (SeededRandom.nextInt() ^ 0x7d55);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(key + index + decoder.decode(codePoint) - mask);
                index++;
            }
            prefix = new String(codes, 0, index);
        }
        logDebug(prefix + answer + KeyTable.decodeValue("", (short) (KeySource.nextKey() ^ 0xffffc317)) + announcement + TextDecoder.decode("", (short) (EntropySource.nextEntropy() ^ 0x6e18)));
        if (announcement == null || answer == null) {
            return false;
        }
        String audience = announcement.c();
        String answerName = answer.b();
        String audienceLabel;
        {
            short key = (short) (SeedSource.nextSeed() ^ 0x658a);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(decoder.decode(codePoint) - (key + key + key + index));
                index++;
            }
            audienceLabel = new String(codes, 0, index);
        }
        return audienceLabel.equals(answerName) && answer.c() != null &&
                answer.c().equalsIgnoreCase(audience);
    }

    private boolean matchesSessionCount(com.instabug.survey.common.models.c condition, int sessionCount) {
        logDebug(StringUnmasker.unmask("", (short) (RandomSource.nextInt() ^ 0xffffd737), (short) (RandomSource.nextInt() ^ 0xffff8c23)) + condition
                + TextTransformer.transform("", (short) (IntSource.nextValue() ^ 0xffff9b13), (short) (IntSource.nextValue() ^ 0xffffaf30)) + sessionCount
                + KeyTable.decodeKey("", (short) (KeySource.nextKey() ^ 0xffffe18c)));
        if (condition.c() == null || condition.b() == null) {
            return false;
        }

        try {
            int conditionSessionCount = Integer.parseInt(condition.c());
            String label = condition.b();
            switch (label.hashCode()) {
                case 1614662344: {
                    short key = (short) (EntropySource.nextEntropy() ^ 0x259e);
                    short mask = (short) (EntropySource.nextEntropy() ^ 0x18d6);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[index] = decoder.encode(key + index + decoder.decode(codePoint) + mask);
                        index++;
                    }
                    return label.equals(new String(codes, 0, index)) && sessionCount != conditionSessionCount;
                }
                case 365984903:
                    return label.equals(StringCipher.decode("", (short) (IntSource.nextValue() ^ 0xffffb0ec)))
                            && sessionCount < conditionSessionCount;
                case 96757556:
                    return label.equals(StringDecoder.decode("", (short) (SeededRandom.nextInt() ^ 0x42ed)))
                            && sessionCount == conditionSessionCount;
                case -1374681402: {
                    short key = (short) (EntropySource.nextEntropy() ^ 0x129b);
                    short mask = (short) (EntropySource.nextEntropy() ^ 0xe27);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int value = decoder.decode(codePoint);
                        codes[index] = decoder.encode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index * mask) + value);
                        index++;
                    }
                    return label.equals(new String(codes, 0, index)) && sessionCount > conditionSessionCount;
                }
                default:
                    return false;
            }
        } catch (NumberFormatException nfe) {
            return j.a(condition, nfe);
        }
    }

    /**
     * Compares the days in the given elapsed time with the condition value.
     * An elapsed time of zero always matches.
     *
     * @param condition   the condition to be validated
     * @param elapsedTime the date as a long
     * @return true if there's a match false otherwise
     */
    private boolean matchesElapsedDays(com.instabug.survey.common.models.c condition, long elapsedTime) {
        logDebug(KeyTable.decodeTag("", (short) (SeedSource.nextSeed() ^ 0x4250)) + condition
                + KeyTable.decodeLabel("", (short) (EntropySource.nextEntropy() ^ 0x64b2)) + elapsedTime
                + CipherText.decode("", (short) (EntropySource.nextEntropy() ^ 0x14d8)));
        if (condition.c() == null || condition.b() == null)
            return false;

        if (elapsedTime == 0)
            return true;

        try {
            int conditionDays = Integer.parseInt(condition.c());

            int elapsedDays = a.a(elapsedTime);

            String label = condition.b();
            switch (label.hashCode()) {
                case 1614662344: {
                    short key = (short) (IntSource.nextValue() ^ 0xffff88f7);
                    short mask = (short) (IntSource.nextValue() ^ 0xffffa0ec);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[index] = decoder.encode(key + index + decoder.decode(codePoint) - mask);
                        index++;
                    }
                    return label.equals(new String(codes, 0, index)) && elapsedDays != conditionDays;
                }
                case 365984903: {
                    short key = (short) (SeedSource.nextSeed() ^ 0x2d96);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codes[index] = decoder.encode(decoder.decode(codePoint) - (key + key + index));
                        index++;
                    }
                    return label.equals(new String(codes, 0, index)) && elapsedDays < conditionDays;
                }
                case 96757556: {
                    short key = (short) (SeedSource.nextSeed() ^ 0x753b);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int value = decoder.decode(codePoint);
                        codes[index] = decoder.encode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index) + value);
                        index++;
                    }
                    return label.equals(new String(codes, 0, index)) && elapsedDays == conditionDays;
                }
                case -1374681402:
                    return label.equals(KeyTable.decodePart("", (short) (SeedSource.nextSeed() ^ 0x2a7c)))
                            && elapsedDays > conditionDays;
                default:
                    return false;
            }
        } catch (NumberFormatException nfe) {
            return j.a(condition, nfe);
        }
    }

    /**
     * checks if this answer is a survey elapsed since.
     *
     * @param condition    condition contains user elapsed since comparable value
     * @param elapsedSince the value used for comparison
     */
    public boolean matchesElapsedSince(com.instabug.survey.common.models.c condition, Long elapsedSince) {
        return matchesElapsedDays(condition, elapsedSince);
    }

    private void logDebug(String message) {
        String prefix;
        {
            short key = (short) (EntropySource.nextEntropy() ^ 0x7300);
            short mask = (short) (EntropySource.nextEntropy() ^ 0x15d9);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(decoder.decode(codePoint) - (key + index) + mask);
                index++;
            }
            prefix = new String(codes, 0, index);
        }
        String text = prefix + message;
        InstabugSDKLogger.i(StringDecoder.decodeCipher("", (short) (SeededRandom.nextInt() ^ 0x5214), (short) (SeededRandom.nextInt() ^ 0x8d7)), text);
    }

    /**
     * Checks the condition with the matcher for its type
     *
     * @param condition   the condition to be validated
     * @param dismissedAt the survey's dismiss time
     * @return true if the condition matches, false otherwise
     */
    public boolean matchesTriggerType(com.instabug.survey.common.models.c condition, long dismissedAt) {
        String prefix;
        {
            short key = (short) (RandomSource.nextInt() ^ 0xffffb9f5);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode((key ^ index) + decoder.decode(codePoint));
                index++;
            }
            prefix = new String(codes, 0, index);
        }
        String separator;
        {
            short key = (short) (RandomSource.nextInt() ^ 0xffffa1f9);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(decoder.decode(codePoint) - (key ^ index));
                index++;
            }
            separator = new String(codes, 0, index);
        }
        String suffix;
        {
            short key = (short) (HashSeed.next() ^ 0xffffe367);
            short mask = (short) (HashSeed.next() ^ 0xffff9967);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.decode(codePoint);
                codes[index] = decoder.encode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index * mask) + value);
                index++;
            }
            suffix = new String(codes, 0, index);
        }
        logDebug(prefix + condition + separator + dismissedAt + suffix);

        if (condition.a() == null) {
            return false;
        }

        String type = condition.a();
        switch (type.hashCode()) {
            case -1464712027:
                return type.equals(TextDecoder.decodeText("", (short) (SeededRandom.nextInt() ^ 0x6fcf)))
                        && checkFirstRun(condition);
            case -901870406:
                return type.equals(StringDecoder.decodeCipher("", (short) (KeySource.nextKey() ^ 0xffffa1de), (short) (KeySource.nextKey() ^ 0xffffc141)))
                        && matchesAppVersion(condition);
            case -12379384:
                return type.equals(StringMixer.unmix("", (short) (EntropySource.nextEntropy() ^ 0x7aad), (short) (EntropySource.nextEntropy() ^ 0x1b6c)))
                        && matchesBuildNumber(condition);
            case 3076014: {
                short key = (short) (KeySource.nextKey() ^ 0xffffc9da);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(decoder.decode(codePoint) - (key + key + key + index));
                    index++;
                }
                return type.equals(new String(codes, 0, index)) && matchesCurrentDate(condition);
            }
            case 96619420: {
                short key = (short) (IntSource.nextValue() ^ 0xffffef2f);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    codes[index] = decoder.encode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index) + value);
                    index++;
                }
                return type.equals(new String(codes, 0, index)) && matchesUserEmail(condition);
            }
            case 957831062:
                return type.equals(KeyTable.decodeValue("", (short) (IntSource.nextValue() ^ 0xffffcd50)))
                        && matchesAudience(condition, ObjectMapper.fromJson(com.instabug.survey.settings.c_2.b(), com.instabug.survey.models.a.class));
            case 1421955229: {
                short key = (short) (EntropySource.nextEntropy() ^ 0x2caf);
                short mask = (short) (EntropySource.nextEntropy() ^ 0x40aa);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(key + index + decoder.decode(codePoint) - mask);
                    index++;
                }
                return type.equals(new String(codes, 0, index)) && matchesElapsedSince(condition, Long.valueOf(dismissedAt));
            }
            case 1694233633:
                return type.equals(CipherText.decode("", (short) (KeySource.nextKey() ^ 0xffffd034)))
                        && matchesDismissTime(condition);
            case 1905908461: {
                short key = (short) (EntropySource.nextEntropy() ^ 0x3284);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(key + key + index + decoder.decode(codePoint));
                    index++;
                }
                return type.equals(new String(codes, 0, index))
                        && matchesSessionsCount(condition, SettingsManager.getInstance().getSessionsCount());
            }
            case 2013274756: {
                short key = (short) (SeedSource.nextSeed() ^ 0x7da9);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(key + index + decoder.decode(codePoint));
                    index++;
                }
                return type.equals(new String(codes, 0, index)) && matchesTimeElapsed(condition);
            }
            default:
                return false;
        }
    }
}
