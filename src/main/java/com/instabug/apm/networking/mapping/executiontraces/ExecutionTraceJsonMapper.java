package com.instabug.apm.networking.mapping.executiontraces;

import android.annotation.SuppressLint;

import com.instabug.apm.cache.model.ExecutionTrace;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.RandomSource2;
import app.reflect.SaltSource;
import app.reflect.SeedKeys;
import app.reflect.StringCodec;
import app.reflect.TextCursor;

@SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
public class ExecutionTraceJsonMapper implements ExecutionTraceMapper{

    @Override
    public JSONArray toJsonArray(List executionTraceList) throws JSONException {

        JSONArray jsonArray = new JSONArray();

        for (ExecutionTrace executionTrace : (List<ExecutionTrace>) executionTraceList) {
            jsonArray.put(toJson(executionTrace));
        }
        return jsonArray;
    }

    public JSONObject toJson(ExecutionTrace executionTrace) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        String name = executionTrace.getName();
        // the JSON keys are decoded at runtime
        short nameSeed = (short) (SeedKeys.seed() ^ 0xffffdb8c);
        int[] nameChars = new int["".length()];
        TextCursor nameCursor = new TextCursor("");
        int i = 0;
        while (nameCursor.hasNext()) {
            int code = nameCursor.next();
            Mapper2 mapper = Mapper2.of(code);
            int value = mapper.toIndex(code);
            short[] keys = KeyTable.keys;
            nameChars[i] = mapper.fromIndex(value - (keys[i % keys.length] ^ nameSeed + i));
            i++;
        }
        jsonObject.put(new String(nameChars, 0, i), name);

        long startTime = executionTrace.getStartTime();
        jsonObject.put(StringCodec.decode("", (short) (RandomSource2.seed() ^ 0x1fba)), startTime);

        long duration = executionTrace.getDuration();
        short durationSeed = (short) (LongTable.seed() ^ 0x6a45);
        int[] durationChars = new int["".length()];
        TextCursor durationCursor = new TextCursor("");
        int i2 = 0;
        while (durationCursor.hasNext()) {
            int code = durationCursor.next();
            Mapper2 mapper = Mapper2.of(code);
            durationChars[i2] = mapper.fromIndex(mapper.toIndex(code) - (durationSeed + durationSeed + durationSeed + i2));
            i2++;
        }
        jsonObject.put(new String(durationChars, 0, i2), duration);

        if (executionTrace.getAttributes() != null && executionTrace.getAttributes().size() > 0) {
            JSONObject attributesObject = new JSONObject(executionTrace.getAttributes());
            short attributesSeed = (short) (SaltSource.seed() ^ 0xffffa07e);
            int[] attributesChars = new int["".length()];
            TextCursor attributesCursor = new TextCursor("");
            int i3 = 0;
            while (attributesCursor.hasNext()) {
                int code = attributesCursor.next();
                Mapper2 mapper = Mapper2.of(code);
                attributesChars[i3] = mapper.fromIndex(attributesSeed + attributesSeed + i3 + mapper.toIndex(code));
                i3++;
            }
            jsonObject.put(new String(attributesChars, 0, i3), attributesObject);
        }

        boolean ended = executionTrace.isEnded();
        short endedSeed = (short) (Prng.seed() ^ 0xd6f);
        int[] endedChars = new int["".length()];
        TextCursor endedCursor = new TextCursor("");
        int i4 = 0;
        while (endedCursor.hasNext()) {
            int code = endedCursor.next();
            Mapper2 mapper = Mapper2.of(code);
            endedChars[i4] = mapper.fromIndex(endedSeed + i4 + mapper.toIndex(code));
            i4++;
        }
        jsonObject.put(new String(endedChars, 0, i4), ended);
        return jsonObject;
    }
}
