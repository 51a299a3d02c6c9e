package com.okta.lib.android.networking.api.external.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.okta.lib.android.networking.framework.model.BaseGsonMapping;

import java.util.Map;

import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.CertUtils;
import app.integrity.ApkSignatureUtils;
import app.integrity.FileCacheUtilKt;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.SeededRandom;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public class OrgSettingsModel extends BaseGsonMapping {
    public Map<String, Object> settings;
    public Map<String, Boolean> features;
    public String orgId;
    public static transient String TAG;

    static {
        TAG = "";
        // Decode the obfuscated string.
        short seed = (short) (SeedKeyProviderB.getKey() ^ 7578);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codes[index] = decoder.fromValue(seed + seed + index + decoder.toValue(codePoint));
            index++;
        }
        TAG = new String(codes, 0, index);
    }

    @NonNull
    public Boolean getFeature(@NonNull String str, boolean z) {
        if (this.features == null) {
            short seed = (short) (SeededRandom.nextSeed() ^ 17669);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                codes[index] = decoder.fromValue(decoder.toValue(codePoint)
                        - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ seed + index));
                index++;
            }
            Log.w(TAG, new String(codes, 0, index));
            return z;
        }
        if (TextUtils.isEmpty(str)) {
            short seed = (short) (RandomSource3.nextInt2() ^ -15156);
            short offset = (short) (RandomSource3.nextInt2() ^ -7858);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                codes[index] = decoder.fromValue(seed + index + decoder.toValue(codePoint) - offset);
                index++;
            }
            Log.w(TAG, new String(codes, 0, index));
            return z;
        }
        if (!this.features.containsKey(str)) {
            Log.w(TAG, KeyTable.decode("", (short) (IntSource.getValue() ^ 725)) + str);
            return z;
        }
        Boolean bool = this.features.get(str);
        if (bool != null) {
            return bool;
        }
        Log.w(TAG, FileCacheUtilKt.decode("", (short) (IntSource.getValue() ^ 2188)) + str);
        return z;
    }

    public Map<String, Boolean> getFeatures() {
        return this.features;
    }

    public String getOrgId() {
        return this.orgId;
    }

    @NonNull
    public <T> T getSetting(@NonNull String str, @NonNull Class<T> cls, T t) {
        if (this.settings == null) {
            Log.w(TAG, KeyTable.unmask("", (short) (IntSource.getValue() ^ 24782)));
            return t;
        }
        if (TextUtils.isEmpty(str)) {
            Log.w(TAG, ApkSignatureUtils.decode("", (short) (KeySource.nextKey() ^ 14040), (short) (KeySource.nextKey() ^ 23494)));
            return t;
        }
        Object obj = this.settings.get(str);
        if (obj == null) {
            Log.i(TAG, CertUtils.decode("", (short) (RandomSource.nextInt() ^ -24151), (short) (RandomSource.nextInt() ^ -21493)) + str);
            return t;
        }
        if (cls.equals(obj.getClass())) {
            return (T) obj;
        }
        Log.e(TAG, FileCacheUtilKt.unmask("", (short) (RandomSource.nextInt() ^ -16628)) + obj.getClass());
        return t;
    }

    public Map<String, Object> getSettings() {
        return this.settings;
    }

    public void setFeatures(Map<String, Boolean> map) {
        this.features = map;
    }

    public void setOrgId(String str) {
        this.orgId = str;
    }

    public void setSettings(Map<String, Object> map) {
        this.settings = map;
    }
}
