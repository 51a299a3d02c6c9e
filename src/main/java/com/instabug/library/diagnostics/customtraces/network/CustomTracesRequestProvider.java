package com.instabug.library.diagnostics.customtraces.network;

import androidx.annotation.VisibleForTesting;

import com.instabug.library.diagnostics.customtraces.CustomTraceManager;
import com.instabug.library.diagnostics.customtraces.di.CustomTracesProvider;
import com.instabug.library.diagnostics.customtraces.model.IBGCustomTrace;
import com.instabug.library.diagnostics.customtraces.settings.CustomTracesSettingsManager;
import com.instabug.library.diagnostics.customtraces.settings.TraceSettings;
import com.instabug.library.diagnostics.mappers.DiagnosticsMapper;
import com.instabug.library.networkv2.request.RequestParameter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.u16du41f;
import app.reflect.u42du5d7;

public final class CustomTracesRequestProvider implements DiagnosticsMapper {

    @NotNull
    public final CustomTracesJsonMapper bodyMapper = CustomTracesProvider.INSTANCE.getNetworkCache();

    /**
     * @return The existing CustomTraceManager instance from the DI graph.
     */
    private CustomTraceManager getTraceCache() {
        return CustomTracesProvider.getTraceManager();
    }

    @Override
    public @NotNull Pair<RequestParameter<JSONObject>, Boolean> map() throws JSONException {
        JSONObject json = buildTracesJson();
        boolean isBodyEmpty = (json == null);

        if (json == null) {
            json = new JSONObject();
        }

        RequestParameter<JSONObject> requestParam = new RequestParameter<>(
                u16du41f.Ҁ("", (short) (u42du5d7.י() ^ 0x300d)), json);
        return new Pair<>(requestParam, isBodyEmpty);
    }

    /**
     * Builds the final JSON from the in-memory CustomTraces, using the bodyMapper.
     */
    @Nullable
    @VisibleForTesting
    public JSONObject buildTracesJson() throws JSONException {
        CustomTraceManager cache = getTraceCache();
        CustomTracesSettingsManager settingsManager = CustomTracesSettingsManager.INSTANCE;
        TraceSettings settings = settingsManager.getSettings();
        boolean isEnabled = (settings != null && settings.getEnabled());

        if (!isEnabled) {
            cache = null;
        }

        if (cache == null) {
            return null;
        }
        List<IBGCustomTrace> trs = cache.getAllTraces();

        // skip if none
        if (trs == null || trs.isEmpty()) return null;

        List<IBGCustomTrace> validTraces = new ArrayList<>();
        Iterator<IBGCustomTrace> it = trs.iterator();
        while (it.hasNext()) {
            IBGCustomTrace obj = it.next();
            boolean valid = false;
            if (obj.getDuration() != -1) {
                valid = true;
            } else {
                valid = false;
            }
            if (valid) {
                validTraces.add(obj);
            }
        }

        return bodyMapper.toJson(validTraces);
    }
}
