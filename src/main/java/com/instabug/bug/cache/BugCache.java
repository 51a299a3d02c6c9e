package com.instabug.bug.cache;

/**
 * The stored bug reports, by their id: the locator hands out the database one and a secondary one in memory.
 */
public interface BugCache {

    void deleteAll();

    /** Keeps the id that the server gave the report with the internal id; false if no report has it. */
    boolean saveExternalId(long internalId, String externalId);

    void remove(String id);
}
