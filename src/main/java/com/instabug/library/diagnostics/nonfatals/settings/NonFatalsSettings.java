package com.instabug.library.diagnostics.nonfatals.settings;

import com.instabug.library.Feature;
import com.instabug.library.diagnostics.nonfatals.model.NonFatalModel;
import com.instabug.library.settings.SettingsManager;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CharDecoder;
import integrity.DualKeyDecoder;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class NonFatalsSettings {

    public boolean enabled;
    public int limit;
    public int interval;
    public Set<NonFatalModel> models;

    public void fromJson(String responseBody) throws JSONException {
        JSONObject jsonObject = new JSONObject(responseBody);
        applySettings(jsonObject);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public Set<NonFatalModel> getModels() {
        return models;
    }

    public void setModels(Set<NonFatalModel> models) {
        this.models = models;
    }

    public Set<NonFatalModel> parseModels(JSONObject modelObject) throws JSONException {
        Set<NonFatalModel> nonFatalModels = new HashSet<>();

        if(modelObject == null) return nonFatalModels;

        // decode the key of the models array
        short modelsSeed = (short) (RegisterBank.getHashSeed() ^ 0xffffda26);
        int[] modelsChars = new int["".length()];
        StringCursor modelsCursor = new StringCursor("");
        int modelsLength = 0;
        while (modelsCursor.hasNext()) {
            int codePoint = modelsCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            modelsChars[modelsLength] = decoder.fromValue(decoder.toValue(codePoint) - (modelsSeed ^ modelsLength));
            modelsLength++;
        }
        String models = new String(modelsChars, 0, modelsLength);

        if (modelObject.has(models)) {
            JSONArray modelsArray = modelObject.getJSONArray(models);
            for (int i = 0; i < modelsArray.length(); i++) {
                JSONObject model = modelsArray.getJSONObject(i);

                NonFatalModel nonFatalModel = new NonFatalModel();
                nonFatalModel.setExceptionType(model.getString(DualKeyDecoder.decode("", (short) (RandomSource2.getEntropyInt() ^ 0xffffa71e),
                        (short) (RandomSource2.getEntropyInt() ^ 0xffff80aa))));
                nonFatalModel.setDeclaringClass(model.getString(KeyTable.decodeWithSeed("", (short) (RandomSource2.getEntropyInt() ^ 0xffffc374))));
                nonFatalModel.setFileName(model.getString(KeyTable.decodeWithOffset("", (short) (RandomSource3.getNextInt2() ^ 0xffffe1a3))));

                short fieldSeed = (short) (RegisterBank.getHashSeed() ^ 0xffffda72);
                int[] fieldChars = new int["".length()];
                StringCursor fieldCursor = new StringCursor("");
                int fieldLength = 0;
                while (fieldCursor.hasNext()) {
                    int codePoint = fieldCursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    fieldChars[fieldLength] = decoder.fromValue(decoder.toValue(codePoint)
                            - (KeyTable.KEYS[fieldLength % KeyTable.KEYS.length] ^ fieldSeed + fieldLength));
                    fieldLength++;
                }
                nonFatalModel.setMethodName(model.getString(new String(fieldChars, 0, fieldLength)));

                nonFatalModels.add(nonFatalModel);
            }
        }

        return nonFatalModels;
    }

    public void applySettings(JSONObject object) {
        SettingsManager settingsManager = SettingsManager.getInstance();

        short featureSeed = (short) (RegisterBank.getHashSeed() ^ 0xffffc817);
        short featureOffset = (short) (RegisterBank.getHashSeed() ^ 0xffff8769);
        int[] featureChars = new int["".length()];
        StringCursor featureCursor = new StringCursor("");
        int featureLength = 0;
        while (featureCursor.hasNext()) {
            int codePoint = featureCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            featureChars[featureLength] = decoder.fromValue(featureSeed + featureLength + decoder.toValue(codePoint) - featureOffset);
            featureLength++;
        }
        setEnabled(settingsManager.getFeatureState(new String(featureChars, 0, featureLength), false) == Feature.State.ENABLED);

        short limitSeed = (short) (SeededRandom.nextInt3() ^ 0xd08);
        int[] limitChars = new int["".length()];
        StringCursor limitCursor = new StringCursor("");
        int limitLength = 0;
        while (limitCursor.hasNext()) {
            int codePoint = limitCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            limitChars[limitLength] = decoder.fromValue(decoder.toValue(codePoint) - (limitSeed + limitSeed + limitLength));
            limitLength++;
        }
        setLimit(object.optInt(new String(limitChars, 0, limitLength), 10));

        short intervalSeed = (short) (RandomSource.nextInt() ^ 0xffff90b2);
        int[] intervalChars = new int["".length()];
        StringCursor intervalCursor = new StringCursor("");
        int intervalLength = 0;
        while (intervalCursor.hasNext()) {
            int codePoint = intervalCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.toValue(codePoint);
            intervalChars[intervalLength] = decoder.fromValue(
                    (KeyTable.KEYS[intervalLength % KeyTable.KEYS.length] ^ intervalSeed + intervalSeed + intervalLength) + value);
            intervalLength++;
        }
        setInterval(object.optInt(new String(intervalChars, 0, intervalLength), 5));

        short modelsSeed = (short) (SeededRandom.nextInt3() ^ 0x309b);
        int[] modelsChars = new int["".length()];
        StringCursor modelsCursor = new StringCursor("");
        int modelsLength = 0;
        while (modelsCursor.hasNext()) {
            int codePoint = modelsCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            modelsChars[modelsLength] = decoder.fromValue(decoder.toValue(codePoint) - (modelsSeed + modelsSeed + modelsSeed + modelsLength));
            modelsLength++;
        }
        String models = new String(modelsChars, 0, modelsLength);

        if (object.has(models)) {
            try {
                Set<NonFatalModel> nonFatalModels = parseModels(object.getJSONObject(models));
                setModels(nonFatalModels);
            } catch (JSONException e) {
                setModels(null);
            }
        } else {
            setModels(null);
        }
    }

}
