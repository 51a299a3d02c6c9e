package com.instabug.library.diagnostics.sdkEvents.mappers;

import com.instabug.library.diagnostics.mappers.DiagnosticsMapper;
import com.instabug.library.diagnostics.sdkEvents.cache.SdkEventsCache;
import com.instabug.library.diagnostics.sdkEvents.configurations.SdkEventsConfigurations;
import com.instabug.library.diagnostics.sdkEvents.di.SdkEventsModule;
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventItem;
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventRecord;
import com.instabug.library.networkv2.request.RequestParameter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.json.JSONArray;
import org.json.JSONException;

import integrity.DualKeyDecoder;
import app.integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import integrity.TextDecoder;

public final class SdkEventsMapper implements DiagnosticsMapper {

    /**
     * Builds a JSON array of SDK events if they are available and the collection is enabled.
     *
     * @return a JSONArray containing SDK events, or null if no events exist or collection is disabled.
     * @throws JSONException if JSON construction fails.
     */
    private JSONArray buildEventsArray() throws JSONException {
        SdkEventsCache cache = getCache();

        SdkEventsConfigurations config = this.getConfigurations();

        if (!config.isEnabled()) {
            cache = null;
        }

        if (cache != null) {
            List<SdkEventRecord> events = cache.getEvents();
            if (events != null) {
                if (events.isEmpty()) {
                    events = null;
                }

                // filter out events which have no count left
                if (events != null) {
                    ArrayList<SdkEventItem> mutableList = new ArrayList<>();
                    Iterator<SdkEventRecord> it = events.iterator();
                    while (it.hasNext()) {
                        SdkEventRecord nextItem = it.next();
                        if (nextItem.getCount() > 0) mutableList.add(new SdkEventItem(nextItem.getLabel(), nextItem.getCount()));
                    }
                    return SdkEventJsonMapper.toJsonArray(mutableList);
                }
            }
        }
        return null;
    }

    /**
     * Возвращает конфигурации сбора событий SDK.
     *
     * @return SdkEventsConfigurations instance.
     */
    private SdkEventsConfigurations getConfigurations() {
        return SdkEventsModule.INSTANCE.getConfigurations();
    }

    /**
     * Возвращает кеш событий SDK.
     *
     * @return EventCache instance.
     */
    private SdkEventsCache getCache() {
        return SdkEventsModule.INSTANCE.getSdkEventsCache();
    }

    @Override
    public Pair map() throws JSONException {
        Pair result;
        synchronized (TextDecoder.decodeWithKey("", (short) (SeedKeyProviderB.getSeedValue() ^ 0x3ea8))) {
            JSONArray array = this.buildEventsArray();
            RequestParameter<JSONArray> param = new RequestParameter<>(DualKeyDecoder.decode("",
                    (short) (RandomSource2.getEntropyInt() ^ 0xffff8b53), (short) (RandomSource2.getEntropyInt() ^ 0xffffa2d6)),
                    array == null ? new JSONArray() : array);
            Boolean isEmpty = array == null;
            result = TuplesKt.to(param, isEmpty);
        }
        return result;
    }
}
