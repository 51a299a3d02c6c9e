package com.okta.lib.android.common.metrics;

import com.okta.lib.android.common.utilities.Log;

import java.util.HashMap;
import java.util.Map;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import integrity.ShortKeyDecoder;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.StringUnscrambler;
import integrity.TextTransformer;

/**
 * Wrapper around Metric Event for use with various metric providers.
 *
 * Note: This event uses a builder pattern approach to constructing itself.
 */
public class MetricEvent {

    public static String TAG = StringUnscrambler.unscramble("", (short) (IntSource.nextInt() ^ 0x4a2b),
            (short) (IntSource.nextInt() ^ 0x7439));

    public Map<String, String> customProperties;
    public String eventName;
    public String metricComponent;
    public String metricName;
    public String userId;

    /**
     * Constructs an empty Metric Event.
     *
     * To populate the field in an efficient way, one may use the {@link Builder} returned from
     * the getBuilder static method
     *
     * @see #getBuilder() for a means of constructing with the Builder pattern
     * @see #customProperties for default definition
     */
    public MetricEvent() {
        customProperties = new HashMap<>();
    }

    /** For easy instantiation via the builder pattern */
    public static Builder getBuilder() {
        return new Builder();
    }

    /** Custom properties allow for additional information to be logged for the given Metric Event */
    public void addCustomProperties(Map<String, String> customProperties) {
        this.customProperties.putAll(customProperties);
    }

    /**
     * Add a custom property.
     *
     * Example: In an login Metric event one could have:
     * @param propertyName "TokensCount"
     * @param propertyValue "2"
     */
    public void addCustomProperty(String propertyName, String propertyValue) {
        this.customProperties.put(propertyName, propertyValue);
    }

    /** {@link #customProperties} */
    public Map<String, String> getCustomProperties() {
        return customProperties;
    }

    /** Mixpanel: The name of the event that is being tracked. */
    public String getEventName() {
        return eventName;
    }

    /** {@link #metricComponent} */
    public String getMetricComponent() {
        return metricComponent;
    }

    /** Name of the metric that is used to categorize metric events. */
    public String getMetricName() {
        return metricName;
    }

    /**
     * The userId property is used to provide a unique identifier for each user in the application.
     * It is used in all MetricEvents.
     */
    public String getUserId() {
        return userId;
    }

    /** Setter for {@link #eventName} */
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /** Setter for {@link #metricComponent} */
    public void setMetricComponent(String metricComponent) {
        this.metricComponent = metricComponent;
    }

    /** Setter for {@link #metricName} */
    public void setMetricName(String metricName) {
        this.metricName = metricName;
    }

    /** {@link #userId} */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Flatten the event to a map for use with various tracking libraries.
     */
    public Map<String, String> toMap(){
        Map<String, String> output = new HashMap<>(getCustomProperties());

        output.put(TextTransformer.transformText("", (short) (SeedKeyProviderB.nextInt() ^ 0x3344), (short) (SeedKeyProviderB.nextInt() ^ 0x18e2)), this.getMetricName());
        output.put(StringDecoder.decryptString("", (short) (IntSource.nextInt() ^ 0x5f84), (short) (IntSource.nextInt() ^ 0x6a3)), this.getMetricComponent());
        output.put(KeyTable.lookupKey("", (short) (RegisterBank.getHashSeed() ^ 0xffffc16e)), this.getUserId());
        short key = (short) (RegisterBank.getHashSeed() ^ 0xffffcdb4);
        short offset = (short) (RegisterBank.getHashSeed() ^ 0xffffc159);
        int[] keyChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            keyChars[length] = decoder.fromIndex(key + length + decoder.toIndex(codePoint) + offset);
            length++;
        }
        output.put(new String(keyChars, 0, length), this.getEventName());

        Log.d(TAG, ShortKeyDecoder.decryptStringShort("", (short) (SeededRandom.nextInt3() ^ 0x17d6)) + output.toString());

        return output;
    }

    /**
     * Builder for constructing a Metric Event.
     */
    public static class Builder {

        public MetricEvent event;

        public Builder() {
            event = new MetricEvent();
        }

        /** {@link MetricEvent#addCustomProperties(Map)} */
        public Builder addCustomProperties(Map<String, String> customProperties) {
            event.addCustomProperties(customProperties);
            return this;
        }

        /** {@link MetricEvent#addCustomProperty(String, String)} */
        public Builder addCustomProperty(String propertyName, String propertyValue){
            event.addCustomProperty(propertyName, propertyValue);
            return this;
        }

        /**
         * Build the Metric Event.
         *
         * @return Fully built Metric Event.
         */
        public MetricEvent build() {
            return event;
        }

        /** {@link MetricEvent#setEventName(String)} */
        public Builder setEventName(String eventName) {
            event.setEventName(eventName);
            return this;
        }

        /** {@link MetricEvent#setMetricComponent(String)} */
        public Builder setMetricComponent(String metricComponent) {
            event.setMetricComponent(metricComponent);
            return this;
        }

        /** {@link MetricEvent#setMetricName(String)} */
        public Builder setMetricName(String metricName) {
            event.setMetricName(metricName);
            return this;
        }

        /**
         * {@link MetricEvent#setUserId(String)}
         */
        public Builder setUserId(String userId) {
            event.setUserId(userId);
            return this;
        }
    }
}
