package com.instabug.bug.cache;

/**
 * The bug reports' store that the locator hands out (one instance). No file calls a member of it.
 */
public class BugStore {
}
