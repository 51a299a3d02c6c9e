package com.google.android.managementapi.environment.model;

import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;

public final class EnvironmentImpl extends Environment {
    public final Environment.AndroidDevicePolicyEnvironment androidDevicePolicyEnvironment;

    public EnvironmentImpl(Environment.AndroidDevicePolicyEnvironment androidDevicePolicyEnvironment, EnvironmentImplTag tag) {
        this.androidDevicePolicyEnvironment = androidDevicePolicyEnvironment;
    }

    @Override
    public final Environment.AndroidDevicePolicyEnvironment getAndroidDevicePolicyEnvironment() {
        return this.androidDevicePolicyEnvironment;
    }

    @Override
    public final String toString() {
        // Obfuscated strings are decoded character by character.
        String environment = String.valueOf(this.androidDevicePolicyEnvironment);
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (SeedKeyProviderB.seed() ^ 0x5547);
        int[] prefix = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            prefix[prefixLength] = decoder.encode(decoder.decode(codePoint) - (prefixKey ^ prefixLength));
            prefixLength++;
        }
        return builder.append(new String(prefix, 0, prefixLength)).append(environment)
                .append(CertificateUtils.decryptString("", (short) (SeededRandom.seed() ^ 0x59bf), (short) (SeededRandom.seed() ^ 0x60c7))).toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Environment) {
            Environment that = (Environment)o;
            if (this.androidDevicePolicyEnvironment == null) {
                return that.getAndroidDevicePolicyEnvironment() == null;
            } else {
                return this.androidDevicePolicyEnvironment.equals(that.getAndroidDevicePolicyEnvironment());
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h ^= this.androidDevicePolicyEnvironment == null ? 0 : this.androidDevicePolicyEnvironment.hashCode();
        return h;
    }

    @Override
    public final Builder toBuilder() {
        return new EnvironmentBuilderImpl(this);
    }
}
