package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.integrity.RandomSource;
import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.CertUtils;

/**
 * <p>
 * a migration that executes a statement if the target table is empty or cannot be queried
 * </p>
 */
public class ExecuteIfEmptyMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase db) {
        short entropyInt = (short) (RandomSource3.nextInt2() ^ -7566);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int nextChar = stringCursor.nextChar();
            CharDecoder of = CharDecoder.of(nextChar);
            iArr[i] = of.decodeChar((i ^ entropyInt) + of.getOffset(nextChar));
            i++;
        }
        String statement = new String(iArr, 0, i);
        if (db != null) {
            String table = CertUtils.decodeString("", (short) (RandomSource.nextInt() ^ -10448));
            try (Cursor query = db.query(table, null, null, null, null, null, null)) {
                if (query == null || query.getCount() <= 0) {
                    db.execSQL(statement);
                }
            } catch (Exception e) {
                db.execSQL(statement);
            }
        }
    }
}
