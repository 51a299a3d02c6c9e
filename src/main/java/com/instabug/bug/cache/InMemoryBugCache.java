package com.instabug.bug.cache;

import com.instabug.bug.model.Bug;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The bug reports kept in memory, by their id (the locator's secondary cache).
 */
public class InMemoryBugCache implements BugCache {

    private final Map<String, Bug> bugs = new ConcurrentHashMap<>();

    @Override
    public void deleteAll() {
        bugs.clear();
    }

    @Override
    public boolean saveExternalId(long internalId, String externalId) {
        for (Bug bug : bugs.values()) {
            Long id = bug.getInternalId();
            if (id != null && id == internalId) {
                bug.setExternalId(externalId);
                return true;
            }
        }
        return false;
    }

    @Override
    public void remove(String id) {
        bugs.remove(id);
    }
}
