package com.instabug.apm.cache.handler.session;

import android.content.ContentValues;

import com.instabug.apm.di.ServiceLocator;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;

import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.Entropy;

public class SessionStatusUpdateTask implements ReturnableExecutable {
    public final long timestamp;
    public final int status;
    public final String sessionId;

    public SessionStatusUpdateTask(SessionCacheHandler store, int status, long timestamp, String id) {
        this.status = status;
        this.timestamp = timestamp;
        this.sessionId = id;
    }

    @Override
    public Integer execute() {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        
        if (databaseManager == null) {
            return 0;
        }

        ContentValues values = new ContentValues();

        values.put(CryptoHelper.decodeWithKeys("", (short) (RandomSource.seed() ^ 0x5a37),
                (short) (RandomSource.seed() ^ 0x2976)), status);
        values.put(ProtocolUtils.decodeWithKeys("", (short) (LongTable.seed() ^ 0xffffd88a),
                (short) (LongTable.seed() ^ 0xfffff5cd)), timestamp);

        SQLiteDatabaseWrapper sdb = databaseManager.openDatabase();
        String whereClause = ReflectiveCalls.decodeWithKeys("", (short) (RandomSource2.seed() ^ 0x238b),
                (short) (RandomSource2.seed() ^ 0x4fb9));

        try {
            String[] whereArgs = new String[]{sessionId};
            String tableName = ReflectiveCalls.decodeWithKey("", (short) (Entropy.seed() ^ 0xa44));
            return sdb.update(tableName, values, whereClause, whereArgs);
        } finally {
            sdb.close();
        }
    }
}
