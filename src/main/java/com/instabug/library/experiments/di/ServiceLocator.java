package com.instabug.library.experiments.di;

import androidx.annotation.Nullable;

import com.instabug.library.experiments.ExperimentsHandler;
import com.instabug.library.experiments.ExperimentsManager;
import com.instabug.library.experiments.cache.ExperimentCache;
import com.instabug.library.experiments.cache.SQLiteExperimentCache;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.settings.SettingsManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class ServiceLocator {
    public static final Map<String, WeakReference<Object>> instances = new HashMap<>();

    @Nullable
    public static Object getCachedInstance(String key) {
        Object value = null;
        if (instances.containsKey(key)) {
            value = instances.get(key).get();
        }
        return value;
    }

    public static synchronized DatabaseManager getDatabaseManager() {
        return DatabaseManager.getInstance();
    }

    public static synchronized ExperimentCache getExperimentsCache() {
        String key = ExperimentCache.class.getName();

        Object instance = getCachedInstance(key);
        if (instance == null) {
            instance = new SQLiteExperimentCache();
            instances.put(key, new WeakReference<>(instance));
        }

        return (ExperimentCache) instance;
    }

    public static synchronized ExperimentsHandler getExperiments() {
        String key = ExperimentsHandler.class.getName();

        Object instance = getCachedInstance(key);
        if (instance == null) {
            instance = new ExperimentsManager();
            instances.put(key, new WeakReference<>(instance));
        }

        return (ExperimentsHandler) instance;
    }

    public static int getExperimentsStoreLimit() {
        int limit = 200;

        SettingsManager settingsManager = SettingsManager.getInstance();
        if (settingsManager != null) {
            limit = settingsManager.getExperimentsStoreLimit();
        }

        return limit;
    }
}
