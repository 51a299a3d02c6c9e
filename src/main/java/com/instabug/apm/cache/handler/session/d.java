package com.instabug.apm.cache.handler.session;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.apm.cache.model.e;
import com.instabug.apm.di.i;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import decoder.CharCodec;
import decoder.GlyphDecoder;
import app.integrity.KeyTable;
import decoder.LabelDecoder;
import decoder.MaskSource;
import decoder.NameDecoder;
import decoder.NonceSource;
import decoder.OffsetSource;
import decoder.PepperSource;
import decoder.PhraseDecoder;
import decoder.SaltSource;
import decoder.SeedSource;
import decoder.ShiftSource;
import decoder.SignDecoder;
import app.integrity.StringCursor;
import decoder.SymbolDecoder;
import decoder.TextDecoder;
import decoder.TokenDecoder;
import decoder.TweakSource;
import decoder.WordDecoder;

/**
 * SQLite-backed implementation of {@link c}.
 * Table and column names are decoded at runtime; writes are serialized on the lock object {@code a}.
 */
public class d implements c {

    public final Object a = new Object();
    public final com.instabug.apm.logger.internal.a b = i.t();

    @Override
    public e a(String sessionId) {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager != null) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
            final String whereClause = KeyTable.decode("", (short) (NonceSource.get() ^ 0xffffdc64));
            final String[] whereArgs = new String[]{sessionId};

            final short tableKey = (short) (SaltSource.get() ^ 0x4e71);
            final int[] tableChars = new int["".length()];
            final StringCursor tableReader = new StringCursor("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                final int codePoint = tableReader.nextCodePoint();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                final int decoded = codec.toValue(codePoint);
                tableChars[tableLength] = codec.fromValue((KeyTable.keys[tableLength % KeyTable.keys.length] ^ tableKey + tableKey + tableLength) + decoded);
                tableLength++;
            }
            final String table = new String(tableChars, 0, tableLength);

            Cursor cursor = null;
            try {
                cursor = databaseWrapper.query(table, null, whereClause, whereArgs, null, null, null);
                e cachedSession = null;
                if (cursor != null && cursor.moveToNext()) {
                    cachedSession = new e();

                    final short hKey = (short) (NonceSource.get() ^ 0xffffd6fb);
                    final int[] hChars = new int["".length()];
                    final StringCursor hReader = new StringCursor("");
                    int hLength = 0;
                    while (hReader.hasNext()) {
                        final int codePoint = hReader.nextCodePoint();
                        final CharCodec codec = CharCodec.forCodePoint(codePoint);
                        hChars[hLength] = codec.fromValue(codec.toValue(codePoint) - (hKey + hKey + hKey + hLength));
                        hLength++;
                    }
                    final String hColumn = new String(hChars, 0, hLength);
                    int index = cursor.getColumnIndexOrThrow(hColumn);
                    cachedSession.h(cursor.getInt(index));

                    final short nKey = (short) (MaskSource.get() ^ 0xffff9916);
                    final short nShift = (short) (MaskSource.get() ^ 0xffffcd58);
                    final int[] nChars = new int["".length()];
                    final StringCursor nReader = new StringCursor("");
                    int nLength = 0;
                    while (nReader.hasNext()) {
                        final int codePoint = nReader.nextCodePoint();
                        final CharCodec codec = CharCodec.forCodePoint(codePoint);
                        nChars[nLength] = codec.fromValue(codec.toValue(codePoint) - (nKey + nLength) + nShift);
                        nLength++;
                    }
                    final String nColumn = new String(nChars, 0, nLength);
                    index = cursor.getColumnIndexOrThrow(nColumn);
                    cachedSession.n(cursor.getInt(index));

                    final short pKey = (short) (NonceSource.get() ^ 0xffffe47f);
                    final short pShift = (short) (NonceSource.get() ^ 0xffffb381);
                    final int[] pChars = new int["".length()];
                    final StringCursor pReader = new StringCursor("");
                    int pLength = 0;
                    while (pReader.hasNext()) {
                        final int codePoint = pReader.nextCodePoint();
                        final CharCodec codec = CharCodec.forCodePoint(codePoint);
                        pChars[pLength] = codec.fromValue(codec.toValue(codePoint) - (pKey + pLength) - pShift);
                        pLength++;
                    }
                    final String pColumn = new String(pChars, 0, pLength);
                    index = cursor.getColumnIndexOrThrow(pColumn);
                    cachedSession.p(cursor.getInt(index));

                    final String gColumn = LabelDecoder.decode("", (short) (ShiftSource.get() ^ 0x3e10));
                    index = cursor.getColumnIndexOrThrow(gColumn);
                    cachedSession.g(cursor.getInt(index));

                    final short mKey = (short) (PepperSource.get() ^ 0xffff8ee7);
                    final short mStep = (short) (PepperSource.get() ^ 0xffffd973);
                    final int[] mChars = new int["".length()];
                    final StringCursor mReader = new StringCursor("");
                    int mLength = 0;
                    while (mReader.hasNext()) {
                        final int codePoint = mReader.nextCodePoint();
                        final CharCodec codec = CharCodec.forCodePoint(codePoint);
                        mChars[mLength] = codec.fromValue(codec.toValue(codePoint) - (mLength * mStep ^ mKey));
                        mLength++;
                    }
                    final String mColumn = new String(mChars, 0, mLength);
                    index = cursor.getColumnIndexOrThrow(mColumn);
                    cachedSession.m(cursor.getInt(index));

                    final String oColumn = SymbolDecoder.decode("", (short) (OffsetSource.get() ^ 0x2bcd), (short) (OffsetSource.get() ^ 0x2693));
                    index = cursor.getColumnIndexOrThrow(oColumn);
                    cachedSession.o(cursor.getInt(index));

                    final short lKey = (short) (OffsetSource.get() ^ 0x6cf);
                    final short lStep = (short) (OffsetSource.get() ^ 0x1b2c);
                    final int[] lChars = new int["".length()];
                    final StringCursor lReader = new StringCursor("");
                    int lLength = 0;
                    while (lReader.hasNext()) {
                        final int codePoint = lReader.nextCodePoint();
                        final CharCodec codec = CharCodec.forCodePoint(codePoint);
                        lChars[lLength] = codec.fromValue(codec.toValue(codePoint)
                                - (KeyTable.keys[lLength % KeyTable.keys.length] ^ lLength * lStep + lKey));
                        lLength++;
                    }
                    final String lColumn = new String(lChars, 0, lLength);
                    index = cursor.getColumnIndexOrThrow(lColumn);
                    cachedSession.l(cursor.getInt(index));

                    final String kColumn = KeyTable.decodeKeyed("", (short) (OffsetSource.get() ^ 0x215a));
                    index = cursor.getColumnIndexOrThrow(kColumn);
                    cachedSession.k(cursor.getInt(index));

                    final short jKey = (short) (NonceSource.get() ^ 0xffff9f63);
                    final short jShift = (short) (NonceSource.get() ^ 0xffff9e74);
                    final int[] jChars = new int["".length()];
                    final StringCursor jReader = new StringCursor("");
                    int jLength = 0;
                    while (jReader.hasNext()) {
                        final int codePoint = jReader.nextCodePoint();
                        final CharCodec codec = CharCodec.forCodePoint(codePoint);
                        jChars[jLength] = codec.fromValue(jKey + jLength + codec.toValue(codePoint) + jShift);
                        jLength++;
                    }
                    final String jColumn = new String(jChars, 0, jLength);
                    index = cursor.getColumnIndexOrThrow(jColumn);
                    cachedSession.j(cursor.getInt(index));

                    final short iKey = (short) (SaltSource.get() ^ 0x5550);
                    final int[] iChars = new int["".length()];
                    final StringCursor iReader = new StringCursor("");
                    int iLength = 0;
                    while (iReader.hasNext()) {
                        final int codePoint = iReader.nextCodePoint();
                        final CharCodec codec = CharCodec.forCodePoint(codePoint);
                        iChars[iLength] = codec.fromValue((iKey ^ iLength) + codec.toValue(codePoint));
                        iLength++;
                    }
                    final String iColumn = new String(iChars, 0, iLength);
                    index = cursor.getColumnIndexOrThrow(iColumn);
                    cachedSession.i(cursor.getInt(index));

                    final short rKey = (short) (SeedSource.get() ^ 0xffffe73e);
                    final int[] rChars = new int["".length()];
                    final StringCursor rReader = new StringCursor("");
                    int rLength = 0;
                    while (rReader.hasNext()) {
                        final int codePoint = rReader.nextCodePoint();
                        final CharCodec codec = CharCodec.forCodePoint(codePoint);
                        rChars[rLength] = codec.fromValue(codec.toValue(codePoint) - (rKey ^ rLength));
                        rLength++;
                    }
                    final String rColumn = new String(rChars, 0, rLength);
                    index = cursor.getColumnIndexOrThrow(rColumn);
                    cachedSession.r(cursor.getInt(index));

                    final short qKey = (short) (SaltSource.get() ^ 0x68cd);
                    final short qStep = (short) (SaltSource.get() ^ 0x568b);
                    final int[] qChars = new int["".length()];
                    final StringCursor qReader = new StringCursor("");
                    int qLength = 0;
                    while (qReader.hasNext()) {
                        final int codePoint = qReader.nextCodePoint();
                        final CharCodec codec = CharCodec.forCodePoint(codePoint);
                        final int decoded = codec.toValue(codePoint);
                        qChars[qLength] = codec.fromValue((KeyTable.keys[qLength % KeyTable.keys.length]
                                ^ qKey + qKey + qLength * qStep) + decoded);
                        qLength++;
                    }
                    final String qColumn = new String(qChars, 0, qLength);
                    index = cursor.getColumnIndexOrThrow(qColumn);
                    cachedSession.q(cursor.getInt(index));

                    final String fColumn = KeyTable.decodeSeeded("", (short) (SaltSource.get() ^ 0xf0e));
                    index = cursor.getColumnIndexOrThrow(fColumn);
                    cachedSession.f(cursor.getInt(index));

                    final String eColumn = KeyTable.decodeIndexed("", (short) (NonceSource.get() ^ 0xffffed3a));
                    index = cursor.getColumnIndexOrThrow(eColumn);
                    cachedSession.e(cursor.getInt(index));
                }
                databaseWrapper.close();
                return cachedSession;
            } catch (Exception exception) {
                a(exception);
            } catch (OutOfMemoryError error) {
                a(error);
            } finally {
                if (cursor != null) cursor.close();
            }
        }

        return null;
    }

    @Override
    public void a() {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
            final ContentValues contentValues = new ContentValues();

            final short key = (short) (SeedSource.get() ^ 0xffffa20b);
            final int[] chars = new int["".length()];
            final StringCursor reader = new StringCursor("");
            int length = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.nextCodePoint();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[length % KeyTable.keys.length] ^ key + length));
                length++;
            }
            contentValues.put(new String(chars, 0, length), 0);
            contentValues.put(NameDecoder.decode("", (short) (TweakSource.get() ^ 0x7770), (short) (TweakSource.get() ^ 0x1893)), 0);

            databaseWrapper.update(KeyTable.decode("", (short) (OffsetSource.get() ^ 0x256c)), contentValues, null, null);
            databaseWrapper.close();
        }
    }

    @Override
    public void a(String sessionId, int value) {
        final short key = (short) (PepperSource.get() ^ 0xffffe6d0);
        final int[] chars = new int["".length()];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            final int decoded = codec.toValue(codePoint);
            chars[length] = codec.fromValue((KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length) + decoded);
            length++;
        }
        b(sessionId, value, new String(chars, 0, length));
    }

    @Override
    public void b() {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
            final ContentValues contentValues = new ContentValues();
            contentValues.put(KeyTable.decodeSalted("", (short) (MaskSource.get() ^ 0xffffb017)), 0);
            contentValues.put(PhraseDecoder.decode("", (short) (PepperSource.get() ^ 0xffff9520), (short) (PepperSource.get() ^ 0xffffc37b)), 0);

            databaseWrapper.update(SignDecoder.decode("", (short) (MaskSource.get() ^ 0xffffbb62),
                    (short) (MaskSource.get() ^ 0xffffd2bc)), contentValues, null, null);
        }
    }

    @Override
    public void b(String sessionId, int value) {
        final short key = (short) (MaskSource.get() ^ 0xfffffdee);
        final int[] chars = new int["".length()];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint));
            length++;
        }
        a(sessionId, value, new String(chars, 0, length));
    }

    @Override
    public void c() {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
            final ContentValues contentValues = new ContentValues();
            contentValues.put(GlyphDecoder.decode("", (short) (MaskSource.get() ^ 0xfffffb53), (short) (MaskSource.get() ^ 0xffffa190)), 0);

            final short columnKey = (short) (MaskSource.get() ^ 0xfffff545);
            final short columnStep = (short) (MaskSource.get() ^ 0xffffb338);
            final int[] columnChars = new int["".length()];
            final StringCursor columnReader = new StringCursor("");
            int columnLength = 0;
            while (columnReader.hasNext()) {
                final int codePoint = columnReader.nextCodePoint();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                columnChars[columnLength] = codec.fromValue((columnLength * columnStep ^ columnKey) + codec.toValue(codePoint));
                columnLength++;
            }
            contentValues.put(new String(columnChars, 0, columnLength), 0);

            final short tableKey = (short) (SeedSource.get() ^ 0xffffe28f);
            final short tableStep = (short) (SeedSource.get() ^ 0xffff8405);
            final int[] tableChars = new int["".length()];
            final StringCursor tableReader = new StringCursor("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                final int codePoint = tableReader.nextCodePoint();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                tableChars[tableLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[tableLength % KeyTable.keys.length] ^ tableLength * tableStep + tableKey));
                tableLength++;
            }
            databaseWrapper.update(new String(tableChars, 0, tableLength), contentValues, null, null);
            databaseWrapper.close();
        }
    }

    @Override
    public boolean c(String sessionId, int value) {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return false;

        synchronized (a) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
            a(databaseWrapper, sessionId);

            final int updatedRows = a(databaseWrapper, sessionId,
                    KeyTable.decodeKeyed("", (short) (SaltSource.get() ^ 0x1b61)), value);

            return updatedRows > 0;
        }
    }

    @Override
    public void d() {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
            final ContentValues contentValues = new ContentValues();
            contentValues.put(TextDecoder.decode("", (short) (SaltSource.get() ^ 0x7ace), (short) (SaltSource.get() ^ 0x2c34)), 0);
            contentValues.put(NameDecoder.decodeSingle("", (short) (MaskSource.get() ^ 0xffffdbe4)), 0);

            final short key = (short) (TweakSource.get() ^ 0x2da6);
            final int[] chars = new int["".length()];
            final StringCursor reader = new StringCursor("");
            int length = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.nextCodePoint();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
                length++;
            }
            databaseWrapper.update(new String(chars, 0, length), contentValues, null, null);
        }
    }

    @Override
    public void d(String sessionId, int value) {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
            a(databaseWrapper, sessionId);

            final String columnName = NameDecoder.decodeAlternate("", (short) (ShiftSource.get() ^ 0x3d87), (short) (ShiftSource.get() ^ 0x35f6));
            a(databaseWrapper, sessionId, columnName, value);
        }
    }

    @Override
    public void e() {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
            final ContentValues contentValues = new ContentValues();

            final short columnKey = (short) (PepperSource.get() ^ 0xffffeab4);
            final int[] columnChars = new int["".length()];
            final StringCursor columnReader = new StringCursor("");
            int columnLength = 0;
            while (columnReader.hasNext()) {
                final int codePoint = columnReader.nextCodePoint();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                columnChars[columnLength] = codec.fromValue(columnKey + columnLength + codec.toValue(codePoint));
                columnLength++;
            }
            contentValues.put(new String(columnChars, 0, columnLength), 0);
            contentValues.put(KeyTable.decodeIndexed("", (short) (MaskSource.get() ^ 0xffff9795)), 0);

            final short tableKey = (short) (NonceSource.get() ^ 0xfffff92d);
            final int[] tableChars = new int["".length()];
            final StringCursor tableReader = new StringCursor("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                final int codePoint = tableReader.nextCodePoint();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                tableChars[tableLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[tableLength % KeyTable.keys.length] ^ tableKey + tableLength));
                tableLength++;
            }
            databaseWrapper.update(new String(tableChars, 0, tableLength), contentValues, null, null);
            databaseWrapper.close();
        }
    }

    @Override
    public void e(String sessionId, int value) {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
            final String columnName = NameDecoder.decode("", (short) (SeedSource.get() ^ 0xffffda2f), (short) (SeedSource.get() ^ 0xffff96b0));
            a(databaseWrapper, sessionId, columnName, value);
            databaseWrapper.close();
        }
    }

    @Override
    public void f() {
        final short firstKey = (short) (PepperSource.get() ^ 0xffff9f6f);
        final int[] firstChars = new int["".length()];
        final StringCursor firstReader = new StringCursor("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            final int codePoint = firstReader.nextCodePoint();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            firstChars[firstLength] = codec.fromValue(codec.toValue(codePoint) - (firstKey + firstKey + firstLength));
            firstLength++;
        }
        final String firstColumn = new String(firstChars, 0, firstLength);

        final short secondKey = (short) (SeedSource.get() ^ 0xffffc6b0);
        final int[] secondChars = new int["".length()];
        final StringCursor secondReader = new StringCursor("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            final int codePoint = secondReader.nextCodePoint();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            final int decoded = codec.toValue(codePoint);
            secondChars[secondLength] = codec.fromValue((KeyTable.keys[secondLength % KeyTable.keys.length] ^ secondKey + secondKey + secondLength) + decoded);
            secondLength++;
        }

        a(firstColumn, new String(secondChars, 0, secondLength));
    }

    @Override
    public void f(String sessionId, int value) {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
            final String columnName = KeyTable.decodeSalted("", (short) (ShiftSource.get() ^ 0x69cf));
            a(databaseWrapper, sessionId, columnName, value);
            databaseWrapper.close();
        }
    }

    private int a(SQLiteDatabaseWrapper databaseWrapper, String sessionId,
                  String columnName, int value) {

        final String selection = SymbolDecoder.decode("", (short) (SaltSource.get() ^ 0x5d5f), (short) (SaltSource.get() ^ 0x7384));
        final String[] selectionArgs = new String[]{sessionId};

        final short tableKey = (short) (PepperSource.get() ^ 0xffffcca5);
        final short tableStep = (short) (PepperSource.get() ^ 0xffffdfaf);
        final int[] tableChars = new int["".length()];
        final StringCursor tableReader = new StringCursor("");
        int tableLength = 0;
        while (tableReader.hasNext()) {
            final int codePoint = tableReader.nextCodePoint();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            tableChars[tableLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[tableLength % KeyTable.keys.length] ^ tableLength * tableStep + tableKey));
            tableLength++;
        }
        final String table = new String(tableChars, 0, tableLength);

        int updatedRows = 0;
        Cursor cursor = null;
        try {
            cursor = databaseWrapper.query(table, null, selection, selectionArgs, null,
                    null, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(columnName);
                value += cursor.getInt(columnIndex);
                cursor.close();

                final ContentValues contentValues = new ContentValues();

                final short sessionKey = (short) (OffsetSource.get() ^ 0x6991);
                final int[] sessionChars = new int["".length()];
                final StringCursor sessionReader = new StringCursor("");
                int sessionLength = 0;
                while (sessionReader.hasNext()) {
                    final int codePoint = sessionReader.nextCodePoint();
                    final CharCodec codec = CharCodec.forCodePoint(codePoint);
                    sessionChars[sessionLength] = codec.fromValue(codec.toValue(codePoint) - (sessionKey + sessionLength));
                    sessionLength++;
                }
                final String sessionColumn = new String(sessionChars, 0, sessionLength);
                contentValues.put(sessionColumn, sessionId);
                contentValues.put(columnName, Integer.valueOf(value));

                final String updateTable = TextDecoder.decode("", (short) (NonceSource.get() ^ 0xfffff034), (short) (NonceSource.get() ^ 0xfffffd84));
                updatedRows = databaseWrapper.update(updateTable, contentValues, selection, selectionArgs);
            }
        } catch (Exception exception) {
            a(exception);
        } catch (OutOfMemoryError error) {
            a(error);
        } finally {
            if (cursor != null) cursor.close();
        }

        return updatedRows;
    }

    private void a(SQLiteDatabaseWrapper databaseWrapper, String sessionId) {
        final ContentValues contentValues = new ContentValues();

        final short key = (short) (PepperSource.get() ^ 0xffffc338);
        final int[] chars = new int["".length()];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[length] = codec.fromValue((key ^ length) + codec.toValue(codePoint));
            length++;
        }
        contentValues.put(new String(chars, 0, length), sessionId);

        databaseWrapper.insertWithOnConflict(SignDecoder.decodeSingle("", (short) (OffsetSource.get() ^ 0x663a)), null, contentValues);
    }

    private void a(String sessionId, int value, String columnName) {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            try {
                final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
                a(databaseWrapper, sessionId);
                a(databaseWrapper, sessionId, columnName, value);
            } catch (Exception exception) {
                a(exception);
            } catch (OutOfMemoryError error) {
                a(error);
            }
        }
    }

    private void a(Throwable throwable) {
        final short key = (short) (NonceSource.get() ^ 0xffffb3e0);
        final short step = (short) (NonceSource.get() ^ 0xffff8bf7);
        final int[] chars = new int["".length()];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            final int decoded = codec.toValue(codePoint);
            chars[length] = codec.fromValue((KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length * step) + decoded);
            length++;
        }
        final String prefix = new String(chars, 0, length);

        b.a(prefix + throwable.getMessage(), throwable);

        IBGDiagnostics.reportNonFatal(throwable, prefix + throwable.getMessage());
    }

    private void a(String... columns) {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            try {
                final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
                final ContentValues contentValues = new ContentValues();
                for (String column : columns) {
                    if (column != null) {
                        contentValues.put(column, Integer.valueOf(0));
                    }
                }

                databaseWrapper.update(KeyTable.decodeSeeded("", (short) (PepperSource.get() ^ 0xffffe997)), contentValues, null, null);
            } catch (Exception exception) {
                a(exception);
            } catch (OutOfMemoryError error) {
                a(error);
            }
        }
    }

    private void b(SQLiteDatabaseWrapper databaseWrapper, String sessionId,
                   String columnName, int value) {

        final short key = (short) (TweakSource.get() ^ 0x416a);
        final int[] chars = new int["".length()];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[length] = codec.fromValue(key + key + length + codec.toValue(codePoint));
            length++;
        }
        final String selection = new String(chars, 0, length);
        final String[] selectionArgs = new String[]{sessionId};

        try {
            final ContentValues contentValues = new ContentValues();
            final String sessionColumn = TokenDecoder.decode("", (short) (OffsetSource.get() ^ 0x5422));
            contentValues.put(sessionColumn, sessionId);
            contentValues.put(columnName, Integer.valueOf(value));

            final String table = NameDecoder.decode("", (short) (NonceSource.get() ^ 0xffffe8d6), (short) (NonceSource.get() ^ 0xffffe59d));
            databaseWrapper.update(table, contentValues, selection, selectionArgs);
        } catch (Exception exception) {
            a(exception);
        } catch (OutOfMemoryError error) {
            a(error);
        }
    }

    private void b(String sessionId, int value, String columnName) {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            try {
                final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
                a(databaseWrapper, sessionId);
                b(databaseWrapper, sessionId, columnName, value);
            } catch (Exception exception) {
                a(exception);
            } catch (OutOfMemoryError error) {
                a(error);
            }
        }
    }

    @Override
    public void g(String sessionId, int value) {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
            a(databaseWrapper, sessionId);

            final short key = (short) (ShiftSource.get() ^ 0x1a4);
            final short shift = (short) (ShiftSource.get() ^ 0x646d);
            final int[] chars = new int["".length()];
            final StringCursor reader = new StringCursor("");
            int length = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.nextCodePoint();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + length) + shift);
                length++;
            }
            a(databaseWrapper, sessionId, new String(chars, 0, length), value);
            databaseWrapper.close();
        }
    }

    @Override
    public void h(String sessionId, int value) {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
            a(databaseWrapper, sessionId);

            final short key = (short) (OffsetSource.get() ^ 0x79c9);
            final short shift = (short) (OffsetSource.get() ^ 0x3838);
            final int[] chars = new int["".length()];
            final StringCursor reader = new StringCursor("");
            int length = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.nextCodePoint();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + length) - shift);
                length++;
            }
            a(databaseWrapper, sessionId, new String(chars, 0, length), value);
        }
    }

    @Override
    public void i(String sessionId, int value) {
        b(sessionId, value, LabelDecoder.decode("", (short) (TweakSource.get() ^ 0x65ed)));
    }

    @Override
    public void j(String sessionId, int value) {
        final String column = GlyphDecoder.decode("", (short) (OffsetSource.get() ^ 0x422e), (short) (OffsetSource.get() ^ 0x3c8b));
        a(sessionId, value, column);
    }

    @Override
    public void k(String sessionId, int value) {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
            a(databaseWrapper, sessionId);

            final String columnName = SymbolDecoder.decode("", (short) (SeedSource.get() ^ 0xffff88a6), (short) (SeedSource.get() ^ 0xffffafec));
            a(databaseWrapper, sessionId, columnName, value);
        }
    }

    @Override
    public void l(String sessionId, int value) {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
            a(databaseWrapper, sessionId);

            final String columnName = WordDecoder.decode("", (short) (SeedSource.get() ^ 0xffff9561), (short) (SeedSource.get() ^ 0xffffde39));
            a(databaseWrapper, sessionId, columnName, value);
            databaseWrapper.close();
        }
    }

    @Override
    public void m(String sessionId, int value) {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();

            final short key = (short) (SeedSource.get() ^ 0xfffff0de);
            final int[] chars = new int["".length()];
            final StringCursor reader = new StringCursor("");
            int length = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.nextCodePoint();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
                length++;
            }
            a(databaseWrapper, sessionId, new String(chars, 0, length), value);
            databaseWrapper.close();
        }
    }

    @Override
    public void n(String sessionId, int value) {
        final DatabaseManager databaseManager = i.O();
        if (databaseManager == null) return;

        synchronized (a) {
            final SQLiteDatabaseWrapper databaseWrapper = databaseManager.openDatabase();
            a(databaseWrapper, sessionId);

            final String columnName = TextDecoder.decode("", (short) (ShiftSource.get() ^ 0x3ff4), (short) (ShiftSource.get() ^ 0x4873));
            a(databaseWrapper, sessionId, columnName, value);
        }
    }
}
