package com.okta.devices.storage.dao.signals;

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

import com.okta.devices.storage.converter.signals.MdmAttestationIssuerTypeConverter;
import com.okta.devices.storage.converter.signals.SignalProviderTypeConverter;
import com.okta.devices.storage.entities.signals.SignalInformationEntity;
import com.okta.devices.storage.model.signals.MdmAttestationIssuer;
import com.okta.devices.storage.model.signals.SignalConfigurationData;
import com.okta.devices.storage.model.signals.SignalProviderData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignalInformationDao_Impl implements SignalInformationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SignalInformationEntity> __insertionAdapterOfSignalInformationEntity;

  public final SignalProviderTypeConverter __signalProviderTypeConverter = new SignalProviderTypeConverter();

  public final MdmAttestationIssuerTypeConverter __mdmAttestationIssuerTypeConverter = new MdmAttestationIssuerTypeConverter();

  public final EntityDeletionOrUpdateAdapter<SignalInformationEntity> __deletionAdapterOfSignalInformationEntity;

  public final EntityDeletionOrUpdateAdapter<SignalInformationEntity> __updateAdapterOfSignalInformationEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SignalInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignalInformationEntity = new EntityInsertionAdapter<SignalInformationEntity>(__db) {
      @Override
      public String createQuery() {
        return SecureUtils.decodeText("", (short)(Entropy.nextInt() ^ 7110));
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SignalInformationEntity entity) {
        if (entity.getOrgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrgId());
        }
        if (entity.getWorkRequestId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWorkRequestId());
        }
        if (entity.getSignalsHash() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSignalsHash());
        }
        statement.bindLong(4, entity.getLastUpdated());
        if (entity.getError() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getError());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        final com.okta.devices.storage.model.signals.SignalConfigurationData _tmpConfiguration = entity.getConfiguration();
        if (_tmpConfiguration != null) {
          final String _tmp = __signalProviderTypeConverter.listToJson(_tmpConfiguration.getSignalProviders());
          if (_tmp == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmp);
          }
          statement.bindLong(8, _tmpConfiguration.getMinInterval());
          statement.bindLong(9, _tmpConfiguration.getNextCollectTime());
          final int _tmp_1 = _tmpConfiguration.getFullSignals() ? 1 : 0;
          statement.bindLong(10, _tmp_1);
          statement.bindLong(11, (long)_tmpConfiguration.getRetry());
          final String _tmp_2 = __mdmAttestationIssuerTypeConverter.listToJson(_tmpConfiguration.getMdmAttestationIssuers());
          if (_tmp_2 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2);
          }
          if (_tmpConfiguration.getSignalsUri() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpConfiguration.getSignalsUri());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    };
    this.__deletionAdapterOfSignalInformationEntity = new EntityDeletionOrUpdateAdapter<SignalInformationEntity>(__db) {
      @Override
      public String createQuery() {
        // The statement text is decoded code point by code point at runtime.
        short _k1 = (short)(LongTable.initCursor() ^ 0x23d3);
        short _k2 = (short)(LongTable.initCursor() ^ 0x5d2e);
        int[] _buf = new int["".length()];
        TextCursor _cur = new TextCursor("");
        int _pos = 0;
        while (_cur.hasNext()) {
          int _cp = _cur.nextChar();
          Mapper2 _mapper = Mapper2.forIndex(_cp);
          int _off = _mapper.widthOf(_cp);
          _buf[_pos] = _mapper.mapChar(_off - (_pos * _k2 ^ _k1));
          _pos++;
        }
        return new String(_buf, 0, _pos);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SignalInformationEntity entity) {
        if (entity.getOrgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrgId());
        }
      }
    };
    this.__updateAdapterOfSignalInformationEntity = new EntityDeletionOrUpdateAdapter<SignalInformationEntity>(__db) {
      @Override
      public String createQuery() {
        return ReflectiveCalls.encodeString("", (short)(SeedSource.nextSeedInt() ^ 0xffffd132), (short)(SeedSource.nextSeedInt() ^ 0xffffc285));
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SignalInformationEntity entity) {
        if (entity.getOrgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrgId());
        }
        if (entity.getWorkRequestId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWorkRequestId());
        }
        if (entity.getSignalsHash() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSignalsHash());
        }
        statement.bindLong(4, entity.getLastUpdated());
        if (entity.getError() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getError());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        final com.okta.devices.storage.model.signals.SignalConfigurationData _tmpConfiguration = entity.getConfiguration();
        if (_tmpConfiguration != null) {
          final String _tmp = __signalProviderTypeConverter.listToJson(_tmpConfiguration.getSignalProviders());
          if (_tmp == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmp);
          }
          statement.bindLong(8, _tmpConfiguration.getMinInterval());
          statement.bindLong(9, _tmpConfiguration.getNextCollectTime());
          final int _tmp_1 = _tmpConfiguration.getFullSignals() ? 1 : 0;
          statement.bindLong(10, _tmp_1);
          statement.bindLong(11, (long)_tmpConfiguration.getRetry());
          final String _tmp_2 = __mdmAttestationIssuerTypeConverter.listToJson(_tmpConfiguration.getMdmAttestationIssuers());
          if (_tmp_2 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2);
          }
          if (_tmpConfiguration.getSignalsUri() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpConfiguration.getSignalsUri());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOrgId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return ApkUtils.decryptString("", (short)(Entropy.nextInt() ^ 0x10a));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        short _k1 = (short)(RandomSource2.nextInt() ^ 0x7ad7);
        short _k2 = (short)(RandomSource2.nextInt() ^ 0x4bf7);
        int[] _buf = new int["".length()];
        TextCursor _cur = new TextCursor("");
        int _pos = 0;
        while (_cur.hasNext()) {
          int _cp = _cur.nextChar();
          Mapper2 _mapper = Mapper2.forIndex(_cp);
          int _off = _mapper.widthOf(_cp);
          _buf[_pos] = _mapper.mapChar(_k1 + _pos + _off - _k2);
          _pos++;
        }
        return new String(_buf, 0, _pos);
      }
    };
  }

  @Override
  public Object insert(final SignalInformationEntity data,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSignalInformationEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final SignalInformationEntity[] data,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfSignalInformationEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final SignalInformationEntity data, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__deletionAdapterOfSignalInformationEntity.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final SignalInformationEntity[] data, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__deletionAdapterOfSignalInformationEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final SignalInformationEntity data, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfSignalInformationEntity.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final SignalInformationEntity[] data,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfSignalInformationEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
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
    }, arg0);
  }

  @Override
  public Object getAll(final Continuation<? super List<SignalInformationEntity>> arg0) {
    final String _sql = ProtocolUtils.decodeText("", (short)(Entropy.nextInt() ^ 8480), (short)(Entropy.nextInt() ^ 24555));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SignalInformationEntity>>() {
      @Override
      public List<SignalInformationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, SecureUtils.decodeText("", (short)(LongTable.initCursor() ^ 26477)));
          final String _nameOfWorkRequestId;
          {
            short _k1 = (short)(LongTable.initCursor() ^ 0x2a4b);
            short _k2 = (short)(LongTable.initCursor() ^ 0x164f);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_off - (_pos * _k2 ^ _k1));
              _pos++;
            }
            _nameOfWorkRequestId = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfWorkRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfWorkRequestId);
          final String _nameOfSignalsHash;
          {
            short _k1 = (short)(RandomSource.seedValue() ^ 0xffffe8a0);
            short _k2 = (short)(RandomSource.seedValue() ^ 0xffffddf0);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_off - (_k1 + _pos) - _k2);
              _pos++;
            }
            _nameOfSignalsHash = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfSignalsHash = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfSignalsHash);
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, ProtocolUtils.decodeText("", (short)(SeedKeys.cachedClassHashInt() ^ 0xffffc8dc), (short)(SeedKeys.cachedClassHashInt() ^ 0xffff8969)));
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, ProtocolUtils.decodeWithSeed("", (short)(Prng.nextSeedInt() ^ 0x751b)));
          final String _nameOfStatus;
          {
            short _k1 = (short)(RandomSource.seedValue() ^ 0xffffe582);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_off - (_k1 ^ _pos));
              _pos++;
            }
            _nameOfStatus = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfStatus);
          final String _nameOfSignalProviders;
          {
            short _k1 = (short)(RandomSource.seedValue() ^ 0xffffeaf1);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_off - (_k1 + _k1 + _pos));
              _pos++;
            }
            _nameOfSignalProviders = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfSignalProviders = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfSignalProviders);
          final String _nameOfMinInterval;
          {
            short _k1 = (short)(SeedSource.nextSeedInt() ^ 0xffffddd3);
            short _k2 = (short)(SeedSource.nextSeedInt() ^ 0xfffff426);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              short[] _table = KeyTable.table;
              _buf[_pos] = _mapper.mapChar(_off - (_table[_pos % _table.length] ^ _pos * _k2 + _k1));
              _pos++;
            }
            _nameOfMinInterval = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfMinInterval = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfMinInterval);
          final int _cursorIndexOfNextCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, ReflectUtil.decodeStringOffset("", (short)(LongTable.initCursor() ^ 0xbc0), (short)(LongTable.initCursor() ^ 0x6bac)));
          final String _nameOfFullSignals;
          {
            short _k1 = (short)(SeedSource.nextSeedInt() ^ 0xffff8a91);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              short[] _table = KeyTable.table;
              _buf[_pos] = _mapper.mapChar(_off - (_table[_pos % _table.length] ^ _k1 + _pos));
              _pos++;
            }
            _nameOfFullSignals = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfFullSignals = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfFullSignals);
          final String _nameOfRetry;
          {
            short _k1 = (short)(SeedSource.nextSeedInt() ^ 0xffff816f);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              short[] _table = KeyTable.table;
              _buf[_pos] = _mapper.mapChar((_table[_pos % _table.length] ^ _k1 + _k1 + _pos) + _off);
              _pos++;
            }
            _nameOfRetry = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfRetry = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfRetry);
          final int _cursorIndexOfMdmAttestationIssuers = CursorUtil.getColumnIndexOrThrow(_cursor, CryptoHelper.decodeString("", (short)(SeedKeys.cachedClassHashInt() ^ 0xffffdfd7)));
          final String _nameOfSignalsUri;
          {
            short _k1 = (short)(Entropy.nextInt() ^ 0x296b);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_k1 + _k1 + _pos + _off);
              _pos++;
            }
            _nameOfSignalsUri = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfSignalsUri = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfSignalsUri);
          final List<SignalInformationEntity> _result = new ArrayList<SignalInformationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SignalInformationEntity _item;
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpWorkRequestId;
            if (_cursor.isNull(_cursorIndexOfWorkRequestId)) {
              _tmpWorkRequestId = null;
            } else {
              _tmpWorkRequestId = _cursor.getString(_cursorIndexOfWorkRequestId);
            }
            final String _tmpSignalsHash;
            if (_cursor.isNull(_cursorIndexOfSignalsHash)) {
              _tmpSignalsHash = null;
            } else {
              _tmpSignalsHash = _cursor.getString(_cursorIndexOfSignalsHash);
            }
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final SignalConfigurationData _tmpConfiguration;
            if (!(_cursor.isNull(_cursorIndexOfSignalProviders) && _cursor.isNull(_cursorIndexOfMinInterval) && _cursor.isNull(_cursorIndexOfNextCollectTime) && _cursor.isNull(_cursorIndexOfFullSignals) && _cursor.isNull(_cursorIndexOfRetry) && _cursor.isNull(_cursorIndexOfMdmAttestationIssuers) && _cursor.isNull(_cursorIndexOfSignalsUri))) {
              final List<SignalProviderData> _tmpSignalProviders;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfSignalProviders)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfSignalProviders);
              }
              _tmpSignalProviders = __signalProviderTypeConverter.jsonToList(_tmp);
              final long _tmpMinInterval;
              _tmpMinInterval = _cursor.getLong(_cursorIndexOfMinInterval);
              final long _tmpNextCollectTime;
              _tmpNextCollectTime = _cursor.getLong(_cursorIndexOfNextCollectTime);
              final boolean _tmpFullSignals;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfFullSignals);
              _tmpFullSignals = _tmp_1 != 0;
              final int _tmpRetry;
              _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
              final List<MdmAttestationIssuer> _tmpMdmAttestationIssuers;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMdmAttestationIssuers)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfMdmAttestationIssuers);
              }
              _tmpMdmAttestationIssuers = __mdmAttestationIssuerTypeConverter.jsonToList(_tmp_2);
              final String _tmpSignalsUri;
              if (_cursor.isNull(_cursorIndexOfSignalsUri)) {
                _tmpSignalsUri = null;
              } else {
                _tmpSignalsUri = _cursor.getString(_cursorIndexOfSignalsUri);
              }
              _tmpConfiguration = new SignalConfigurationData(_tmpSignalProviders, _tmpMinInterval, _tmpNextCollectTime, _tmpFullSignals, _tmpRetry, _tmpMdmAttestationIssuers, _tmpSignalsUri);
            } else {
              _tmpConfiguration = null;
            }
            _item = new SignalInformationEntity(_tmpOrgId,_tmpWorkRequestId,_tmpSignalsHash,_tmpLastUpdated,_tmpError,_tmpStatus,_tmpConfiguration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getByOrgId(final String orgId,
      final Continuation<? super SignalInformationEntity> arg1) {
    final String _sql = ProtocolUtils.decodeWithSeed("", (short)(MersenneRandom.nextInt() ^ 0xffffdc04));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SignalInformationEntity>() {
      @Override
      public SignalInformationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _nameOfOrgId;
          {
            short _k1 = (short)(SeedKeys.cachedClassHashInt() ^ 0xffffbf5e);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_off - (_k1 ^ _pos));
              _pos++;
            }
            _nameOfOrgId = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfOrgId);
          final int _cursorIndexOfWorkRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, ApkUtil.decodeString("", (short)(SeedSource.nextSeedInt() ^ 0xffff8739)));
          final int _cursorIndexOfSignalsHash = CursorUtil.getColumnIndexOrThrow(_cursor, ApkUtils.decryptWithKeys("", (short)(Entropy.nextInt() ^ 0x4a7d), (short)(Entropy.nextInt() ^ 0x16c0)));
          final String _nameOfLastUpdated;
          {
            short _k1 = (short)(Entropy.nextInt() ^ 0x1ecc);
            short _k2 = (short)(Entropy.nextInt() ^ 0x20f5);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_off - (_k1 + _pos) + _k2);
              _pos++;
            }
            _nameOfLastUpdated = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfLastUpdated);
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, ReflectUtil.decodeStringKey("", (short)(Entropy.nextInt() ^ 0x148e)));
          final String _nameOfStatus;
          {
            short _k1 = (short)(Prng.nextSeedInt() ^ 0x3719);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              short[] _table = KeyTable.table;
              _buf[_pos] = _mapper.mapChar((_table[_pos % _table.length] ^ _k1 + _k1 + _pos) + _off);
              _pos++;
            }
            _nameOfStatus = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfStatus);
          final String _nameOfSignalProviders;
          {
            short _k1 = (short)(RandomSource2.nextInt() ^ 0x18c0);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_off - (_k1 + _k1 + _k1 + _pos));
              _pos++;
            }
            _nameOfSignalProviders = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfSignalProviders = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfSignalProviders);
          final int _cursorIndexOfMinInterval = CursorUtil.getColumnIndexOrThrow(_cursor, ProbeUtils.decodeLabel("", (short)(LongTable.initCursor() ^ 0x3661)));
          final String _nameOfNextCollectTime;
          {
            short _k1 = (short)(MersenneRandom.nextInt() ^ 0xffff9b25);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_k1 + _pos + _off);
              _pos++;
            }
            _nameOfNextCollectTime = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfNextCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfNextCollectTime);
          final String _nameOfFullSignals;
          {
            short _k1 = (short)(SeedSource.nextSeedInt() ^ 0xffffdbaf);
            short _k2 = (short)(SeedSource.nextSeedInt() ^ 0xffffc15e);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_k1 + _pos + _off - _k2);
              _pos++;
            }
            _nameOfFullSignals = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfFullSignals = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfFullSignals);
          final String _nameOfRetry;
          {
            short _k1 = (short)(LongTable.initCursor() ^ 0x7723);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar((_k1 ^ _pos) + _off);
              _pos++;
            }
            _nameOfRetry = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfRetry = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfRetry);
          final String _nameOfMdmAttestationIssuers;
          {
            short _k1 = (short)(Prng.nextSeedInt() ^ 0x433b);
            short _k2 = (short)(Prng.nextSeedInt() ^ 0x66bc);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar((_pos * _k2 ^ _k1) + _off);
              _pos++;
            }
            _nameOfMdmAttestationIssuers = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfMdmAttestationIssuers = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfMdmAttestationIssuers);
          final String _nameOfSignalsUri;
          {
            short _k1 = (short)(SeedSource.nextSeedInt() ^ 0xffffa187);
            short _k2 = (short)(SeedSource.nextSeedInt() ^ 0xfffff1ea);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              short[] _table = KeyTable.table;
              _buf[_pos] = _mapper.mapChar((_table[_pos % _table.length] ^ _k1 + _k1 + _pos * _k2) + _off);
              _pos++;
            }
            _nameOfSignalsUri = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfSignalsUri = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfSignalsUri);
          final SignalInformationEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpWorkRequestId;
            if (_cursor.isNull(_cursorIndexOfWorkRequestId)) {
              _tmpWorkRequestId = null;
            } else {
              _tmpWorkRequestId = _cursor.getString(_cursorIndexOfWorkRequestId);
            }
            final String _tmpSignalsHash;
            if (_cursor.isNull(_cursorIndexOfSignalsHash)) {
              _tmpSignalsHash = null;
            } else {
              _tmpSignalsHash = _cursor.getString(_cursorIndexOfSignalsHash);
            }
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final SignalConfigurationData _tmpConfiguration;
            if (!(_cursor.isNull(_cursorIndexOfSignalProviders) && _cursor.isNull(_cursorIndexOfMinInterval) && _cursor.isNull(_cursorIndexOfNextCollectTime) && _cursor.isNull(_cursorIndexOfFullSignals) && _cursor.isNull(_cursorIndexOfRetry) && _cursor.isNull(_cursorIndexOfMdmAttestationIssuers) && _cursor.isNull(_cursorIndexOfSignalsUri))) {
              final List<SignalProviderData> _tmpSignalProviders;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfSignalProviders)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfSignalProviders);
              }
              _tmpSignalProviders = __signalProviderTypeConverter.jsonToList(_tmp);
              final long _tmpMinInterval;
              _tmpMinInterval = _cursor.getLong(_cursorIndexOfMinInterval);
              final long _tmpNextCollectTime;
              _tmpNextCollectTime = _cursor.getLong(_cursorIndexOfNextCollectTime);
              final boolean _tmpFullSignals;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfFullSignals);
              _tmpFullSignals = _tmp_1 != 0;
              final int _tmpRetry;
              _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
              final List<MdmAttestationIssuer> _tmpMdmAttestationIssuers;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMdmAttestationIssuers)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfMdmAttestationIssuers);
              }
              _tmpMdmAttestationIssuers = __mdmAttestationIssuerTypeConverter.jsonToList(_tmp_2);
              final String _tmpSignalsUri;
              if (_cursor.isNull(_cursorIndexOfSignalsUri)) {
                _tmpSignalsUri = null;
              } else {
                _tmpSignalsUri = _cursor.getString(_cursorIndexOfSignalsUri);
              }
              _tmpConfiguration = new SignalConfigurationData(_tmpSignalProviders, _tmpMinInterval, _tmpNextCollectTime, _tmpFullSignals, _tmpRetry, _tmpMdmAttestationIssuers, _tmpSignalsUri);
            } else {
              _tmpConfiguration = null;
            }
            _result = new SignalInformationEntity(_tmpOrgId,_tmpWorkRequestId,_tmpSignalsHash,_tmpLastUpdated,_tmpError,_tmpStatus,_tmpConfiguration);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getSignalsHashByOrgId(final String orgId, final Continuation<? super String> arg1) {
    final String _sql = ApkUtil.decodeValue("", (short)(SeedSource.nextSeedInt() ^ 0xffffc46f));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<SignalInformationEntity> observeByOrgId(final String orgId) {
    final String _sql = ApkUtil.decodeString("", (short)(RandomSource2.nextInt() ^ 0xbce));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{ApkUtils.decryptWithKeys("", (short)(Prng.nextSeedInt() ^ 29782), (short)(Prng.nextSeedInt() ^ 30815))}, new Callable<SignalInformationEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public SignalInformationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, SecureUtils.decodeLabel("", (short)(Entropy.nextInt() ^ 16385)));
          final String _nameOfWorkRequestId;
          {
            short _k1 = (short)(RandomSource2.nextInt() ^ 0x795e);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_off - (_k1 + _k1 + _k1 + _pos));
              _pos++;
            }
            _nameOfWorkRequestId = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfWorkRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfWorkRequestId);
          final int _cursorIndexOfSignalsHash = CursorUtil.getColumnIndexOrThrow(_cursor, ProbeUtils.decodeLabel("", (short)(LongTable.initCursor() ^ 0x790c)));
          final String _nameOfLastUpdated;
          {
            short _k1 = (short)(Prng.nextSeedInt() ^ 0xa41);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_k1 + _pos + _off);
              _pos++;
            }
            _nameOfLastUpdated = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfLastUpdated);
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, CodeUtils.decodeWithKeys("", (short)(MersenneRandom.nextInt() ^ 0xffff9f6a), (short)(MersenneRandom.nextInt() ^ 0xffff8065)));
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, CodeUtils.decodeWithKey("", (short)(LongTable.initCursor() ^ 21898)));
          final String _nameOfSignalProviders;
          {
            short _k1 = (short)(LongTable.initCursor() ^ 0x764e);
            short _k2 = (short)(LongTable.initCursor() ^ 0x4a02);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar((_pos * _k2 ^ _k1) + _off);
              _pos++;
            }
            _nameOfSignalProviders = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfSignalProviders = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfSignalProviders);
          final String _nameOfMinInterval;
          {
            short _k1 = (short)(Prng.nextSeedInt() ^ 0x1b09);
            short _k2 = (short)(Prng.nextSeedInt() ^ 0x5ede);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              short[] _table = KeyTable.table;
              _buf[_pos] = _mapper.mapChar((_table[_pos % _table.length] ^ _k1 + _k1 + _pos * _k2) + _off);
              _pos++;
            }
            _nameOfMinInterval = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfMinInterval = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfMinInterval);
          final String _nameOfNextCollectTime;
          {
            short _k1 = (short)(RandomSource2.nextInt() ^ 0x74dd);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_k1 + _k1 + _k1 + _pos + _off);
              _pos++;
            }
            _nameOfNextCollectTime = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfNextCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfNextCollectTime);
          final String _nameOfFullSignals;
          {
            short _k1 = (short)(SeedSource.nextSeedInt() ^ 0xffffecef);
            short _k2 = (short)(SeedSource.nextSeedInt() ^ 0xffffc709);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_off - (_pos * _k2 ^ _k1));
              _pos++;
            }
            _nameOfFullSignals = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfFullSignals = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfFullSignals);
          final String _nameOfRetry;
          {
            short _k1 = (short)(SeedKeys.cachedClassHashInt() ^ 0xffff9579);
            short _k2 = (short)(SeedKeys.cachedClassHashInt() ^ 0xffffb0a2);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_off - (_k1 + _pos) - _k2);
              _pos++;
            }
            _nameOfRetry = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfRetry = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfRetry);
          final String _nameOfMdmAttestationIssuers;
          {
            short _k1 = (short)(LongTable.initCursor() ^ 0x52e1);
            short _k2 = (short)(LongTable.initCursor() ^ 0x1ccd);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_k1 + _pos + _off + _k2);
              _pos++;
            }
            _nameOfMdmAttestationIssuers = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfMdmAttestationIssuers = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfMdmAttestationIssuers);
          final String _nameOfSignalsUri;
          {
            short _k1 = (short)(RandomSource.seedValue() ^ 0xffff94f0);
            int[] _buf = new int["".length()];
            TextCursor _cur = new TextCursor("");
            int _pos = 0;
            while (_cur.hasNext()) {
              int _cp = _cur.nextChar();
              Mapper2 _mapper = Mapper2.forIndex(_cp);
              int _off = _mapper.widthOf(_cp);
              _buf[_pos] = _mapper.mapChar(_off - (_k1 + _pos));
              _pos++;
            }
            _nameOfSignalsUri = new String(_buf, 0, _pos);
          }
          final int _cursorIndexOfSignalsUri = CursorUtil.getColumnIndexOrThrow(_cursor, _nameOfSignalsUri);
          final SignalInformationEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final String _tmpWorkRequestId;
            if (_cursor.isNull(_cursorIndexOfWorkRequestId)) {
              _tmpWorkRequestId = null;
            } else {
              _tmpWorkRequestId = _cursor.getString(_cursorIndexOfWorkRequestId);
            }
            final String _tmpSignalsHash;
            if (_cursor.isNull(_cursorIndexOfSignalsHash)) {
              _tmpSignalsHash = null;
            } else {
              _tmpSignalsHash = _cursor.getString(_cursorIndexOfSignalsHash);
            }
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final SignalConfigurationData _tmpConfiguration;
            if (!(_cursor.isNull(_cursorIndexOfSignalProviders) && _cursor.isNull(_cursorIndexOfMinInterval) && _cursor.isNull(_cursorIndexOfNextCollectTime) && _cursor.isNull(_cursorIndexOfFullSignals) && _cursor.isNull(_cursorIndexOfRetry) && _cursor.isNull(_cursorIndexOfMdmAttestationIssuers) && _cursor.isNull(_cursorIndexOfSignalsUri))) {
              final List<SignalProviderData> _tmpSignalProviders;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfSignalProviders)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfSignalProviders);
              }
              _tmpSignalProviders = __signalProviderTypeConverter.jsonToList(_tmp);
              final long _tmpMinInterval;
              _tmpMinInterval = _cursor.getLong(_cursorIndexOfMinInterval);
              final long _tmpNextCollectTime;
              _tmpNextCollectTime = _cursor.getLong(_cursorIndexOfNextCollectTime);
              final boolean _tmpFullSignals;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfFullSignals);
              _tmpFullSignals = _tmp_1 != 0;
              final int _tmpRetry;
              _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
              final List<MdmAttestationIssuer> _tmpMdmAttestationIssuers;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMdmAttestationIssuers)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfMdmAttestationIssuers);
              }
              _tmpMdmAttestationIssuers = __mdmAttestationIssuerTypeConverter.jsonToList(_tmp_2);
              final String _tmpSignalsUri;
              if (_cursor.isNull(_cursorIndexOfSignalsUri)) {
                _tmpSignalsUri = null;
              } else {
                _tmpSignalsUri = _cursor.getString(_cursorIndexOfSignalsUri);
              }
              _tmpConfiguration = new SignalConfigurationData(_tmpSignalProviders, _tmpMinInterval, _tmpNextCollectTime, _tmpFullSignals, _tmpRetry, _tmpMdmAttestationIssuers, _tmpSignalsUri);
            } else {
              _tmpConfiguration = null;
            }
            _result = new SignalInformationEntity(_tmpOrgId,_tmpWorkRequestId,_tmpSignalsHash,_tmpLastUpdated,_tmpError,_tmpStatus,_tmpConfiguration);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
