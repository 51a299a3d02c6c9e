package com.crashlytics.android.core;

/** One line of a process memory map: start address, size, permissions and mapped path. */
public class MapEntry {
    public final long address;
    public final long size;
    public final String permissions;
    public final String path;

    public MapEntry(long address, long size, String permissions, String path) {
        this.address = address;
        this.size = size;
        this.permissions = permissions;
        this.path = path;
    }
}
