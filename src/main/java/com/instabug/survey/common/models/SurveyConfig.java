package com.instabug.survey.common.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import reflect.KeyTable;
import reflect.CharCodec;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import app.reflect.ApkUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.SeedKeys;

public class SurveyConfig implements Serializable {
    public int attempts = 0;
    @Nullable
    public String label;
    public int order;
    public int timeout = 10000;

    public static SurveyConfig parse(String str) throws JSONException {
        SurveyConfig config = new SurveyConfig();
        config.fromJson(str);
        return config;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // JSON keys are kept encoded and decoded on use
        short labelSeed = (short) (SeedKeys.seed() ^ 0xffffd5a7);
        int[] labelChars = new int["".length()];
        TextCursor labelCursor = new TextCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            labelChars[labelLength] = codec.fromCode(codec.toCode(codePoint) - (labelSeed + labelSeed + labelSeed + labelLength));
            labelLength++;
        }
        JSONObject withLabel = json.put(new String(labelChars, 0, labelLength), this.label);
        short orderSeed = (short) (Prng.seed() ^ 0x76c0);
        int[] orderChars = new int["".length()];
        TextCursor orderCursor = new TextCursor("");
        int orderLength = 0;
        while (orderCursor.hasNext()) {
            int codePoint = orderCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            orderChars[orderLength] = codec.fromCode(orderSeed + orderSeed + orderLength + codec.toCode(codePoint));
            orderLength++;
        }
        JSONObject withOrder = withLabel.put(new String(orderChars, 0, orderLength), this.order);
        JSONObject withTimeout = withOrder.put(ApkUtils.decode("", (short) (Prng.seed() ^ 0x6546)), this.timeout);
        short attemptsSeed = (short) (Prng.seed() ^ 0x2805);
        short attemptsOffset = (short) (Prng.seed() ^ 0x4cb8);
        int[] attemptsChars = new int["".length()];
        TextCursor attemptsCursor = new TextCursor("");
        int attemptsLength = 0;
        while (attemptsCursor.hasNext()) {
            int codePoint = attemptsCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            attemptsChars[attemptsLength] = codec.fromCode(attemptsSeed + attemptsLength + codec.toCode(codePoint) - attemptsOffset);
            attemptsLength++;
        }
        return withTimeout.put(new String(attemptsChars, 0, attemptsLength), this.attempts);
    }

    public void setTimeout(int i) {
        this.timeout = i;
    }

    @NonNull
    public String getLabel() {
        String str = this.label;
        return str == null ? "" : str;
    }

    public void setOrder(int i) {
        this.order = i;
    }

    public void setAttempts(int i) {
        this.attempts = i;
    }

    public void fromJson(String str) throws JSONException {
        JSONObject json = new JSONObject(str);
        setOrder(json.optInt(ApkUtils.decodePair("", (short) (Prng.seed() ^ 0x39ac),
                (short) (Prng.seed() ^ 0xb10)), 0));
        short timeoutSeed = (short) (Entropy.seed() ^ 0x682e);
        short timeoutOffset = (short) (Entropy.seed() ^ 0x2044);
        int[] timeoutChars = new int["".length()];
        TextCursor timeoutCursor = new TextCursor("");
        int timeoutLength = 0;
        while (timeoutCursor.hasNext()) {
            int codePoint = timeoutCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            timeoutChars[timeoutLength] = codec.fromCode(codec.toCode(codePoint) - (timeoutSeed + timeoutLength) + timeoutOffset);
            timeoutLength++;
        }
        String timeoutKey = new String(timeoutChars, 0, timeoutLength);
        setTimeout(json.optInt(timeoutKey, 10000));
        short labelSeed = (short) (Entropy.seed() ^ 0x44eb);
        int[] labelChars = new int["".length()];
        TextCursor labelCursor = new TextCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            labelChars[labelLength] = codec.fromCode(code - (keys[labelLength % keys.length] ^ labelSeed + labelLength));
            labelLength++;
        }
        String labelKey = new String(labelChars, 0, labelLength);
        if (json.has(labelKey)) {
            setLabel(json.getString(labelKey));
        }
        short attemptsSeed = (short) (RandomSource2.seed() ^ 0x7bbb);
        int[] attemptsChars = new int["".length()];
        TextCursor attemptsCursor = new TextCursor("");
        int attemptsLength = 0;
        while (attemptsCursor.hasNext()) {
            int codePoint = attemptsCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            attemptsChars[attemptsLength] = codec.fromCode((keys[attemptsLength % keys.length] ^ attemptsSeed + attemptsSeed + attemptsLength) + code);
            attemptsLength++;
        }
        String attemptsKey = new String(attemptsChars, 0, attemptsLength);
        if (json.has(attemptsKey)) {
            setAttempts(json.getInt(attemptsKey));
        }
        if (json.has(timeoutKey)) {
            setTimeout(json.getInt(timeoutKey));
        }
    }

    public void setLabel(@Nullable String str) {
        this.label = str;
    }
}
