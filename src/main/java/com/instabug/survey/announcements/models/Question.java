package com.instabug.survey.announcements.models;

import androidx.annotation.Nullable;

import com.instabug.library.internal.storage.cache.Cacheable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.Entropy;
import app.reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.SecureUtils;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class Question implements Serializable, Cacheable {
    public long questionId;
    @Nullable
    public String answer;
    @Nullable
    public String text;
    @Nullable
    public String hint;

    public Question() {
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public String getHint() {
        return hint;
    }

    public long getQuestionId() {
        return questionId;
    }

    public static ArrayList<Question> fromJsonArray(JSONArray jsonArray) throws JSONException {
        ArrayList<Question> questions = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            Question question = new Question();
            question.fromJson(jsonObject.toString());

            questions.add(question);
        }

        return questions;
    }

    private void setHint(@Nullable String hint) {
        this.hint = hint;
    }

    public void setAnswer(@Nullable String answer) {
        this.answer = answer;
    }

    public static JSONArray toJsonArray(@Nullable ArrayList<Question> questions) throws JSONException {
        JSONArray jsonArray = new JSONArray();

        if (questions != null) {
            for (Question question : questions) {
                jsonArray.put(new JSONObject(question.toJson()));
            }
        }
        return jsonArray;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public String getAnswer() {
        return answer;
    }

    @Override
    public void fromJson(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);

        // JSON keys are decoded at runtime
        String idKey = ProtocolUtils.decode("", (short) (Entropy.sample() ^ 0xfffffecc));
        setQuestionId(jsonObject.has(idKey) ? jsonObject.getLong(idKey) : -1L);

        short answerSeed = (short) (SeedSource.seed() ^ 0xffffb929);
        int[] answerChars = new int["".length()];
        TextCursor answerCursor = new TextCursor("");
        int answerLength = 0;
        while (answerCursor.hasNext()) {
            int ch = answerCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            answerChars[answerLength] = mapper.fromIndex(mapper.toIndex(ch) - (answerSeed ^ answerLength));
            answerLength++;
        }
        String answerKey = new String(answerChars, 0, answerLength);
        if (jsonObject.has(answerKey)) {
            setAnswer(jsonObject.getString(answerKey));
        }

        short textSeed = (short) (RandomSource2.get() ^ 0x6ef8);
        int[] textChars = new int["".length()];
        TextCursor textCursor = new TextCursor("");
        int textLength = 0;
        while (textCursor.hasNext()) {
            int ch = textCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            textChars[textLength] = mapper.fromIndex(mapper.toIndex(ch) - (textSeed + textSeed + textLength));
            textLength++;
        }
        String textKey = new String(textChars, 0, textLength);
        if (jsonObject.has(textKey)) {
            setText(jsonObject.getString(textKey));
        }

        short hintSeed = (short) (RandomSource.current() ^ 0x4234);
        short hintStep = (short) (RandomSource.current() ^ 0x2764);
        int[] hintChars = new int["".length()];
        TextCursor hintCursor = new TextCursor("");
        int hintLength = 0;
        while (hintCursor.hasNext()) {
            int ch = hintCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            int code = mapper.toIndex(ch);
            short[] table = KeyTable.keys;
            hintChars[hintLength] = mapper.fromIndex(code - (table[hintLength % table.length] ^ hintLength * hintStep + hintSeed));
            hintLength++;
        }
        setHint(jsonObject.optString(new String(hintChars, 0, hintLength), ""));
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject questionObject = new JSONObject();

        // JSON keys are decoded at runtime
        short idSeed = (short) (MersenneRandom.nextValue() ^ 0x5178);
        short idOffset = (short) (MersenneRandom.nextValue() ^ 0x2f15);
        int[] idChars = new int["".length()];
        TextCursor idCursor = new TextCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int ch = idCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            idChars[idLength] = mapper.fromIndex(mapper.toIndex(ch) - (idSeed + idLength) + idOffset);
            idLength++;
        }
        questionObject.put(new String(idChars, 0, idLength), getQuestionId());

        short answerSeed = (short) (RandomSource.current() ^ 0x3647);
        int[] answerChars = new int["".length()];
        TextCursor answerCursor = new TextCursor("");
        int answerLength = 0;
        while (answerCursor.hasNext()) {
            int ch = answerCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            int code = mapper.toIndex(ch);
            short[] table = KeyTable.keys;
            answerChars[answerLength] = mapper.fromIndex(code - (table[answerLength % table.length] ^ answerSeed + answerLength));
            answerLength++;
        }
        questionObject.put(new String(answerChars, 0, answerLength), answer);

        questionObject.put(SecureUtils.decode("", (short) (SeedSource.seed() ^ 0xffff9797)), text);

        short hintSeed = (short) (Prng.nextSeed() ^ 0xffffac94);
        int[] hintChars = new int["".length()];
        TextCursor hintCursor = new TextCursor("");
        int hintLength = 0;
        while (hintCursor.hasNext()) {
            int ch = hintCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            hintChars[hintLength] = mapper.fromIndex(mapper.toIndex(ch) - (hintSeed + hintSeed + hintSeed + hintLength));
            hintLength++;
        }
        questionObject.put(new String(hintChars, 0, hintLength), hint);

        return questionObject.toString();
    }
}
