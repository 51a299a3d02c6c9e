package com.instabug.survey.announcements.models;

import com.instabug.library.internal.storage.cache.Cacheable;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.common.models.f;
import com.instabug.survey.common.models.g;
import com.instabug.survey.common.models.i;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import decoder.DualDecoder;
import decoder.Glyph;
import decoder.GlyphReader;
import decoder.KeyAlpha;
import decoder.KeyBeta;
import decoder.KeyDelta;
import decoder.KeyEpsilon;
import decoder.KeyEta;
import decoder.KeyGamma;
import decoder.KeyTheta;
import decoder.KeyZeta;
import decoder.KeyedDecoder;
import decoder.MaskDecoder;
import decoder.MixDecoder;
import decoder.OffsetDecoder;
import decoder.PairDecoder;
import decoder.SaltDecoder;
import decoder.SimpleDecoder;
import decoder.TableDecoder;

public class Announcement implements Cacheable, Serializable, com.instabug.survey.common.models.e {
    public long surveyId;
    public String title;
    public int type;
    public boolean shown;
    public int answerCount;
    public ArrayList questions;
    public com.instabug.survey.common.models.b extraData;
    public i userInteraction;

    public Announcement() {
        shown = false;
        answerCount = 0;
        extraData = new com.instabug.survey.common.models.b();
        userInteraction = new i(1);
    }

    public static List parseList(JSONObject announcementsObject) throws JSONException {
        JSONArray jsonAnnouncements = announcementsObject.getJSONArray(TableDecoder.decode("", (short) (KeyEta.value() ^ 0x7c60)));
        List surveys = new ArrayList();
        for (int i = 0; i < jsonAnnouncements.length(); i++) {
            JSONObject jsonAnnouncement = jsonAnnouncements.getJSONObject(i);
            Announcement survey = new Announcement();
            survey.fromJson(jsonAnnouncement.toString());
            surveys.add(survey);
        }
        return surveys;
    }

    public void setTitle(String toSet) {
        this.title = toSet;
    }

    public ArrayList getQuestions() {
        return questions;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public ArrayList getHistory() {
        return userInteraction.i().a();
    }

    public void setReady(boolean bool) {
        userInteraction.c(bool);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setInteractionCount(int interactionCount) {
        userInteraction.b(interactionCount);
    }

    public void setLastSeen(long lastSeen) {
        userInteraction.b(lastSeen);
    }

    public f getUserState() {
        return userInteraction.h();
    }

    private void setStatus(int status) {
        userInteraction.c(status);
    }

    public Announcement withSurveyId(long id) {
        this.surveyId = id;
        return this;
    }

    public void setCompleted(boolean completed) {
        userInteraction.b(completed);
    }

    public void setInteractionData(g survey) {
        userInteraction.a(survey);
    }

    public void setQuestions(ArrayList questions) {
        this.questions = questions;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setCaption(String caption) {
        userInteraction.i().b(caption);
    }

    public void recordView() {
        setLastSeen(TimeUtils.currentTimeSeconds());
        com.instabug.survey.common.models.a view = new com.instabug.survey.common.models.a(
                com.instabug.survey.common.models.a.a_2.b,
                TimeUtils.currentTimeSeconds(), getLoadCount());
        userInteraction.i().a().add(view);
    }

    public void setSynced(boolean markedAsSent) {
        userInteraction.a(markedAsSent);
    }

    public void setDismissTime(long snoozingTime) {
        userInteraction.a(snoozingTime);
    }

    public void setState(f state) {
        userInteraction.a(state);
    }

    public void setUserInteraction(i surveyState) {
        this.userInteraction = surveyState;
    }

    private int getLoadCount() {
        return userInteraction.l();
    }

    public int getAnswerCount() {
        return answerCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        return o instanceof Announcement && ((Announcement) o).getSurveyKey() == this.getSurveyKey();
    }

    public String getCaption() {
        return userInteraction.i().b();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);

        // each obfuscated key is decoded code point by code point
        short idSeed = (short) (KeyGamma.value() ^ 0xfffff5f6);
        int[] idCodes = new int["".length()];
        GlyphReader idReader = new GlyphReader("");
        int idLength = 0;
        while (idReader.hasNext()) {
            int codePoint = idReader.next();
            Glyph glyph = Glyph.of(codePoint);
            idCodes[idLength] = glyph.fromCode(idSeed + idSeed + idLength + glyph.toCode(codePoint));
            idLength++;
        }
        String idKey = new String(idCodes, 0, idLength);
        if (jsonObject.has(idKey))
            withSurveyId(jsonObject.getLong(idKey));

        String typeKey = SimpleDecoder.decode("", (short) (KeyZeta.value() ^ 0x281f));
        if (jsonObject.has(typeKey)) {
            setType(jsonObject.getInt(typeKey));
        }

        short titleSeed = (short) (KeyTheta.value() ^ 0x59b0);
        short titleOffset = (short) (KeyTheta.value() ^ 0x5486);
        int[] titleCodes = new int["".length()];
        GlyphReader titleReader = new GlyphReader("");
        int titleLength = 0;
        while (titleReader.hasNext()) {
            int codePoint = titleReader.next();
            Glyph glyph = Glyph.of(codePoint);
            titleCodes[titleLength] = glyph.fromCode(titleSeed + titleLength + glyph.toCode(codePoint) - titleOffset);
            titleLength++;
        }
        String titleKey = new String(titleCodes, 0, titleLength);
        if (jsonObject.has(titleKey)) {
            setTitle(jsonObject.getString(titleKey));
        }

        short historySeed = (short) (KeyTheta.value() ^ 0x70b1);
        int[] historyCodes = new int["".length()];
        GlyphReader historyReader = new GlyphReader("");
        int historyLength = 0;
        while (historyReader.hasNext()) {
            int codePoint = historyReader.next();
            Glyph glyph = Glyph.of(codePoint);
            historyCodes[historyLength] = glyph.fromCode(glyph.toCode(codePoint) - (historySeed + historySeed + historyLength));
            historyLength++;
        }
        String historyKey = new String(historyCodes, 0, historyLength);
        if (jsonObject.has(historyKey)) {
            userInteraction.i().a(com.instabug.survey.common.models.a.a(jsonObject.getJSONArray(historyKey)));
        }
        String questionsKey = OffsetDecoder.decode("", (short) (KeyBeta.value() ^ 0x54a0));
        if (jsonObject.has(questionsKey)) {
            setQuestions(c.a(jsonObject.getJSONArray(questionsKey)));
        } else
            setQuestions(new ArrayList());

        String surveyKey = TableDecoder.unwrap("", (short) (KeyEta.value() ^ 0x21a7));
        if (jsonObject.has(surveyKey)) {
            JSONObject survey = jsonObject.getJSONObject(surveyKey);
            userInteraction.i().fromJson(survey.toString()
                    .replace(MaskDecoder.decode("", (short) (KeyEpsilon.value() ^ 0xffffcdca),
                            (short) (KeyEpsilon.value() ^ 0xffffbe0d)), ""));
        }

        short completedSeed = (short) (KeyBeta.value() ^ 0x63b4);
        short completedOffset = (short) (KeyBeta.value() ^ 0x3959);
        int[] completedCodes = new int["".length()];
        GlyphReader completedReader = new GlyphReader("");
        int completedLength = 0;
        while (completedReader.hasNext()) {
            int codePoint = completedReader.next();
            Glyph glyph = Glyph.of(codePoint);
            completedCodes[completedLength] = glyph.fromCode(glyph.toCode(codePoint) - (completedSeed + completedLength) - completedOffset);
            completedLength++;
        }
        String completedKey = new String(completedCodes, 0, completedLength);
        if (jsonObject.has(completedKey))
            setCompleted(jsonObject.getBoolean(completedKey));
        String readyKey = OffsetDecoder.unmask("", (short) (KeyGamma.value() ^ 0xffffa927));
        if (jsonObject.has(readyKey))
            setReady(jsonObject.getBoolean(readyKey));

        String stateKey = SaltDecoder.decode("", (short) (KeyDelta.value() ^ 0xffffb3a9),
                (short) (KeyDelta.value() ^ 0xffffe004));
        if (jsonObject.has(stateKey))
            setState(f.valueOf(jsonObject.getString(stateKey)));
        String statusKey = DualDecoder.decode("", (short) (KeyZeta.value() ^ 0x4252), (short) (KeyZeta.value() ^ 0x6013));
        if (jsonObject.has(statusKey))
            setStatus(jsonObject.getInt(statusKey));
        String dismissTimeKey = KeyedDecoder.decode("", (short) (KeyAlpha.value() ^ 0xffffb059),
                (short) (KeyAlpha.value() ^ 0xffffc3e6));
        if (jsonObject.has(dismissTimeKey))
            setDismissTime(jsonObject.getInt(dismissTimeKey));

        extraData.a(jsonObject);
    }

    public long getLastSeenTime() {
        return userInteraction.c();
    }

    @Override
    public long getSurveyId() {
        return surveyId;
    }

    @Override
    public i getUserInteraction() {
        return userInteraction;
    }

    public int getPriority() {
        return userInteraction.d();
    }

    @Override
    public int hashCode() {
        return String.valueOf(getSurveyKey()).hashCode();
    }

    public long getSurveyKey() {
        return surveyId;
    }

    public com.instabug.survey.common.models.b getExtraData() {
        return extraData;
    }

    public long getLastAnsweredTime() {
        long lastTime = 0;
        g interactionData = userInteraction.i();
        if (interactionData.a() != null) {
            if (interactionData.a().size() > 0) {
                for (Object item : interactionData.a()) {
                    com.instabug.survey.common.models.a aHistory = (com.instabug.survey.common.models.a) item;
                    if (aHistory.a() == com.instabug.survey.common.models.a.a_2.d
                            || aHistory.a() == com.instabug.survey.common.models.a.a_2.c) {
                        lastTime = aHistory.c();
                        break;
                    }
                }
            }
        }
        return lastTime;
    }

    public int getViewCount() {
        return userInteraction.e();
    }

    public long getSnoozeTime() {
        if (userInteraction.f() == 0 && userInteraction.c() != 0)
            setLastSeen(userInteraction.c());
        return userInteraction.f();
    }

    public g getInteractionData() {
        return userInteraction.i();
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTypeName(){
        switch (type){
            case 101:
                return TableDecoder.unmask("", (short) (KeyGamma.value() ^ 0xfffff360));
            case 100: {
                short nameSeed = (short) (KeyBeta.value() ^ 0x4c38);
                short nameOffset = (short) (KeyBeta.value() ^ 0x1d80);
                int[] nameCodes = new int["".length()];
                GlyphReader nameReader = new GlyphReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    Glyph glyph = Glyph.of(codePoint);
                    nameCodes[nameLength] = glyph.fromCode(nameSeed + nameLength + glyph.toCode(codePoint) + nameOffset);
                    nameLength++;
                }
                return new String(nameCodes, 0, nameLength);
            }
                default:
                    return "";
        }
    }

    public boolean isReady() {
        return userInteraction.n();
    }

    public boolean isSynced() {
        return userInteraction.o();
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        long id = surveyId;
        // each obfuscated key is decoded code point by code point
        short idSeed = (short) (KeyBeta.value() ^ 0x63fe);
        int[] idCodes = new int["".length()];
        GlyphReader idReader = new GlyphReader("");
        int idLength = 0;
        while (idReader.hasNext()) {
            int codePoint = idReader.next();
            Glyph glyph = Glyph.of(codePoint);
            idCodes[idLength] = glyph.fromCode((idSeed ^ idLength) + glyph.toCode(codePoint));
            idLength++;
        }
        jsonObject.put(new String(idCodes, 0, idLength), id);
        jsonObject.put(MixDecoder.decode("", (short) (KeyBeta.value() ^ 0x77ab)), type);
        jsonObject.put(PairDecoder.decode("", (short) (KeyTheta.value() ^ 0x17f8),
                (short) (KeyTheta.value() ^ 0x2a72)), title);

        JSONArray questionsArray = c.c(questions);
        short questionsSeed = (short) (KeyAlpha.value() ^ 0xffff9676);
        int[] questionsCodes = new int["".length()];
        GlyphReader questionsReader = new GlyphReader("");
        int questionsLength = 0;
        while (questionsReader.hasNext()) {
            int codePoint = questionsReader.next();
            Glyph glyph = Glyph.of(codePoint);
            questionsCodes[questionsLength] = glyph.fromCode(questionsSeed + questionsLength + glyph.toCode(codePoint));
            questionsLength++;
        }
        jsonObject.put(new String(questionsCodes, 0, questionsLength), questionsArray);

        JSONObject surveyObject = g.a(userInteraction.i());
        jsonObject.put(TableDecoder.unpack("", (short) (KeyDelta.value() ^ 0xffffec2a)), surveyObject);

        JSONArray historyArray = com.instabug.survey.common.models.a.a(userInteraction.i().a());
        short historySeed = (short) (KeyGamma.value() ^ 0xffffabcb);
        int[] historyCodes = new int["".length()];
        GlyphReader historyReader = new GlyphReader("");
        int historyLength = 0;
        while (historyReader.hasNext()) {
            int codePoint = historyReader.next();
            Glyph glyph = Glyph.of(codePoint);
            historyCodes[historyLength] = glyph.fromCode(glyph.toCode(codePoint)
                    - (TableDecoder.table[historyLength % TableDecoder.table.length] ^ historySeed + historyLength));
            historyLength++;
        }
        jsonObject.put(new String(historyCodes, 0, historyLength), historyArray);

        boolean synced = isSynced();
        short syncedSeed = (short) (KeyDelta.value() ^ 0xfffff5f6);
        short syncedOffset = (short) (KeyDelta.value() ^ 0xffffe799);
        int[] syncedCodes = new int["".length()];
        GlyphReader syncedReader = new GlyphReader("");
        int syncedLength = 0;
        while (syncedReader.hasNext()) {
            int codePoint = syncedReader.next();
            Glyph glyph = Glyph.of(codePoint);
            syncedCodes[syncedLength] = glyph.fromCode(syncedSeed + syncedLength + glyph.toCode(codePoint) - syncedOffset);
            syncedLength++;
        }
        jsonObject.put(new String(syncedCodes, 0, syncedLength), synced);

        long lastSeen = getLastSeenTime();
        short lastSeenSeed = (short) (KeyDelta.value() ^ 0xffff96b1);
        int[] lastSeenCodes = new int["".length()];
        GlyphReader lastSeenReader = new GlyphReader("");
        int lastSeenLength = 0;
        while (lastSeenReader.hasNext()) {
            int codePoint = lastSeenReader.next();
            Glyph glyph = Glyph.of(codePoint);
            lastSeenCodes[lastSeenLength] = glyph.fromCode(glyph.toCode(codePoint) - (lastSeenSeed + lastSeenSeed + lastSeenLength));
            lastSeenLength++;
        }
        jsonObject.put(new String(lastSeenCodes, 0, lastSeenLength), lastSeen);

        boolean completed = isCompleted();
        jsonObject.put(OffsetDecoder.decode("", (short) (KeyAlpha.value() ^ 0xfffffbcb)), completed);

        String state = getUserState().toString();
        short stateSeed = (short) (KeyBeta.value() ^ 0x3268);
        int[] stateCodes = new int["".length()];
        GlyphReader stateReader = new GlyphReader("");
        int stateLength = 0;
        while (stateReader.hasNext()) {
            int codePoint = stateReader.next();
            Glyph glyph = Glyph.of(codePoint);
            stateCodes[stateLength] = glyph.fromCode(glyph.toCode(codePoint) - (stateSeed + stateSeed + stateSeed + stateLength));
            stateLength++;
        }
        jsonObject.put(new String(stateCodes, 0, stateLength), state);

        boolean show = shouldShow();
        short showSeed = (short) (KeyZeta.value() ^ 0x388d);
        short showOffset = (short) (KeyZeta.value() ^ 0x1c29);
        int[] showCodes = new int["".length()];
        GlyphReader showReader = new GlyphReader("");
        int showLength = 0;
        while (showReader.hasNext()) {
            int codePoint = showReader.next();
            Glyph glyph = Glyph.of(codePoint);
            showCodes[showLength] = glyph.fromCode(glyph.toCode(codePoint) - (showSeed + showLength) + showOffset);
            showLength++;
        }
        jsonObject.put(new String(showCodes, 0, showLength), show);

        int viewCount = getViewCount();
        jsonObject.put(MixDecoder.decodePair("", (short) (KeyAlpha.value() ^ 0xffffc0fc), (short) (KeyAlpha.value() ^ 0xffff9f13)),
                viewCount);
        extraData.b(jsonObject);

        return jsonObject.toString();
    }

    @Override
    public String toString() {
        try {
            return toJson();
        } catch (JSONException e) {
            StringBuilder builder = new StringBuilder()
                    .append(OffsetDecoder.unmask("", (short) (KeyAlpha.value() ^ 0xffffac57)))
                    .append(e.getMessage());
            short suffixSeed = (short) (KeyGamma.value() ^ 0xffffbf89);
            short suffixStep = (short) (KeyGamma.value() ^ 0xffff8826);
            int[] suffixCodes = new int["".length()];
            GlyphReader suffixReader = new GlyphReader("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                Glyph glyph = Glyph.of(codePoint);
                suffixCodes[suffixLength] = glyph.fromCode(glyph.toCode(codePoint) - (suffixLength * suffixStep ^ suffixSeed));
                suffixLength++;
            }
            String out = builder.append(new String(suffixCodes, 0, suffixLength)).toString();

            InstabugSDKLogger.e(DualDecoder.decode("", (short) (KeyGamma.value() ^ 0xffffa6c5),
                    (short) (KeyGamma.value() ^ 0xfffffeb7)), out, e);
        }
        return super.toString();
    }

    public boolean isCompleted() {
        return userInteraction.p();
    }

    public boolean isShown() {
        return shown;
    }

    public void reset() {
        g temp = userInteraction.i();
        temp.a(new ArrayList());
        userInteraction = new i(0);
        userInteraction.a(temp);
    }

    public void markFinished() {
        setState(f.a);
        userInteraction.a(TimeUtils.currentTimeSeconds());
        setCompleted(true);
        setReady(true);
        setSynced(true);
        g survey = userInteraction.i();
        if (survey.a().size() > 0 && ((com.instabug.survey.common.models.a) survey.a()
                .get(survey.a().size() - 1)).a() == com.instabug.survey.common.models.a.a_2.c) {
            return;
        }
        com.instabug.survey.common.models.a finish = new com.instabug.survey.common.models.a(
                com.instabug.survey.common.models.a.a_2.c, userInteraction.c(), getPriority());

        survey.a().add(finish);

    }

    public void markDismissed() {
        setReady(false);
        setCompleted(true);
        setSynced(true);
        com.instabug.survey.common.models.a dismiss = new com.instabug.survey.common.models.a(
                com.instabug.survey.common.models.a.a_2.d, TimeUtils.currentTimeSeconds(), 1);
        setState(f.a);
        g survey = userInteraction.i();

        if (survey.a().size() > 0
                && (((com.instabug.survey.common.models.a) survey.a().get(survey.a().size() - 1))
                .a() == com.instabug.survey.common.models.a.a_2.d
                && dismiss.a() == com.instabug.survey.common.models.a.a_2.d)) {
            return;
        }
        survey.a().add(dismiss);
    }

    public boolean shouldShow() {
        g survey = userInteraction.i();
        boolean reachedLimit = survey.d().e();
        boolean ready = userInteraction.n();
        boolean repeating = survey.d().f();
        boolean canBeShownAgain =
                com.instabug.survey.utils.a.b(getSnoozeTime()) >= survey.d().b();
        return (reachedLimit || !ready || !repeating && canBeShownAgain);
    }
}
