package com.instabug.apm.networkinterception.configuration;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

import strings.CharCodec;
import strings.KeyTable;
import strings.MixSeed;
import strings.SymbolDecoder;
import app.reflect.TextCursor;

public abstract class NetworkInterceptionDefaults {

    @NotNull
    public static final Set<String> defaultValues;

    static {
        // Values are decoded at runtime
        String firstValue = SymbolDecoder.decode("", (short) (MixSeed.value() ^ 0xfffff55c));
        short secondMask = (short) (MixSeed.value() ^ 0xffff9b06);
        int[] secondValue = new int["".length()];
        TextCursor secondCursor = new TextCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int code = secondCursor.next();
            CharCodec codec = CharCodec.forChar(code);
            int value = codec.toCode(code);
            short[] keys = KeyTable.KEYS;
            secondValue[secondLength] = codec.fromCode((keys[secondLength % keys.length] ^ secondMask + secondMask + secondLength) + value);
            secondLength++;
        }
        defaultValues = SetsKt.setOf(new String[]{firstValue, new String(secondValue, 0, secondLength)});
    }

    @NotNull
    public static final Set<String> getDefaultValues() {
        return defaultValues;
    }
}
