package com.crashlytics.android.core;

/** The user a session's reports are tagged with. */
public class UserMetaData {
    public static final UserMetaData EMPTY = new UserMetaData();

    public final String id;
    public final String name;
    public final String email;

    public UserMetaData() {
        this(null, null, null);
    }

    public UserMetaData(String id, String name, String email) {
        this.id = id;
        this.name = name;
        this.email = email;
    }

    public boolean isEmpty() {
        return id == null && name == null && email == null;
    }
}
