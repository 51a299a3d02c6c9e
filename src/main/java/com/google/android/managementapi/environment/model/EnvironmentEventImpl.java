package com.google.android.managementapi.environment.model;

import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.IntSource;
import app.integrity.KeyTable;

public final class EnvironmentEventImpl extends EnvironmentEvent {
    public final EnvironmentEvent.EventCase eventCase;

    public EnvironmentEventImpl(EventCase eventCase, EnvironmentEventImplTag tag) {
        this.eventCase = eventCase;
    }

    @Override
    public EnvironmentEvent.EventCase getEvent() {
        return this.eventCase;
    }

    @Override
    public final String toString() {
        // Obfuscated strings are decoded character by character.
        String event = this.eventCase.toString();
        StringBuilder builder = new StringBuilder()
                .append(KeyTable.decryptVariant("", (short) (IntSource.seed() ^ 0x6a51))).append(event);
        short suffixKey = (short) (RegisterBank.seed() ^ 0xffff9bb5);
        int[] suffix = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            suffix[suffixLength] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[suffixLength % KeyTable.KEYS.length] ^ suffixKey + suffixLength));
            suffixLength++;
        }
        return builder.append(new String(suffix, 0, suffixLength)).toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof EnvironmentEvent) {
            EnvironmentEvent that = (EnvironmentEvent)o;
            return this.eventCase.equals(that.getEvent());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h ^= this.eventCase.hashCode();
        return h;
    }

    @Override
    public final Builder toBuilder() {
        return new EnvironmentEventBuilderImpl(this);
    }
}
