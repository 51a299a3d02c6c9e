/*
 * Persists APM network log records in an SQLite database reached through a nullable
 * DatabaseManager, and maps them between APMNetworkLog objects and table rows. Every public
 * operation first checks that databaseManager is non-null; without it, the operation does nothing
 * or returns -1 or null. Table names, column names and SQL text are not written as literals. Each
 * one is built at runtime, either by a helper decode call or by an inline loop that walks a
 * TextCursor and passes each character through CharMapper with a per-index key. toContentValues
 * feeds insertLogAndGetId and insertLog, fromCursor turns query rows back into logs for getLogs,
 * and updateLogResponse sends attribute writes to insertRawLog, updateProperty or insertProperty
 * after consulting getLogDetails.
 */
package com.instabug.apm.cache.handler.networklog;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.model.DefaultAPMNetworkLog;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.reflect.ApkUtil;
import app.reflect.ApkUtils;
import decoder.CharMapper;
import app.reflect.CodeUtils;
import app.reflect.Entropy;
import decoder.KeyTable;
import app.reflect.LongTable;
import app.reflect.MersenneRandom;
import app.reflect.ProbeUtils;
import app.reflect.ProtocolUtils;
import app.reflect.Prng;
import decoder.QueryDecoder;
import decoder.RandomSource;
import app.reflect.ReflectiveCalls;
import decoder.SaltSource;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;
import decoder.TextUnmasker;

/**
 * Every method opens the database and runs SQL synchronously on the calling thread, which is why
 * the class is annotated for worker-thread use.
 */
@WorkerThread
public class SqliteNetworkLogHandler implements NetworkLogCache {
    /**
     * Logger taken from the ServiceLocator once per instance. getLogs and getLogDetails send
     * caught exceptions here, and updateLogResponse sends its attribute-limit message here.
     */
    public final InternalLogger logger = ServiceLocator.getApmLogger();
    /**
     * May be null. Each method tests it before touching storage, so a handler built with null acts
     * as a cache that stores nothing and reads back null.
     */
    @Nullable
    public final DatabaseManager databaseManager;

    /**
     * Only stores the manager; no database is opened until a method runs.
     */
    public SqliteNetworkLogHandler(@Nullable DatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    @Override
    public long insertLogAndGetId(APMNetworkLog networkLog) {
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            ContentValues contentValues = toContentValues(networkLog, true);
            // The table name comes from ApkUtil.decodeName with a key mixed from SaltSource.
            // toContentValues always puts the duration, code, size and flag entries, so the values
            // are never empty and passing null as the null-column-hack argument does not reach the
            // empty-row case.
            long insertID = db.insert(ApkUtil.decodeName("", (short) (SaltSource.nextInt() ^ 0x5eac)), null, contentValues);
            // The id is held in a local so the database can be closed before it is returned.
            db.close();
            return insertID;
        }

        return -1L;
    }

    @Override
    public void deleteSentLogs() {
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            // Each key is a MersenneRandom result XOR-ed with a constant and cast to short, which
            // keeps only the low 16 bits as a signed value. For example, an int of 0x0001ABCD
            // becomes 0xABCD, which is -21555 as a short.
            short offset = (short) (MersenneRandom.nextInt() ^ 0xffff85d8);
            short band = (short) (MersenneRandom.nextInt() ^ 0xffffa87e);
            // The output array is sized by the length of the encoded source text, because each
            // input character yields one output code; idx then records how many slots were filled.
            int[] arr = new int["".length()];
            TextCursor cur = new TextCursor("");
            int idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                int code = mapper.widthOf(val);
                short[] keys = KeyTable.table;
                // Java binds * and + tighter than ^, so the subtracted key is keys[i] ^ (idx*band
                // + offset), not (keys[i] ^ idx)*band + offset. The key slot cycles through
                // KeyTable.table by idx modulo its length, and CharMapper converts the result back
                // to a character.
                arr[idx] = mapper.mapChar(code - (keys[idx % keys.length] ^ idx * band + offset));
                idx++;
            }
            // new String(int[], offset, count) treats the ints as code points and uses only the
            // first idx of them.
            db.execSQL(new String(arr, 0, idx));
            db.close();
        }
    }

    @Override
    public void deleteOldLogs() {

        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            if (db != null) {
                // Single 16-bit key derived from SeedKeys.cachedClassHashInt.
                short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffee03);
                int[] arr = new int["".length()];
                TextCursor cur = new TextCursor("");
                int idx = 0;
                while (cur.hasNext()) {
                    int val = cur.nextChar();
                    CharMapper mapper = CharMapper.forChar(val);
                    // The key here is linear and added: twice the offset plus the position. With
                    // an offset of 3, position 0 adds 6, position 1 adds 7 and position 2 adds 8,
                    // so each later character is shifted by one more.
                    arr[idx] = mapper.mapChar(offset + offset + idx + mapper.widthOf(val));
                    idx++;
                }
                db.execSQL(new String(arr, 0, idx));
                db.close();
            }
        }
    }

    @Nullable
    @Override
    public List getLogs(long sessionId) {
        // The tag is built before the manager check because the catch block below prefixes it to
        // both the logged message and the non-fatal report.
        short offset = (short) (MersenneRandom.nextInt() ^ 0xffffd94b);
        int[] arr = new int["".length()];
        TextCursor cur = new TextCursor("");
        int idx = 0;
        while (cur.hasNext()) {
            int val = cur.nextChar();
            CharMapper mapper = CharMapper.forChar(val);
            int code = mapper.widthOf(val);
            short[] keys = KeyTable.table;
            // By precedence, the added key is keys[i] ^ (offset + offset + idx), and the
            // character's number is then added to it.
            arr[idx] = mapper.mapChar((keys[idx % keys.length] ^ offset + offset + idx) + code);
            idx++;
        }
        String tag = new String(arr, 0, idx);
        if (databaseManager != null) {

            List<APMNetworkLog> recordList = new ArrayList<>();
            // sessionId is appended to the decoded query as its decimal text, so the decoded part
            // has to end exactly where the id belongs. Because the id is a long, only digits and
            // possibly a minus sign are added.
            String selectQuery = QueryDecoder.decode("", (short) (LongTable.initCursor() ^ 0x3632)) + sessionId;
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            Cursor cursor = null;

            try {
                // rawQuery is called with no bind arguments; a null cursor is treated like an
                // empty result.
                cursor = db.rawQuery(selectQuery, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        recordList.add(fromCursor(cursor));
                    }
                }

                // The database is closed before the list is returned. The finally block closes the
                // cursor whether or not an exception occurred.
                db.close();

                return recordList;
            } catch (Exception e) {
                // Any Exception, including one thrown inside fromCursor, is both logged through
                // the SDK logger and reported to IBGDiagnostics with the same tagged message.
                logger.errorWithSdk(tag + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, tag + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            // Reached only after an exception has been caught and reported.
            return null;
        }

        return null;
    }

    @VisibleForTesting
    public APMNetworkLog fromCursor(Cursor cursor) {
        APMNetworkLog networkLog = new DefaultAPMNetworkLog();
        // The id column name comes from ApkUtil.decodeKey with a Prng-derived key, and the value
        // is read with getInt.
        networkLog.setId(cursor.getInt(cursor.getColumnIndex(ApkUtil.decodeKey("", (short) (Prng.nextSeedInt() ^ 0x3c99)))));

        short offset = (short) (Entropy.nextInt() ^ 0x2fd7);
        int[] arr = new int["".length()];
        TextCursor cur = new TextCursor("");
        int idx = 0;
        while (cur.hasNext()) {
            int val = cur.nextChar();
            CharMapper mapper = CharMapper.forChar(val);
            // The same linear key as in deleteOldLogs, but subtracted instead of added.
            arr[idx] = mapper.mapChar(mapper.widthOf(val) - (offset + offset + idx));
            idx++;
        }
        networkLog.setMethod(cursor.getString(cursor.getColumnIndex(new String(arr, 0, idx))));

        // Two keys from consecutive MersenneRandom calls, combined as in deleteSentLogs: keys[i] ^
        // (idx*band + offset), subtracted from the character's number.
        short offset1 = (short) (MersenneRandom.nextInt() ^ 0xffff9401);
        short band1 = (short) (MersenneRandom.nextInt() ^ 0xffffe614);
        int[] arr1 = new int["".length()];
        TextCursor cur1 = new TextCursor("");
        int idx1 = 0;
        while (cur1.hasNext()) {
            int val = cur1.nextChar();
            CharMapper mapper = CharMapper.forChar(val);
            int code = mapper.widthOf(val);
            short[] keys = KeyTable.table;
            arr1[idx1] = mapper.mapChar(code - (keys[idx1 % keys.length] ^ idx1 * band1 + offset1));
            idx1++;
        }
        networkLog.setCarrier(cursor.getString(cursor.getColumnIndex(new String(arr1, 0, idx1))));
        // The error message and radio column names come from TextUnmasker; unmaskPair takes two
        // derived keys and unmask takes one.
        networkLog.setErrorMessage(cursor.getString(cursor.getColumnIndex(TextUnmasker.unmaskPair("",
                (short) (LongTable.initCursor() ^ 0x37de), (short) (LongTable.initCursor() ^ 0x51cd)))));
        networkLog.setRadio(cursor.getString(cursor.getColumnIndex(TextUnmasker.unmask("",
                (short) (MersenneRandom.nextInt() ^ 0xffffc6db)))));

        // Same added table-key form as in getLogs, here keyed from LongTable.initCursor.
        short offset2 = (short) (LongTable.initCursor() ^ 0x3006);
        int[] arr2 = new int["".length()];
        TextCursor cur2 = new TextCursor("");
        int idx2 = 0;
        while (cur2.hasNext()) {
            int val = cur2.nextChar();
            CharMapper mapper = CharMapper.forChar(val);
            int code = mapper.widthOf(val);
            short[] keys = KeyTable.table;
            arr2[idx2] = mapper.mapChar((keys[idx2 % keys.length] ^ offset2 + offset2 + idx2) + code);
            idx2++;
        }
        // The request body size is read through getInt, so the setter receives an int-ranged
        // value.
        networkLog.setRequestBodySize(cursor.getInt(cursor.getColumnIndex(new String(arr2, 0, idx2))));
        networkLog.setRequestContentType(cursor.getString(cursor.getColumnIndex(QueryDecoder.decode("",
                (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd2c2)))));

        // Additive linear key: offset3 + offset3 + idx3 plus the character's number.
        short offset3 = (short) (Entropy.nextInt() ^ 0x29d9);
        int[] arr3 = new int["".length()];
        TextCursor cur3 = new TextCursor("");
        int idx3 = 0;
        while (cur3.hasNext()) {
            int val = cur3.nextChar();
            CharMapper mapper = CharMapper.forChar(val);
            arr3[idx3] = mapper.mapChar(offset3 + offset3 + idx3 + mapper.widthOf(val));
            idx3++;
        }
        networkLog.setRequestHeaders(cursor.getString(cursor.getColumnIndex(new String(arr3, 0, idx3))));
        // The response body size, response code and client error code columns each come from a
        // separate helper decoder, all read with getInt.
        networkLog.setResponseBodySize(cursor.getInt(cursor.getColumnIndex(ApkUtils.decryptString("",
                (short) (SaltSource.nextInt() ^ 0x13e2)))));
        networkLog.setResponseCode(cursor.getInt(cursor.getColumnIndex(CodeUtils.decodeName("",
                (short) (SeedSource.nextSeedInt() ^ 0xffffb32d), (short) (SeedSource.nextSeedInt() ^ 0xffffa017)))));
        networkLog.setClientErrorCode(cursor.getInt(cursor.getColumnIndex(CodeUtils.decodeWithKey("",
                (short) (SeedKeys.cachedClassHashInt() ^ 0xffffae01)))));

        short offset4 = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc430);
        short band4 = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc6a7);
        int[] arr4 = new int["".length()];
        TextCursor cur4 = new TextCursor("");
        int idx4 = 0;
        while (cur4.hasNext()) {
            int val = cur4.nextChar();
            CharMapper mapper = CharMapper.forChar(val);
            // The parentheses are explicit here: (idx*band ^ offset) is added, so the key changes
            // non-linearly with position.
            arr4[idx4] = mapper.mapChar((idx4 * band4 ^ offset4) + mapper.widthOf(val));
            idx4++;
        }
        networkLog.setResponseContentType(cursor.getString(cursor.getColumnIndex(new String(arr4, 0, idx4))));

        short offset5 = (short) (Entropy.nextInt() ^ 0x7e51);
        short band5 = (short) (Entropy.nextInt() ^ 0x7b5);
        int[] arr5 = new int["".length()];
        TextCursor cur5 = new TextCursor("");
        int idx5 = 0;
        while (cur5.hasNext()) {
            int val = cur5.nextChar();
            CharMapper mapper = CharMapper.forChar(val);
            int code = mapper.widthOf(val);
            short[] keys = KeyTable.table;
            // By precedence, the added key is keys[i] ^ (offset5 + offset5 + idx5*band5).
            arr5[idx5] = mapper.mapChar((keys[idx5 % keys.length] ^ offset5 + offset5 + idx5 * band5) + code);
            idx5++;
        }
        networkLog.setResponseHeaders(cursor.getString(cursor.getColumnIndex(new String(arr5, 0, idx5))));
        // Start time is read with getLong, and total duration with getInt.
        networkLog.setStartTime(cursor.getLong(cursor.getColumnIndex(SecureUtils.decodeText("",
                (short) (Entropy.nextInt() ^ 0x5f8d)))));
        networkLog.setTotalDuration(cursor.getInt(cursor.getColumnIndex(QueryDecoder.decodePair("",
                (short) (SaltSource.nextInt() ^ 0x38b8), (short) (SaltSource.nextInt() ^ 0x44a3)))));
        networkLog.setUrl(cursor.getString(cursor.getColumnIndex(ReflectiveCalls.encodeString("",
                (short) (RandomSource.seedValue() ^ 0xffffa489), (short) (RandomSource.seedValue() ^ 0xffffb2a5)))));
        // Flags are stored as integers, and only a stored 1 becomes true; any other integer reads
        // as false. toContentValues writes these flags as Boolean values, which SQLite keeps as
        // integers.
        networkLog.setExecutedInBackground(cursor.getInt(cursor.getColumnIndex(ProtocolUtils.decodePair("",
                (short) (MersenneRandom.nextInt() ^ 0xffffef2f), (short) (MersenneRandom.nextInt() ^ 0xffffbfc7)))) == 1);
        networkLog.setModified(cursor.getInt(cursor.getColumnIndex(ProtocolUtils.decodeShifted("",
                (short) (SeedSource.nextSeedInt() ^ 0xffffd37b)))) == 1);
        // GraphQL query name column decoded by ApkUtil.decodeKey with a RandomSource-derived key.
        networkLog.setGraphQlQueryName(cursor.getString(cursor.getColumnIndex(ApkUtil.decodeKey("",
                (short) (RandomSource.seedValue() ^ 0xffffa8fa)))));

        // Subtracted linear key, as used for the method column above.
        short offset6 = (short) (SeedSource.nextSeedInt() ^ 0xffffbe14);
        int[] arr6 = new int["".length()];
        TextCursor cur6 = new TextCursor("");
        int idx6 = 0;
        while (cur6.hasNext()) {
            int val = cur6.nextChar();
            CharMapper mapper = CharMapper.forChar(val);
            arr6[idx6] = mapper.mapChar(mapper.widthOf(val) - (offset6 + offset6 + idx6));
            idx6++;
        }
        networkLog.setGrpcMethodName(cursor.getString(cursor.getColumnIndex(new String(arr6, 0, idx6))));

        // Keys come from two Prng calls, combined as keys[i] ^ (idx*band7 + offset7) and
        // subtracted.
        short offset7 = (short) (Prng.nextSeedInt() ^ 0x5ce8);
        short band7 = (short) (Prng.nextSeedInt() ^ 0x775);
        int[] arr7 = new int["".length()];
        TextCursor cur7 = new TextCursor("");
        int idx7 = 0;
        while (cur7.hasNext()) {
            int val = cur7.nextChar();
            CharMapper mapper = CharMapper.forChar(val);
            int code = mapper.widthOf(val);
            short[] keys = KeyTable.table;
            arr7[idx7] = mapper.mapChar(code - (keys[idx7 % keys.length] ^ idx7 * band7 + offset7));
            idx7++;
        }
        networkLog.setServerSideErrorMessage(cursor.getString(cursor.getColumnIndex(new String(arr7, 0, idx7))));

        short offset8 = (short) (LongTable.initCursor() ^ 0x7457);
        short band8 = (short) (LongTable.initCursor() ^ 0x18a6);
        int[] arr8 = new int["".length()];
        TextCursor cur8 = new TextCursor("");
        int idx8 = 0;
        while (cur8.hasNext()) {
            int val = cur8.nextChar();
            CharMapper mapper = CharMapper.forChar(val);
            // This variant subtracts offset8 + idx8 and then adds band8, so band8 is a constant
            // shift across the whole string.
            arr8[idx8] = mapper.mapChar(mapper.widthOf(val) - (offset8 + idx8) + band8);
            idx8++;
        }
        networkLog.setLatencySpansJsonString(cursor.getString(cursor.getColumnIndex(new String(arr8, 0, idx8))));
        // The log is returned with every field set from the current row; nothing here advances the
        // cursor.
        return networkLog;
    }

    @Override
    public void deleteLogsBefore(long beforeTime) {
        if (databaseManager != null) {
            StringBuilder builder = new StringBuilder()
                    .append(TextUnmasker.unmaskPair("",
                            (short) (RandomSource.seedValue() ^ 0xffff80d5), (short) (RandomSource.seedValue() ^ 0xffffa33c)))
                    .append(beforeTime);
            short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xfffffa03);
            int[] arr = new int["".length()];
            TextCursor cur = new TextCursor("");
            int idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                int code = mapper.widthOf(val);
                short[] keys = KeyTable.table;
                // By precedence, the subtracted key is keys[i] ^ (offset + idx).
                arr[idx] = mapper.mapChar(code - (keys[idx % keys.length] ^ offset + idx));
                idx++;
            }
            String selectQuery = builder.append(new String(arr, 0, idx)).toString();
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            db.execSQL(selectQuery);
            db.close();
        }
    }

    @Override
    public void updateLogResponse(long id, @NonNull String propName, @NonNull String value, @Nullable String requestPropName) {

        if (requestPropName == null) {
            // propName is not passed on in this branch; only id and value reach insertRawLog.
            insertRawLog(id, value);
            return;
        }

        Map queryMaps = getLogDetails(id);
        // getLogDetails maps one stored column to another for each row, so a non-null entry under
        // value means the attribute already exists. updateProperty then receives value as its key
        // and requestPropName as the new stored value.
        if (queryMaps != null && queryMaps.get(value) != null) {
            updateProperty(id, value, requestPropName);
            return;
        }
        // The limit is read from the configuration provider on every call, so a changed
        // configuration applies to the next write.
        int allowedSize = ServiceLocator.getApmConfigurationProvider().getMaxNetworkLogAttributes();

        // The test is equality: with a limit of 20, a log holding 20 attributes is refused, while
        // one holding 19 gets an insert. A null map skips this check and goes to insertProperty,
        // which does nothing without a manager.
        if (queryMaps != null && queryMaps.size() == allowedSize) {
            // Build the limit message by filling its placeholders with the value, the property name and the limit
            String response = SecureUtils.decodeText("",
                    (short) (SeedSource.nextSeedInt() ^ 0xffff9d4d));
            short offset = (short) (LongTable.initCursor() ^ 0x2604);
            short band = (short) (LongTable.initCursor() ^ 0x42da);
            int[] arr = new int["".length()];
            TextCursor cur = new TextCursor("");
            int idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                arr[idx] = mapper.mapChar(mapper.widthOf(val) - (idx * band ^ offset));
                idx++;
            }
            String token = new String(arr, 0, idx);
            // String.replace swaps every occurrence of the first built token for value.
            response = response.replace(token, value);
            offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffca4f);
            band = (short) (SeedKeys.cachedClassHashInt() ^ 0xfffffb80);
            arr = new int["".length()];
            cur = new TextCursor("");
            idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                arr[idx] = mapper.mapChar(mapper.widthOf(val) - (offset + idx) - band);
                idx++;
            }
            token = new String(arr, 0, idx);
            // The second token is replaced by propName. This runs after the value replacement, so
            // a value containing that token text is rewritten as well.
            response = response.replace(token, propName);
            // The limit as decimal text; for example, 20 becomes "20".
            token = "" + allowedSize;
            offset = (short) (MersenneRandom.nextInt() ^ 0xffffb446);
            band = (short) (MersenneRandom.nextInt() ^ 0xffffacc8);
            arr = new int["".length()];
            cur = new TextCursor("");
            idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                arr[idx] = mapper.mapChar(offset + idx + mapper.widthOf(val) + band);
                idx++;
            }
            // The third token is replaced last, by the limit text.
            response = response.replace(new String(arr, 0, idx), token);
            // The message is only logged, and the method returns without storing anything.
            logger.logSdkMessage(response);
            return;
        }
        insertProperty(id, value, requestPropName);
    }

    /**
     * Sets one built column to value on the rows of a built table that match the decoded where
     * clause. id and key fill its two placeholders, in that order.
     */
    private void updateProperty(long id, String key, String value) {
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            ContentValues contentValuses = new ContentValues();
            short offset = (short) (Entropy.nextInt() ^ 0x274b);
            short band = (short) (Entropy.nextInt() ^ 0xde0);
            int[] arr = new int["".length()];
            TextCursor cur = new TextCursor("");
            int idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                arr[idx] = mapper.mapChar(mapper.widthOf(val) - (offset + idx) - band);
                idx++;
            }
            contentValuses.put(new String(arr, 0, idx), value);
            // The order of the arguments must follow the placeholder order in the where clause. id
            // is turned into text because selection arguments are strings.
            String[] args = {"" + id, key};
            offset = (short) (LongTable.initCursor() ^ 0x3f63);
            band = (short) (LongTable.initCursor() ^ 0x3367);
            arr = new int["".length()];
            cur = new TextCursor("");
            idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                arr[idx] = mapper.mapChar(offset + idx + mapper.widthOf(val) + band);
                idx++;
            }
            db.update(new String(arr, 0, idx), contentValuses,
                    ProtocolUtils.decodeShifted("", (short) (RandomSource.seedValue() ^ 0xffffa4c9)), args);
        }
    }

    @Override
    public void insertLog(APMNetworkLog networkLog) {

        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            ContentValues contentValues = toContentValues(networkLog, false);
            // String.valueOf gives the id's decimal text for the where argument.
            String[] args = {String.valueOf(networkLog.getId())};
            short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff423);
            int[] arr = new int["".length()];
            TextCursor cur = new TextCursor("");
            int idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                arr[idx] = mapper.mapChar(mapper.widthOf(val) - (offset + idx));
                idx++;
            }
            String segment = new String(arr, 0, idx);
            // The where clause comes from ApkUtil.decodeKey and must contain exactly one
            // placeholder, to match args.
            db.update(segment, contentValues, ApkUtil.decodeKey("", (short) (LongTable.initCursor() ^ 0x3771)), args);
            db.close();
        }
    }

    /**
     * Adds one attribute row holding the log id and propName, plus propValue when it is non-null.
     * Each of the three column names is built by its own loop, and the table name comes from
     * QueryDecoder.decodePair.
     */
    private void insertProperty(long id, @NonNull String propName, @NonNull String propValue) {
        if (databaseManager != null) {
            ContentValues contentValuses = new ContentValues();
            // Boxing the id as Long selects ContentValues.put(String, Long), so the id is stored
            // as an integer.
            Long valueId = id;
            short offset = (short) (SeedSource.nextSeedInt() ^ 0xffff8274);
            short band = (short) (SeedSource.nextSeedInt() ^ 0xffffd1a5);
            int[] arr = new int["".length()];
            TextCursor cur = new TextCursor("");
            int idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                arr[idx] = mapper.mapChar((idx * band ^ offset) + mapper.widthOf(val));
                idx++;
            }
            contentValuses.put(new String(arr, 0, idx), valueId);
            offset = (short) (SaltSource.nextInt() ^ 0x544a);
            band = (short) (SaltSource.nextInt() ^ 0x416a);
            arr = new int["".length()];
            cur = new TextCursor("");
            idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                int code = mapper.widthOf(val);
                short[] keys = KeyTable.table;
                // By precedence, the added key is keys[i] ^ (offset + offset + idx*band).
                arr[idx] = mapper.mapChar((keys[idx % keys.length] ^ offset + offset + idx * band) + code);
                idx++;
            }
            contentValuses.put(new String(arr, 0, idx), propName);
            if (propValue != null) {
                offset = (short) (MersenneRandom.nextInt() ^ 0xffff9ac5);
                arr = new int["".length()];
                cur = new TextCursor("");
                idx = 0;
                while (cur.hasNext()) {
                    int val = cur.nextChar();
                    CharMapper mapper = CharMapper.forChar(val);
                    // Additive linear key using three times the offset plus the position.
                    arr[idx] = mapper.mapChar(offset + offset + offset + idx + mapper.widthOf(val));
                    idx++;
                }
                contentValuses.put(new String(arr, 0, idx), propValue);
            }
            // The insert runs on the wrapper returned by this openDatabase call. null is passed as
            // the null-column hack because the values always hold at least the id and name
            // entries.
            databaseManager.openDatabase()
                    .insert(QueryDecoder.decodePair("", (short) (Entropy.nextInt() ^ 0x63b0), (short) (Entropy.nextInt() ^ 0x1cff)),
                            null, contentValuses);
        }
    }

    @Override
    public void clear() {
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            db.execSQL(CodeUtils.decodeWithKey("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc268)));
            db.close();
        }
    }

    @Nullable
    @Override
    public Map getLogDetails(long id) {
        if (databaseManager != null) {
            // ArrayMap from androidx.collection backs the returned Map.
            Map<String, String> querieMap = new ArrayMap<>();
            String idKey = TextUnmasker.unmask("", (short) (RandomSource.seedValue() ^ 0xffffb5db));
            String[] selectionArgs = {id + ""};
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            // The table-name key adds keys[i] ^ (band + band + idx) to each character's number.
            short band = (short) (SaltSource.nextInt() ^ 0x5693);
            int[] arr = new int["".length()];
            TextCursor cur = new TextCursor("");
            int idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                int code = mapper.widthOf(val);
                short[] keys = KeyTable.table;
                arr[idx] = mapper.mapChar((keys[idx % keys.length] ^ band + band + idx) + code);
                idx++;
            }
            String table = new String(arr, 0, idx);
            Cursor cursor = null;

            try {
                // Passing null for the columns selects all of them. idKey is the where clause,
                // bound to the single id argument.
                cursor = db.query(table, null, idKey, selectionArgs, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {

                        // Both column names are rebuilt inside the row loop, once for each row.
                        band = (short) (RandomSource.seedValue() ^ 0xffffa2bd);
                        arr = new int["".length()];
                        cur = new TextCursor("");
                        idx = 0;
                        while (cur.hasNext()) {
                            int val = cur.nextChar();
                            CharMapper mapper = CharMapper.forChar(val);
                            // The key subtracts three times band plus the position.
                            arr[idx] = mapper.mapChar(mapper.widthOf(val) - (band + band + band + idx));
                            idx++;
                        }
                        String queryKey = new String(arr, 0, idx);
                        String queryValue = cursor.getString(cursor.getColumnIndex(queryKey));
                        band = (short) (SeedSource.nextSeedInt() ^ 0xffffaea3);
                        arr = new int["".length()];
                        cur = new TextCursor("");
                        idx = 0;
                        while (cur.hasNext()) {
                            int val = cur.nextChar();
                            CharMapper mapper = CharMapper.forChar(val);
                            // The key adds twice band plus the position.
                            arr[idx] = mapper.mapChar(band + band + idx + mapper.widthOf(val));
                            idx++;
                        }
                        querieMap.put(queryValue, cursor.getString(cursor.getColumnIndex(new String(arr, 0, idx))));
                    }
                    cursor.close();
                }
            } catch (RuntimeException e) {
                short offset = (short) (Entropy.nextInt() ^ 0x7898);
                int[] messageChars = new int["".length()];
                TextCursor messageCursor = new TextCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int val = messageCursor.nextChar();
                    CharMapper mapper = CharMapper.forChar(val);
                    messageChars[messageLength] = mapper.mapChar(offset + messageLength + mapper.widthOf(val));
                    messageLength++;
                }
                // The logged message has a built prefix, while the non-fatal report uses a prefix
                // from CodeUtils.decodeName.
                logger.errorWithSdk(new String(messageChars, 0, messageLength) + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, CodeUtils.decodeName("",
                        (short) (Entropy.nextInt() ^ 0x5cb1), (short) (Entropy.nextInt() ^ 0x75ae)) + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return querieMap;
        }

        return null;
    }

    /**
     * Composes one statement in a fixed order: a built prefix, then id, a ProbeUtils fragment, two
     * more built fragments, s, and a closing fragment from CodeUtils. It then runs the statement
     * with execSQL on a freshly opened database.
     */
    private void insertRawLog(long id, String s) {
        if (databaseManager != null) {
            short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe763);
            int[] arr = new int["".length()];
            TextCursor cur = new TextCursor("");
            int idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                // Subtracted key: three times the offset plus the position.
                arr[idx] = mapper.mapChar(mapper.widthOf(val) - (offset + offset + offset + idx));
                idx++;
            }
            StringBuilder builder = new StringBuilder().append(new String(arr, 0, idx)).append(id)
                    .append(ProbeUtils.decodeSingle("", (short) (Prng.nextSeedInt() ^ 0x4bb9)));
            offset = (short) (SeedSource.nextSeedInt() ^ 0xffffcf11);
            arr = new int["".length()];
            cur = new TextCursor("");
            idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                arr[idx] = mapper.mapChar(offset + idx + mapper.widthOf(val));
                idx++;
            }
            builder.append(new String(arr, 0, idx));
            offset = (short) (SaltSource.nextInt() ^ 0xd0b);
            short band = (short) (SaltSource.nextInt() ^ 0x2ed5);
            arr = new int["".length()];
            cur = new TextCursor("");
            idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                // This variant adds offset + idx and then subtracts band, so band acts as a
                // constant shift.
                arr[idx] = mapper.mapChar(offset + idx + mapper.widthOf(val) - band);
                idx++;
            }
            String query = builder.append(new String(arr, 0, idx)).append(s)
                    .append(CodeUtils.decodeWithKey("", (short) (RandomSource.seedValue() ^ 0xffffb7e7))).toString();
            databaseManager.openDatabase().execSQL(query);
        }
    }


    @Override
    public void deleteLogs(int logCountToDelete) {
        if (databaseManager != null) {
            String query = ProbeUtils.decodeText("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff83d7), (short) (SeedKeys.cachedClassHashInt() ^ 0xffff8dc7)) +
                    logCountToDelete +
                    ReflectiveCalls.decodeText("", (short) (SeedSource.nextSeedInt() ^ 0xffffb436), (short) (SeedSource.nextSeedInt() ^ 0xffff81a9));
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            db.execSQL(query);
            db.close();
        }
    }

    // Column names are stored encoded and decoded inline before each put.
    private ContentValues toContentValues(APMNetworkLog networkLog, boolean netUrl) {
        // The start time and the optional text fields are put only when non-null, so an update
        // from insertLog leaves those columns as they are. The duration, codes, sizes and both
        // flags are put every time, so a null getter result writes SQL NULL over any stored value.
        ContentValues values = new ContentValues();
        if (networkLog.getStartTime() != null) {
            Long startTime = networkLog.getStartTime();
            short offset = (short) (Entropy.nextInt() ^ 0x804);
            short band = (short) (Entropy.nextInt() ^ 0x236d);
            int[] arr = new int["".length()];
            TextCursor cur = new TextCursor("");
            int idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                // Subtracts offset + idx and then adds band, as in fromCursor's latency column
                // loop.
                arr[idx] = mapper.mapChar(mapper.widthOf(val) - (offset + idx) + band);
                idx++;
            }
            String key = new String(arr, 0, idx);
            values.put(key, startTime);
        }

        // The URL is written only when netUrl is true, so insertLog's update never changes it.
        if (networkLog.getUrl() != null && netUrl) {
            String url = networkLog.getUrl();
            short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffec04);
            int[] arr = new int["".length()];
            TextCursor cur = new TextCursor("");
            int idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                int code = mapper.widthOf(val);
                short[] keys = KeyTable.table;
                // By precedence, the subtracted key is keys[i] ^ (offset + idx).
                arr[idx] = mapper.mapChar(code - (keys[idx % keys.length] ^ offset + idx));
                idx++;
            }
            values.put(new String(arr, 0, idx), url);
        }

        if (networkLog.getMethod() != null) {
            String method = networkLog.getMethod();
            String segment = SecureUtils.decodeLabel("", (short) (SeedSource.nextSeedInt() ^ 0xffffe393));
            values.put(segment, method);
        }
        if (networkLog.getRequestHeaders() != null) {
            String requestHeaders = networkLog.getRequestHeaders();
            short offset = (short) (MersenneRandom.nextInt() ^ 0xffffa735);
            int[] arr = new int["".length()];
            TextCursor cur = new TextCursor("");
            int idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                arr[idx] = mapper.mapChar(mapper.widthOf(val) - (offset + offset + offset + idx));
                idx++;
            }
            values.put(new String(arr, 0, idx), requestHeaders);
        }
        if (networkLog.getRequestContentType() != null) {
            String requestContentType = networkLog.getRequestContentType();
            short offset = (short) (SeedSource.nextSeedInt() ^ 0xffffdda5);
            int[] arr = new int["".length()];
            TextCursor cur = new TextCursor("");
            int idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                arr[idx] = mapper.mapChar(offset + offset + idx + mapper.widthOf(val));
                idx++;
            }
            values.put(new String(arr, 0, idx), requestContentType);
        }
        if (networkLog.getResponseHeaders() != null) {
            String responseHeaders = networkLog.getResponseHeaders();
            values.put(ApkUtils.decryptString("", (short) (Prng.nextSeedInt() ^ 0x10a)), responseHeaders);
        }
        if (networkLog.getResponseContentType() != null) {
            String responseContentType = networkLog.getResponseContentType();
            short offset = (short) (SaltSource.nextInt() ^ 0x7acb);
            short band = (short) (SaltSource.nextInt() ^ 0x32a9);
            int[] arr = new int["".length()];
            TextCursor cur = new TextCursor("");
            int idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                arr[idx] = mapper.mapChar(offset + idx + mapper.widthOf(val) - band);
                idx++;
            }
            String key = new String(arr, 0, idx);
            values.put(key, responseContentType);
        }
        String graphQlQueryName = networkLog.getGraphQlQueryName();
        if (graphQlQueryName != null) {
            values.put(CodeUtils.decodeWithKey("", (short) (Prng.nextSeedInt() ^ 0x3364)), graphQlQueryName);
        }
        String serverErrorMessage = networkLog.getServerSideErrorMessage();
        if (serverErrorMessage != null) {
            values.put(ProbeUtils.decodeText("", (short) (SaltSource.nextInt() ^ 0x19dc), (short) (SaltSource.nextInt() ^ 0x1103)), serverErrorMessage);
        }
        String grpcMethodName = networkLog.getGrpcMethodName();
        if (grpcMethodName != null) {
            short offset = (short) (RandomSource.seedValue() ^ 0xffffb189);
            short band = (short) (RandomSource.seedValue() ^ 0xffffc29c);
            int[] arr = new int["".length()];
            TextCursor cur = new TextCursor("");
            int idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                int code = mapper.widthOf(val);
                short[] keys = KeyTable.table;
                // By precedence, the added key is keys[i] ^ (offset + offset + idx*band).
                arr[idx] = mapper.mapChar((keys[idx % keys.length] ^ offset + offset + idx * band) + code);
                idx++;
            }
            values.put(new String(arr, 0, idx), grpcMethodName);
        }

        // From here on the entries are put unconditionally, whatever the getters return.
        Long totalDuration = networkLog.getTotalDuration();
        short offset1 = (short) (MersenneRandom.nextInt() ^ 0xffffb3c0);
        int[] arr1 = new int["".length()];
        TextCursor cur1 = new TextCursor("");
        int idx1 = 0;
        while (cur1.hasNext()) {
            int val = cur1.nextChar();
            CharMapper mapper = CharMapper.forChar(val);
            arr1[idx1] = mapper.mapChar(offset1 + offset1 + offset1 + idx1 + mapper.widthOf(val));
            idx1++;
        }
        values.put(new String(arr1, 0, idx1), totalDuration);

        Integer responseCode = networkLog.getResponseCode();
        short offset2 = (short) (SaltSource.nextInt() ^ 0x619f);
        short band2 = (short) (SaltSource.nextInt() ^ 0x5772);
        int[] arr2 = new int["".length()];
        TextCursor cur2 = new TextCursor("");
        int idx2 = 0;
        while (cur2.hasNext()) {
            int val = cur2.nextChar();
            CharMapper mapper = CharMapper.forChar(val);
            // Subtracted non-linear key (idx2*band2 ^ offset2), the reverse form of fromCursor's
            // response content type loop.
            arr2[idx2] = mapper.mapChar(mapper.widthOf(val) - (idx2 * band2 ^ offset2));
            idx2++;
        }
        String key2 = new String(arr2, 0, idx2);
        values.put(key2, responseCode);
        Integer clientErrorCode = networkLog.getClientErrorCode();
        // The client error code column name comes from ReflectiveCalls.encodeString with two
        // Prng-derived keys.
        String key3 = ReflectiveCalls.encodeString("", (short) (Prng.nextSeedInt() ^ 0x4536), (short) (Prng.nextSeedInt() ^ 0x1c78));
        values.put(key3, clientErrorCode);

        Long requestBodySize = networkLog.getRequestBodySize();
        short offset4 = (short) (Entropy.nextInt() ^ 0x73e8);
        short band4 = (short) (Entropy.nextInt() ^ 0x1705);
        int[] arr4 = new int["".length()];
        TextCursor cur4 = new TextCursor("");
        int idx4 = 0;
        while (cur4.hasNext()) {
            int val = cur4.nextChar();
            CharMapper mapper = CharMapper.forChar(val);
            // Adds offset4 + idx4 + band4 to the character's number.
            arr4[idx4] = mapper.mapChar(offset4 + idx4 + mapper.widthOf(val) + band4);
            idx4++;
        }
        String key4 = new String(arr4, 0, idx4);
        values.put(key4, requestBodySize);
        Long responseBodySize = networkLog.getResponseBodySize();
        // The response body size column name comes from ProtocolUtils.decodeShifted.
        String key5 = ProtocolUtils.decodeShifted("", (short) (SeedSource.nextSeedInt() ^ 0xffff90a7));
        values.put(key5, responseBodySize);


        if (networkLog.getErrorMessage() != null) {
            String errorMessage = networkLog.getErrorMessage();
            short offset = (short) (RandomSource.seedValue() ^ 0xffffe945);
            int[] arr = new int["".length()];
            TextCursor cur = new TextCursor("");
            int idx = 0;
            while (cur.hasNext()) {
                int val = cur.nextChar();
                CharMapper mapper = CharMapper.forChar(val);
                // The key here is offset XOR position, subtracted, so it does not grow steadily
                // the way the linear forms do.
                arr[idx] = mapper.mapChar(mapper.widthOf(val) - (offset ^ idx));
                idx++;
            }
            String key = new String(arr, 0, idx);
            values.put(key, errorMessage);
        }
        if (networkLog.getRadio() != null) {
            String radio = networkLog.getRadio();
            String segment = ApkUtil.decodeName("", (short) (SeedSource.nextSeedInt() ^ 0xffffd840));
            values.put(segment, radio);

        }
        if (networkLog.getCarrier() != null) {
            String carrier = networkLog.getCarrier();
            String key = ApkUtils.decryptPair("", (short) (MersenneRandom.nextInt() ^ 0xffffb15a),
                    (short) (MersenneRandom.nextInt() ^ 0xfffff218));
            values.put(key, carrier);
        }
        // A null Boolean is put as NULL; a non-null one is stored by SQLite as an integer, which
        // fromCursor compares with 1.
        Boolean executedInBackground = networkLog.getExecutedInBackground();
        short offset6 = (short) (LongTable.initCursor() ^ 0x2a33);
        short band6 = (short) (LongTable.initCursor() ^ 0x2b12);
        int[] arr6 = new int["".length()];
        TextCursor cur6 = new TextCursor("");
        int idx6 = 0;
        while (cur6.hasNext()) {
            int val = cur6.nextChar();
            CharMapper mapper = CharMapper.forChar(val);
            arr6[idx6] = mapper.mapChar(mapper.widthOf(val) - (offset6 + idx6) + band6);
            idx6++;
        }
        String key6 = new String(arr6, 0, idx6);
        values.put(key6, executedInBackground);
        Boolean modified = networkLog.isModified();
        short offset7 = (short) (LongTable.initCursor() ^ 0x21eb);
        int[] arr7 = new int["".length()];
        TextCursor cur7 = new TextCursor("");
        int idx7 = 0;
        while (cur7.hasNext()) {
            int val = cur7.nextChar();
            CharMapper mapper = CharMapper.forChar(val);
            int code = mapper.widthOf(val);
            short[] keys = KeyTable.table;
            // By precedence, the subtracted key is keys[i] ^ (offset7 + idx7).
            arr7[idx7] = mapper.mapChar(code - (keys[idx7 % keys.length] ^ offset7 + idx7));
            idx7++;
        }
        String key7 = new String(arr7, 0, idx7);
        values.put(key7, modified);
        if (networkLog.getLatencySpansJsonString() != null) {
            String latencySpansJsonString = networkLog.getLatencySpansJsonString();
            // The latency spans JSON is written only when present, under a name from
            // SecureUtils.decodeLabel.
            values.put(SecureUtils.decodeLabel("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffdea6)), latencySpansJsonString);
        }

        return values;
    }

    @Override
    public void flush() {
        if (databaseManager != null) {
            SQLiteDatabaseWrapper db = databaseManager.openDatabase();
            if (db != null) {
                String selection = ApkUtils.decryptString("", (short) (SaltSource.nextInt() ^ 0x1c2));
                String table = CodeUtils.decodeName("", (short) (Prng.nextSeedInt() ^ 0x36da), (short) (Prng.nextSeedInt() ^ 0x40a5));
                db.delete(table, selection, null);
                db.close();
            }
        }
    }
}
