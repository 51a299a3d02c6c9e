package com.instabug.library.internal.storage.cache.db.migrations;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.Instabug;
import com.instabug.library.internal.storage.AttachmentManager;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;

import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public class AttachmentCleanupMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase db) {
        InstabugSDKLogger.d(FileCacheUtilKt.decode("", (short) (SeedKeyProviderB.seed() ^ 0x1e76)),
                KeyTable.unscramble("", (short) (KeySource.seed() ^ 0x16cf)));
        if (Instabug.getApplicationContext() != null) {
            clearOldEntries(db);
            deleteAttachments(Instabug.getApplicationContext());
        }
    }

    private void deleteAttachments(Context context) {
        final String methodName = CertUtils.decode("", (short) (KeySource.seed() ^ 0x231c));
        final String logTag = CertificateUtils.unscramble("", (short) (KeySource.seed() ^ 0x6acc),
                (short) (KeySource.seed() ^ 0x2a59));
        InstabugSDKLogger.d(logTag, methodName);

        File attachmentsDirectory = AttachmentManager.getAttachmentDirectory(context, false);
        if (attachmentsDirectory == null) return;

        AttachmentManager.deleteRecursive(attachmentsDirectory);
        InstabugSDKLogger.d(logTag, KeyTable.unmask("", (short) (RandomSource3.seed() ^ 0xffff851d)));
    }

    private void clearOldEntries(SQLiteDatabase db) {
        if (db == null) {
            return;
        }
        short tagKey = (short) (RandomSource2.seed() ^ 0xffff91b1);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            tagCodes[tagLength] = decoder.charOf(tagKey + tagKey + tagLength + decoder.codeOf(ch));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        short messageKey = (short) (RegisterBank.seed() ^ 0xfffff2e1);
        int[] messageCodes = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            messageCodes[messageLength] = decoder.charOf(decoder.codeOf(ch)
                    - (KeyTable.KEYS[messageLength % KeyTable.KEYS.length] ^ messageKey + messageLength));
            messageLength++;
        }
        InstabugSDKLogger.d(tag, new String(messageCodes, 0, messageLength));
        db.execSQL(CertificateUtils.decode("", (short) (IntSource.seed() ^ 0x3fb8), (short) (IntSource.seed() ^ 0x3702)));
        short sqlKey = (short) (RandomSource2.seed() ^ 0xffffdd98);
        int[] sqlCodes = new int["".length()];
        StringCursor sqlCursor = new StringCursor("");
        int sqlLength = 0;
        while (sqlCursor.hasNext()) {
            int ch = sqlCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            sqlCodes[sqlLength] = decoder.charOf(decoder.codeOf(ch) - (sqlKey + sqlKey + sqlLength));
            sqlLength++;
        }
        db.execSQL(new String(sqlCodes, 0, sqlLength));
    }
}
