package com.okta.android.analyticsframework.storage.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.okta.android.analyticsframework.storage.entities.Property;
import com.okta.android.analyticsframework.storage.entities.Scenario;
import com.okta.android.analyticsframework.storage.entities.ScenarioWithProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import reflect.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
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

public final class ScenarioDao_Impl implements ScenarioDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Scenario> __insertionAdapterOfScenario;

  public final EntityDeletionOrUpdateAdapter<Scenario> __deletionAdapterOfScenario;

  public final SharedSQLiteStatement __preparedStmtOfDeleteScenarioById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByEventType;

  public ScenarioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScenario = new EntityInsertionAdapter<Scenario>(__db) {
      @Override
      public String createQuery() {
        // The SQL text is stored encoded and decoded code point by code point at runtime.
        final short key = (short) (Prng.nextSeedInt() ^ 0x7d6c);
        final short step = (short) (Prng.nextSeedInt() ^ 0x3f27);
        final int[] chars = new int["".length()];
        final TextCursor text = new TextCursor("");
        int length = 0;
        while (text.hasNext()) {
          final int codePoint = text.next();
          final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
          chars[length] = mapper.fromInt((length * step ^ key) + mapper.toInt(codePoint));
          length++;
        }
        return new String(chars, 0, length);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Scenario value) {
        if (value.getScenarioId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getScenarioId());
        }
        if (value.getEventType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getEventType());
        }
        if (value.getEventName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEventName());
        }
        statement.bindLong(4, value.getStartTime());
      }
    };
    this.__deletionAdapterOfScenario = new EntityDeletionOrUpdateAdapter<Scenario>(__db) {
      @Override
      public String createQuery() {
        final short key = (short) (RandomSource.seedValue() ^ 0xffff9f8f);
        final short step = (short) (RandomSource.seedValue() ^ 0xffffef0f);
        final int[] chars = new int["".length()];
        final TextCursor text = new TextCursor("");
        int length = 0;
        while (text.hasNext()) {
          final int codePoint = text.next();
          final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
          final int value = mapper.toInt(codePoint);
          final short[] keys = KeyTable.keys;
          chars[length] = mapper.fromInt((keys[length % keys.length] ^ key + key + length * step) + value);
          length++;
        }
        return new String(chars, 0, length);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Scenario value) {
        if (value.getScenarioId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getScenarioId());
        }
      }
    };
    this.__preparedStmtOfDeleteScenarioById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return ApkUtil.decode("", (short) (SeedSource.nextSeedInt() ^ 0xffff9a8c));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return ApkUtil.decodeString("", (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff6d4));
      }
    };
    this.__preparedStmtOfDeleteByEventType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final short key = (short) (Entropy.nextInt() ^ 0x3f2a);
        final short step = (short) (Entropy.nextInt() ^ 0xc47);
        final int[] chars = new int["".length()];
        final TextCursor text = new TextCursor("");
        int length = 0;
        while (text.hasNext()) {
          final int codePoint = text.next();
          final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
          final int value = mapper.toInt(codePoint);
          final short[] keys = KeyTable.keys;
          chars[length] = mapper.fromInt(value - (keys[length % keys.length] ^ length * step + key));
          length++;
        }
        return new String(chars, 0, length);
      }
    };
  }

  @Override
  public Object insertScenario(final Scenario scenario, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfScenario.insert(scenario);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteScenario(final Scenario scenario, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfScenario.handle(scenario);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteScenarioById(final String scenarioId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScenarioById.acquire();
        int _argIndex = 1;
        if (scenarioId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, scenarioId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteScenarioById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
    }, continuation);
  }

  @Override
  public Object deleteByEventType(final String eventType, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEventType.acquire();
        int _argIndex = 1;
        if (eventType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventType);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByEventType.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllScenarios(Continuation<? super List<Scenario>> continuation) {
    final String _sql = CryptoHelper.decode("", (short) (Prng.nextSeedInt() ^ 0x3bfe));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Scenario>>() {
      @Override
      public List<Scenario> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final short scenarioIdKey = (short) (Prng.nextSeedInt() ^ 0x216);
          final int[] scenarioIdChars = new int["".length()];
          final TextCursor scenarioIdText = new TextCursor("");
          int scenarioIdLength = 0;
          while (scenarioIdText.hasNext()) {
            final int codePoint = scenarioIdText.next();
            final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            final int value = mapper.toInt(codePoint);
            final short[] keys = KeyTable.keys;
            scenarioIdChars[scenarioIdLength] = mapper.fromInt(value - (keys[scenarioIdLength % keys.length] ^ scenarioIdKey + scenarioIdLength));
            scenarioIdLength++;
          }
          final int _cursorIndexOfScenarioId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(scenarioIdChars, 0, scenarioIdLength));
          final short eventTypeKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe2f8);
          final int[] eventTypeChars = new int["".length()];
          final TextCursor eventTypeText = new TextCursor("");
          int eventTypeLength = 0;
          while (eventTypeText.hasNext()) {
            final int codePoint = eventTypeText.next();
            final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            final int value = mapper.toInt(codePoint);
            final short[] keys = KeyTable.keys;
            eventTypeChars[eventTypeLength] = mapper.fromInt((keys[eventTypeLength % keys.length] ^ eventTypeKey + eventTypeKey + eventTypeLength) + value);
            eventTypeLength++;
          }
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(eventTypeChars, 0, eventTypeLength));
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, CryptoHelper.decode("", (short) (RandomSource2.nextInt() ^ 0x7d0b)));
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, ProbeUtils.decode("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff8420)));
          final List<Scenario> _result = new ArrayList<Scenario>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Scenario _item;
            final String _tmpScenarioId;
            if (_cursor.isNull(_cursorIndexOfScenarioId)) {
              _tmpScenarioId = null;
            } else {
              _tmpScenarioId = _cursor.getString(_cursorIndexOfScenarioId);
            }
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item = new Scenario(_tmpScenarioId,_tmpEventType,_tmpEventName,_tmpStartTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getScenarioWithProperties(final String scenarioId,
      Continuation<? super List<ScenarioWithProperties>> continuation) {
    final String _sql = CodeUtils.decodeKeyed("", (short) (MersenneRandom.nextInt() ^ 0xffff89e7), (short) (MersenneRandom.nextInt() ^ 0xffffddb3));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (scenarioId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scenarioId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ScenarioWithProperties>>() {
      @Override
      public List<ScenarioWithProperties> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfScenarioId = CursorUtil.getColumnIndexOrThrow(_cursor, ApkUtils.decryptString("", (short) (Prng.nextSeedInt() ^ 0x22c)));
            final short eventTypeKey = (short) (Entropy.nextInt() ^ 0x1ebe);
            final short eventTypeOffset = (short) (Entropy.nextInt() ^ 0x615d);
            final int[] eventTypeChars = new int["".length()];
            final TextCursor eventTypeText = new TextCursor("");
            int eventTypeLength = 0;
            while (eventTypeText.hasNext()) {
              final int codePoint = eventTypeText.next();
              final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
              eventTypeChars[eventTypeLength] = mapper.fromInt(eventTypeKey + eventTypeLength + mapper.toInt(codePoint) - eventTypeOffset);
              eventTypeLength++;
            }
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(eventTypeChars, 0, eventTypeLength));
            final short eventNameKey = (short) (Prng.nextSeedInt() ^ 0x39d5);
            final int[] eventNameChars = new int["".length()];
            final TextCursor eventNameText = new TextCursor("");
            int eventNameLength = 0;
            while (eventNameText.hasNext()) {
              final int codePoint = eventNameText.next();
              final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
              eventNameChars[eventNameLength] = mapper.fromInt((eventNameKey ^ eventNameLength) + mapper.toInt(codePoint));
              eventNameLength++;
            }
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, new String(eventNameChars, 0, eventNameLength));
            final short startTimeKey = (short) (LongTable.nextValue() ^ 0x78c);
            final short startTimeStep = (short) (LongTable.nextValue() ^ 0x1fa8);
            final int[] startTimeChars = new int["".length()];
            final TextCursor startTimeText = new TextCursor("");
            int startTimeLength = 0;
            while (startTimeText.hasNext()) {
              final int codePoint = startTimeText.next();
              final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
              startTimeChars[startTimeLength] = mapper.fromInt((startTimeLength * startTimeStep ^ startTimeKey) + mapper.toInt(codePoint));
              startTimeLength++;
            }
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(startTimeChars, 0, startTimeLength));
            final ArrayMap<String, ArrayList<Property>> _collectionProperties = new ArrayMap<String, ArrayList<Property>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfScenarioId);
              if (_collectionProperties.get(_tmpKey) == null) {
                _collectionProperties.put(_tmpKey, new ArrayList<Property>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshippropertiesAscomOktaAndroidAnalyticsframeworkStorageEntitiesProperty(_collectionProperties);
            final List<ScenarioWithProperties> _result = new ArrayList<ScenarioWithProperties>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ScenarioWithProperties _item;
              final Scenario _tmpScenario;
              final String _tmpScenarioId;
              if (_cursor.isNull(_cursorIndexOfScenarioId)) {
                _tmpScenarioId = null;
              } else {
                _tmpScenarioId = _cursor.getString(_cursorIndexOfScenarioId);
              }
              final String _tmpEventType;
              if (_cursor.isNull(_cursorIndexOfEventType)) {
                _tmpEventType = null;
              } else {
                _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
              }
              final String _tmpEventName;
              if (_cursor.isNull(_cursorIndexOfEventName)) {
                _tmpEventName = null;
              } else {
                _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
              }
              final long _tmpStartTime;
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
              _tmpScenario = new Scenario(_tmpScenarioId,_tmpEventType,_tmpEventName,_tmpStartTime);
              ArrayList<Property> _tmpPropertiesCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfScenarioId);
              _tmpPropertiesCollection = _collectionProperties.get(_tmpKey_1);
              if (_tmpPropertiesCollection == null) {
                _tmpPropertiesCollection = new ArrayList<Property>();
              }
              _item = new ScenarioWithProperties(_tmpScenario,_tmpPropertiesCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getScenarioByEventType(final String eventType,
      Continuation<? super List<Scenario>> continuation) {
    final String _sql = ApkUtils.decryptString("", (short) (SeedSource.nextSeedInt() ^ 0xffffe823));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Scenario>>() {
      @Override
      public List<Scenario> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final short scenarioIdKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb350);
          final short scenarioIdOffset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffede8);
          final int[] scenarioIdChars = new int["".length()];
          final TextCursor scenarioIdText = new TextCursor("");
          int scenarioIdLength = 0;
          while (scenarioIdText.hasNext()) {
            final int codePoint = scenarioIdText.next();
            final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            scenarioIdChars[scenarioIdLength] = mapper.fromInt(scenarioIdKey + scenarioIdLength + mapper.toInt(codePoint) + scenarioIdOffset);
            scenarioIdLength++;
          }
          final int _cursorIndexOfScenarioId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(scenarioIdChars, 0, scenarioIdLength));
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, ProtocolUtils.decode("", (short) (RandomSource.seedValue() ^ 0xfffff2c4)));
          final short eventNameKey = (short) (MersenneRandom.nextInt() ^ 0xffffd37e);
          final int[] eventNameChars = new int["".length()];
          final TextCursor eventNameText = new TextCursor("");
          int eventNameLength = 0;
          while (eventNameText.hasNext()) {
            final int codePoint = eventNameText.next();
            final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            eventNameChars[eventNameLength] = mapper.fromInt(mapper.toInt(codePoint) - (eventNameKey ^ eventNameLength));
            eventNameLength++;
          }
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, new String(eventNameChars, 0, eventNameLength));
          final short startTimeKey = (short) (LongTable.nextValue() ^ 0x5251);
          final int[] startTimeChars = new int["".length()];
          final TextCursor startTimeText = new TextCursor("");
          int startTimeLength = 0;
          while (startTimeText.hasNext()) {
            final int codePoint = startTimeText.next();
            final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            startTimeChars[startTimeLength] = mapper.fromInt(mapper.toInt(codePoint) - (startTimeKey + startTimeKey + startTimeLength));
            startTimeLength++;
          }
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(startTimeChars, 0, startTimeLength));
          final List<Scenario> _result = new ArrayList<Scenario>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Scenario _item;
            final String _tmpScenarioId;
            if (_cursor.isNull(_cursorIndexOfScenarioId)) {
              _tmpScenarioId = null;
            } else {
              _tmpScenarioId = _cursor.getString(_cursorIndexOfScenarioId);
            }
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item = new Scenario(_tmpScenarioId,_tmpEventType,_tmpEventName,_tmpStartTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getScenarioWithPropertiesByType(final String eventType,
      Continuation<? super List<ScenarioWithProperties>> continuation) {
    final String _sql = CodeUtils.decode("", (short) (SeedKeys.cachedClassHashInt() ^ 0xfffffc46));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ScenarioWithProperties>>() {
      @Override
      public List<ScenarioWithProperties> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final short scenarioIdKey = (short) (LongTable.nextValue() ^ 0x1775);
            final short scenarioIdStep = (short) (LongTable.nextValue() ^ 0x7f1f);
            final int[] scenarioIdChars = new int["".length()];
            final TextCursor scenarioIdText = new TextCursor("");
            int scenarioIdLength = 0;
            while (scenarioIdText.hasNext()) {
              final int codePoint = scenarioIdText.next();
              final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
              final int value = mapper.toInt(codePoint);
              final short[] keys = KeyTable.keys;
              scenarioIdChars[scenarioIdLength] = mapper.fromInt((keys[scenarioIdLength % keys.length] ^ scenarioIdKey + scenarioIdKey + scenarioIdLength * scenarioIdStep) + value);
              scenarioIdLength++;
            }
            final int _cursorIndexOfScenarioId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(scenarioIdChars, 0, scenarioIdLength));
            final short eventTypeKey = (short) (SeedSource.nextSeedInt() ^ 0xffff991f);
            final int[] eventTypeChars = new int["".length()];
            final TextCursor eventTypeText = new TextCursor("");
            int eventTypeLength = 0;
            while (eventTypeText.hasNext()) {
              final int codePoint = eventTypeText.next();
              final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
              eventTypeChars[eventTypeLength] = mapper.fromInt(eventTypeKey + eventTypeKey + eventTypeKey + eventTypeLength + mapper.toInt(codePoint));
              eventTypeLength++;
            }
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(eventTypeChars, 0, eventTypeLength));
            final short eventNameKey = (short) (SeedSource.nextSeedInt() ^ 0xffffff22);
            final short eventNameStep = (short) (SeedSource.nextSeedInt() ^ 0xffffbf17);
            final int[] eventNameChars = new int["".length()];
            final TextCursor eventNameText = new TextCursor("");
            int eventNameLength = 0;
            while (eventNameText.hasNext()) {
              final int codePoint = eventNameText.next();
              final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
              eventNameChars[eventNameLength] = mapper.fromInt(mapper.toInt(codePoint) - (eventNameLength * eventNameStep ^ eventNameKey));
              eventNameLength++;
            }
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, new String(eventNameChars, 0, eventNameLength));
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, ReflectiveCalls.decode("", (short) (RandomSource.seedValue() ^ 0xffffdf0e),
                (short) (RandomSource.seedValue() ^ 0xffffc965)));
            final ArrayMap<String, ArrayList<Property>> _collectionProperties = new ArrayMap<String, ArrayList<Property>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfScenarioId);
              if (_collectionProperties.get(_tmpKey) == null) {
                _collectionProperties.put(_tmpKey, new ArrayList<Property>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshippropertiesAscomOktaAndroidAnalyticsframeworkStorageEntitiesProperty(_collectionProperties);
            final List<ScenarioWithProperties> _result = new ArrayList<ScenarioWithProperties>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ScenarioWithProperties _item;
              final Scenario _tmpScenario;
              final String _tmpScenarioId;
              if (_cursor.isNull(_cursorIndexOfScenarioId)) {
                _tmpScenarioId = null;
              } else {
                _tmpScenarioId = _cursor.getString(_cursorIndexOfScenarioId);
              }
              final String _tmpEventType;
              if (_cursor.isNull(_cursorIndexOfEventType)) {
                _tmpEventType = null;
              } else {
                _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
              }
              final String _tmpEventName;
              if (_cursor.isNull(_cursorIndexOfEventName)) {
                _tmpEventName = null;
              } else {
                _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
              }
              final long _tmpStartTime;
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
              _tmpScenario = new Scenario(_tmpScenarioId,_tmpEventType,_tmpEventName,_tmpStartTime);
              ArrayList<Property> _tmpPropertiesCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfScenarioId);
              _tmpPropertiesCollection = _collectionProperties.get(_tmpKey_1);
              if (_tmpPropertiesCollection == null) {
                _tmpPropertiesCollection = new ArrayList<Property>();
              }
              _item = new ScenarioWithProperties(_tmpScenario,_tmpPropertiesCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getExpiredScenarioWithProperties(final long expiredTime,
      Continuation<? super List<ScenarioWithProperties>> continuation) {
    final String _sql = "SELECT * FROM scenario WHERE scenario.startTime < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, expiredTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ScenarioWithProperties>>() {
      @Override
      public List<ScenarioWithProperties> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfScenarioId = CursorUtil.getColumnIndexOrThrow(_cursor, "scenarioId");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final ArrayMap<String, ArrayList<Property>> _collectionProperties = new ArrayMap<String, ArrayList<Property>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfScenarioId);
              if (_collectionProperties.get(_tmpKey) == null) {
                _collectionProperties.put(_tmpKey, new ArrayList<Property>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshippropertiesAscomOktaAndroidAnalyticsframeworkStorageEntitiesProperty(_collectionProperties);
            final List<ScenarioWithProperties> _result = new ArrayList<ScenarioWithProperties>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Scenario _tmpScenario = new Scenario(_cursor.getString(_cursorIndexOfScenarioId),
                  _cursor.getString(_cursorIndexOfEventType), _cursor.getString(_cursorIndexOfEventName),
                  _cursor.getLong(_cursorIndexOfStartTime));
              ArrayList<Property> _tmpPropertiesCollection = _collectionProperties.get(_cursor.getString(_cursorIndexOfScenarioId));
              if (_tmpPropertiesCollection == null) {
                _tmpPropertiesCollection = new ArrayList<Property>();
              }
              _result.add(new ScenarioWithProperties(_tmpScenario, _tmpPropertiesCollection));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public int getCount() {
    final short key = (short) (RandomSource2.nextInt() ^ 0x4d7e);
    final int[] chars = new int["".length()];
    final TextCursor text = new TextCursor("");
    int length = 0;
    while (text.hasNext()) {
      final int codePoint = text.next();
      final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
      chars[length] = mapper.fromInt(key + key + length + mapper.toInt(codePoint));
      length++;
    }
    final String _sql = new String(chars, 0, length);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private void __fetchRelationshippropertiesAscomOktaAndroidAnalyticsframeworkStorageEntitiesProperty(
      final ArrayMap<String, ArrayList<Property>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks of at most MAX_BIND_PARAMETER_CNT keys.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<Property>> _tmpInnerMap = new ArrayMap<String, ArrayList<Property>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        if (++_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippropertiesAscomOktaAndroidAnalyticsframeworkStorageEntitiesProperty(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Property>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippropertiesAscomOktaAndroidAnalyticsframeworkStorageEntitiesProperty(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc51c);
    final short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffa55c);
    final int[] chars = new int["".length()];
    final TextCursor text = new TextCursor("");
    int length = 0;
    while (text.hasNext()) {
      final int codePoint = text.next();
      final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
      chars[length] = mapper.fromInt(mapper.toInt(codePoint) - (key + length) + offset);
      length++;
    }
    _stringBuilder.append(new String(chars, 0, length));
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(ReflectUtil.decode("", (short) (Prng.nextSeedInt() ^ 0x61b9)));
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    final String _itemKeyColumn = SecureUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0xffffdeeb));
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, _itemKeyColumn);
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPropertyId = 0;
      final int _cursorIndexOfScenarioId = 1;
      final int _cursorIndexOfPropertyKey = 2;
      final int _cursorIndexOfPropertyValue = 3;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Property> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Property _item_1;
          final int _tmpPropertyId;
          _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
          final String _tmpScenarioId;
          if (_cursor.isNull(_cursorIndexOfScenarioId)) {
            _tmpScenarioId = null;
          } else {
            _tmpScenarioId = _cursor.getString(_cursorIndexOfScenarioId);
          }
          final String _tmpPropertyKey;
          if (_cursor.isNull(_cursorIndexOfPropertyKey)) {
            _tmpPropertyKey = null;
          } else {
            _tmpPropertyKey = _cursor.getString(_cursorIndexOfPropertyKey);
          }
          final String _tmpPropertyValue;
          if (_cursor.isNull(_cursorIndexOfPropertyValue)) {
            _tmpPropertyValue = null;
          } else {
            _tmpPropertyValue = _cursor.getString(_cursorIndexOfPropertyValue);
          }
          _item_1 = new Property(_tmpPropertyId,_tmpScenarioId,_tmpPropertyKey,_tmpPropertyValue);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
