package com.instabug.bug.cache;

import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues;
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager;
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.Collections;

/**
 * The bug reports kept in the SDK's database. No file names the bugs table or its columns: they go under the
 * model's own member names.
 */
public class SqlBugCache implements BugCache {

    static final String TABLE_NAME = "bug";
    static final String COLUMN_ID = "id";
    static final String COLUMN_INTERNAL_ID = "internalId";
    static final String COLUMN_EXTERNAL_ID = "externalId";

    private static final String TAG = "SqlBugCache";

    @Override
    public void deleteAll() {
        try {
            IBGDbManager.getInstance().delete(TABLE_NAME, null, null);
        } catch (Exception e) {
            InstabugSDKLogger.e(TAG, "deleteAll", e);
        }
    }

    @Override
    public boolean saveExternalId(long internalId, String externalId) {
        try {
            IBGContentValues values = new IBGContentValues();
            values.put(COLUMN_EXTERNAL_ID, externalId, true);
            return IBGDbManager.getInstance().update(TABLE_NAME, values, COLUMN_INTERNAL_ID + " = ?",
                    Collections.singletonList(new IBGWhereArg(String.valueOf(internalId), true))) > 0;
        } catch (Exception e) {
            InstabugSDKLogger.e(TAG, "saveExternalId", e);
            return false;
        }
    }

    @Override
    public void remove(String id) {
        try {
            IBGDbManager.getInstance().delete(TABLE_NAME, COLUMN_ID + " = ?",
                    Collections.singletonList(new IBGWhereArg(id, true)));
        } catch (Exception e) {
            InstabugSDKLogger.e(TAG, "remove", e);
        }
    }
}
