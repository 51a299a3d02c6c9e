package com.instabug.early_crash.caching;

import java.util.List;

import kotlin.Pair;

import org.json.JSONObject;

import com.instabug.early_crash.threading.TaskExecutor;

import app.integrity.CharDecoder;
import app.integrity.CounterSeed;
import app.integrity.ShiftSeed;
import app.integrity.StringCursor;

/**
 * Allows caching and retrieving JSON crash metadata for sending it to the backend.
 */
public interface CachedCrashStore {

    /**
     * Reads the crash with the provided id.
     */
    JSONObject readCrash(String id, TaskExecutor executor);

    /**
     * Removes the crash with the provided id.
     */
    void removeCrash(int id, TaskExecutor executor);

    /**
     * Caches the given crash.
     */
    void updateCrash(long timestamp, JSONObject crash, TaskExecutor executor);
    void clearCrashes(TaskExecutor executor);
    Pair<String, JSONObject> getCrashAndState(TaskExecutor executor);

    void updateCrashState(String id, TaskExecutor executor);

    List<String> getAllCrashes(TaskExecutor executor);

    /**
     * Default-argument bridges; a set bit in mask selects the default executor,
     * and a non-null marker is rejected.
     */
    abstract class CachedCrashStoreDefaults {
        public static void updateCrash(CachedCrashStore store, long timestamp, JSONObject crash, TaskExecutor executor, int mask, Object marker) {
            if (marker == null) {
                store.updateCrash(
                        timestamp,
                        crash,
                        (mask & 4) != 0 ?
                                TaskExecutor.ExecutorLocator.getOrderedExecutor() :
                                executor
                );
                return;
            }
            short seed = (short) (ShiftSeed.value() ^ 0xffff9a63);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codePoints[index] = decoder.encode(seed + seed + index + decoder.decode(codePoint));
                index++;
            }
            String message = new String(codePoints, 0, index);
            throw new UnsupportedOperationException(message);
        }

        public static Pair<String, JSONObject> getCrashAndState(CachedCrashStore store, TaskExecutor executor, int mask, Object marker) {
            if (marker == null) {
                return store.getCrashAndState(
                        (mask & 1) != 0 ?
                                TaskExecutor.ExecutorLocator.getOrderedExecutor() :
                                executor
                );
            }
            short seed = (short) (CounterSeed.value() ^ 0xffff9864);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codePoints[index] = decoder.encode(seed + index + decoder.decode(codePoint));
                index++;
            }
            String message = new String(codePoints, 0, index);
            throw new UnsupportedOperationException(message);
        }
    }
}
