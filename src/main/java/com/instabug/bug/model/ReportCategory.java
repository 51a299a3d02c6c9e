package com.instabug.bug.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A report category shown as a sub-option of a prompt option: its label, description and its own
 * sub-categories. The categories are kept by the key of the prompt option they belong under; no file fills them
 * (the categories' request is in no file), so a prompt option has none yet.
 */
public class ReportCategory {

    private static final Map<String, List<ReportCategory>> categoriesByKey = new ConcurrentHashMap<>();

    @Nullable
    private String label;
    @Nullable
    private String description;
    @Nullable
    private List<ReportCategory> subs;

    /** The categories kept under the key (empty if none). */
    public static List<ReportCategory> getSubReportCategories(String key) {
        List<ReportCategory> categories = categoriesByKey.get(key);
        return categories == null ? Collections.emptyList() : new ArrayList<>(categories);
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public List<ReportCategory> getSubs() {
        return subs;
    }
}
