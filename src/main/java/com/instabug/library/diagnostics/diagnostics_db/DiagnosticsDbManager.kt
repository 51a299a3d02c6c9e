package com.instabug.library.diagnostics.diagnostics_db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider
import app.reflect.ApkUtil
import app.reflect.ApkUtils
import app.reflect.CodeUtils
import app.reflect.CryptoHelper
import app.reflect.Entropy
import app.reflect.KeyTable
import app.reflect.LongTable
import app.reflect.Mapper2
import app.reflect.MersenneRandom
import app.reflect.Prng
import app.reflect.ProbeUtils
import app.reflect.ProtocolUtils
import app.reflect.RandomSource
import app.reflect.RandomSource2
import app.reflect.ReflectiveCalls
import app.reflect.SeedKeys
import app.reflect.TextCursor

/**
 * Database manager for Diagnostics SDK.
 */
internal class DiagnosticsDbManager internal constructor() {

    private var database: SQLiteDatabase? = null

    companion object {
        internal fun setDbHelper(helper: DiagnosticsDbHelper) {
            dbHelper = helper
        }

        private var dbHelper: DiagnosticsDbHelper? = null

        private var instance: DiagnosticsDbManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): DiagnosticsDbManager = instance ?: DiagnosticsDbManager()

        // the manager set up by DbHelperHolder, if any
        fun getCurrent(): DiagnosticsDbManager? = instance

        fun setInstance(instance: DiagnosticsDbManager?) {
            Companion.instance = instance
        }
    }

    @Synchronized
    private fun isDatabaseOpen(): Boolean {
        return database?.isOpen == true
    }

    @Synchronized
    private fun openDatabase() {
        if (database == null || !database!!.isOpen) {
            database = dbHelper?.writableDatabase
        }
    }

    @Synchronized
    private fun logDatabaseError(customMessage: String) {
        if (database == null) {
            InstabugSDKLogger.e(
                ApkUtils.decryptString("", (MersenneRandom.nextInt() xor 0xFFFFDBD0.toInt()).toShort()),
                CodeUtils.decodeWithKeys(
                    "",
                    (MersenneRandom.nextInt() xor 0xFFFFD136.toInt()).toShort(),
                    (MersenneRandom.nextInt() xor 0xFFFFE814.toInt()).toShort()
                )
            )
        } else if (!database!!.isOpen) {
            // Decodes an obfuscated string
            val sm = (RandomSource.seedValue() xor 0xFFFF91E4.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val cp = cursor.nextCodePoint()
                val mapper = Mapper2.forIndex(cp)
                codes[index] = mapper.mapChar((sm.toInt() xor index) + mapper.widthOf(cp))
                index++
            }
            InstabugSDKLogger.e(
                String(codes, 0, index),
                ProbeUtils.decodeWithKeys(
                    "",
                    (RandomSource2.seedValue() xor 0x185a).toShort(),
                    (RandomSource2.seedValue() xor 0x50e6).toShort()
                )
            )
        } else {
            InstabugSDKLogger.w(
                ReflectiveCalls.decodeString(
                    "",
                    (Entropy.nextInt() xor 0x4945).toShort(),
                    (Entropy.nextInt() xor 0x7ace).toShort()
                ),
                customMessage
            )
        }
    }

    private fun executeAsync(query: String, action: (SQLiteDatabase) -> Unit) {
        PoolProvider.getDiagnosticsDatabaseExecutor().execute {
            openDatabase()
            executeSafely(query, action)
        }
    }

    private fun <T> runOnDbExecutor(query: String, action: (SQLiteDatabase) -> T?): T? {
        @Suppress("UNCHECKED_CAST")
        return PoolProvider.getDiagnosticsDatabaseExecutor().executeAndGet {
            openDatabase()
            executeSafely(query, action)
        } as T?
    }

    fun insert(table: String, nullColumnHack: String?, values: IBGContentValues): Long {
        val action = InsertOrIgnoreAction(table, nullColumnHack, values)
        // Decodes an obfuscated string
        val key = (MersenneRandom.nextInt() xor 0xFFFFABD9.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val cp = cursor.nextCodePoint()
            val mapper = Mapper2.forIndex(cp)
            codes[index] = mapper.mapChar(mapper.widthOf(cp) - (key + key + index))
            index++
        }
        return runOnDbExecutor(String(codes, 0, index), action) ?: -1L
    }

    fun insertOrReplace(table: String, nullColumnHack: String?, values: IBGContentValues): Long {
        val action = InsertOrReplaceAction(table, nullColumnHack, values)
        return runOnDbExecutor(
            ProtocolUtils.decodeWithKeys(
                "",
                (SeedKeys.nextInt() xor 0x7767).toShort(),
                (SeedKeys.nextInt() xor 0x40f8).toShort()
            ),
            action
        ) ?: -1L
    }

    fun insertRow(table: String, nullColumnHack: String?, values: IBGContentValues): Long {
        val action = InsertAction(table, nullColumnHack, values)
        // Decodes an obfuscated string
        val low = (RandomSource.seedValue() xor 0xFFFFA319.toInt()).toShort()
        val step = (RandomSource.seedValue() xor 0xFFFFC9DC.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val cp = cursor.nextCodePoint()
            val mapper = Mapper2.forIndex(cp)
            val width = mapper.widthOf(cp)
            val table = KeyTable.keys
            codes[index] = mapper.mapChar(width - (table[index % table.size].toInt() xor (index * step + low)))
            index++
        }
        return runOnDbExecutor(String(codes, 0, index), action) ?: -1L
    }

    fun clearAll(query: String) {
        executeAsync(
            ReflectiveCalls.decodeString(
                "",
                (Prng.nextInt() xor 0xFFFFD692.toInt()).toShort(),
                (Prng.nextInt() xor 0xFFFFA827.toInt()).toShort()
            ),
            ExecSqlAction(query)
        )
    }

    fun queryAll(sql: String, args: List<IBGWhereArg>? = null): IBGCursor? {
        return runOnDbExecutor(
            ApkUtil.decode("", (RandomSource.seedValue() xor 0xFFFFDCC2.toInt()).toShort()),
            RawQueryAction(sql, args)
        )
    }

    fun count(sql: String, selection: String? = null, selectionArgs: List<IBGWhereArg>? = null): Int {
        val action = DeleteRowsAction(sql, selection, selectionArgs)
        return runOnDbExecutor(
            ProtocolUtils.decode("", (LongTable.nextInt() xor 0xFFFF81B5.toInt()).toShort()),
            action
        ) ?: 0
    }

    @JvmOverloads
    fun query(table: String, columns: Array<String>? = null, selection: String? = null, selectionArgs: List<IBGWhereArg>? = null, groupBy: String? = null, having: String? = null, orderBy: String? = null, limit: String? = null): IBGCursor? {
        val action = QueryAction(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit)
        // Decodes an obfuscated string
        val key = (MersenneRandom.nextInt() xor 0xFFFFE6CE.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val cp = cursor.nextCodePoint()
            val mapper = Mapper2.forIndex(cp)
            codes[index] = mapper.mapChar(key + key + index + mapper.widthOf(cp))
            index++
        }
        return runOnDbExecutor(String(codes, 0, index), action)
    }

    fun update(table: String, values: IBGContentValues, selection: String?, selectionArgs: List<IBGWhereArg>?): Int {
        val action = UpdateAction(table, values, selection, selectionArgs)
        // Decodes an obfuscated string
        val first = (LongTable.nextInt() xor 0xFFFFEF9D.toInt()).toShort()
        val second = (LongTable.nextInt() xor 0xFFFFEF25.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val cp = cursor.nextCodePoint()
            val mapper = Mapper2.forIndex(cp)
            codes[index] = mapper.mapChar(mapper.widthOf(cp) - (first + index) - second)
            index++
        }
        return runOnDbExecutor(String(codes, 0, index), action) ?: 0
    }

    fun execute(name: String, block: (SQLiteStatement) -> Any?): Any? {
        val action = CompileStatementAction(name, block)
        return runOnDbExecutor(
            CodeUtils.decode("", (Prng.nextInt() xor 0xFFFFA627.toInt()).toShort()),
            action
        )
    }

    @Synchronized
    fun deleteDatabase(context: Context): Boolean {
        val helper = dbHelper ?: return false
        helper.close()
        return context.deleteDatabase(helper.databaseName)
    }

    private fun <T> executeSafely(query: String, action: (SQLiteDatabase) -> T?): T? {
        return runCatching {
            if (isDatabaseOpen()) {
                database?.let { action(it) }
            } else {
                logDatabaseError(query)
                null
            }
        }.onFailure { error ->
            IBGDiagnostics.reportNonFatal(
                error,
                query + CryptoHelper.decodeString("", (Entropy.nextInt() xor 0x4120).toShort()) +
                        error.message +
                        error.stackTraceToString()
            )
            // Decodes an obfuscated string
            val key = (Prng.nextInt() xor 0xFFFFF52B.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val cp = cursor.nextCodePoint()
                val mapper = Mapper2.forIndex(cp)
                codes[index] = mapper.mapChar(key + key + index + mapper.widthOf(cp))
                index++
            }
            logDatabaseError(query + String(codes, 0, index) + error.message)
        }.getOrNull()
    }
}
