package com.instabug.library.diagnostics.customtraces.network;

import com.instabug.library.diagnostics.customtraces.CustomTracesManager;
import com.instabug.library.diagnostics.customtraces.di.CustomTracesDi;
import com.instabug.library.diagnostics.customtraces.model.IBGCustomTrace;
import com.instabug.library.diagnostics.customtraces.settings.CustomTracesSettings;
import com.instabug.library.diagnostics.customtraces.settings.CustomTracesSettings2;
import com.instabug.library.diagnostics.mappers.DiagnosticsMapper;
import com.instabug.library.networkv2.request.RequestParameter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.json.JSONObject;

import app.integrity.CharDecoder;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

/**
 * This class is responsible for mapping custom traces to a request parameter.
 */
public final class CustomTracesRequestMapper implements DiagnosticsMapper {

    public final NetworkTraces traceSerializer;

    public CustomTracesRequestMapper() {
        traceSerializer = CustomTracesDi.INSTANCE.getNetworkTraces();
    }

    private CustomTracesManager getCustomTracesCache() {
        return CustomTracesDi.getCustomTraces();
    }

    @Override
    public Pair<RequestParameter<JSONObject>, Boolean> map() {
        JSONObject tracesJson = buildTracesJson();
        JSONObject requestJson = tracesJson == null ? new JSONObject() : tracesJson;

        short keySeed = (short) (RegisterBank.getHashSeed() ^ 0xffffbdc4);
        int[] keyChars = new int["".length()];
        StringCursor keyCursor = new StringCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            keyChars[keyLength] = decoder.fromValue(keySeed + keySeed + keyLength + decoder.toValue(codePoint));
            keyLength++;
        }
        String key = new String(keyChars, 0, keyLength);

        return new Pair<>(new RequestParameter<>(key, requestJson), tracesJson == null);
    }

    public final JSONObject buildTracesJson() {
        CustomTracesManager cache = getCustomTracesCache();
        CustomTracesSettings cachedSettings = CustomTracesSettings2.INSTANCE.getCachedSettings();
        CustomTracesManager cacheValidated = (cachedSettings != null && cachedSettings.getEnabled()) ? cache : null;

        if (cacheValidated == null) {
            return null;
        }

        List<IBGCustomTrace> traces = cacheValidated.getAllTraces();
        if (traces == null) {
            return null;
        }

        if (traces.isEmpty()) {
            traces = null;
        }
        if (traces == null) {
            return null;
        }

        List<IBGCustomTrace> completedTraces = new ArrayList<>();
        for (IBGCustomTrace trace : traces) {
            if (trace.getDuration() != -1L) {
                completedTraces.add(trace);
            }
        }

        return traceSerializer.toJson(completedTraces);
    }
}
