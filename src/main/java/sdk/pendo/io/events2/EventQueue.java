package sdk.pendo.io.events2;

import java.util.LinkedList;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import decoder.KeyTable;
import decoder.LabelDecoder;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.Entropy;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;
import sdk.pendo.io.events.EventReporter;
import sdk.pendo.io.state.AppStateManager;

public class EventQueue {

    public static volatile EventQueue instance;
    public static final Object lock = new Object();

    public AtomicBoolean enabled = new AtomicBoolean(false);
    public int maxSize;
    public LinkedList<EventRecord> records = new LinkedList<>();

    public EventQueue() {
        setMaxSize(60);
    }

    public static EventQueue getInstance() {
        EventQueue result = instance;

        if (result == null) {
            synchronized (lock) {
                result = instance;
                if (result == null) {
                    instance = result = new EventQueue();
                }
            }
        }
        return result;
    }

    public final void clearRecords() {
        records.clear();
    }

    public final boolean isEnabled() {
        return enabled.get();
    }

    public final void setEnabled(boolean enabled) {
        this.enabled.getAndSet(enabled);
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public final void recordEvent(final String name, String value) {
        if (AppStateManager.getInstance().isDebugEnabled()) {
            JSONObject eventsJson = new JSONObject();
            try {
                String valueStr = LabelDecoder.decode("", (short)(RandomSource.seedValue()^0xffff871c));
                eventsJson.put(valueStr, value);
                // decode the key for the name
                short key = (short) (MersenneRandom.nextInt() ^ 0xffffe2eb);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[i] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + i));
                    i++;
                }
                eventsJson.put(new String(codes, 0, i), name);
                EventReporter.sendDebugLog(eventsJson);
            } catch (JSONException e) {
            }
        }
        if (isEnabled()) {
            records.add(new EventRecord(System.currentTimeMillis() / 1000, name, value));
        }
    }

    public final void recordEventWithDetail(final String name, String value, final String detail) {


        if (AppStateManager.getInstance().isDebugEnabled()) {
            JSONObject eventsJson = new JSONObject();
            try {
                // decode the key for the value
                short key = (short) (RandomSource.seedValue() ^ 0xffffae64);
                short step = (short) (RandomSource.seedValue() ^ 0xffffdd23);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] mask = KeyTable.mask;
                    codes[i] = mapper.fromCode(code - (mask[i % mask.length] ^ i * step + key));
                    i++;
                }
                String valueKey = new String(codes, 0, i);
                eventsJson.put(valueKey, value);
                eventsJson.put(ReflectUtil.decodeStringOffset("", (short)(Entropy.nextInt()^0x2bcf),(short)(Entropy.nextInt()^0x3b39)), name);
                // decode the key for the detail
                short detailKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb70f);
                int[] detailCodes = new int["".length()];
                TextCursor detailCursor = new TextCursor("");
                int j = 0;
                while (detailCursor.hasNext()) {
                    int codePoint = detailCursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] mask = KeyTable.mask;
                    detailCodes[j] = mapper.fromCode(code - (mask[j % mask.length] ^ detailKey + j));
                    j++;
                }
                eventsJson.put(new String(detailCodes, 0, j), detail);
                EventReporter.sendDebugLog(eventsJson);
            } catch (JSONException ignored) {
            }
        }

        if (isEnabled()) {
            records.add(new EventRecord(System.currentTimeMillis() / 1000, name, detail, value));
        }
    }

    public final JSONArray toJsonArray() {
        ListIterator<EventRecord> eventRecordListIterator = records.listIterator();
        JSONArray jsonArray = new JSONArray();
        while (eventRecordListIterator.hasNext()) {
            jsonArray.put(eventRecordListIterator.next().toString());
        }
        return jsonArray;
    }
}
