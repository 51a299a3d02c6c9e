package com.instabug.apm.cache.handler.session;

import android.content.ContentValues;

import com.instabug.apm.cache.model.CachedSession;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;

import app.reflect.CodeUtils;
import app.reflect.Entropy;
import app.reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;

public class UpdateSessionTask implements ReturnableExecutable {

    public final SessionCacheHandler store;
    public final CachedSession session;

    public UpdateSessionTask(SessionCacheHandler store, CachedSession session) {
        this.store = store;
        this.session = session;
    }

    @Override
    public Integer execute() {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        
        if (databaseManager == null) {
            return 0;
        }

        ContentValues values = SessionCacheHandler.contentValuesOf(store, session);
        SQLiteDatabaseWrapper sdb = databaseManager.openDatabase();
        String whereClause = CodeUtils.decodeWithKey("", (short) (Entropy.seed() ^ 0x122b));
        try {
            String[] whereArgs = new String[]{session.getId()};
            // decode obfuscated string
            short tableKey = (short) (Entropy.seed() ^ 0x1556);
            short tableStep = (short) (Entropy.seed() ^ 0x5af);
            int[] tableChars = new int["".length()];
            TextCursor tableCursor = new TextCursor("");
            int tableLength = 0;
            while (tableCursor.hasNext()) {
                int codePoint = tableCursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                tableChars[tableLength] = mapper.fromValue((tableLength * tableStep ^ tableKey) + mapper.toValue(codePoint));
                tableLength++;
            }
            String tableName = new String(tableChars, 0, tableLength);
            return sdb.update(tableName, values, whereClause, whereArgs);
        } catch (Exception e) {
            InternalLogger logger = SessionCacheHandler.loggerOf(store);
            StringBuilder logMessage = new StringBuilder();
            // decode obfuscated string
            short logKey = (short) (MersenneRandom.seed() ^ 0xffffccd6);
            short logStep = (short) (MersenneRandom.seed() ^ 0xffff8ea1);
            int[] logChars = new int["".length()];
            TextCursor logCursor = new TextCursor("");
            int logLength = 0;
            while (logCursor.hasNext()) {
                int codePoint = logCursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.keys;
                logChars[logLength] = mapper.fromValue((keys[logLength % keys.length] ^ logKey + logKey + logLength * logStep) + value);
                logLength++;
            }
            logger.errorWithSdk(logMessage.append(new String(logChars, 0, logLength)).append(e.getMessage()).toString(), e);
            StringBuilder reportMessage = new StringBuilder();
            // decode obfuscated string
            short reportKey = (short) (MersenneRandom.seed() ^ 0xffffe4f9);
            int[] reportChars = new int["".length()];
            TextCursor reportCursor = new TextCursor("");
            int reportLength = 0;
            while (reportCursor.hasNext()) {
                int codePoint = reportCursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                reportChars[reportLength] = mapper.fromValue(reportKey + reportKey + reportKey + reportLength + mapper.toValue(codePoint));
                reportLength++;
            }
            IBGDiagnostics.reportNonFatal(e, reportMessage.append(new String(reportChars, 0, reportLength)).append(e.getMessage()).toString());
        } finally {
            sdb.close();
        }
        return 0;
    }
}
