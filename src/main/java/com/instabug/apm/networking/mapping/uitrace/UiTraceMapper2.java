package com.instabug.apm.networking.mapping.uitrace;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.instabug.apm.cache.model.UiLoadingMetric;
import com.instabug.apm.cache.model.UiTrace;
import com.instabug.apm.networking.mapping.uiloading.UiLoadingMapper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.CharCodec;
import strings.ClockSeed;
import strings.CodeDecoder;
import strings.FieldDecoder;
import strings.HashSeed;
import strings.KeyDecoder;
import strings.KeyTable;
import strings.LabelDecoder;
import strings.MaskSeed;
import strings.MixSeed;
import strings.NameDecoder;
import strings.ShiftSeed;
import strings.SymbolDecoder;
import app.reflect.TextCursor;
import strings.TextDecoder;
import strings.WordDecoder;
import strings.XorSeed;

@SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
public class UiTraceMapper2 implements UiTraceMapper {
    @NonNull
    public final UiLoadingMapper uiLoadingMapper;

    public UiTraceMapper2(@NonNull UiLoadingMapper uiLoadingMapper) {
        this.uiLoadingMapper = uiLoadingMapper;
    }

    @Override
    public JSONArray mapAll(List<UiTrace> traces) throws JSONException {
        JSONArray uiTracesJsonArray = new JSONArray();
        for (UiTrace trace : traces) {
            uiTracesJsonArray.put(mapTrace(trace));
        }
        return uiTracesJsonArray;
    }

    public JSONObject mapTrace(UiTrace trace) throws JSONException {
        JSONObject traceObject = new JSONObject();
        String screenName = trace.getScreenName();
        // JSON keys are decoded at runtime
        traceObject.put(KeyDecoder.decode("", (short) (MixSeed.value() ^ 0xffffc0f9)), screenName);
        long startTimestamp = trace.getStartTimestamp();
        traceObject.put(CodeDecoder.decodeWithStep(" (/,", (short) (XorSeed.value() ^ 0x6d19), (short) (XorSeed.value() ^ 0x6d5c)), startTimestamp);
        long endTimestamp = trace.getEndTimestamp();
        long duration = trace.getDuration();
        if (endTimestamp != -1 && duration != -1) {
            traceObject.put(CodeDecoder.decode("", (short) (HashSeed.value() ^ 0xfffffafa)), endTimestamp);
            short durationMask = (short) (XorSeed.value() ^ 0x7791);
            short durationStep = (short) (XorSeed.value() ^ 0x75b9);
            int[] durationKey = new int["".length()];
            TextCursor durationCursor = new TextCursor("");
            int durationLength = 0;
            while (durationCursor.hasNext()) {
                int code = durationCursor.next();
                CharCodec codec = CharCodec.forChar(code);
                durationKey[durationLength] = codec.fromCode((durationLength * durationStep ^ durationMask) + codec.toCode(code));
                durationLength++;
            }
            traceObject.put(new String(durationKey, 0, durationLength), duration);
        }
        boolean isPreCached = trace.isPreCached();
        short preCachedMask = (short) (HashSeed.value() ^ 0xffffa5ba);
        short preCachedStep = (short) (HashSeed.value() ^ 0xffffaca0);
        int[] preCachedKey = new int["".length()];
        TextCursor preCachedCursor = new TextCursor("");
        int preCachedLength = 0;
        while (preCachedCursor.hasNext()) {
            int code = preCachedCursor.next();
            CharCodec codec = CharCodec.forChar(code);
            int value = codec.toCode(code);
            short[] keys = KeyTable.KEYS;
            preCachedKey[preCachedLength] = codec.fromCode((keys[preCachedLength % keys.length] ^ preCachedMask + preCachedMask + preCachedLength * preCachedStep) + value);
            preCachedLength++;
        }
        traceObject.put(new String(preCachedKey, 0, preCachedLength), isPreCached);
        long remainingTime = trace.getRemainingTime();
        traceObject.put(TextDecoder.unmask("aa", (short) (ClockSeed.value() ^ 0x5e15)), remainingTime);
        int cpuTime = trace.getCpuTime();
        traceObject.put(NameDecoder.decodeWithStep(".{", (short) (ShiftSeed.value() ^ 0xffffa15f), (short) (ShiftSeed.value() ^ 0xffffc560)), cpuTime);
        if (trace.getMemoryUsage() != -1) {
            int memoryUsage = trace.getMemoryUsage();
            traceObject.put(FieldDecoder.decodeWithStep("/:", (short) (ShiftSeed.value() ^ 0xffffaffe), (short) (ShiftSeed.value() ^ 0xfffff7ac)), memoryUsage);
        }
        if (trace.getDeviceState() != null) {
            String deviceState = trace.getDeviceState();
            traceObject.put(LabelDecoder.decodeWithStep("&0", (short) (ClockSeed.value() ^ 0x4eb), (short) (ClockSeed.value() ^ 0x5084)), deviceState);
        }
        if (trace.getActivityName() != null) {
            String activityName = trace.getActivityName();
            short activityMask = (short) (ShiftSeed.value() ^ 0xffffc59e);
            int[] activityKey = new int["%!(".length()];
            TextCursor activityCursor = new TextCursor("%!(");
            int activityLength = 0;
            while (activityCursor.hasNext()) {
                int code = activityCursor.next();
                CharCodec codec = CharCodec.forChar(code);
                activityKey[activityLength] = codec.fromCode(codec.toCode(code) - (activityMask + activityLength));
                activityLength++;
            }
            traceObject.put(new String(activityKey, 0, activityLength), activityName);
        }
        if (trace.getFragmentName() != null) {
            String fragmentName = trace.getFragmentName();
            short fragmentMask = (short) (MixSeed.value() ^ 0xffff95dc);
            int[] fragmentKey = new int[">".length()];
            TextCursor fragmentCursor = new TextCursor(">");
            int fragmentLength = 0;
            while (fragmentCursor.hasNext()) {
                int code = fragmentCursor.next();
                CharCodec codec = CharCodec.forChar(code);
                fragmentKey[fragmentLength] = codec.fromCode(codec.toCode(code) - (fragmentMask ^ fragmentLength));
                fragmentLength++;
            }
            traceObject.put(new String(fragmentKey, 0, fragmentLength), fragmentName);
        }
        if (trace.getViewType() != null) {
            String viewType = trace.getViewType();
            traceObject.put(WordDecoder.decode("", (short) (MaskSeed.value() ^ 0xfffff1ba)), viewType);
        }
        if (trace.getViewReinitiated() != null) {
            Boolean viewIsReinitiated = trace.getViewReinitiated();
            short reinitiatedMask = (short) (ShiftSeed.value() ^ 0xffff8653);
            short reinitiatedStep = (short) (ShiftSeed.value() ^ 0xffff9c6c);
            int[] reinitiatedKey = new int["".length()];
            TextCursor reinitiatedCursor = new TextCursor("");
            int reinitiatedLength = 0;
            while (reinitiatedCursor.hasNext()) {
                int code = reinitiatedCursor.next();
                CharCodec codec = CharCodec.forChar(code);
                int value = codec.toCode(code);
                short[] keys = KeyTable.KEYS;
                reinitiatedKey[reinitiatedLength] = codec.fromCode(value - (keys[reinitiatedLength % keys.length] ^ reinitiatedLength * reinitiatedStep + reinitiatedMask));
                reinitiatedLength++;
            }
            traceObject.put(new String(reinitiatedKey, 0, reinitiatedLength), viewIsReinitiated);
        }
        final UiLoadingMetric uiLoadingMetric = trace.getUiLoadingMetric();
        if (uiLoadingMetric != null && uiLoadingMapper != null) {
            final JSONObject mappedScreenLoading = uiLoadingMapper.map(uiLoadingMetric);
            if (mappedScreenLoading != null) {
                traceObject.put(SymbolDecoder.decodeWithStep("", (short) (ClockSeed.value() ^ 0xbec),
                        (short) (ClockSeed.value() ^ 0x5647)), mappedScreenLoading);
            }
        }

        return traceObject;
    }
}
