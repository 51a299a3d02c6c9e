package com.okta.lib.android.common.metrics;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Map;

import org.json.JSONObject;

import app.integrity.CharDecoder;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

/**
 * Responsible for tracking Mixpanel specific metrics in the application
 */
public class MixpanelTracker implements MetricTracker
{
    public MixpanelAPI mixpanel;

    /**
     * Constructor.
     *
     * @param context         Application context
     * @param token           The Mixpanel token
     */
    public MixpanelTracker(Context context,
                           String token) throws Throwable
    {
        mixpanel = MixpanelAPI.getInstance(context, token, false);
    }

    @Override
    public void flush()
    {
        mixpanel.flush();
    }

    @Override
    public void track(MetricEvent metricEvent)
    {
        Map<String, String> props = metricEvent.toMap();

        // One property of the flattened event is left out of what is sent to Mixpanel.
        short key = (short) (RegisterBank.getHashSeed() ^ 0xffffb357);
        int[] keyChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            keyChars[length] = decoder.fromIndex(decoder.toIndex(codePoint) - (key ^ length));
            length++;
        }
        props.remove(new String(keyChars, 0, length));
        mixpanel.track(metricEvent.getEventName(), new JSONObject(props));
    }
}
