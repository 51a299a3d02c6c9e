package sdk.pendo.io.buffer;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.pendo.io.screen.CaptureSettings;
import sdk.pendo.io.logging.PendoLogger;

import app.reflect.ApkUtil;
import app.reflect.ApkUtils;
import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.ProtocolUtils;
import decoding.RandomSource;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class TrackEvent {
    public final String name;

    @Nullable
    public String label;

    public long timestamp = -1L;

    @Nullable
    public ErrorReasons guideSource;

    @Nullable
    public JSONObject payload;

    public final JSONObject eventProperties;

    public TrackEvent(JSONObject properties, EventTracker.EventInfo event) {
        this.payload = properties;
        this.name = event.getName();
        this.eventProperties = event.getProperties();
        this.label = event.getSource();
        this.timestamp = event.getTimestamp();
    }

    public TrackEvent(ErrorReasons source, EventTracker.EventInfo event) {
        this.guideSource = source;
        this.name = event.getName();
        this.eventProperties = event.getProperties();
        this.label = event.getSource();
        this.timestamp = event.getTimestamp();
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.name != null && this.name.equals(EventType.TRACK_EVENT.getValue())) {
            }

            json.put(ProtocolUtils.decodeShifted("", (short) (SeedSource.nextSeedInt() ^ 0xffffbd7b)), timestamp);

            if (payload != null && payload.toString().contains(ApkUtil.decodeString(
                    "",
                    (short) (RandomSource.seedValue() ^ 0xffffd38d)))) {
                short seed = (short) (Prng.nextSeedInt() ^ 0x2dce);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.next();
                    Mapper2 mapper = Mapper2.of(next);
                    codes[index] = mapper.charFor(mapper.codeOf(next) - (seed + seed + index));
                    index++;
                }
                json.put(new String(codes, 0, index), CaptureSettings.INSTANCE.isEnabled());
            }

            if (guideSource != null) {
                guideSource.populate(json, name);
            }

            if (payload != null) {
                for (Iterator<String> i = payload.keys(); i != null && i.hasNext();) {
                    String key = i.next();
                    json.put(key, payload.get(key));
                }
            }

            if (eventProperties != null) {
                for (Iterator<String> i = eventProperties.keys(); i != null && i.hasNext();) {
                    String key = i.next();
                    json.put(key, eventProperties.get(key));
                }
            }

            if (!TextUtils.isEmpty(label)) {
                json.put(ApkUtils.decryptWithKeys(
                        "",
                        (short) (Prng.nextSeedInt() ^ 0x43c7),
                        (short) (Prng.nextSeedInt() ^ 0x5827)), label);
            }
        } catch (JSONException jsonException) {
            PendoLogger.e(jsonException.getMessage());
            return null;
        }
        return json;
    }
}
