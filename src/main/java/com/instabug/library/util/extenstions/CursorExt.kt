package com.instabug.library.util.extenstions

import android.database.Cursor

/** A column stored as an integer flag (SQLite has no boolean), read as true when non-zero. */
fun Cursor.getBoolean(columnIndex: Int): Boolean = getInt(columnIndex) != 0

/** The long value of the named column. */
fun Cursor.getLong(columnName: String): Long = getLong(getColumnIndexOrThrow(columnName))

/** The string value of the named column. */
fun Cursor.getString(columnName: String): String? = getString(getColumnIndexOrThrow(columnName))
