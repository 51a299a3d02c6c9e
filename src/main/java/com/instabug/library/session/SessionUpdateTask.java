package com.instabug.library.session;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import app.reflect.CodePointMapper;
import app.reflect.CodePointReader;
import app.reflect.KeyProvider;
import app.reflect.MaskedStringDecoder;
import app.reflect.NonceProvider;
import app.reflect.PairedStringDecoder;

public class SessionUpdateTask implements io.reactivex.CompletableOnSubscribe {

    public final String value;
    public final String sessionId;

    public SessionUpdateTask(SessionStore store, String value, String sessionId) {
        this.value = value;
        this.sessionId = sessionId;
    }

    @Override
    public void subscribe(@NonNull io.reactivex.CompletableEmitter emitter) {
        final SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        final ContentValues contentValues = new ContentValues();
        contentValues.put(MaskedStringDecoder.decode("", (short) (NonceProvider.nonce() ^ 0x1cf5)), value);
        short mask = (short) (KeyProvider.key() ^ 0x636d);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (mask + mask + count));
            count++;
        }
        final String whereClause = new String(codes, 0, count);
        final String[] whereArgs = new String[]{sessionId};
        try {
            database.beginTransaction();
            database.update(PairedStringDecoder.decode("", (short) (KeyProvider.key() ^ 0x43fd), (short) (KeyProvider.key() ^ 0x5b6e)), contentValues, whereClause, whereArgs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
        emitter.onComplete();
    }
}
