package com.instabug.library.sessionprofiler.model.timeline;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.util.DeviceStateProvider;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.Serializable;
import java.util.Collection;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import codec.CodecHelper;
import codec.DualKeyDecoder;
import codec.EntropySource;
import codec.GlyphCodec;
import codec.HashSeedSource;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import codec.LabelDecoder;
import codec.MaskDecoder;
import codec.NoiseSource;
import codec.OffsetDecoder;
import codec.RandomSource;
import codec.SaltSource;
import codec.SeedSource;
import codec.ShortKeyDecoder;
import app.integrity.StringCursor;
import codec.StringDecoder;
import codec.TextDecoder;

public class SessionProfilerTimeline implements Serializable {
    public static final String KEY_VERSION;
    public static final String KEY_TIMELINE;
    public static final String KEY_BATTERY;
    public static final String KEY_CONNECTIVITY;
    public static final String KEY_MEMORY;
    public static final String KEY_ORIENTATION;
    public static final String KEY_PLATFORM;
    public static final String KEY_STORAGE;
    public static final int DURATION_TO_TRIM = 60000;
    public static final int TIME_INTERVAL_HIGH_FREQUENCY = 1000; // milliseconds
    public static final int TIME_INTERVAL_LOW_FREQUENCY = 2000; // milliseconds
    public static final int COUNT_OF_HIGH_FREQUENCY_ELEMENTS_IN_MINUTE = DURATION_TO_TRIM /
            TIME_INTERVAL_HIGH_FREQUENCY;
    public static final int COUNT_OF_LOW_FREQUENCY_ELEMENTS_IN_MINUTE = DURATION_TO_TRIM /
            TIME_INTERVAL_LOW_FREQUENCY;
    public static final int VERSION_NUMBER = 1;
    public static final long serialVersionUID = 1105162041950151401L;

    public Queue<TimelineEntry> batteryStates = new ConcurrentLinkedQueue<>();
    public Queue<TimelineEntry> connectivityStates = new ConcurrentLinkedQueue<>();
    public Queue<TimelineEntry> memoryUsages = new ConcurrentLinkedQueue<>();
    public Queue<TimelineEntry> storageUsages = new ConcurrentLinkedQueue<>();
    public Queue<TimelineEntry> orientationModes = new ConcurrentLinkedQueue<>();
    public final long totalStorage = DeviceStateProvider.getTotalStorage();

    public SessionProfilerTimeline() {
    }

    /**
     * Adds the state of the battery parts of the device
     */
    public void addBatteryState(float level, boolean batterySaverEnabled) {
        addBatteryState(new BatteryState(level, batterySaverEnabled));
    }

    /**
     * Adds the state of the battery parts of the device
     */
    public void addBatteryState(@NonNull BatteryState i) {
        batteryStates.add(i);
    }

    /**
     * Adds the connectivity state of the device
     */
    public void addConnectivityState(ConnectivityState i) {
        connectivityStates.add(i);
    }

    /**
     * Adds the memory usage of the device
     */
    public void addMemoryUsage(ResourceUsage i) {
        memoryUsages.add(i);
    }

    /**
     * Adds the screen (device) orientation
     */
    public void addScreenOrientation(ScreenInfo InstabugScreenInfo) {
        orientationModes.add(InstabugScreenInfo);
    }

    /**
     * Adds the storage usage of the device
     */
    public void addStorageUsage(ResourceUsage i) {
        storageUsages.add(i);
    }

    /**
     * Trims the in-memory instances of timeline data
     *
     * @return itself
     */
    public SessionProfilerTimeline trim() {
        return trim(1);
    }

    /**
     * Trims the in-memory instances of timeline data based on the coefficient
     *
     * @param coefficient the coefficient used to determine how many entries to keep
     * @return itself
     */
    public SessionProfilerTimeline trim(float coefficient) {
        try {
            int lowFrequencyElementsCount = Math.round(getCountOfLowFrequencyElements() * coefficient);
            int highFrequencyElementsCount = Math.round(getCountOfHighFrequencyElements() * coefficient);
            batteryStates = trimQueue(batteryStates, lowFrequencyElementsCount);
            connectivityStates = trimQueue(connectivityStates, lowFrequencyElementsCount);
            orientationModes = trimQueue(orientationModes, lowFrequencyElementsCount);
            memoryUsages = trimQueue(memoryUsages, highFrequencyElementsCount);
            storageUsages = trimQueue(storageUsages, highFrequencyElementsCount);
        } catch (OutOfMemoryError error) {
            String message = CodecHelper.decodeWithKeys("",
                    (short) (EntropySource.getEntropyInt() ^ 0xffffda4d), (short) (EntropySource.getEntropyInt() ^ 0xffffee6b));
            InstabugCore.reportError(error, message);
            short tagSeed = (short) (IntSource.nextInt() ^ 0x27cd);
            int[] tagChars = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                tagChars[tagIndex] = codec.encode(codec.decode(codePoint) - (tagSeed + tagIndex));
                tagIndex++;
            }
            InstabugSDKLogger.e(new String(tagChars, 0, tagIndex), message, error);
        }

        return this;
    }

    @VisibleForTesting
    public static void adjustTime(Collection<TimelineEntry> source, float coefficient) {
        int i = 0;
        Queue<TimelineEntry> q = (source instanceof ConcurrentLinkedQueue) ?
                (Queue<TimelineEntry>) source :
                new ConcurrentLinkedQueue<>(source);
        for (TimelineEntry entry : q) {
            double time = Math.round((long) (i / coefficient * getDurationToTrim()) / 10.0) / 100.0;
            if (entry != null) {
                entry.setTime(time);
            }
            i++;
        }
    }

    public static SessionProfilerTimeline fromJson(JSONObject object) {
        String arrayKey = TextDecoder.decode("", (short) (SeedSource.nextSeed() ^ 0x555e), (short) (SeedSource.nextSeed() ^ 0xc74));
        SessionProfilerTimeline profilerTimeline = new SessionProfilerTimeline();

        short batterySeed = (short) (NoiseSource.nextNoise() ^ 0xffffbafb);
        int[] batteryChars = new int["".length()];
        StringCursor batteryCursor = new StringCursor("");
        int batteryIndex = 0;
        while (batteryCursor.hasNext()) {
            int codePoint = batteryCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            batteryChars[batteryIndex] = codec.encode((batterySeed ^ batteryIndex) + codec.decode(codePoint));
            batteryIndex++;
        }
        String batteryKey = new String(batteryChars, 0, batteryIndex);
        try {
            profilerTimeline.batteryStates = BatteryState.fromJsonArray(object.getJSONObject(batteryKey).getJSONArray(arrayKey));
        } catch (JSONException e) {
            e.printStackTrace();
            return profilerTimeline;
        }

        short connectivitySeed = (short) (EntropySource.getEntropyInt() ^ 0xffff95d6);
        int[] connectivityChars = new int["".length()];
        StringCursor connectivityCursor = new StringCursor("");
        int connectivityIndex = 0;
        while (connectivityCursor.hasNext()) {
            int codePoint = connectivityCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            connectivityChars[connectivityIndex] = codec.encode(codec.decode(codePoint) - (connectivitySeed ^ connectivityIndex));
            connectivityIndex++;
        }
        String connectivityKey = new String(connectivityChars, 0, connectivityIndex);
        try {
            profilerTimeline.connectivityStates = ConnectivityState.fromJsonArray(object.getJSONObject(connectivityKey).getJSONArray(arrayKey));
        } catch (JSONException e) {
            e.printStackTrace();
            return profilerTimeline;
        }

        String orientationKey = StringDecoder.decodeWithKeys("", (short) (IntSource.nextInt() ^ 0x2fff),
                (short) (IntSource.nextInt() ^ 0x6fe7));
        try {
            profilerTimeline.orientationModes = ScreenInfo.fromJsonArray(object.getJSONObject(orientationKey).getJSONArray(arrayKey));
        } catch (JSONException e) {
            e.printStackTrace();
            return profilerTimeline;
        }

        short memorySeed = (short) (KeySource.nextKey() ^ 0x759c);
        int[] memoryChars = new int["".length()];
        StringCursor memoryCursor = new StringCursor("");
        int memoryIndex = 0;
        while (memoryCursor.hasNext()) {
            int codePoint = memoryCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            memoryChars[memoryIndex] = codec.encode(memorySeed + memoryIndex + codec.decode(codePoint));
            memoryIndex++;
        }
        String memoryKey = new String(memoryChars, 0, memoryIndex);
        try {
            profilerTimeline.memoryUsages = ResourceUsage.fromJsonArray(object.getJSONObject(memoryKey).getJSONArray(arrayKey));
        } catch (JSONException e) {
            e.printStackTrace();
            return profilerTimeline;
        }

        short storageSeed = (short) (HashSeedSource.getHashSeed() ^ 0xffff9b81);
        int[] storageChars = new int["".length()];
        StringCursor storageCursor = new StringCursor("");
        int storageIndex = 0;
        while (storageCursor.hasNext()) {
            int codePoint = storageCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            storageChars[storageIndex] = codec.encode(storageSeed + storageSeed + storageIndex + codec.decode(codePoint));
            storageIndex++;
        }
        String storageKey = new String(storageChars, 0, storageIndex);
        try {
            profilerTimeline.storageUsages = ResourceUsage.fromJsonArray(object.getJSONObject(storageKey).getJSONArray(arrayKey));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return profilerTimeline;
    }

    public static int getCountOfHighFrequencyElements() {
        return CoreServiceLocator.getLimitConstraintApplier().applyConstraints(
                COUNT_OF_HIGH_FREQUENCY_ELEMENTS_IN_MINUTE);
    }

    public static int getCountOfLowFrequencyElements() {
        return CoreServiceLocator.getLimitConstraintApplier().applyConstraints(
                COUNT_OF_LOW_FREQUENCY_ELEMENTS_IN_MINUTE);
    }

    public static int getDurationToTrim() {
        return CoreServiceLocator.getLimitConstraintApplier().applyConstraints(
                DURATION_TO_TRIM);
    }

    public static int getTimeIntervalHighFrequency() {
        return CoreServiceLocator.getLimitConstraintApplier().applyConstraints(
                TIME_INTERVAL_HIGH_FREQUENCY);
    }

    public static int getTimeIntervalLowFrequency() {
        return CoreServiceLocator.getLimitConstraintApplier().applyConstraints(
                TIME_INTERVAL_LOW_FREQUENCY);
    }

    private JSONObject getTimelineJSONObject(Collection<TimelineEntry> entry) throws JSONException {
        JSONObject root = new JSONObject();
        JSONArray inner = TimelineEntry.toJsonArray(entry);
        root.put(LabelDecoder.decode("", (short) (IntSource.nextInt() ^ 0x350c)), inner);
        return root;
    }

    @VisibleForTesting
    public static Queue<TimelineEntry> trimQueue(Queue<TimelineEntry> queue, int targetSize) {
        while (queue.size() > targetSize) {
            queue.poll();
        }
        return queue;
    }

    /**
     * @return value of {@link #batteryStates}
     */
    public Queue<TimelineEntry> getBatteryStates() {
        return batteryStates;
    }

    /**
     * @return value of {@link #connectivityStates}
     */
    public Queue<TimelineEntry> getConnectivityStates() {
        return connectivityStates;
    }

    /**
     * @return value of {@link #memoryUsages}
     */
    public Queue<TimelineEntry> getMemoryUsages() {
        return memoryUsages;
    }

    /**
     * @return value of {@link #orientationModes}
     */
    public Queue<TimelineEntry> getOrientationModes() {
        return orientationModes;
    }

    /**
     * @return value of {@link #storageUsages}
     */
    public Queue<TimelineEntry> getStorageUsages() {
        return storageUsages;
    }

    /**
     * @return value of {@link #totalStorage}
     */
    public long getTotalStorage() {
        return totalStorage;
    }

    public JSONObject toJson() {
        String batteryKey = StringDecoder.decodeWithKeysAlt("", (short) (KeySource.nextKey() ^ 0x1180), (short) (KeySource.nextKey() ^ 0x2645));

        adjustTime(batteryStates, getCountOfLowFrequencyElements());
        adjustTime(connectivityStates, getCountOfLowFrequencyElements());
        adjustTime(orientationModes, getCountOfLowFrequencyElements());

        adjustTime(memoryUsages, getCountOfHighFrequencyElements());
        adjustTime(storageUsages, getCountOfHighFrequencyElements());

        JSONObject versionedObject = new JSONObject();
        // every put returns the same object, so the first failure ends the whole serialization
        try {
            versionedObject.put(KeyTable.lookup("", (short) (HashSeedSource.getHashSeed() ^ 0xffffc8ea)), VERSION_NUMBER);

            short attributeKeySeed = (short) (IntSource.nextInt() ^ 0x5365);
            int[] attributeKeyChars = new int["".length()];
            StringCursor attributeKeyCursor = new StringCursor("");
            int attributeKeyIndex = 0;
            while (attributeKeyCursor.hasNext()) {
                int codePoint = attributeKeyCursor.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                attributeKeyChars[attributeKeyIndex] = codec.encode((KeyTable.keys[attributeKeyIndex % KeyTable.keys.length] ^ attributeKeySeed + attributeKeySeed + attributeKeyIndex) + decoded);
                attributeKeyIndex++;
            }
            String attributeKey = new String(attributeKeyChars, 0, attributeKeyIndex);

            short attributeValueSeed = (short) (RandomSource.nextInt() ^ 0xfffff462);
            int[] attributeValueChars = new int["".length()];
            StringCursor attributeValueCursor = new StringCursor("");
            int attributeValueIndex = 0;
            while (attributeValueCursor.hasNext()) {
                int codePoint = attributeValueCursor.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                attributeValueChars[attributeValueIndex] = codec.encode(codec.decode(codePoint) - (attributeValueSeed + attributeValueSeed + attributeValueSeed + attributeValueIndex));
                attributeValueIndex++;
            }
            String attributeValue = new String(attributeValueChars, 0, attributeValueIndex);

            versionedObject.put(attributeKey, attributeValue)
                    .put(batteryKey, getTimelineJSONObject(batteryStates));

            short orientationSeed = (short) (RandomSource.nextInt() ^ 0xffffffa1);
            short orientationOffset = (short) (RandomSource.nextInt() ^ 0xffffd445);
            int[] orientationChars = new int["".length()];
            StringCursor orientationCursor = new StringCursor("");
            int orientationIndex = 0;
            while (orientationCursor.hasNext()) {
                int codePoint = orientationCursor.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                orientationChars[orientationIndex] = codec.encode(codec.decode(codePoint) - (orientationSeed + orientationIndex) + orientationOffset);
                orientationIndex++;
            }
            String orientationKey = new String(orientationChars, 0, orientationIndex);

            versionedObject.put(orientationKey, getTimelineJSONObject(orientationModes))
                    .put(batteryKey, getTimelineJSONObject(batteryStates));

            String connectivityKey = MaskDecoder.decode("", (short) (HashSeedSource.getHashSeed() ^ 0xfffff084),
                    (short) (HashSeedSource.getHashSeed() ^ 0xffffbc32));
            versionedObject.put(connectivityKey, getTimelineJSONObject(connectivityStates));

            String memoryKey = ShortKeyDecoder.decode("", (short) (KeySource.nextKey() ^ 0x7e2a));
            versionedObject.put(memoryKey, getTimelineJSONObject(memoryUsages));

            String storageKey = OffsetDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffff8eca),
                    (short) (RandomSource.nextInt() ^ 0xffffeddc));
            JSONObject storageObject = getTimelineJSONObject(storageUsages);

            short totalStorageSeed = (short) (EntropySource.getEntropyInt() ^ 0xffffc2a5);
            short totalStorageFactor = (short) (EntropySource.getEntropyInt() ^ 0xffffd06f);
            int[] totalStorageChars = new int["".length()];
            StringCursor totalStorageCursor = new StringCursor("");
            int totalStorageIndex = 0;
            while (totalStorageCursor.hasNext()) {
                int codePoint = totalStorageCursor.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                totalStorageChars[totalStorageIndex] = codec.encode((totalStorageIndex * totalStorageFactor ^ totalStorageSeed) + codec.decode(codePoint));
                totalStorageIndex++;
            }
            String totalStorageKey = new String(totalStorageChars, 0, totalStorageIndex);

            versionedObject.put(storageKey, storageObject.put(totalStorageKey, getTotalStorage()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return versionedObject;
    }

    static {
        int versionSeed = IntSource.nextInt();
        int versionMask = (0x6627e6e2 | 0xf7a5199) & (~1713891042 | ~259674521);
        int versionMixed = (versionSeed | versionMask) & (~versionSeed | ~versionMask);
        int versionEntropy = EntropySource.getEntropyInt();
        KEY_VERSION = KeyTable.decodeString("", (short) ((versionEntropy | versionMixed) & (~versionEntropy | ~versionMixed)));

        int timelineMask = 0x785c9d27 ^ 0x16ac2b1d ^ 0x6ef0db6f;
        int timelinePartial = ~1425383870 & 0x4c55f7f0 | ~1280702448 & 0x54f5a1be;
        int timelineSecondMask = ~413164122 & timelinePartial | ~timelinePartial & 0x18a0625a;
        int timelineFirstKey = KeySource.nextKey();
        int timelineSecondKey = KeySource.nextKey();
        KEY_TIMELINE = DualKeyDecoder.decode("", (short) (~timelineMask & timelineFirstKey | ~timelineFirstKey & timelineMask), (short) ((timelineSecondKey | timelineSecondMask) & (~timelineSecondKey | ~timelineSecondMask)));

        int storageSeed = SeedSource.nextSeed();
        int storageMask = 0x1897bad2 ^ 0x97016355;
        int storagePartial = (0x42e50e92 | 0x3c15f24c) & (~1122307730 | ~1008071244);
        int storageSecondMask = (storagePartial | 0x810f456a) & (~storagePartial | ~-2129705622);
        short storageOffset = (short) (NoiseSource.nextNoise() ^ (storageSeed | storageMask) & (~storageSeed | ~storageMask));
        int storageNoise = NoiseSource.nextNoise();
        short storageShift = (short) (~storageSecondMask & storageNoise | ~storageNoise & storageSecondMask);
        int[] storageChars = new int["".length()];
        StringCursor storageCursor = new StringCursor("");
        int storageIndex = 0;
        while (storageCursor.hasNext()) {
            int codePoint = storageCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = storageOffset;
            int carry = storageIndex;
            while (carry != 0) {
                int partialSum = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partialSum;
            }
            storageChars[storageIndex] = codec.encode(decoded - sum - storageShift);
            int increment = 1;
            while (increment != 0) {
                int partialSum = storageIndex ^ increment;
                increment = (storageIndex & increment) << 1;
                storageIndex = partialSum;
            }
        }
        KEY_STORAGE = new String(storageChars, 0, storageIndex);

        int platformMask = (0x3e2e6944 | 0x68b7e7d9) & (~1043228996 | ~1756882905);
        KEY_PLATFORM = ShortKeyDecoder.decode("", (short) (SeedSource.nextSeed() ^ (~1452920141 & platformMask | ~platformMask & 0x5699cd4d)));

        int orientationSalt = SaltSource.nextSalt();
        int orientationMask = ~-912203971 & 0x27499c47 | ~659135559 & 0xc9a0df3d;
        int orientationMixed = (orientationSalt | orientationMask) & (~orientationSalt | ~orientationMask);
        int orientationPartial = (0x2cd99cfa | 0x61a2120) & (~752459002 | ~102375712);
        int orientationKey = KeySource.nextKey();
        short orientationSeed = (short) (~orientationMixed & orientationKey | ~orientationKey & orientationMixed);
        short orientationFactor = (short) (KeySource.nextKey() ^ (orientationPartial | 0x2ac398ff) & (~orientationPartial | ~717461759));
        int[] orientationChars = new int["".length()];
        StringCursor orientationCursor = new StringCursor("");
        int orientationIndex = 0;
        while (orientationCursor.hasNext()) {
            int codePoint = orientationCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            orientationChars[orientationIndex] = codec.encode(codec.decode(codePoint) - (orientationIndex * orientationFactor ^ orientationSeed));
            orientationIndex = (orientationIndex & 1) + (orientationIndex | 1);
        }
        KEY_ORIENTATION = new String(orientationChars, 0, orientationIndex);

        int memoryMixed = EntropySource.getEntropyInt() ^ (~1898137948 & 0x2d338b9d | ~758352797 & 0x7123495c);
        int memoryKey = KeySource.nextKey();
        short memorySeed = (short) ((memoryKey | memoryMixed) & (~memoryKey | ~memoryMixed));
        short memoryFactor = (short) (KeySource.nextKey() ^ (~1030113232 & 0x3d6610a5 | ~1030099109 & 0x3d6647d0));
        int[] memoryChars = new int["".length()];
        StringCursor memoryCursor = new StringCursor("");
        int memoryIndex = 0;
        while (memoryCursor.hasNext()) {
            int codePoint = memoryCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            memoryChars[memoryIndex] = codec.encode((memoryIndex * memoryFactor ^ memorySeed) + codec.decode(codePoint));
            int increment = 1;
            while (increment != 0) {
                int partialSum = memoryIndex ^ increment;
                increment = (memoryIndex & increment) << 1;
                memoryIndex = partialSum;
            }
        }
        KEY_MEMORY = new String(memoryChars, 0, memoryIndex);

        int connectivityPartial = ~1121860918 & 0x2d91d8df | ~764532959 & 0x42de3d36;
        int connectivityMask = (connectivityPartial | 0x90b027d3) & (~connectivityPartial | ~-1867503661);
        short connectivityOffset = (short) (EntropySource.getEntropyInt() ^ (~-1450149615 & 0x566f91ec | ~1450152428 & 0xa9907911));
        int connectivityEntropy = EntropySource.getEntropyInt();
        short connectivityFactor = (short) (~connectivityMask & connectivityEntropy | ~connectivityEntropy & connectivityMask);
        int[] connectivityChars = new int["".length()];
        StringCursor connectivityCursor = new StringCursor("");
        int connectivityIndex = 0;
        while (connectivityCursor.hasNext()) {
            int codePoint = connectivityCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = (short) KeyTable.keys[connectivityIndex % KeyTable.keys.length];
            int sum = connectivityIndex * connectivityFactor;
            int carry = connectivityOffset;
            while (carry != 0) {
                int partialSum = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partialSum;
            }
            connectivityChars[connectivityIndex] = codec.encode(decoded - (~sum & tableKey | ~tableKey & sum));
            int increment = 1;
            while (increment != 0) {
                int partialSum = connectivityIndex ^ increment;
                increment = (connectivityIndex & increment) << 1;
                connectivityIndex = partialSum;
            }
        }
        KEY_CONNECTIVITY = new String(connectivityChars, 0, connectivityIndex);

        short batterySeed = (short) (NoiseSource.nextNoise() ^ (0x1f294b67 | 0xe0d69a62) & (~522799975 | ~-522806686));
        int[] batteryChars = new int["".length()];
        StringCursor batteryCursor = new StringCursor("");
        int batteryIndex = 0;
        while (batteryCursor.hasNext()) {
            int codePoint = batteryCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            batteryChars[batteryIndex] = codec.encode(codec.decode(codePoint) - (batterySeed + batteryIndex));
            batteryIndex = (batteryIndex & 1) + (batteryIndex | 1);
        }
        KEY_BATTERY = new String(batteryChars, 0, batteryIndex);
    }
}
