package com.instabug.survey.common.models;

import com.instabug.library.internal.storage.cache.Cacheable;
import com.instabug.library.util.filters.Filters;
import com.instabug.survey.utils.SurveyFilterFactory;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import reflect.KeyTable;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
import reflect.CharCodec;
import app.reflect.SeedSource;
import app.reflect.ReflectiveCalls;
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

public class Survey2 implements Cacheable, Serializable {
    public String title;
    public ArrayList questions;
    public ArrayList pages;
    public ArrayList rules;
    public ArrayList sections;
    public SurveyConfig settings;
    public SurveyDisplayLimits localization;

    public static Survey2 parse(String str) throws JSONException {
        Survey2 survey = new Survey2();
        survey.fromJson(str);
        return survey;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList getPages() {
        return pages;
    }

    public SurveyDisplayLimits getLocalization() {
        return localization;
    }

    public ArrayList getRules() {
        return rules;
    }

    public void setTitle(String str) {
        title = str;
    }

    public void setQuestions(ArrayList list) {
        questions = list;
    }

    public void setSections(ArrayList list) {
        sections = list;
    }

    public static JSONObject toJsonObject(Survey2 survey) throws JSONException {
        return new JSONObject(survey.toJson());
    }

    public void setPages(ArrayList list) {
        pages = list;
    }

    public void setLocalization(SurveyDisplayLimits surveyDisplayLimits) {
        localization = surveyDisplayLimits;
    }

    public void setSettings(SurveyConfig surveyConfig) {
        settings = surveyConfig;
    }

    public void setRules(ArrayList list) {
        rules = list;
    }

    public Survey2() {
        this.questions = new ArrayList<>();
        this.pages = new ArrayList<>();
        this.rules = new ArrayList<>();
        this.sections = new ArrayList<>();
        this.settings = new SurveyConfig();
        this.localization = new SurveyDisplayLimits();
        // the default title is kept encoded and decoded here
        short titleSeed = (short) (MersenneRandom.seed() ^ 0xffffae69);
        int[] titleChars = new int["".length()];
        TextCursor titleCursor = new TextCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int codePoint = titleCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            titleChars[titleLength] = codec.fromCode(titleSeed + titleSeed + titleSeed + titleLength + codec.toCode(codePoint));
            titleLength++;
        }
        this.title = new String(titleChars, 0, titleLength);
    }

    public ArrayList getFilteredQuestions() {
        return Filters.applyOn(this.questions).apply(SurveyFilterFactory.createFilter()).thenGet();
    }

    public SurveyConfig getSettings() {
        return this.settings;
    }

    @Override
    public void fromJson(String str) throws JSONException {
        JSONObject json = new JSONObject(str);
        // JSON keys are kept encoded and decoded on use
        short questionsSeed = (short) (SeedSource.seed() ^ 0xffffdab4);
        short questionsStep = (short) (SeedSource.seed() ^ 0xffffd51a);
        int[] questionsChars = new int["".length()];
        TextCursor questionsCursor = new TextCursor("");
        int questionsLength = 0;
        while (questionsCursor.hasNext()) {
            int codePoint = questionsCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            questionsChars[questionsLength] = codec.fromCode(codec.toCode(codePoint) - (questionsLength * questionsStep ^ questionsSeed));
            questionsLength++;
        }
        String questionsKey = new String(questionsChars, 0, questionsLength);
        if (json.has(questionsKey))
            setQuestions(SurveyCacheEntry.fromJsonArray(json.getJSONArray(questionsKey)));
        String pagesKey = ReflectiveCalls.decodePair("", (short) (SeedSource.seed() ^ 0xffff98e4),
                (short) (SeedSource.seed() ^ 0xffff8cc3));
        if (json.has(pagesKey))
            setPages(SurveyCacheEntry.fromJsonArray(json.getJSONArray(pagesKey)));
        short sectionsSeed = (short) (Prng.seed() ^ 0x6a5e);
        short sectionsOffset = (short) (Prng.seed() ^ 0x3a36);
        int[] sectionsChars = new int["".length()];
        TextCursor sectionsCursor = new TextCursor("");
        int sectionsLength = 0;
        while (sectionsCursor.hasNext()) {
            int codePoint = sectionsCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            sectionsChars[sectionsLength] = codec.fromCode(sectionsSeed + sectionsLength + codec.toCode(codePoint) + sectionsOffset);
            sectionsLength++;
        }
        String sectionsKey = new String(sectionsChars, 0, sectionsLength);
        if (json.has(sectionsKey))
            setSections(SurveyCacheEntry.fromJsonArray(json.getJSONArray(sectionsKey)));
        String rulesKey = ProtocolUtils.decode("", (short) (RandomSource.seed() ^ 0xfffff5c2));
        if (json.has(rulesKey))
            setRules(InteractionEvent.fromJsonArray(json.getJSONArray(rulesKey)));
        short titleSeed = (short) (RandomSource2.seed() ^ 0x5a56);
        int[] titleChars = new int["".length()];
        TextCursor titleCursor = new TextCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int codePoint = titleCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            titleChars[titleLength] = codec.fromCode(codec.toCode(codePoint) - (titleSeed ^ titleLength));
            titleLength++;
        }
        String titleKey = new String(titleChars, 0, titleLength);
        if (json.has(titleKey))
            setTitle(json.getString(titleKey));
        String settingsKey = ApkUtil.decode("", (short) (Entropy.seed() ^ 0x2862));
        if (json.has(settingsKey))
            setSettings(SurveyConfig.parse(json.getJSONObject(settingsKey).toString()));
        String localizationKey = ApkUtils.decodePair("", (short) (RandomSource.seed() ^ 0xffffc55e),
                (short) (RandomSource.seed() ^ 0xffff9eb9));
        if (json.has(localizationKey))
            setLocalization(SurveyDisplayLimits.parse(json.getJSONObject(localizationKey).toString()));
    }

    public ArrayList getSections() {
        return sections;
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray jsonArray = SurveyCacheEntry.toJsonArray(questions);
        short questionsSeed = (short) (SeedKeys.seed() ^ 0xffff861d);
        short questionsOffset = (short) (SeedKeys.seed() ^ 0xffffdc47);
        int[] questionsChars = new int["".length()];
        TextCursor questionsCursor = new TextCursor("");
        int questionsLength = 0;
        while (questionsCursor.hasNext()) {
            int codePoint = questionsCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            questionsChars[questionsLength] = codec.fromCode(codec.toCode(codePoint) - (questionsSeed + questionsLength) + questionsOffset);
            questionsLength++;
        }
        JSONObject withQuestions = json.put(new String(questionsChars, 0, questionsLength), jsonArray);
        JSONArray jsonArray2 = SurveyCacheEntry.toJsonArray(pages);
        short pagesSeed = (short) (SeedKeys.seed() ^ 0xffffddbc);
        int[] pagesChars = new int["".length()];
        TextCursor pagesCursor = new TextCursor("");
        int pagesLength = 0;
        while (pagesCursor.hasNext()) {
            int codePoint = pagesCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            pagesChars[pagesLength] = codec.fromCode(code - (keys[pagesLength % keys.length] ^ pagesSeed + pagesLength));
            pagesLength++;
        }
        JSONObject withPages = withQuestions.put(new String(pagesChars, 0, pagesLength), jsonArray2);

        JSONArray jsonArray3 = SurveyCacheEntry.toJsonArray(sections);
        JSONObject withSections = withPages.put(SecureUtils.decode("", (short) (RandomSource.seed() ^ 0xfffffbe4)),
                jsonArray3);
        JSONArray jsonArray4 = InteractionEvent.toJsonArray(rules);
        JSONObject withRules = withSections.put(CryptoHelper.decode("", (short) (RandomSource.seed() ^ 0xffffb800)), jsonArray4);
        JSONObject settingsJson = settings.toJson();
        JSONObject withSettings = withRules.put(ProbeUtils.decode("", (short) (SeedSource.seed() ^ 0xffff8670)), settingsJson);
        JSONObject localizationJson = localization.toJson();
        short localizationSeed = (short) (MersenneRandom.seed() ^ 0xffffb813);
        int[] localizationChars = new int["".length()];
        TextCursor localizationCursor = new TextCursor("");
        int localizationLength = 0;
        while (localizationCursor.hasNext()) {
            int codePoint = localizationCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            localizationChars[localizationLength] = codec.fromCode(localizationSeed + localizationLength + codec.toCode(codePoint));
            localizationLength++;
        }
        JSONObject withLocalization = withSettings.put(new String(localizationChars, 0, localizationLength), localizationJson);

        String str = getTitle();
        short titleSeed = (short) (RandomSource.seed() ^ 0xffffbc1e);
        short titleOffset = (short) (RandomSource.seed() ^ 0xffffe60a);
        int[] titleChars = new int["".length()];
        TextCursor titleCursor = new TextCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int codePoint = titleCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            titleChars[titleLength] = codec.fromCode(titleSeed + titleLength + codec.toCode(codePoint) - titleOffset);
            titleLength++;
        }
        withLocalization.put(new String(titleChars, 0, titleLength), str);
        return json.toString();
    }

}
