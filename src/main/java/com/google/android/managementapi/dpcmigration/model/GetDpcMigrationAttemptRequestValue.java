package com.google.android.managementapi.dpcmigration.model;

import androidx.annotation.NonNull;

import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeyTable;

public final class GetDpcMigrationAttemptRequestValue extends GetDpcMigrationAttemptRequest {
    public final String name;

    public GetDpcMigrationAttemptRequestValue(@NonNull String name, DpcMigrationAttemptRequestTag tag) {
        this.name = name;
    }

    @NonNull
    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        // Obfuscated strings are decoded character by character.
        StringBuilder builder = new StringBuilder();
        short key = (short) (RandomSource2.seed() ^ 0xfffff0d7);
        short step = (short) (RandomSource2.seed() ^ 0xffffdb93);
        int[] prefix = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            prefix[prefixLength] = decoder.encode((KeyTable.KEYS[prefixLength % KeyTable.KEYS.length] ^ key + key + prefixLength * step) + value);
            prefixLength++;
        }
        StringBuilder withName = builder.append(new String(prefix, 0, prefixLength)).append(this.name);
        short suffixKey = (short) (SeededRandom.seed() ^ 0x235d);
        int[] suffix = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            suffix[suffixLength] = decoder.encode(suffixKey + suffixLength + decoder.decode(codePoint));
            suffixLength++;
        }
        return withName.append(new String(suffix, 0, suffixLength)).toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof GetDpcMigrationAttemptRequest) {
            GetDpcMigrationAttemptRequest that = (GetDpcMigrationAttemptRequest)o;
            return this.name.equals(that.getName());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return 1000003 ^ this.name.hashCode();
    }

    @NonNull
    @Override
    public final Builder toBuilder() {
        return new g(this);
    }
}
