package com.instabug.library.internal.storage.cache.dbv2;

import android.database.Cursor;
import android.database.CursorWrapper;

public class IBGCursor extends CursorWrapper {
    public IBGCursor(Cursor cursor) {
        super(cursor);
    }
}
