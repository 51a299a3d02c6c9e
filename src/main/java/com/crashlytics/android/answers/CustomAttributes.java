package com.crashlytics.android.answers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.reflect.CryptoHelper;
import app.reflect.SeedSource;
import app.reflect.SecureUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public class CustomAttributes {
    public final AttributeLimiter limiter;
    public final Map<String, Object> values = new ConcurrentHashMap();

    public CustomAttributes(AttributeLimiter limiter) {
        this.limiter = limiter;
    }

    public void putNumber(String key, Number value) {
        if (!this.limiter.rejectNull(key, ReflectUtil.decode("", (short) (Prng.key() ^ 0x112d))) && !this.limiter.rejectNull(value, SecureUtils.decode("", (short) (SeedSource.key() ^ 0xffffe25f)))) {
            putValue(this.limiter.truncate(key), value);
        }
    }

    public void putString(String key, String value) {
        if (!this.limiter.rejectNull(key, CryptoHelper.decode("", (short) (Entropy.key() ^ 0x56ef))) && !this.limiter.rejectNull(value, ProbeUtils.decode("", (short) (SeedKeys.key() ^ 0xffffa0b0)))) {
            putValue(this.limiter.truncate(key), this.limiter.truncate(value));
        }
    }

    public void putValue(String key, Object value) {
        if (!this.limiter.isLimitExceeded(this.values, key)) {
            this.values.put(key, value);
        }
    }

    @Override
    public String toString() {
        return new JSONObject(this.values).toString();
    }
}
