package com.google.android.managementapi.environment.model;

import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.KeySource;
import app.integrity.KeyTable;

public final class AndroidDevicePolicyEnvironmentBuilderImpl extends Environment.AndroidDevicePolicyEnvironment.Builder {
    public AndroidDevicePolicyEnvironmentBuilderImpl() {
    }

    public AndroidDevicePolicyEnvironmentBuilderImpl(Environment.AndroidDevicePolicyEnvironment source) {
        this.state = source.getState();
        this.version = source.getVersion();
    }

    public Environment.AndroidDevicePolicyEnvironment.State state;
    public Environment.AndroidDevicePolicyEnvironment.Version version;

    @Override
    public final Environment.AndroidDevicePolicyEnvironment.Builder setState(Environment.AndroidDevicePolicyEnvironment.State state) {
        if (state == null) {
            String message = ApkSignatureUtils.decodeString("", (short) (KeySource.seed() ^ 0x6191), (short) (KeySource.seed() ^ 0x2e2e));
            throw new NullPointerException(message);
        } else {
            this.state = state;
            return this;
        }
    }

    @Override
    public final Environment.AndroidDevicePolicyEnvironment.Builder setVersion(Environment.AndroidDevicePolicyEnvironment.Version version) {
        if (version != null) {
            this.version = version;
            return this;
        } else {
            // Obfuscated message is decoded character by character.
            short key = (short) (RandomSource2.seed() ^ 0xffff8e6c);
            short offset = (short) (RandomSource2.seed() ^ 0xffffb13c);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[length] = decoder.encode(decoder.decode(codePoint) - (key + length) - offset);
                length++;
            }
            String message = new String(codes, 0, length);
            throw new NullPointerException(message);
        }
    }

    @Override
    public final Environment.AndroidDevicePolicyEnvironment build() {
        Environment.AndroidDevicePolicyEnvironment.State state = this.state;
        if (state != null) {
            Environment.AndroidDevicePolicyEnvironment.Version version = this.version;
            if (version != null) {
                return new AndroidDevicePolicyEnvironmentImpl(state, version, (AndroidDevicePolicyEnvironmentImplTag)null);
            }
        }
        // Collects the names of the missing properties.
        StringBuilder missing = new StringBuilder();
        if (this.state == null) {
            short key = (short) (SeedKeyProviderB.seed() ^ 0x7845);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[length] = decoder.encode(decoder.decode(codePoint) - (key + key + length));
                length++;
            }
            missing.append(new String(codes, 0, length));
        }

        if (this.version == null) {
            short key = (short) (SeedKeyProviderB.seed() ^ 0x1edd);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.decode(codePoint);
                codes[length] = decoder.encode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + value);
                length++;
            }
            missing.append(new String(codes, 0, length));
        }

        String missingText = missing.toString();
        String message = KeyTable.decryptLabel("", (short) (RandomSource2.seed() ^ 0xffffbdbd)).concat(missingText);
        throw new IllegalStateException(message);
    }
}
