package com.instabug.apm.cache.handler.networklog;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.collection.ArrayMap;

import com.instabug.apm.di.g;
import com.instabug.apm.di.i;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.model.DefaultAPMNetworkLog;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import decoding.CharCipher;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import decoding.KeyedCipher;
import decoding.MaskCipher;
import decoding.MaskSource;
import decoding.NonceSource;
import decoding.OffsetCipher;
import app.integrity.RegisterBank;
import decoding.RotCipher;
import decoding.SaltSource;
import decoding.SeedSource;
import app.integrity.SeededRandom;
import decoding.ShiftCipher;
import app.integrity.StringCursor;
import decoding.StringDecoder;
import decoding.TextDecoder;
import decoding.XorCipher;

public class d implements c {
    public com.instabug.apm.logger.internal.a b = i.t();
    public final g a;

    public d(g databaseManagerProvider) {
        this.a = databaseManagerProvider;
    }

    private DatabaseManager i() {
        DatabaseManager databaseManager = (DatabaseManager) this.a.invoke();
        if (databaseManager == null) {
            short tagSeed = (short) (KeySource.next() ^ 0x1531);
            short tagStep = (short) (KeySource.next() ^ 0x384d);
            int[] tagCodes = new int["".length()];
            StringCursor tagReader = new StringCursor("");
            int tagIndex = 0;
            while (tagReader.hasMore()) {
                int ch = tagReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                tagCodes[tagIndex] = decoder.decode(decoder.offset(ch) - (tagSeed + tagIndex) + tagStep);
                tagIndex++;
            }
            InstabugSDKLogger.i(new String(tagCodes, 0, tagIndex), CharCipher.decodeWithSalt("", (short) (MaskSource.next() ^ 0xffffbc40), (short) (MaskSource.next() ^ 0xfffff706)));
        }
        return databaseManager;
    }

    @Override
    public int a(String value, long number) {
        DatabaseManager databaseManager = i();
        if (databaseManager != null) {
            StringBuilder builder = new StringBuilder();
            short headSeed = (short) (MaskSource.next() ^ 0xfffff8e7);
            int[] headCodes = new int["".length()];
            StringCursor headReader = new StringCursor("");
            int headIndex = 0;
            while (headReader.hasMore()) {
                int ch = headReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                headCodes[headIndex] = decoder.decode(headSeed + headSeed + headSeed + headIndex + decoder.offset(ch));
                headIndex++;
            }
            StringBuilder clauseStart = builder.append(new String(headCodes, 0, headIndex))
                    .append(KeyedCipher.decode("",
                    (short) (RegisterBank.getHashSeed() ^ 0xffffdb1a), (short) (RegisterBank.getHashSeed() ^ 0xfffff872)));
            short tailSeed = (short) (NonceSource.next() ^ 0xffffb459);
            short tailStep = (short) (NonceSource.next() ^ 0xffffb7e5);
            int[] tailCodes = new int["".length()];
            StringCursor tailReader = new StringCursor("");
            int tailIndex = 0;
            while (tailReader.hasMore()) {
                int ch = tailReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                tailCodes[tailIndex] = decoder.decode((tailIndex * tailStep ^ tailSeed) + decoder.offset(ch));
                tailIndex++;
            }
            String whereClause = clauseStart.append(new String(tailCodes, 0, tailIndex)).toString();
            String[] whereArgs = {value, value, String.valueOf(number)};
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            short tableSeed = (short) (IntSource.next() ^ 0x6de1);
            short tableStep = (short) (IntSource.next() ^ 0x71a3);
            int[] tableCodes = new int["".length()];
            StringCursor tableReader = new StringCursor("");
            int tableIndex = 0;
            while (tableReader.hasMore()) {
                int ch = tableReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                tableCodes[tableIndex] = decoder.decode(decoder.offset(ch) - (KeyTable.keys[tableIndex % KeyTable.keys.length] ^ tableIndex * tableStep + tableSeed));
                tableIndex++;
            }
            int deleted = openDatabase.delete(new String(tableCodes, 0, tableIndex), whereClause, whereArgs);
            openDatabase.close();
            return deleted;
        }
        return -1;
    }

    @Override
    public void a(APMNetworkLog apmNetworkLog) {
        DatabaseManager databaseManager = i();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            ContentValues contentValues = a(apmNetworkLog, false);
            String[] whereArgs = {String.valueOf(apmNetworkLog.getId())};
            String table = XorCipher.decodeWithSalt("", (short) (NonceSource.next() ^ 0xffff9b30), (short) (NonceSource.next() ^ 0xffffcb29));
            short whereSeed = (short) (RegisterBank.getHashSeed() ^ 0xffff8e4d);
            int[] whereCodes = new int["".length()];
            StringCursor whereReader = new StringCursor("");
            int whereIndex = 0;
            while (whereReader.hasMore()) {
                int ch = whereReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                whereCodes[whereIndex] = decoder.decode(decoder.offset(ch) - (whereSeed + whereSeed + whereIndex));
                whereIndex++;
            }
            openDatabase.update(table, contentValues, new String(whereCodes, 0, whereIndex), whereArgs);
            openDatabase.close();
        }
    }

    @Override
    public void b() {
        DatabaseManager databaseManager = i();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            short sqlSeed = (short) (SeededRandom.nextInt3() ^ 0xe61);
            int[] sqlCodes = new int["".length()];
            StringCursor sqlReader = new StringCursor("");
            int sqlIndex = 0;
            while (sqlReader.hasMore()) {
                int ch = sqlReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                int offset = decoder.offset(ch);
                sqlCodes[sqlIndex] = decoder.decode((KeyTable.keys[sqlIndex % KeyTable.keys.length] ^ sqlSeed + sqlSeed + sqlIndex) + offset);
                sqlIndex++;
            }
            openDatabase.execSQL(new String(sqlCodes, 0, sqlIndex));
            openDatabase.close();
        }
    }

    @Override
    public void b(long number) {
        DatabaseManager databaseManager = i();
        if (databaseManager != null) {
            StringBuilder builder = new StringBuilder();
            short sqlSeed = (short) (IntSource.next() ^ 0x48d8);
            int[] sqlCodes = new int["".length()];
            StringCursor sqlReader = new StringCursor("");
            int sqlIndex = 0;
            while (sqlReader.hasMore()) {
                int ch = sqlReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                sqlCodes[sqlIndex] = decoder.decode(decoder.offset(ch) - (sqlSeed + sqlSeed + sqlSeed + sqlIndex));
                sqlIndex++;
            }
            String sql = builder.append(new String(sqlCodes, 0, sqlIndex)).append(number)
                    .append(OffsetCipher.decode("", (short) (IntSource.next() ^ 0x66ff), (short) (IntSource.next() ^ 0x67c5)))
                    .toString();
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            openDatabase.execSQL(sql);
            openDatabase.close();
        }
    }

    @Override
    public void c() {
        DatabaseManager databaseManager = i();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            if (openDatabase != null) {
                ContentValues contentValues = new ContentValues();
                contentValues.putNull(CharCipher.decodeWithSalt("", (short) (SeededRandom.nextInt3() ^ 0x36d9),
                        (short) (SeededRandom.nextInt3() ^ 0x302)));
                openDatabase.update(ShiftCipher.decode("", (short) (IntSource.next() ^ 0x5683)), contentValues, null, null);
            }
        }
    }

    @Override
    public void g() {
        DatabaseManager databaseManager = i();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            if (openDatabase != null) {
                short sqlSeed = (short) (IntSource.next() ^ 0x2a5);
                int[] sqlCodes = new int["".length()];
                StringCursor sqlReader = new StringCursor("");
                int sqlIndex = 0;
                while (sqlReader.hasMore()) {
                    int ch = sqlReader.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int offset = decoder.offset(ch);
                    sqlCodes[sqlIndex] = decoder.decode((KeyTable.keys[sqlIndex % KeyTable.keys.length] ^ sqlSeed + sqlSeed + sqlIndex) + offset);
                    sqlIndex++;
                }
                openDatabase.execSQL(new String(sqlCodes, 0, sqlIndex));
                openDatabase.close();
            }
        }
    }

    @Override
    public void d() {
        DatabaseManager databaseManager = i();
        if (databaseManager == null) {
            return;
        }
        SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
        ContentValues contentValues = new ContentValues();
        short firstSeed = (short) (KeySource.next() ^ 0x3edb);
        short firstStep = (short) (KeySource.next() ^ 0x75e6);
        int[] firstCodes = new int["".length()];
        StringCursor firstReader = new StringCursor("");
        int firstIndex = 0;
        while (firstReader.hasMore()) {
            int ch = firstReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            firstCodes[firstIndex] = decoder.decode(decoder.offset(ch) - (firstIndex * firstStep ^ firstSeed));
            firstIndex++;
        }
        contentValues.putNull(new String(firstCodes, 0, firstIndex));
        contentValues.putNull(MaskCipher.decode("", (short) (KeySource.next() ^ 0x5e08), (short) (KeySource.next() ^ 0xe83)));
        short thirdSeed = (short) (SeedSource.next() ^ 0xfffffa35);
        short thirdStep = (short) (SeedSource.next() ^ 0xffffed95);
        int[] thirdCodes = new int["".length()];
        StringCursor thirdReader = new StringCursor("");
        int thirdIndex = 0;
        while (thirdReader.hasMore()) {
            int ch = thirdReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            thirdCodes[thirdIndex] = decoder.decode(decoder.offset(ch) - (KeyTable.keys[thirdIndex % KeyTable.keys.length] ^ thirdIndex * thirdStep + thirdSeed));
            thirdIndex++;
        }
        contentValues.putNull(new String(thirdCodes, 0, thirdIndex));
        contentValues.putNull(KeyTable.decodeStatic("", (short) (IntSource.next() ^ 0x2a5a)));
        contentValues.putNull(StringDecoder.decode("", (short) (SeedSource.next() ^ 0xffffe9ee), (short) (SeedSource.next() ^ 0xffff8618)));
        short tableSeed = (short) (SaltSource.next() ^ 0x7179);
        int[] tableCodes = new int["".length()];
        StringCursor tableReader = new StringCursor("");
        int tableIndex = 0;
        while (tableReader.hasMore()) {
            int ch = tableReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            tableCodes[tableIndex] = decoder.decode((tableSeed ^ tableIndex) + decoder.offset(ch));
            tableIndex++;
        }
        String table = new String(tableCodes, 0, tableIndex);
        try {
            openDatabase.update(table, contentValues, null, null);
        } catch (Throwable e) {
            IBGDiagnostics.reportNonFatal(e, CharCipher.decode("", (short) (SeedSource.next() ^ 0xfffff3d3)) + e.getMessage());
        }
    }

    @Override
    public void e() {
        DatabaseManager databaseManager = i();
        if (databaseManager == null) {
            return;
        }
        SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
        ContentValues contentValues = new ContentValues();
        short columnSeed = (short) (IntSource.next() ^ 0x584a);
        short columnStep = (short) (IntSource.next() ^ 0x7295);
        int[] columnCodes = new int["".length()];
        StringCursor columnReader = new StringCursor("");
        int columnIndex = 0;
        while (columnReader.hasMore()) {
            int ch = columnReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int offset = decoder.offset(ch);
            columnCodes[columnIndex] = decoder.decode((KeyTable.keys[columnIndex % KeyTable.keys.length] ^ columnSeed + columnSeed + columnIndex * columnStep) + offset);
            columnIndex++;
        }
        contentValues.putNull(new String(columnCodes, 0, columnIndex));
        String table = KeyTable.decodeOffset("", (short) (SeedSource.next() ^ 0xffffe5f6));
        try {
            openDatabase.update(table, contentValues, null, null);
        } catch (Throwable e) {
            IBGDiagnostics.reportNonFatal(e, KeyTable.decodeMasked("", (short) (KeySource.next() ^ 0x2686)) + e.getMessage());
        }
    }

    @Override
    public void f() {
        DatabaseManager databaseManager = i();
        if (databaseManager == null) {
            return;
        }
        SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
        ContentValues contentValues = new ContentValues();
        short columnSeed = (short) (RegisterBank.getHashSeed() ^ 0xffff9a35);
        int[] columnCodes = new int["".length()];
        StringCursor columnReader = new StringCursor("");
        int columnIndex = 0;
        while (columnReader.hasMore()) {
            int ch = columnReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            columnCodes[columnIndex] = decoder.decode(decoder.offset(ch) - (KeyTable.keys[columnIndex % KeyTable.keys.length] ^ columnSeed + columnIndex));
            columnIndex++;
        }
        contentValues.putNull(new String(columnCodes, 0, columnIndex));
        String table = XorCipher.decodeWithSalt("", (short) (KeySource.next() ^ 0x3640), (short) (KeySource.next() ^ 0x6de5));
        try {
            openDatabase.update(table, contentValues, null, null);
        } catch (Throwable e) {
            IBGDiagnostics.reportNonFatal(e, KeyTable.decodeXor("", (short) (IntSource.next() ^ 0x6718)) + e.getMessage());
        }
    }

    @Override
    public void h() {
        DatabaseManager databaseManager = i();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            if (openDatabase != null) {
                short whereSeed = (short) (RegisterBank.getHashSeed() ^ 0xffff921d);
                int[] whereCodes = new int["".length()];
                StringCursor whereReader = new StringCursor("");
                int whereIndex = 0;
                while (whereReader.hasMore()) {
                    int ch = whereReader.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    whereCodes[whereIndex] = decoder.decode(decoder.offset(ch) - (whereSeed + whereSeed + whereSeed + whereIndex));
                    whereIndex++;
                }
                String whereClause = new String(whereCodes, 0, whereIndex);
                openDatabase.delete(OffsetCipher.decode("", (short) (SeedSource.next() ^ 0xffff9c38), (short) (SeedSource.next() ^ 0xffff8b60)), whereClause, null);
                openDatabase.close();
            }
        }
    }

    @Override
    public long a(String sessionId, APMNetworkLog apmNetworkLog) {
        DatabaseManager databaseManager = i();
        if (databaseManager == null) {
            return -1L;
        }
        SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
        ContentValues contentValues = a(apmNetworkLog, true);
        contentValues.put(KeyTable.decodeStatic("", (short) (SeedSource.next() ^ 0xffffd0f2)), sessionId);
        long insert = openDatabase.insert(StringDecoder.decode("", (short) (SeededRandom.nextInt3() ^ 0x548b), (short) (SeededRandom.nextInt3() ^ 0x6e0)), null, contentValues);
        openDatabase.close();
        return insert;
    }

    @Override
    public void a() {
        DatabaseManager databaseManager = i();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            openDatabase.execSQL(CharCipher.decode("", (short) (SaltSource.next() ^ 0x48d7)));
            openDatabase.close();
        }
    }

    public APMNetworkLog a(Cursor cursor) {
        APMNetworkLog apmNetworkLog = new DefaultAPMNetworkLog();
        short idSeed = (short) (SeededRandom.nextInt3() ^ 0x2994);
        int[] idCodes = new int["".length()];
        StringCursor idReader = new StringCursor("");
        int idIndex = 0;
        while (idReader.hasMore()) {
            int ch = idReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            idCodes[idIndex] = decoder.decode((idSeed ^ idIndex) + decoder.offset(ch));
            idIndex++;
        }
        apmNetworkLog.setId(cursor.getInt(cursor.getColumnIndex(new String(idCodes, 0, idIndex))));
        short methodSeed = (short) (IntSource.next() ^ 0x4894);
        int[] methodCodes = new int["".length()];
        StringCursor methodReader = new StringCursor("");
        int methodIndex = 0;
        while (methodReader.hasMore()) {
            int ch = methodReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            methodCodes[methodIndex] = decoder.decode(decoder.offset(ch) - (methodSeed ^ methodIndex));
            methodIndex++;
        }
        apmNetworkLog.setMethod(cursor.getString(cursor.getColumnIndex(new String(methodCodes, 0, methodIndex))));
        apmNetworkLog.setCarrier(cursor.getString(cursor.getColumnIndex(XorCipher.decode("",
                (short) (RegisterBank.getHashSeed() ^ 0xffffea25), (short) (RegisterBank.getHashSeed() ^ 0xffffac3f)))));
        short errorSeed = (short) (MaskSource.next() ^ 0xfffff09b);
        int[] errorCodes = new int["".length()];
        StringCursor errorReader = new StringCursor("");
        int errorIndex = 0;
        while (errorReader.hasMore()) {
            int ch = errorReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            errorCodes[errorIndex] = decoder.decode(errorSeed + errorIndex + decoder.offset(ch));
            errorIndex++;
        }
        apmNetworkLog.setErrorMessage(cursor.getString(cursor.getColumnIndex(new String(errorCodes, 0, errorIndex))));
        apmNetworkLog.setRadio(cursor.getString(cursor.getColumnIndex(KeyTable.decodeMasked("",
                (short) (SeededRandom.nextInt3() ^ 0x2aca)))));
        apmNetworkLog.setRequestBodySize(cursor.getInt(cursor.getColumnIndex(RotCipher.decode("",
                (short) (IntSource.next() ^ 0x13de)))));
        apmNetworkLog.setRequestContentType(cursor.getString(cursor.getColumnIndex(XorCipher.decodeWithSalt("",
                (short) (IntSource.next() ^ 0x6e1b), (short) (IntSource.next() ^ 0x27c7)))));
        short requestHeadersSeed = (short) (KeySource.next() ^ 0x1928);
        int[] requestHeadersCodes = new int["".length()];
        StringCursor requestHeadersReader = new StringCursor("");
        int requestHeadersIndex = 0;
        while (requestHeadersReader.hasMore()) {
            int ch = requestHeadersReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            requestHeadersCodes[requestHeadersIndex] = decoder.decode(decoder.offset(ch) - (requestHeadersSeed + requestHeadersSeed + requestHeadersIndex));
            requestHeadersIndex++;
        }
        apmNetworkLog.setRequestHeaders(cursor.getString(cursor.getColumnIndex(new String(requestHeadersCodes, 0, requestHeadersIndex))));
        short responseBodySeed = (short) (RegisterBank.getHashSeed() ^ 0xffffa916);
        int[] responseBodyCodes = new int["".length()];
        StringCursor responseBodyReader = new StringCursor("");
        int responseBodyIndex = 0;
        while (responseBodyReader.hasMore()) {
            int ch = responseBodyReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int offset = decoder.offset(ch);
            responseBodyCodes[responseBodyIndex] = decoder.decode((KeyTable.keys[responseBodyIndex % KeyTable.keys.length] ^ responseBodySeed + responseBodySeed + responseBodyIndex) + offset);
            responseBodyIndex++;
        }
        apmNetworkLog.setResponseBodySize(cursor.getInt(cursor.getColumnIndex(new String(responseBodyCodes, 0, responseBodyIndex))));
        short responseCodeSeed = (short) (RegisterBank.getHashSeed() ^ 0xffffffdb);
        int[] responseCodeCodes = new int["".length()];
        StringCursor responseCodeReader = new StringCursor("");
        int responseCodeIndex = 0;
        while (responseCodeReader.hasMore()) {
            int ch = responseCodeReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            responseCodeCodes[responseCodeIndex] = decoder.decode(decoder.offset(ch) - (responseCodeSeed + responseCodeSeed + responseCodeSeed + responseCodeIndex));
            responseCodeIndex++;
        }
        apmNetworkLog.setResponseCode(cursor.getInt(cursor.getColumnIndex(new String(responseCodeCodes, 0, responseCodeIndex))));
        apmNetworkLog.setClientErrorCode(cursor.getInt(cursor.getColumnIndex(OffsetCipher.decode("",
                (short) (NonceSource.next() ^ 0xffffce1a), (short) (NonceSource.next() ^ 0xffff8f10)))));
        short responseTypeSeed = (short) (RegisterBank.getHashSeed() ^ 0xffffcca3);
        short responseTypeStep = (short) (RegisterBank.getHashSeed() ^ 0xffff9ee5);
        int[] responseTypeCodes = new int["".length()];
        StringCursor responseTypeReader = new StringCursor("");
        int responseTypeIndex = 0;
        while (responseTypeReader.hasMore()) {
            int ch = responseTypeReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            responseTypeCodes[responseTypeIndex] = decoder.decode(decoder.offset(ch) - (responseTypeSeed + responseTypeIndex) - responseTypeStep);
            responseTypeIndex++;
        }
        apmNetworkLog.setResponseContentType(cursor.getString(cursor.getColumnIndex(new String(responseTypeCodes, 0, responseTypeIndex))));
        apmNetworkLog.setResponseHeaders(cursor.getString(cursor.getColumnIndex(ShiftCipher.decode("",
                (short) (SeededRandom.nextInt3() ^ 0x7eb4)))));
        short startSeed = (short) (RegisterBank.getHashSeed() ^ 0xffffcb2c);
        short startStep = (short) (RegisterBank.getHashSeed() ^ 0xffff8ed4);
        int[] startCodes = new int["".length()];
        StringCursor startReader = new StringCursor("");
        int startIndex = 0;
        while (startReader.hasMore()) {
            int ch = startReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            startCodes[startIndex] = decoder.decode(decoder.offset(ch) - (startIndex * startStep ^ startSeed));
            startIndex++;
        }
        apmNetworkLog.setStartTime(cursor.getLong(cursor.getColumnIndex(new String(startCodes, 0, startIndex))));
        apmNetworkLog.setTotalDuration(cursor.getInt(cursor.getColumnIndex(MaskCipher.decode("",
                (short) (SeededRandom.nextInt3() ^ 0x38df), (short) (SeededRandom.nextInt3() ^ 0xf5c)))));
        apmNetworkLog.setUrl(cursor.getString(cursor.getColumnIndex(TextDecoder.decode("", (short) (KeySource.next() ^ 0x732),
                (short) (KeySource.next() ^ 0x79b8)))));
        apmNetworkLog.setExecutedInBackground(cursor.getInt(cursor.getColumnIndex(KeyTable.decodeStatic("",
                (short) (KeySource.next() ^ 0x58d0)))) == 1);
        apmNetworkLog.setModified(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("",
                (short) (RegisterBank.getHashSeed() ^ 0xffffe82a), (short) (RegisterBank.getHashSeed() ^ 0xffffd04f)))) == 1);
        short graphQlSeed = (short) (RegisterBank.getHashSeed() ^ 0xffff9414);
        int[] graphQlCodes = new int["".length()];
        StringCursor graphQlReader = new StringCursor("");
        int graphQlIndex = 0;
        while (graphQlReader.hasMore()) {
            int ch = graphQlReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            graphQlCodes[graphQlIndex] = decoder.decode((graphQlSeed ^ graphQlIndex) + decoder.offset(ch));
            graphQlIndex++;
        }
        apmNetworkLog.setGraphQlQueryName(cursor.getString(cursor.getColumnIndex(new String(graphQlCodes, 0, graphQlIndex))));
        apmNetworkLog.setGrpcMethodName(cursor.getString(cursor.getColumnIndex(CharCipher.decode("",
                (short) (KeySource.next() ^ 0x13)))));
        short serverErrorSeed = (short) (SaltSource.next() ^ 0x772);
        short serverErrorStep = (short) (SaltSource.next() ^ 0x47da);
        int[] serverErrorCodes = new int["".length()];
        StringCursor serverErrorReader = new StringCursor("");
        int serverErrorIndex = 0;
        while (serverErrorReader.hasMore()) {
            int ch = serverErrorReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int offset = decoder.offset(ch);
            serverErrorCodes[serverErrorIndex] = decoder.decode((KeyTable.keys[serverErrorIndex % KeyTable.keys.length] ^ serverErrorSeed + serverErrorSeed + serverErrorIndex * serverErrorStep) + offset);
            serverErrorIndex++;
        }
        apmNetworkLog.setServerSideErrorMessage(cursor.getString(cursor.getColumnIndex(new String(serverErrorCodes, 0, serverErrorIndex))));
        short latencySeed = (short) (RegisterBank.getHashSeed() ^ 0xffff9afb);
        int[] latencyCodes = new int["".length()];
        StringCursor latencyReader = new StringCursor("");
        int latencyIndex = 0;
        while (latencyReader.hasMore()) {
            int ch = latencyReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            latencyCodes[latencyIndex] = decoder.decode(latencySeed + latencyIndex + decoder.offset(ch));
            latencyIndex++;
        }
        apmNetworkLog.setLatencySpansJsonString(cursor.getString(cursor.getColumnIndex(new String(latencyCodes, 0, latencyIndex))));
        a(cursor, apmNetworkLog);
        b(cursor, apmNetworkLog);
        c(cursor, apmNetworkLog);
        String attributesQuery = KeyTable.decodeMasked("",
                (short) (NonceSource.next() ^ 0xffffa651)) + apmNetworkLog.getId();
        DatabaseManager databaseManager = i();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            ArrayMap<String, String> attributes = null;
            Cursor attributesCursor = null;
            try {
                attributesCursor = openDatabase.rawQuery(attributesQuery, null);
                if (attributesCursor != null) {
                    while (attributesCursor.moveToNext()) {
                        if (attributes == null) {
                            attributes = new ArrayMap<>();
                        }
                        String keyColumn = RotCipher.decode("", (short) (SeededRandom.nextInt3() ^ 0x15cb));
                        String attributeKey = attributesCursor.getString(attributesCursor.getColumnIndex(keyColumn));
                        String valueColumn = XorCipher.decodeWithSalt("",
                                (short) (KeySource.next() ^ 0x3926), (short) (KeySource.next() ^ 0x1808));
                        attributes.put(attributeKey, attributesCursor.getString(attributesCursor.getColumnIndex(valueColumn)));
                    }
                    apmNetworkLog.setAttributes(attributes);
                }
            } catch (Throwable e) {
                short failSeed = (short) (RegisterBank.getHashSeed() ^ 0xffff86c3);
                int[] failCodes = new int["".length()];
                StringCursor failReader = new StringCursor("");
                int failIndex = 0;
                while (failReader.hasMore()) {
                    int ch = failReader.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    failCodes[failIndex] = decoder.decode(decoder.offset(ch) - (failSeed + failSeed + failIndex));
                    failIndex++;
                }
                String failMessage = new String(failCodes, 0, failIndex);
                b.a(failMessage, e);
                StringBuilder builder = new StringBuilder();
                String reportPrefix = ShiftCipher.decodeAlt("",
                        (short) (MaskSource.next() ^ 0xffff805f));
                IBGDiagnostics.reportNonFatal(e, builder.append(reportPrefix).append(e.getMessage()).toString());
            } finally {
                if (attributesCursor != null) {
                    attributesCursor.close();
                }
            }
        }
        return apmNetworkLog;
    }

    @Override
    public List a(String sessionId) {
        short errorSeed = (short) (IntSource.next() ^ 0x15a);
        int[] errorCodes = new int["".length()];
        StringCursor errorReader = new StringCursor("");
        int errorIndex = 0;
        while (errorReader.hasMore()) {
            int ch = errorReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            errorCodes[errorIndex] = decoder.decode(decoder.offset(ch) - (errorSeed + errorSeed + errorSeed + errorIndex));
            errorIndex++;
        }
        String errorPrefix = new String(errorCodes, 0, errorIndex);
        DatabaseManager databaseManager = i();
        Cursor cursor = null;
        if (databaseManager == null) {
            return null;
        }
        List networkLogs = new ArrayList<>();
        SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
        String selection = OffsetCipher.decode("", (short) (SeededRandom.nextInt3() ^ 0x4a8d),
                (short) (SeededRandom.nextInt3() ^ 0x63f4));
        short argSeed = (short) (NonceSource.next() ^ 0xffffb300);
        short argStep = (short) (NonceSource.next() ^ 0xffffd873);
        int[] argCodes = new int["".length()];
        StringCursor argReader = new StringCursor("");
        int argIndex = 0;
        while (argReader.hasMore()) {
            int ch = argReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            argCodes[argIndex] = decoder.decode(decoder.offset(ch) - (argSeed + argIndex) - argStep);
            argIndex++;
        }
        String[] selectionArgs = {sessionId, new String(argCodes, 0, argIndex)};
        String table = ShiftCipher.decode("", (short) (IntSource.next() ^ 0x2ea4));
        try {
            cursor = openDatabase.query(table, null, selection, selectionArgs, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    networkLogs.add(a(cursor));
                }
            }
            openDatabase.close();
            return networkLogs;
        } catch (Exception e) {
            b.a(errorPrefix + e.getMessage(), e);
            IBGDiagnostics.reportNonFatal(e, errorPrefix + e.getMessage());
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public Map a(long logId) {
        DatabaseManager databaseManager = i();
        if (databaseManager != null) {
            Map attributes = new ArrayMap<>();
            short selectionSeed = (short) (IntSource.next() ^ 0x65b3);
            short selectionStep = (short) (IntSource.next() ^ 0x3922);
            int[] selectionCodes = new int["".length()];
            StringCursor selectionReader = new StringCursor("");
            int selectionIndex = 0;
            while (selectionReader.hasMore()) {
                int ch = selectionReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                selectionCodes[selectionIndex] = decoder.decode(decoder.offset(ch) - (selectionIndex * selectionStep ^ selectionSeed));
                selectionIndex++;
            }
            String selection = new String(selectionCodes, 0, selectionIndex);
            String[] selectionArgs = {"" + logId};
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            Cursor cursor = null;
            String table = MaskCipher.decode("",
                    (short) (SeededRandom.nextInt3() ^ 0x48a4), (short) (SeededRandom.nextInt3() ^ 0x7690));
            try {
                cursor = openDatabase.query(table, null, selection, selectionArgs, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        short keySeed = (short) (RegisterBank.getHashSeed() ^ 0xffffcb82);
                        short keyStep = (short) (RegisterBank.getHashSeed() ^ 0xffff8b49);
                        int[] keyCodes = new int["".length()];
                        StringCursor keyReader = new StringCursor("");
                        int keyIndex = 0;
                        while (keyReader.hasMore()) {
                            int ch = keyReader.nextChar();
                            CharDecoder decoder = CharDecoder.of(ch);
                            keyCodes[keyIndex] = decoder.decode(decoder.offset(ch)
                                    - (KeyTable.keys[keyIndex % KeyTable.keys.length] ^ keyIndex * keyStep + keySeed));
                            keyIndex++;
                        }
                        String keyColumn = new String(keyCodes, 0, keyIndex);
                        String attributeKey = cursor.getString(cursor.getColumnIndex(keyColumn));
                        short valueSeed = (short) (SeedSource.next() ^ 0xffffe9f6);
                        int[] valueCodes = new int["".length()];
                        StringCursor valueReader = new StringCursor("");
                        int valueIndex = 0;
                        while (valueReader.hasMore()) {
                            int ch = valueReader.nextChar();
                            CharDecoder decoder = CharDecoder.of(ch);
                            valueCodes[valueIndex] = decoder.decode(decoder.offset(ch) - (valueSeed + valueIndex));
                            valueIndex++;
                        }
                        String valueColumn = new String(valueCodes, 0, valueIndex);
                        attributes.put(attributeKey, cursor.getString(cursor.getColumnIndex(valueColumn)));
                    }
                    cursor.close();
                }
            } catch (RuntimeException e) {
                short failSeed = (short) (SaltSource.next() ^ 0x60d7);
                short failStep = (short) (SaltSource.next() ^ 0x7385);
                int[] failCodes = new int["".length()];
                StringCursor failReader = new StringCursor("");
                int failIndex = 0;
                while (failReader.hasMore()) {
                    int ch = failReader.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    failCodes[failIndex] = decoder.decode(failSeed + failIndex + decoder.offset(ch) + failStep);
                    failIndex++;
                }
                String failMessage = new String(failCodes, 0, failIndex);
                b.a(failMessage, e);
                StringBuilder builder = new StringBuilder();
                short reportSeed = (short) (SeedSource.next() ^ 0xffffee17);
                int[] reportCodes = new int["".length()];
                StringCursor reportReader = new StringCursor("");
                int reportIndex = 0;
                while (reportReader.hasMore()) {
                    int ch = reportReader.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    reportCodes[reportIndex] = decoder.decode((reportSeed ^ reportIndex) + decoder.offset(ch));
                    reportIndex++;
                }
                String reportPrefix = new String(reportCodes, 0, reportIndex);
                IBGDiagnostics.reportNonFatal(e, builder.append(reportPrefix).append(e.getMessage()).toString());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return attributes;
        }
        return new ArrayMap<>();
    }

    @Override
    public void a(long logId, String name, String key, String value) {
        if (value == null) {
            a(logId, key);
            return;
        }
        Map attributes = a(logId);
        if (attributes != null && attributes.get(key) != null) {
            b(logId, key, value);
            return;
        }
        int limit = i.q().t();
        // Limit reached: report it through the logger instead of inserting
        if (attributes != null && attributes.size() == limit) {
            short templateSeed = (short) (MaskSource.next() ^ 0xffffd06e);
            short templateStep = (short) (MaskSource.next() ^ 0xffffcd71);
            int[] templateCodes = new int["".length()];
            StringCursor templateReader = new StringCursor("");
            int templateIndex = 0;
            while (templateReader.hasMore()) {
                int ch = templateReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                int offset = decoder.offset(ch);
                templateCodes[templateIndex] = decoder.decode((KeyTable.keys[templateIndex % KeyTable.keys.length] ^ templateSeed + templateSeed + templateIndex * templateStep) + offset);
                templateIndex++;
            }
            String template = new String(templateCodes, 0, templateIndex);
            short keyHolderSeed = (short) (SeededRandom.nextInt3() ^ 0x6fa9);
            int[] keyHolderCodes = new int["".length()];
            StringCursor keyHolderReader = new StringCursor("");
            int keyHolderIndex = 0;
            while (keyHolderReader.hasMore()) {
                int ch = keyHolderReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                keyHolderCodes[keyHolderIndex] = decoder.decode(keyHolderSeed + keyHolderIndex + decoder.offset(ch));
                keyHolderIndex++;
            }
            String withKey = template.replace(new String(keyHolderCodes, 0, keyHolderIndex), key);
            short nameHolderSeed = (short) (MaskSource.next() ^ 0xffff9643);
            int[] nameHolderCodes = new int["".length()];
            StringCursor nameHolderReader = new StringCursor("");
            int nameHolderIndex = 0;
            while (nameHolderReader.hasMore()) {
                int ch = nameHolderReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                nameHolderCodes[nameHolderIndex] = decoder.decode(nameHolderSeed + nameHolderSeed + nameHolderIndex + decoder.offset(ch));
                nameHolderIndex++;
            }
            String withName = withKey.replace(new String(nameHolderCodes, 0, nameHolderIndex), name);
            String limitText = "" + limit;
            short limitHolderSeed = (short) (NonceSource.next() ^ 0xffff95de);
            int[] limitHolderCodes = new int["".length()];
            StringCursor limitHolderReader = new StringCursor("");
            int limitHolderIndex = 0;
            while (limitHolderReader.hasMore()) {
                int ch = limitHolderReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                limitHolderCodes[limitHolderIndex] = decoder.decode(decoder.offset(ch) - (KeyTable.keys[limitHolderIndex % KeyTable.keys.length] ^ limitHolderSeed + limitHolderIndex));
                limitHolderIndex++;
            }
            String message = withName.replace(new String(limitHolderCodes, 0, limitHolderIndex), limitText);
            b.e(message);
            return;
        }
        a(logId, key, value);
    }

    @Override
    public void a(long logId, String name, Map attributes) {
        if (attributes != null) {
            for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
                a(logId, name, (String) entry.getKey(), (String) entry.getValue());
            }
        }
    }

    public static void a(Cursor cursor, APMNetworkLog apmNetworkLog) {
        short columnSeed = (short) (SeedSource.next() ^ 0xffffcac5);
        int[] columnCodes = new int["".length()];
        StringCursor columnReader = new StringCursor("");
        int columnLength = 0;
        while (columnReader.hasMore()) {
            int ch = columnReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            columnCodes[columnLength] = decoder.decode((columnSeed ^ columnLength) + decoder.offset(ch));
            columnLength++;
        }
        int columnIndex = cursor.getColumnIndex(new String(columnCodes, 0, columnLength));
        Long externalTraceId = null;
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            long value = cursor.getLong(columnIndex);
            if (value != 0) {
                externalTraceId = Long.valueOf(value);
            }
            apmNetworkLog.setExternalTraceId(externalTraceId);
            return;
        }
        apmNetworkLog.setExternalTraceId(null);
    }

    public static void b(Cursor cursor, APMNetworkLog apmNetworkLog) {
        int columnIndex = cursor.getColumnIndex(KeyTable.decodeMasked("", (short) (SeedSource.next() ^ 0xffffd21d)));
        Long startTimestamp = null;
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            long value = cursor.getLong(columnIndex);
            if (value != 0) {
                startTimestamp = Long.valueOf(value);
            }
            apmNetworkLog.setExternalTraceStartTimestampMillis(startTimestamp);
            return;
        }
        apmNetworkLog.setExternalTraceStartTimestampMillis(null);
    }

    private ContentValues a(APMNetworkLog apmNetworkLog, boolean includeUrl) {
        ContentValues contentValues = new ContentValues();
        if (apmNetworkLog.getStartTime() != null) {
            Long startTime = apmNetworkLog.getStartTime();
            short startSeed = (short) (SeededRandom.nextInt3() ^ 0x118e);
            int[] startCodes = new int["".length()];
            StringCursor startReader = new StringCursor("");
            int startIndex = 0;
            while (startReader.hasMore()) {
                int ch = startReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                startCodes[startIndex] = decoder.decode(startSeed + startIndex + decoder.offset(ch));
                startIndex++;
            }
            contentValues.put(new String(startCodes, 0, startIndex), startTime);
        }
        if (apmNetworkLog.getUrl() != null && includeUrl) {
            String url = apmNetworkLog.getUrl();
            short urlSeed = (short) (SeedSource.next() ^ 0xffffab5e);
            int[] urlCodes = new int["".length()];
            StringCursor urlReader = new StringCursor("");
            int urlIndex = 0;
            while (urlReader.hasMore()) {
                int ch = urlReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                urlCodes[urlIndex] = decoder.decode(urlSeed + urlSeed + urlIndex + decoder.offset(ch));
                urlIndex++;
            }
            contentValues.put(new String(urlCodes, 0, urlIndex), url);
        }
        if (apmNetworkLog.getMethod() != null) {
            String method = apmNetworkLog.getMethod();
            short methodSeed = (short) (NonceSource.next() ^ 0xffff8dce);
            int[] methodCodes = new int["".length()];
            StringCursor methodReader = new StringCursor("");
            int methodIndex = 0;
            while (methodReader.hasMore()) {
                int ch = methodReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                methodCodes[methodIndex] = decoder.decode(decoder.offset(ch) - (KeyTable.keys[methodIndex % KeyTable.keys.length] ^ methodSeed + methodIndex));
                methodIndex++;
            }
            contentValues.put(new String(methodCodes, 0, methodIndex), method);
        }
        if (apmNetworkLog.getRequestContentType() != null) {
            String requestContentType = apmNetworkLog.getRequestContentType();
            short requestTypeSeed = (short) (SeedSource.next() ^ 0xffffd5bc);
            short requestTypeStep = (short) (SeedSource.next() ^ 0xffffb0d3);
            int[] requestTypeCodes = new int["".length()];
            StringCursor requestTypeReader = new StringCursor("");
            int requestTypeIndex = 0;
            while (requestTypeReader.hasMore()) {
                int ch = requestTypeReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                requestTypeCodes[requestTypeIndex] = decoder.decode(requestTypeSeed + requestTypeIndex + decoder.offset(ch) - requestTypeStep);
                requestTypeIndex++;
            }
            contentValues.put(new String(requestTypeCodes, 0, requestTypeIndex), requestContentType);
        }
        if (apmNetworkLog.getResponseContentType() != null) {
            String responseContentType = apmNetworkLog.getResponseContentType();
            contentValues.put(KeyTable.decodeXor("", (short) (SeededRandom.nextInt3() ^ 0x24a2)), responseContentType);
        }
        String errorMessage = apmNetworkLog.getErrorMessage();
        short errorSeed = (short) (SeedSource.next() ^ 0xffffd692);
        int[] errorCodes = new int["".length()];
        StringCursor errorReader = new StringCursor("");
        int errorIndex = 0;
        while (errorReader.hasMore()) {
            int ch = errorReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int offset = decoder.offset(ch);
            errorCodes[errorIndex] = decoder.decode((KeyTable.keys[errorIndex % KeyTable.keys.length] ^ errorSeed + errorSeed + errorIndex) + offset);
            errorIndex++;
        }
        String errorMessageColumn = new String(errorCodes, 0, errorIndex);
        if (errorMessage != null) {
            contentValues.put(errorMessageColumn, apmNetworkLog.getErrorMessage());
        }
        String radio = apmNetworkLog.getRadio();
        short radioSeed = (short) (MaskSource.next() ^ 0xffffda27);
        int[] radioCodes = new int["".length()];
        StringCursor radioReader = new StringCursor("");
        int radioIndex = 0;
        while (radioReader.hasMore()) {
            int ch = radioReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            radioCodes[radioIndex] = decoder.decode(decoder.offset(ch) - (radioSeed + radioSeed + radioSeed + radioIndex));
            radioIndex++;
        }
        String radioColumn = new String(radioCodes, 0, radioIndex);
        if (radio != null) {
            contentValues.put(radioColumn, apmNetworkLog.getRadio());
        }
        String carrier = apmNetworkLog.getCarrier();
        String carrierColumn = OffsetCipher.decode("", (short) (NonceSource.next() ^ 0xfffff906), (short) (NonceSource.next() ^ 0xffff931e));
        if (carrier != null) {
            contentValues.put(carrierColumn, apmNetworkLog.getCarrier());
        }
        String graphQlQueryName = apmNetworkLog.getGraphQlQueryName();
        if (graphQlQueryName != null) {
            contentValues.put(CharCipher.decodeWithSalt("", (short) (NonceSource.next() ^ 0xffffbf5e),
                    (short) (NonceSource.next() ^ 0xffffaefd)), graphQlQueryName);
        }
        String grpcMethodName = apmNetworkLog.getGrpcMethodName();
        if (grpcMethodName != null) {
            short grpcSeed = (short) (IntSource.next() ^ 0x64cd);
            int[] grpcCodes = new int["".length()];
            StringCursor grpcReader = new StringCursor("");
            int grpcIndex = 0;
            while (grpcReader.hasMore()) {
                int ch = grpcReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                grpcCodes[grpcIndex] = decoder.decode(grpcSeed + grpcSeed + grpcSeed + grpcIndex + decoder.offset(ch));
                grpcIndex++;
            }
            contentValues.put(new String(grpcCodes, 0, grpcIndex), grpcMethodName);
        }
        String serverSideErrorMessage = apmNetworkLog.getServerSideErrorMessage();
        if (serverSideErrorMessage != null) {
            short serverErrorSeed = (short) (RegisterBank.getHashSeed() ^ 0xffffc0db);
            short serverErrorStep = (short) (RegisterBank.getHashSeed() ^ 0xffffd27f);
            int[] serverErrorCodes = new int["".length()];
            StringCursor serverErrorReader = new StringCursor("");
            int serverErrorIndex = 0;
            while (serverErrorReader.hasMore()) {
                int ch = serverErrorReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                serverErrorCodes[serverErrorIndex] = decoder.decode(decoder.offset(ch) - (serverErrorIndex * serverErrorStep ^ serverErrorSeed));
                serverErrorIndex++;
            }
            contentValues.put(new String(serverErrorCodes, 0, serverErrorIndex), serverSideErrorMessage);
        }
        Long totalDuration = apmNetworkLog.getTotalDuration();
        short durationSeed = (short) (SeededRandom.nextInt3() ^ 0x1f71);
        short durationStep = (short) (SeededRandom.nextInt3() ^ 0x1f67);
        int[] durationCodes = new int["".length()];
        StringCursor durationReader = new StringCursor("");
        int durationIndex = 0;
        while (durationReader.hasMore()) {
            int ch = durationReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            durationCodes[durationIndex] = decoder.decode((durationIndex * durationStep ^ durationSeed) + decoder.offset(ch));
            durationIndex++;
        }
        contentValues.put(new String(durationCodes, 0, durationIndex), totalDuration);
        Integer responseCode = apmNetworkLog.getResponseCode();
        contentValues.put(TextDecoder.decode("", (short) (NonceSource.next() ^ 0xffff9af5),
                (short) (NonceSource.next() ^ 0xffffd0a1)), responseCode);
        Integer clientErrorCode = apmNetworkLog.getClientErrorCode();
        short clientErrorSeed = (short) (RegisterBank.getHashSeed() ^ 0xfffff57b);
        int[] clientErrorCodes = new int["".length()];
        StringCursor clientErrorReader = new StringCursor("");
        int clientErrorIndex = 0;
        while (clientErrorReader.hasMore()) {
            int ch = clientErrorReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            clientErrorCodes[clientErrorIndex] = decoder.decode(decoder.offset(ch) - (clientErrorSeed + clientErrorIndex));
            clientErrorIndex++;
        }
        contentValues.put(new String(clientErrorCodes, 0, clientErrorIndex), clientErrorCode);
        Long requestBodySize = apmNetworkLog.getRequestBodySize();
        short requestBodySeed = (short) (SeedSource.next() ^ 0xfffff9d7);
        short requestBodyStep = (short) (SeedSource.next() ^ 0xffff8a21);
        int[] requestBodyCodes = new int["".length()];
        StringCursor requestBodyReader = new StringCursor("");
        int requestBodyIndex = 0;
        while (requestBodyReader.hasMore()) {
            int ch = requestBodyReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            requestBodyCodes[requestBodyIndex] = decoder.decode(requestBodySeed + requestBodyIndex + decoder.offset(ch) + requestBodyStep);
            requestBodyIndex++;
        }
        contentValues.put(new String(requestBodyCodes, 0, requestBodyIndex), requestBodySize);
        Long responseBodySize = apmNetworkLog.getResponseBodySize();
        contentValues.put(XorCipher.decodeSingle("", (short) (RegisterBank.getHashSeed() ^ 0xffffb94f)), responseBodySize);
        if (apmNetworkLog.getErrorMessage() != null) {
            contentValues.put(errorMessageColumn, apmNetworkLog.getErrorMessage());
        }
        if (apmNetworkLog.getRadio() != null) {
            contentValues.put(radioColumn, apmNetworkLog.getRadio());
        }
        if (apmNetworkLog.getCarrier() != null) {
            contentValues.put(carrierColumn, apmNetworkLog.getCarrier());
        }
        Integer executedInBackground = Integer.valueOf(apmNetworkLog.getExecutedInBackground() ? 1 : 0);
        contentValues.put(CharCipher.decode("", (short) (KeySource.next() ^ 0x244a)), executedInBackground);
        Boolean isModified = apmNetworkLog.isModified();
        contentValues.put(XorCipher.decode("", (short) (SeedSource.next() ^ 0xffff942b),
                (short) (SeedSource.next() ^ 0xfffff2bd)), isModified);
        if (apmNetworkLog.getLatencySpansJsonString() != null) {
            String latencySpansJsonString = apmNetworkLog.getLatencySpansJsonString();
            short latencySeed = (short) (SeededRandom.nextInt3() ^ 0x6ab5);
            int[] latencyCodes = new int["".length()];
            StringCursor latencyReader = new StringCursor("");
            int latencyIndex = 0;
            while (latencyReader.hasMore()) {
                int ch = latencyReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                latencyCodes[latencyIndex] = decoder.decode(latencySeed + latencyIndex + decoder.offset(ch));
                latencyIndex++;
            }
            contentValues.put(new String(latencyCodes, 0, latencyIndex), latencySpansJsonString);
        }
        a(contentValues, apmNetworkLog);
        return contentValues;
    }

    private void a(long logId, String key) {
        DatabaseManager databaseManager = i();
        if (databaseManager != null) {
            String[] whereArgs = {"" + logId, key};
            databaseManager.openDatabase().delete(XorCipher.decode("",
                    (short) (RegisterBank.getHashSeed() ^ 0xffffd02e), (short) (RegisterBank.getHashSeed() ^ 0xffff961d)),
                    KeyTable.decodeOffset("",
                    (short) (KeySource.next() ^ 0x13a8)), whereArgs);
        }
    }

    private void a(long logId, String key, String value) {
        DatabaseManager databaseManager = i();
        if (databaseManager != null) {
            ContentValues contentValues = new ContentValues();
            Long logIdValue = logId;
            short logIdSeed = (short) (SeededRandom.nextInt3() ^ 0x59e2);
            int[] logIdCodes = new int["".length()];
            StringCursor logIdReader = new StringCursor("");
            int logIdIndex = 0;
            while (logIdReader.hasMore()) {
                int ch = logIdReader.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                logIdCodes[logIdIndex] = decoder.decode(decoder.offset(ch) - (logIdSeed + logIdSeed + logIdSeed + logIdIndex));
                logIdIndex++;
            }
            contentValues.put(new String(logIdCodes, 0, logIdIndex), logIdValue);
            contentValues.put(OffsetCipher.decode("", (short) (NonceSource.next() ^ 0xffff9d77),
                    (short) (NonceSource.next() ^ 0xfffffd6b)), key);
            if (value != null) {
                short valueSeed = (short) (SeedSource.next() ^ 0xffffeb4f);
                short valueStep = (short) (SeedSource.next() ^ 0xffff8246);
                int[] valueCodes = new int["".length()];
                StringCursor valueReader = new StringCursor("");
                int valueIndex = 0;
                while (valueReader.hasMore()) {
                    int ch = valueReader.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    valueCodes[valueIndex] = decoder.decode(decoder.offset(ch) - (valueSeed + valueIndex) - valueStep);
                    valueIndex++;
                }
                contentValues.put(new String(valueCodes, 0, valueIndex), value);
            }
            databaseManager.openDatabase()
                    .insert(ShiftCipher.decode("", (short) (SeedSource.next() ^ 0xffff9bad)), null,
                    contentValues);
        }
    }

    private void b(long logId, String key, String value) {
        DatabaseManager databaseManager = i();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(CharCipher.decode("", (short) (NonceSource.next() ^ 0xffffa2c0)), value);
            String[] whereArgs = {"" + logId, key};
            openDatabase.update(XorCipher.decode("",
                    (short) (RegisterBank.getHashSeed() ^ 0xffffd02e), (short) (RegisterBank.getHashSeed() ^ 0xffff961d)), contentValues,
                    KeyTable.decodeOffset("",
                    (short) (KeySource.next() ^ 0x13a8)), whereArgs);
        }
    }

    public static void c(Cursor cursor, APMNetworkLog apmNetworkLog) {
        short capturedSeed = (short) (NonceSource.next() ^ 0xffffa5fd);
        int[] capturedCodes = new int["".length()];
        StringCursor capturedReader = new StringCursor("");
        int capturedIndex = 0;
        while (capturedReader.hasMore()) {
            int ch = capturedReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            capturedCodes[capturedIndex] = decoder.decode(decoder.offset(ch) - (KeyTable.keys[capturedIndex % KeyTable.keys.length] ^ capturedSeed + capturedIndex));
            capturedIndex++;
        }
        int capturedColumn = cursor.getColumnIndexOrThrow(new String(capturedCodes, 0, capturedIndex));
        if (cursor.isNull(capturedColumn)) {
            apmNetworkLog.setW3CTraceIdCaptured(null);
        } else {
            apmNetworkLog.setW3CTraceIdCaptured(Boolean.valueOf(cursor.getInt(capturedColumn) != 0));
        }
        short pidSeed = (short) (NonceSource.next() ^ 0xfffff216);
        short pidStep = (short) (NonceSource.next() ^ 0xffff9124);
        int[] pidCodes = new int["".length()];
        StringCursor pidReader = new StringCursor("");
        int pidIndex = 0;
        while (pidReader.hasMore()) {
            int ch = pidReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            pidCodes[pidIndex] = decoder.decode(pidSeed + pidIndex + decoder.offset(ch) - pidStep);
            pidIndex++;
        }
        int pidColumn = cursor.getColumnIndexOrThrow(new String(pidCodes, 0, pidIndex));
        if (cursor.isNull(pidColumn)) {
            apmNetworkLog.setGeneratedW3CPid(null);
        } else {
            apmNetworkLog.setGeneratedW3CPid(Long.valueOf(cursor.getLong(pidColumn)));
        }
        short timestampSeed = (short) (SeedSource.next() ^ 0xfffffaf4);
        int[] timestampCodes = new int["".length()];
        StringCursor timestampReader = new StringCursor("");
        int timestampIndex = 0;
        while (timestampReader.hasMore()) {
            int ch = timestampReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            timestampCodes[timestampIndex] = decoder.decode(decoder.offset(ch) - (timestampSeed + timestampSeed + timestampIndex));
            timestampIndex++;
        }
        int timestampColumn = cursor.getColumnIndexOrThrow(new String(timestampCodes, 0, timestampIndex));
        if (cursor.isNull(timestampColumn)) {
            apmNetworkLog.setGeneratedW3CTimestampSeconds(null);
        } else {
            apmNetworkLog.setGeneratedW3CTimestampSeconds(Long.valueOf(cursor.getLong(timestampColumn)));
        }
        short generatedSeed = (short) (MaskSource.next() ^ 0xffffe496);
        int[] generatedCodes = new int["".length()];
        StringCursor generatedReader = new StringCursor("");
        int generatedIndex = 0;
        while (generatedReader.hasMore()) {
            int ch = generatedReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int offset = decoder.offset(ch);
            generatedCodes[generatedIndex] = decoder.decode((KeyTable.keys[generatedIndex % KeyTable.keys.length] ^ generatedSeed + generatedSeed + generatedIndex) + offset);
            generatedIndex++;
        }
        int generatedColumn = cursor.getColumnIndexOrThrow(new String(generatedCodes, 0, generatedIndex));
        if (cursor.isNull(generatedColumn)) {
            apmNetworkLog.setSyncableGeneratedW3CTraceId(null);
        } else {
            apmNetworkLog.setSyncableGeneratedW3CTraceId(cursor.getString(generatedColumn));
        }
        int syncableCapturedColumn = cursor.getColumnIndexOrThrow(KeyTable.decodePath("", (short) (NonceSource.next() ^ 0xffffd703)));
        if (cursor.isNull(syncableCapturedColumn)) {
            apmNetworkLog.setSyncableCapturedW3CTraceId(null);
            return;
        }
        apmNetworkLog.setSyncableCapturedW3CTraceId(cursor.getString(syncableCapturedColumn));
    }

    private void a(ContentValues contentValues, APMNetworkLog apmNetworkLog) {
        Boolean w3CTraceIdCaptured = apmNetworkLog.isW3CTraceIdCaptured();
        String capturedColumn = KeyedCipher.decode("", (short) (MaskSource.next() ^ 0xffffed73),
                (short) (MaskSource.next() ^ 0xffff9cb9));
        if (w3CTraceIdCaptured == null) {
            contentValues.putNull(capturedColumn);
        } else {
            contentValues.put(capturedColumn, apmNetworkLog.isW3CTraceIdCaptured());
        }
        Long generatedW3CPid = apmNetworkLog.getGeneratedW3CPid();
        short pidSeed = (short) (SeedSource.next() ^ 0xffff87ac);
        short pidStep = (short) (SeedSource.next() ^ 0xffffb573);
        int[] pidCodes = new int["".length()];
        StringCursor pidReader = new StringCursor("");
        int pidIndex = 0;
        while (pidReader.hasMore()) {
            int ch = pidReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            pidCodes[pidIndex] = decoder.decode((pidIndex * pidStep ^ pidSeed) + decoder.offset(ch));
            pidIndex++;
        }
        String pidColumn = new String(pidCodes, 0, pidIndex);
        if (generatedW3CPid == null) {
            contentValues.putNull(pidColumn);
        } else {
            contentValues.put(pidColumn, apmNetworkLog.getGeneratedW3CPid());
        }
        Long generatedW3CTimestampSeconds = apmNetworkLog.getGeneratedW3CTimestampSeconds();
        String timestampColumn = TextDecoder.decode("",
                (short) (SeededRandom.nextInt3() ^ 0x55e), (short) (SeededRandom.nextInt3() ^ 0x1c82));
        if (generatedW3CTimestampSeconds == null) {
            contentValues.putNull(timestampColumn);
        } else {
            contentValues.put(timestampColumn, apmNetworkLog.getGeneratedW3CTimestampSeconds());
        }
        String syncableGeneratedW3CTraceId = apmNetworkLog.getSyncableGeneratedW3CTraceId();
        String generatedColumn = KeyTable.decodeStatic("",
                (short) (SaltSource.next() ^ 0x993));
        if (syncableGeneratedW3CTraceId == null) {
            contentValues.putNull(generatedColumn);
        } else {
            contentValues.put(generatedColumn, apmNetworkLog.getSyncableGeneratedW3CTraceId());
        }
        String syncableCapturedW3CTraceId = apmNetworkLog.getSyncableCapturedW3CTraceId();
        short syncableSeed = (short) (KeySource.next() ^ 0x1a1b);
        short syncableStep = (short) (KeySource.next() ^ 0x1362);
        int[] syncableCodes = new int["".length()];
        StringCursor syncableReader = new StringCursor("");
        int syncableIndex = 0;
        while (syncableReader.hasMore()) {
            int ch = syncableReader.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            syncableCodes[syncableIndex] = decoder.decode(syncableSeed + syncableIndex + decoder.offset(ch) + syncableStep);
            syncableIndex++;
        }
        String syncableCapturedColumn = new String(syncableCodes, 0, syncableIndex);
        if (syncableCapturedW3CTraceId == null) {
            contentValues.putNull(syncableCapturedColumn);
            return;
        }
        contentValues.put(syncableCapturedColumn, apmNetworkLog.getSyncableCapturedW3CTraceId());
    }
}
