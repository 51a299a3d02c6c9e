package com.instabug.library.session;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.model.session.SessionMapper;

import app.reflect.CodePointMapper;
import app.reflect.CodePointReader;
import app.reflect.MaskProvider;
import app.reflect.StringCodec;

public class SessionSaveTask implements io.reactivex.CompletableOnSubscribe {

    public final SessionLocalEntity entity;

    public SessionSaveTask(SessionStore store, SessionLocalEntity entity) {
        this.entity = entity;
    }

    @Override
    public void subscribe(@NonNull io.reactivex.CompletableEmitter emitter) {
        short mask = (short) (MaskProvider.mask() ^ 0x59a1);
        short offset = (short) (MaskProvider.mask() ^ 0x1ad1);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            codes[count] = mapper.fromIndex(mask + count + mapper.toIndex(codePoint) + offset);
            count++;
        }
        final String sessionsTableName = new String(codes, 0, count);
        final ContentValues contentValues = SessionMapper.toContentValues(entity);

        final SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try {
            database.beginTransaction();
            boolean insertedSuccessfully = database.insertWithOnConflict(sessionsTableName, null, contentValues) != -1;
            if (!insertedSuccessfully) {
                final String whereClause = StringCodec.decodeWithKey("", (short) (MaskProvider.mask() ^ 0x60a3));
                final String[] whereArgs = new String[1];
                whereArgs[0] = String.valueOf(this.entity.getId());
                database.update(sessionsTableName, contentValues, whereClause, whereArgs);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }

        emitter.onComplete();
    }
}
