package com.google.android.managementapi.environment.model;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.KeySource;

public final class AndroidDevicePolicyEnvironmentImpl extends Environment.AndroidDevicePolicyEnvironment {
    public final Environment.AndroidDevicePolicyEnvironment.State state;
    public final Environment.AndroidDevicePolicyEnvironment.Version version;

    public AndroidDevicePolicyEnvironmentImpl(Environment.AndroidDevicePolicyEnvironment.State state, Environment.AndroidDevicePolicyEnvironment.Version version,
            AndroidDevicePolicyEnvironmentImplTag tag) {
        this.state = state;
        this.version = version;
    }

    @Override
    public Environment.AndroidDevicePolicyEnvironment.State getState() {
        return this.state;
    }

    @Override
    public Environment.AndroidDevicePolicyEnvironment.Version getVersion() {
        return this.version;
    }

    @Override
    public final String toString() {
        // Obfuscated strings are decoded character by character.
        Environment.AndroidDevicePolicyEnvironment.Version version = this.version;
        String stateText = this.state.toString();
        String versionText = version.toString();
        StringBuilder builder = new StringBuilder()
                .append(FileCacheUtilKt.decodeName("", (short) (RandomSource3.seed() ^ 0xffffee13)))
                .append(stateText);
        short separatorKey = (short) (KeySource.seed() ^ 0x2658);
        short separatorStep = (short) (KeySource.seed() ^ 0x717f);
        int[] separator = new int["".length()];
        StringCursor separatorCursor = new StringCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            separator[separatorLength] = decoder.encode(decoder.decode(codePoint) - (separatorLength * separatorStep ^ separatorKey));
            separatorLength++;
        }
        return builder.append(new String(separator, 0, separatorLength)).append(versionText)
                .append(ZipEocdReader.transformText("", (short) (RandomSource3.seed() ^ 0xffffd40c), (short) (RandomSource3.seed() ^ 0xffff91f9)))
                .toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Environment.AndroidDevicePolicyEnvironment) {
            Environment.AndroidDevicePolicyEnvironment that = (Environment.AndroidDevicePolicyEnvironment)o;
            return this.state.equals(that.getState()) && this.version.equals(that.getVersion());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h ^= this.state.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        return h;
    }

    @Override
    public final Builder toBuilder() {
        return new AndroidDevicePolicyEnvironmentBuilderImpl(this);
    }
}
