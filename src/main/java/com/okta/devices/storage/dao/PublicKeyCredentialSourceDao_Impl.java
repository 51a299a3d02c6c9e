package com.okta.devices.storage.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.okta.devices.storage.entities.PublicKeyCredentialSourceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import decoder.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import decoder.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public final class PublicKeyCredentialSourceDao_Impl implements PublicKeyCredentialSourceDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PublicKeyCredentialSourceEntity> __insertionAdapterOfPublicKeyCredentialSourceEntity;

  public final EntityDeletionOrUpdateAdapter<PublicKeyCredentialSourceEntity> __deletionAdapterOfPublicKeyCredentialSourceEntity;

  public final EntityDeletionOrUpdateAdapter<PublicKeyCredentialSourceEntity> __updateAdapterOfPublicKeyCredentialSourceEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PublicKeyCredentialSourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublicKeyCredentialSourceEntity = new EntityInsertionAdapter<PublicKeyCredentialSourceEntity>(__db) {
      @Override
      public String createQuery() {
        return CryptoHelper.decodeString("",
            (short) (RandomSource.seedValue() ^ 0xffff88b0));
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          PublicKeyCredentialSourceEntity value) {
        if (value.getKeyAlias() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyAlias());
        }
        if (value.getRpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRpId());
        }
        stmt.bindLong(3, value.getSignCount());
        if (value.getCredentialId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getCredentialId());
        }
        if (value.getUserHandle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getUserHandle());
        }
        stmt.bindLong(6, value.getAlg());
        if (value.getOtherUI() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherUI());
        }
      }
    };
    this.__deletionAdapterOfPublicKeyCredentialSourceEntity = new EntityDeletionOrUpdateAdapter<PublicKeyCredentialSourceEntity>(__db) {
      @Override
      public String createQuery() {
        short key = (short) (SeedSource.nextSeedInt() ^ 0xffffbce8);
        int[] table = new int[""
            .length()];
        TextCursor cur = new TextCursor("");
        int index = 0;
        for (; cur.hasNext(); index += 1) {
          int codePoint = cur.nextChar();
          Mapper2 mapper = Mapper2.forIndex(codePoint);
          table[index] = mapper.mapChar(((key + key) + index) + mapper.widthOf(codePoint));
        }
        return new String(table, 0, index);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          PublicKeyCredentialSourceEntity value) {
        if (value.getKeyAlias() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyAlias());
        }
      }
    };
    this.__updateAdapterOfPublicKeyCredentialSourceEntity = new EntityDeletionOrUpdateAdapter<PublicKeyCredentialSourceEntity>(__db) {
      @Override
      public String createQuery() {
        return ApkUtils.decryptString("",
            (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb849));
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          PublicKeyCredentialSourceEntity value) {
        if (value.getKeyAlias() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyAlias());
        }
        if (value.getRpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRpId());
        }
        stmt.bindLong(3, value.getSignCount());
        if (value.getCredentialId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getCredentialId());
        }
        if (value.getUserHandle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getUserHandle());
        }
        stmt.bindLong(6, value.getAlg());
        if (value.getOtherUI() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherUI());
        }
        if (value.getKeyAlias() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKeyAlias());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return ProbeUtils.decodeLabel("",
            (short) (Entropy.nextInt() ^ 0x266f));
      }
    };
  }

  @Override
  public Object insert(final PublicKeyCredentialSourceEntity publicKeyCredentialSource,
      final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPublicKeyCredentialSourceEntity.insertAndReturnId(publicKeyCredentialSource);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final PublicKeyCredentialSourceEntity[] publicKeyCredentialSource,
      final Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfPublicKeyCredentialSourceEntity.insertAndReturnIdsList(publicKeyCredentialSource);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final PublicKeyCredentialSourceEntity publicKeyCredentialSource,
      final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__deletionAdapterOfPublicKeyCredentialSourceEntity.handle(publicKeyCredentialSource);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final PublicKeyCredentialSourceEntity[] publicKeyCredentialSource,
      final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__deletionAdapterOfPublicKeyCredentialSourceEntity.handleMultiple(publicKeyCredentialSource);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final PublicKeyCredentialSourceEntity publicKeyCredentialSource,
      final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfPublicKeyCredentialSourceEntity.handle(publicKeyCredentialSource);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final PublicKeyCredentialSourceEntity[] publicKeyCredentialSource,
      final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfPublicKeyCredentialSourceEntity.handleMultiple(publicKeyCredentialSource);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Object getAll(final Continuation<? super List<PublicKeyCredentialSourceEntity>> p0) {
    final String _sql = CodeUtils.decodeName("",
        (short) (RandomSource.seedValue() ^ 0xffffaf1e), (short) (RandomSource.seedValue() ^ 0xffffc45b));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PublicKeyCredentialSourceEntity>>() {
      @Override
      public List<PublicKeyCredentialSourceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          short key_1 = (short) (LongTable.initCursor() ^ 0x5d65);
          short key_2 = (short) (LongTable.initCursor() ^ 0x6d69);
          int[] table_1 = new int["".length()];
          TextCursor cur_1 = new TextCursor("");
          int index_1 = 0;
          for (; cur_1.hasNext(); index_1 += 1) {
            int codePoint_1 = cur_1.nextChar();
            Mapper2 mapper_1 = Mapper2.forIndex(codePoint_1);
            table_1[index_1] = mapper_1.mapChar((key_1 + index_1 + mapper_1.widthOf(codePoint_1)) + key_2);
          }
          final int _cursorIndexOfKeyAlias = CursorUtil.getColumnIndexOrThrow(_cursor, new String(table_1, 0, index_1));
          final int _cursorIndexOfRpId = CursorUtil.getColumnIndexOrThrow(_cursor, ProtocolUtils.decodeShifted("", (short) (Entropy.nextInt() ^ 0x3080)));
          final int _cursorIndexOfSignCount = CursorUtil.getColumnIndexOrThrow(_cursor, ApkUtil.decodeString("", (short) (Prng.nextSeedInt() ^ 0x6ff2)));
          short key_3 = (short) (Prng.nextSeedInt() ^ 0x67f9);
          int[] table_2 = new int["".length()];
          TextCursor cur_2 = new TextCursor("");
          int index_2 = 0;
          for (; cur_2.hasNext(); index_2 += 1) {
            int codePoint_2 = cur_2.nextChar();
            Mapper2 mapper_2 = Mapper2.forIndex(codePoint_2);
            table_2[index_2] = mapper_2.mapChar(mapper_2.widthOf(codePoint_2) - ((key_3 + key_3) + index_2));
          }
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(table_2, 0, index_2));
          short key_4 = (short) (MersenneRandom.nextInt() ^ 0xffffd817);
          short key_5 = (short) (MersenneRandom.nextInt() ^ 0xffff8ada);
          int[] table_3 = new int["".length()];
          TextCursor cur_3 = new TextCursor("");
          int index_3 = 0;
          for (; cur_3.hasNext(); index_3 += 1) {
            int codePoint_3 = cur_3.nextChar();
            Mapper2 mapper_3 = Mapper2.forIndex(codePoint_3);
            table_3[index_3] = mapper_3.mapChar(mapper_3.widthOf(codePoint_3) - (KeyTable.table[index_3 % KeyTable.table.length] ^ ((index_3 * key_5) + key_4)));
          }
          final int _cursorIndexOfUserHandle = CursorUtil.getColumnIndexOrThrow(_cursor, new String(table_3, 0, index_3));
          short key_6 = (short) (RandomSource2.nextInt() ^ 0x1df5);
          short key_7 = (short) (RandomSource2.nextInt() ^ 0x7527);
          int[] table_4 = new int["".length()];
          TextCursor cur_4 = new TextCursor("");
          int index_4 = 0;
          for (; cur_4.hasNext(); index_4 += 1) {
            int codePoint_4 = cur_4.nextChar();
            Mapper2 mapper_4 = Mapper2.forIndex(codePoint_4);
            table_4[index_4] = mapper_4.mapChar((mapper_4.widthOf(codePoint_4) - (key_6 + index_4)) + key_7);
          }
          final int _cursorIndexOfAlg = CursorUtil.getColumnIndexOrThrow(_cursor, new String(table_4, 0, index_4));
          final int _cursorIndexOfOtherUI = CursorUtil.getColumnIndexOrThrow(_cursor, ReflectUtil.decodeString("", (short) (Entropy.nextInt() ^ 0x1930)));
          final List<PublicKeyCredentialSourceEntity> _result = new ArrayList<PublicKeyCredentialSourceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PublicKeyCredentialSourceEntity _item;
            final String _tmpKeyAlias;
            if (_cursor.isNull(_cursorIndexOfKeyAlias)) {
              _tmpKeyAlias = null;
            } else {
              _tmpKeyAlias = _cursor.getString(_cursorIndexOfKeyAlias);
            }
            final String _tmpRpId;
            if (_cursor.isNull(_cursorIndexOfRpId)) {
              _tmpRpId = null;
            } else {
              _tmpRpId = _cursor.getString(_cursorIndexOfRpId);
            }
            final int _tmpSignCount;
            _tmpSignCount = _cursor.getInt(_cursorIndexOfSignCount);
            final byte[] _tmpCredentialId;
            if (_cursor.isNull(_cursorIndexOfCredentialId)) {
              _tmpCredentialId = null;
            } else {
              _tmpCredentialId = _cursor.getBlob(_cursorIndexOfCredentialId);
            }
            final byte[] _tmpUserHandle;
            if (_cursor.isNull(_cursorIndexOfUserHandle)) {
              _tmpUserHandle = null;
            } else {
              _tmpUserHandle = _cursor.getBlob(_cursorIndexOfUserHandle);
            }
            final long _tmpAlg;
            _tmpAlg = _cursor.getLong(_cursorIndexOfAlg);
            final String _tmpOtherUI;
            if (_cursor.isNull(_cursorIndexOfOtherUI)) {
              _tmpOtherUI = null;
            } else {
              _tmpOtherUI = _cursor.getString(_cursorIndexOfOtherUI);
            }
            _item = new PublicKeyCredentialSourceEntity(_tmpKeyAlias,_tmpRpId,_tmpSignCount,_tmpCredentialId,"","",_tmpUserHandle,_tmpAlg,_tmpOtherUI);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  @Override
  public Object getByKeyAlias(final String keyAlias,
      final Continuation<? super PublicKeyCredentialSourceEntity> p1) {
    short key_8 = (short) (RandomSource2.nextInt() ^ 0x269e);
    int[] table_5 = new int[""
        .length()];
    TextCursor cur_5 = new TextCursor("");
    int index_5 = 0;
    for (; cur_5.hasNext(); index_5 += 1) {
      int codePoint_5 = cur_5.nextChar();
      Mapper2 mapper_5 = Mapper2.forIndex(codePoint_5);
      table_5[index_5] = mapper_5.mapChar((key_8 ^ index_5) + mapper_5.widthOf(codePoint_5));
    }
    final String _sql = new String(table_5, 0, index_5);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyAlias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyAlias);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PublicKeyCredentialSourceEntity>() {
      @Override
      public PublicKeyCredentialSourceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          short key_9 = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffacdf);
          short key_10 = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe37e);
          int[] table_6 = new int["".length()];
          TextCursor cur_6 = new TextCursor("");
          int index_6 = 0;
          for (; cur_6.hasNext(); index_6 += 1) {
            int codePoint_6 = cur_6.nextChar();
            Mapper2 mapper_6 = Mapper2.forIndex(codePoint_6);
            table_6[index_6] = mapper_6.mapChar((key_9 + index_6 + mapper_6.widthOf(codePoint_6)) - key_10);
          }
          final int _cursorIndexOfKeyAlias = CursorUtil.getColumnIndexOrThrow(_cursor, new String(table_6, 0, index_6));
          final int _cursorIndexOfRpId = CursorUtil.getColumnIndexOrThrow(_cursor, CodeUtils.decodeWithKey("", (short) (RandomSource.seedValue() ^ 0xffffd113)));
          final int _cursorIndexOfSignCount = CursorUtil.getColumnIndexOrThrow(_cursor, ProbeUtils.decodeText("", (short) (Entropy.nextInt() ^ 0x27dd), (short) (Entropy.nextInt() ^ 0xee)));
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, ReflectiveCalls.decodeString("", (short) (LongTable.initCursor() ^ 0x1f6), (short) (LongTable.initCursor() ^ 0x1b5a)));
          short key_11 = (short) (Prng.nextSeedInt() ^ 0x64f);
          int[] table_7 = new int["".length()];
          TextCursor cur_7 = new TextCursor("");
          int index_7 = 0;
          for (; cur_7.hasNext(); index_7 += 1) {
            int codePoint_7 = cur_7.nextChar();
            Mapper2 mapper_7 = Mapper2.forIndex(codePoint_7);
            table_7[index_7] = mapper_7.mapChar((((key_11 + key_11) + key_11) + index_7) + mapper_7.widthOf(codePoint_7));
          }
          final int _cursorIndexOfUserHandle = CursorUtil.getColumnIndexOrThrow(_cursor, new String(table_7, 0, index_7));
          final int _cursorIndexOfAlg = CursorUtil.getColumnIndexOrThrow(_cursor, CryptoHelper.decodeShiftedString("", (short) (RandomSource.seedValue() ^ 0xffff91e9), (short) (RandomSource.seedValue() ^ 0xffffb7d1)));
          short key_12 = (short) (LongTable.initCursor() ^ 0x1fe2);
          short key_13 = (short) (LongTable.initCursor() ^ 0x4f4d);
          int[] table_8 = new int["".length()];
          TextCursor cur_8 = new TextCursor("");
          int index_8 = 0;
          for (; cur_8.hasNext(); index_8 += 1) {
            int codePoint_8 = cur_8.nextChar();
            Mapper2 mapper_8 = Mapper2.forIndex(codePoint_8);
            table_8[index_8] = mapper_8.mapChar((mapper_8.widthOf(codePoint_8) - (key_12 + index_8)) - key_13);
          }
          final int _cursorIndexOfOtherUI = CursorUtil.getColumnIndexOrThrow(_cursor, new String(table_8, 0, index_8));
          final PublicKeyCredentialSourceEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpKeyAlias;
            if (_cursor.isNull(_cursorIndexOfKeyAlias)) {
              _tmpKeyAlias = null;
            } else {
              _tmpKeyAlias = _cursor.getString(_cursorIndexOfKeyAlias);
            }
            final String _tmpRpId;
            if (_cursor.isNull(_cursorIndexOfRpId)) {
              _tmpRpId = null;
            } else {
              _tmpRpId = _cursor.getString(_cursorIndexOfRpId);
            }
            final int _tmpSignCount;
            _tmpSignCount = _cursor.getInt(_cursorIndexOfSignCount);
            final byte[] _tmpCredentialId;
            if (_cursor.isNull(_cursorIndexOfCredentialId)) {
              _tmpCredentialId = null;
            } else {
              _tmpCredentialId = _cursor.getBlob(_cursorIndexOfCredentialId);
            }
            final byte[] _tmpUserHandle;
            if (_cursor.isNull(_cursorIndexOfUserHandle)) {
              _tmpUserHandle = null;
            } else {
              _tmpUserHandle = _cursor.getBlob(_cursorIndexOfUserHandle);
            }
            final long _tmpAlg;
            _tmpAlg = _cursor.getLong(_cursorIndexOfAlg);
            final String _tmpOtherUI;
            if (_cursor.isNull(_cursorIndexOfOtherUI)) {
              _tmpOtherUI = null;
            } else {
              _tmpOtherUI = _cursor.getString(_cursorIndexOfOtherUI);
            }
            _result = new PublicKeyCredentialSourceEntity(_tmpKeyAlias,_tmpRpId,_tmpSignCount,_tmpCredentialId,"","",_tmpUserHandle,_tmpAlg,_tmpOtherUI);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Flow<PublicKeyCredentialSourceEntity> observeByKeyAlias(final String keyAlias) {
    final String _sql = ProbeUtils.decodeText("", (short) (RandomSource2.nextInt() ^ 0x3b63), (short) (RandomSource2.nextInt() ^ 0x244f));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyAlias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyAlias);
    }
    // table name observed for invalidation
    short key_16 = (short) (LongTable.initCursor() ^ 0x3906);
    short key_17 = (short) (LongTable.initCursor() ^ 0x6910);
    int[] table_12 = new int["".length()];
    TextCursor cur_12 = new TextCursor("");
    int index_12 = 0;
    for (; cur_12.hasNext(); index_12 += 1) {
      int codePoint_12 = cur_12.nextChar();
      Mapper2 mapper_12 = Mapper2.forIndex(codePoint_12);
      table_12[index_12] = mapper_12.mapChar((KeyTable.table[index_12 % KeyTable.table.length] ^ (key_16 + key_16 + index_12 * key_17)) + mapper_12.widthOf(codePoint_12));
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{new String(table_12, 0, index_12)}, new Callable<PublicKeyCredentialSourceEntity>() {
      @Override
      public PublicKeyCredentialSourceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          short key_18 = (short) (RandomSource2.nextInt() ^ 0x68a0);
          short key_19 = (short) (RandomSource2.nextInt() ^ 0x1944);
          int[] table_9 = new int["".length()];
          TextCursor cur_9 = new TextCursor("");
          int index_9 = 0;
          for (; cur_9.hasNext(); index_9 += 1) {
            int codePoint_9 = cur_9.nextChar();
            Mapper2 mapper_9 = Mapper2.forIndex(codePoint_9);
            table_9[index_9] = mapper_9.mapChar(mapper_9.widthOf(codePoint_9) - (KeyTable.table[index_9 % KeyTable.table.length] ^ (index_9 * key_19 + key_18)));
          }
          final int _cursorIndexOfKeyAlias = CursorUtil.getColumnIndexOrThrow(_cursor, new String(table_9, 0, index_9));
          final int _cursorIndexOfRpId = CursorUtil.getColumnIndexOrThrow(_cursor, ReflectUtil.decodeStringOffset("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe1e6), (short) (SeedKeys.cachedClassHashInt() ^ 0xffff838d)));
          short key_14 = (short) (LongTable.initCursor() ^ 0x17e0);
          int[] table_10 = new int["".length()];
          TextCursor cur_10 = new TextCursor("");
          int index_10 = 0;
          for (; cur_10.hasNext(); index_10 += 1) {
            int codePoint_10 = cur_10.nextChar();
            Mapper2 mapper_10 = Mapper2.forIndex(codePoint_10);
            table_10[index_10] = mapper_10.mapChar(mapper_10.widthOf(codePoint_10) - (KeyTable.table[index_10 % KeyTable.table.length] ^ (key_14 + index_10)));
          }
          final int _cursorIndexOfSignCount = CursorUtil.getColumnIndexOrThrow(_cursor, new String(table_10, 0, index_10));
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, SecureUtils.decodeLabel("", (short) (Entropy.nextInt() ^ 0x2909)));
          short key_15 = (short) (LongTable.initCursor() ^ 0x2cea);
          int[] table_11 = new int["".length()];
          TextCursor cur_11 = new TextCursor("");
          int index_11 = 0;
          for (; cur_11.hasNext(); index_11 += 1) {
            int codePoint_11 = cur_11.nextChar();
            Mapper2 mapper_11 = Mapper2.forIndex(codePoint_11);
            table_11[index_11] = mapper_11.mapChar(mapper_11.widthOf(codePoint_11) - ((key_15 + (key_15 + (key_15 + index_11)))));
          }
          final int _cursorIndexOfUserHandle = CursorUtil.getColumnIndexOrThrow(_cursor, new String(table_11, 0, index_11));
          short key_20 = (short) (RandomSource2.nextInt() ^ 0x7cf6);
          int[] table_13 = new int["".length()];
          TextCursor cur_13 = new TextCursor("");
          int index_13 = 0;
          for (; cur_13.hasNext(); index_13 += 1) {
            int codePoint_13 = cur_13.nextChar();
            Mapper2 mapper_13 = Mapper2.forIndex(codePoint_13);
            table_13[index_13] = mapper_13.mapChar(((key_20 + key_20) + index_13) + mapper_13.widthOf(codePoint_13));
          }
          final int _cursorIndexOfAlg = CursorUtil.getColumnIndexOrThrow(_cursor, new String(table_13, 0, index_13));
          final int _cursorIndexOfOtherUI = CursorUtil.getColumnIndexOrThrow(_cursor, ApkUtils.decryptString("", (short) (LongTable.initCursor() ^ 0x5d97)));
          final PublicKeyCredentialSourceEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpKeyAlias;
            if (_cursor.isNull(_cursorIndexOfKeyAlias)) {
              _tmpKeyAlias = null;
            } else {
              _tmpKeyAlias = _cursor.getString(_cursorIndexOfKeyAlias);
            }
            final String _tmpRpId;
            if (_cursor.isNull(_cursorIndexOfRpId)) {
              _tmpRpId = null;
            } else {
              _tmpRpId = _cursor.getString(_cursorIndexOfRpId);
            }
            final int _tmpSignCount;
            _tmpSignCount = _cursor.getInt(_cursorIndexOfSignCount);
            final byte[] _tmpCredentialId;
            if (_cursor.isNull(_cursorIndexOfCredentialId)) {
              _tmpCredentialId = null;
            } else {
              _tmpCredentialId = _cursor.getBlob(_cursorIndexOfCredentialId);
            }
            final byte[] _tmpUserHandle;
            if (_cursor.isNull(_cursorIndexOfUserHandle)) {
              _tmpUserHandle = null;
            } else {
              _tmpUserHandle = _cursor.getBlob(_cursorIndexOfUserHandle);
            }
            final long _tmpAlg;
            _tmpAlg = _cursor.getLong(_cursorIndexOfAlg);
            final String _tmpOtherUI;
            if (_cursor.isNull(_cursorIndexOfOtherUI)) {
              _tmpOtherUI = null;
            } else {
              _tmpOtherUI = _cursor.getString(_cursorIndexOfOtherUI);
            }
            _result = new PublicKeyCredentialSourceEntity(_tmpKeyAlias,_tmpRpId,_tmpSignCount,_tmpCredentialId,"","",_tmpUserHandle,_tmpAlg,_tmpOtherUI);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
