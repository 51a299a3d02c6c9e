package com.okta.android.analyticsframework.storage.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.okta.android.analyticsframework.storage.entities.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.reflect.CodeUtils;
import decoder.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.ProtocolUtils;
import decoder.RandomSource;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

@SuppressLint({
    "SwitchIntDef",
    "UnknownNullness"
})
public final class PropertyDao_Impl implements PropertyDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Property> __insertionAdapterOfProperty;

  public final SharedSQLiteStatement __preparedStmtOfDeletePropertiesForScenario;

  public PropertyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProperty = new EntityInsertionAdapter<Property>(__db) {
        @Override
        @NonNull
        public String createQuery() {
            return CodeUtils.decodeWithKey("", (short) (RandomSource.seedValue() ^ 0xffff8a1e));
        }

        @Override
        public void bind(@NonNull final SupportSQLiteStatement statement,
                @NonNull final Property entity) {
          statement.bindLong(1, entity.getId());
          if (entity.getKey() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, entity.getKey());
          }
          if (entity.getValue() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, entity.getValue());
          }
          if (entity.getScenarioId() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, entity.getScenarioId());
          }
        }
    };
    this.__preparedStmtOfDeletePropertiesForScenario = new SharedSQLiteStatement(__db) {
        @Override
        @NonNull
        public String createQuery() {
            short _offset = (short) (MersenneRandom.nextInt() ^ 0xffffd86a);
            short _shift = (short) (MersenneRandom.nextInt() ^ 0xffffdced);
            int[] _chars = new int["".length()];
            TextCursor _reader = new TextCursor("");
            int _index = 0;
            while (_reader.hasNext()) {
                int _codePoint = _reader.nextChar();
                Mapper2 _mapper = Mapper2.forIndex(_codePoint);
                int _width = _mapper.widthOf(_codePoint);
                _chars[_index] = _mapper.mapChar(_width + _offset + _index + _shift);
                _index++;
            }
            return new String(_chars, 0, _index);
        }
    };
  }

  @Override
  public Object deletePropertiesForScenario(@NonNull final String scenarioId,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePropertiesForScenario.acquire();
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
          __preparedStmtOfDeletePropertiesForScenario.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getPropertiesForScenario(@NonNull final String scenarioId,
      @NonNull final Continuation<? super List<Property>> $completion) {
    final String _sql = ProtocolUtils.decodeShifted("", (short) (SeedSource.nextSeedInt() ^ 0xffff9214));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (scenarioId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scenarioId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Property>>() {
      @Override
      @NonNull
      public List<Property> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            short _idKey = (short) (MersenneRandom.nextInt() ^ 0xffffb2b0);
            int[] _idChars = new int["".length()];
            TextCursor _idReader = new TextCursor("");
            int _idIndex = 0;
            while (_idReader.hasNext()) {
                int _codePoint = _idReader.nextChar();
                Mapper2 _mapper = Mapper2.forIndex(_codePoint);
                _idChars[_idIndex] = _mapper.mapChar(_mapper.widthOf(_codePoint) - (_idKey ^ _idIndex));
                _idIndex++;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_idChars, 0, _idIndex));
            short _keyKey = (short) (LongTable.initCursor() ^ 0x631b);
            int[] _keyChars = new int["".length()];
            TextCursor _keyReader = new TextCursor("");
            int _keyIndex = 0;
            while (_keyReader.hasNext()) {
                int _codePoint = _keyReader.nextChar();
                Mapper2 _mapper = Mapper2.forIndex(_codePoint);
                _keyChars[_keyIndex] = _mapper.mapChar(_mapper.widthOf(_codePoint) - ((_keyKey + _keyKey) + _keyIndex));
                _keyIndex++;
            }
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_keyChars, 0, _keyIndex));
            short _valueOffset = (short) (Prng.nextSeedInt() ^ 0x4218);
            short _valueStep = (short) (Prng.nextSeedInt() ^ 0x4b7);
            int[] _valueChars = new int["".length()];
            TextCursor _valueReader = new TextCursor("");
            int _valueIndex = 0;
            while (_valueReader.hasNext()) {
                int _codePoint = _valueReader.nextChar();
                Mapper2 _mapper = Mapper2.forIndex(_codePoint);
                int _width = _mapper.widthOf(_codePoint);
                short[] _table = KeyTable.table;
                _valueChars[_valueIndex] = _mapper.mapChar(_width - (_table[_valueIndex % _table.length] ^ ((_valueIndex * _valueStep) + _valueOffset)));
                _valueIndex++;
            }
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_valueChars, 0, _valueIndex));
            short _scenarioOffset = (short) (RandomSource.seedValue() ^ 0xffffd617);
            short _scenarioShift = (short) (RandomSource.seedValue() ^ 0xffff8278);
            int[] _scenarioChars = new int["".length()];
            TextCursor _scenarioReader = new TextCursor("");
            int _scenarioIndex = 0;
            while (_scenarioReader.hasNext()) {
                int _codePoint = _scenarioReader.nextChar();
                Mapper2 _mapper = Mapper2.forIndex(_codePoint);
                _scenarioChars[_scenarioIndex] = _mapper.mapChar(_mapper.widthOf(_codePoint) - (_scenarioIndex + _scenarioOffset) + _scenarioShift);
                _scenarioIndex++;
            }
            final int _cursorIndexOfScenarioId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_scenarioChars, 0, _scenarioIndex));
            final List<Property> _result = new ArrayList<Property>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Property _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpScenarioId;
            if (_cursor.isNull(_cursorIndexOfScenarioId)) {
              _tmpScenarioId = null;
            } else {
              _tmpScenarioId = _cursor.getString(_cursorIndexOfScenarioId);
            }
            _item = new Property(_tmpId,_tmpKey,_tmpValue,_tmpScenarioId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertProperties(@NonNull final List<Property> properties,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProperty.insert(properties);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertProperty(@NonNull final Property property,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProperty.insert(property);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
