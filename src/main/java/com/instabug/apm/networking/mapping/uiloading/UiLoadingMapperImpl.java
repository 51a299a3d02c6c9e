package com.instabug.apm.networking.mapping.uiloading;

import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.UiLoadingMetric;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.CharCodec;
import strings.KeyTable;
import strings.MaskSeed;
import strings.NameDecoder;
import strings.PadSeed;
import strings.SaltSeed;
import strings.ShiftSeed;
import app.reflect.TextCursor;
import strings.TextDecoder;

public class UiLoadingMapperImpl implements UiLoadingMapper {
    @Nullable
    @Override
    public JSONObject map(@Nullable UiLoadingMetric metric) throws JSONException {
        if (metric == null) {
            return null;
        }
        final Long id = metric.getId();
        final Map<String, Long> nestedHangs = metric.getNestedHangs();

        final JSONObject mappedUiLoadingMetric = new JSONObject();
        long duration = metric.getDuration();
        // JSON keys are decoded at runtime
        short durationMask = (short) (MaskSeed.value() ^ 0xffffc680);
        int[] durationKey = new int["".length()];
        TextCursor durationCursor = new TextCursor("");
        int durationLength = 0;
        while (durationCursor.hasNext()) {
            int code = durationCursor.next();
            CharCodec codec = CharCodec.forChar(code);
            int value = codec.toCode(code);
            short[] keys = KeyTable.KEYS;
            durationKey[durationLength] = codec.fromCode(value - (keys[durationLength % keys.length] ^ durationMask + durationLength));
            durationLength++;
        }
        mappedUiLoadingMetric.put(new String(durationKey, 0, durationLength), duration);
        long startTimestamp = metric.getStartTimestamp();
        mappedUiLoadingMetric.put(TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffb05b)), startTimestamp);
        if (id != null) {
            mappedUiLoadingMetric.put(NameDecoder.decode("", (short) (SaltSeed.value() ^ 0x1a22)), id);
        }
        if (nestedHangs != null) {
            final JSONObject mappedNestedHangs = new JSONObject();
            for (Map.Entry<String, Long> entry : nestedHangs.entrySet()) {
                final JSONArray array = new JSONArray();
                array.put(entry.getValue());
                mappedNestedHangs.put(entry.getKey(), array);
            }
            short hangsMask = (short) (PadSeed.value() ^ 0x7e02);
            int[] hangsKey = new int["".length()];
            TextCursor hangsCursor = new TextCursor("");
            int hangsLength = 0;
            while (hangsCursor.hasNext()) {
                int code = hangsCursor.next();
                CharCodec codec = CharCodec.forChar(code);
                hangsKey[hangsLength] = codec.fromCode(hangsMask + hangsMask + hangsLength + codec.toCode(code));
                hangsLength++;
            }
            mappedUiLoadingMetric.put(new String(hangsKey, 0, hangsLength), mappedNestedHangs);
        }

        return mappedUiLoadingMetric;
    }
}
