package com.instabug.library.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List helpers of the SDK.
 */
public class ListUtils {

    public static <T> List<T> toList(Collection<T> collection) {
        return collection instanceof List ? (List<T>) collection : new ArrayList<>(collection);
    }

    /**
     * The list cut into consecutive batches of at most the given size (the last may be shorter).
     */
    public static <T> List<List<T>> split(List<T> list, int batchSize) {
        List<List<T>> batches = new ArrayList<>();
        if (list == null || list.isEmpty()) return batches;
        int size = Math.max(1, batchSize);
        for (int start = 0; start < list.size(); start += size) {
            batches.add(new ArrayList<>(list.subList(start, Math.min(list.size(), start + size))));
        }
        return batches;
    }
}
