package sdk.pendo.io.buffer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import sdk.pendo.io.callback.Callback2;
import sdk.pendo.io.lifecycle.SingleCallbackObserver;
import io.reactivex.subjects.PublishSubject;

import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import decoding.RandomSource;
import app.reflect.SecureUtils;
import decoding.StringCodec;
import app.reflect.TextCursor;

/**
 * Passes tracked events on to the TrackingManager, attaching either a guide source
 * or JSON properties.
 */
public class EventTracker {
    public final PublishSubject<EventInfo> events = PublishSubject.create();
    @Nullable
    public final ErrorReasons guideSource;
    @Nullable
    public JSONObject properties;

    /**
     * Default constructor
     */
    public EventTracker() {
        this.guideSource = null;
        this.properties = null;
        Callback2<EventInfo> dispatcher = createDispatcher(true);
        short seed = (short) (RandomSource.seedValue() ^ 0xffffa1e2);
        short seed2 = (short) (RandomSource.seedValue() ^ 0xfffff204);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.next();
            Mapper2 mapper = Mapper2.of(next);
            codes[index] = mapper.charFor(mapper.codeOf(next) - (seed + index) + seed2);
            index++;
        }
        events.subscribe(
                SingleCallbackObserver.create(
                        dispatcher,
                        new String(codes, 0, index)
                ));
    }

    /**
     * Constructs an EventTracker for a guide source
     *
     * @param source
     */
    public EventTracker(@Nullable ErrorReasons source) {
        this.guideSource = source;
        this.properties = null;

        if (this.guideSource != null) {
            source.getSource().setTracker(this);
        }

        events.subscribe(
                SingleCallbackObserver.create(createDispatcher(true),
                        SecureUtils.decodeLabel("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffd2bd)))
        );
    }

    /**
     * Constructs an EventTracker with properties
     *
     * @param properties
     */
    public EventTracker(@Nullable JSONObject properties) {
        this.guideSource = null;
        this.properties = properties;
        events.subscribe(SingleCallbackObserver.create(createDispatcher(false), StringCodec.decode(
                "",
                (short) (Entropy.nextInt() ^ 0x1b36))));
    }

    public Callback2<EventInfo> createDispatcher(boolean guide) {
        return event -> dispatchEvent(guide, event);
    }

    /**
     * @param name
     * @param properties
     * @param source
     */
    public void track(@NonNull String name, @Nullable JSONObject properties, @Nullable String source) {
        trackEvent(new EventInfo(name, properties, source));
    }

    /**
     * @param properties
     */
    public void setProperties(@Nullable JSONObject properties) {
        this.properties = properties;
    }

    /**
     * Returns properties
     *
     * @return
     */
    @Nullable
    public JSONObject getProperties() {
        return this.properties;
    }

    public void trackEvent(EventInfo event) {
        events.onNext(event);
    }

    private void dispatchEvent(boolean isGuide, EventInfo event) {
        TrackEvent trackEvent = isGuide ? new TrackEvent(guideSource, event) : new TrackEvent(properties, event);
        TrackingManager.getInstance().track(trackEvent);
    }

    @Nullable
    public ErrorReasons getGuideSource() {
        return guideSource;
    }

    /**
     * EventInfo
     */
    public static final class EventInfo {
        public final String name;
        public final JSONObject properties;
        public final long timestamp;
        public final String source;

        public EventInfo(String name, JSONObject properties, String source) {
            this.name = name;
            this.properties = properties;
            this.timestamp = System.currentTimeMillis();
            this.source = source;
        }

        public String getSource() {
            return source;
        }

        public String getName() {
            return name;
        }

        public JSONObject getProperties() {
            return properties;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
