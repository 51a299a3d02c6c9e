package com.okta.android.analyticsframework.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.okta.android.analyticsframework.storage.dao.PropertyDao;
import com.okta.android.analyticsframework.storage.dao.PropertyDao_Impl;
import com.okta.android.analyticsframework.storage.dao.ScenarioDao;
import com.okta.android.analyticsframework.storage.dao.ScenarioDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

@SuppressWarnings("unchecked")
public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
  public volatile PropertyDao _propertyDao;

  public volatile ScenarioDao _scenarioDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(CodeUtils.decodeName("", (short) (Entropy.nextInt() ^ 0x3633), (short) (Entropy.nextInt() ^ 0x31cc)));
        _db.execSQL(CodeUtils.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffdc40)));
        _db.execSQL(ProbeUtils.decodeText("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff99ea), (short) (SeedKeys.cachedClassHashInt() ^ 0xffffac91)));
        _db.execSQL(ReflectiveCalls.decodeString("", (short) (Prng.nextSeedInt() ^ 0x38b2), (short) (Prng.nextSeedInt() ^ 0x1c00)));
        short _key = (short) (RandomSource2.nextInt() ^ 0x244);
        int[] _codes = new int["".length()];
        TextCursor _cursor = new TextCursor("");
        int _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          _codes[_pos] = _mapper.mapChar(_key + _key + _key + _pos + _mapper.width(_code));
          _pos++;
        }
        _db.execSQL(new String(_codes, 0, _pos));
        _key = (short) (RandomSource2.nextInt() ^ 0x1b54);
        final short _step = (short) (RandomSource2.nextInt() ^ 0x605e);
        _codes = new int["".length()];
        _cursor = new TextCursor("");
        _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          _codes[_pos] = _mapper.mapChar(_mapper.width(_code) - (_pos * _step ^ _key));
          _pos++;
        }
        _db.execSQL(new String(_codes, 0, _pos));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(ReflectiveCalls.encodeString("", (short) (LongTable.initCursor() ^ 0x872), (short) (LongTable.initCursor() ^ 0x2fc0)));
        final short _key = (short) (SeedSource.nextSeedInt() ^ 0xffffb865);
        final short _step = (short) (SeedSource.nextSeedInt() ^ 0xfffff779);
        final int[] _codes = new int["".length()];
        final TextCursor _cursor = new TextCursor("");
        int _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          _codes[_pos] = _mapper.mapChar(_key + _pos + _mapper.width(_code) + _step);
          _pos++;
        }
        _db.execSQL(new String(_codes, 0, _pos));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        final short _key = (short) (LongTable.initCursor() ^ 0x3ba8);
        final int[] _codes = new int["".length()];
        final TextCursor _cursor = new TextCursor("");
        int _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          _codes[_pos] = _mapper.mapChar(_mapper.width(_code) - (_key + _pos));
          _pos++;
        }
        _db.execSQL(new String(_codes, 0, _pos));
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsProperties = new HashMap<String, TableInfo.Column>(4);
        short _key = (short) (LongTable.initCursor() ^ 0xa6d);
        int[] _codes = new int["".length()];
        TextCursor _cursor = new TextCursor("");
        int _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          _codes[_pos] = _mapper.mapChar(_mapper.width(_code) - (_key ^ _pos));
          _pos++;
        }
        final String _primaryName = new String(_codes, 0, _pos);
        final String _primaryType = ApkUtil.decodeName("", (short) (Entropy.nextInt() ^ 0x62c0));
        final TableInfo.Column _primaryColumn = new TableInfo.Column(_primaryName, _primaryType, true, 1, null, TableInfo.CREATED_FROM_ENTITY);
        final String _keyColumn = ApkUtils.decryptWithKeys("", (short) (RandomSource2.nextInt() ^ 0x2d04), (short) (RandomSource2.nextInt() ^ 0x32f2));
        _columnsProperties.put(_keyColumn, _primaryColumn);
        final String _secondName = ReflectUtil.decodeStringOffset("", (short) (MersenneRandom.nextInt() ^ 0xfffffc9a), (short) (MersenneRandom.nextInt() ^ 0xffff978a));
        final String _secondType = ReflectUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xfffffa66));
        final TableInfo.Column _secondColumn = new TableInfo.Column(_secondName, _secondType, true, 0, null, TableInfo.CREATED_FROM_ENTITY);
        _columnsProperties.put(SecureUtils.decodeLabel("", (short) (RandomSource2.nextInt() ^ 0x64b5)), _secondColumn);
        _key = (short) (LongTable.initCursor() ^ 0x7014);
        _codes = new int["".length()];
        _cursor = new TextCursor("");
        _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          _codes[_pos] = _mapper.mapChar(_mapper.width(_code) - (_key + _key + _key + _pos));
          _pos++;
        }
        final String _thirdName = new String(_codes, 0, _pos);
        final String _thirdType = ProbeUtils.decodeLabel("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd719));
        final TableInfo.Column _thirdColumn = new TableInfo.Column(_thirdName, _thirdType, true, 0, null, TableInfo.CREATED_FROM_ENTITY);
        _columnsProperties.put(ApkUtils.decryptString("", (short) (RandomSource.seedValue() ^ 0xffffa011)), _thirdColumn);
        final String _fourthName = CodeUtils.decodeName("", (short) (LongTable.initCursor() ^ 0x4cd8), (short) (LongTable.initCursor() ^ 0x2444));
        _key = (short) (SeedSource.nextSeedInt() ^ 0xffff9011);
        _codes = new int["".length()];
        _cursor = new TextCursor("");
        _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          _codes[_pos] = _mapper.mapChar((_key ^ _pos) + _mapper.width(_code));
          _pos++;
        }
        final String _fourthType = new String(_codes, 0, _pos);
        final TableInfo.Column _fourthColumn = new TableInfo.Column(_fourthName, _fourthType, true, 0, null, TableInfo.CREATED_FROM_ENTITY);
        _key = (short) (Prng.nextSeedInt() ^ 0x2ae9);
        short _step = (short) (Prng.nextSeedInt() ^ 0x13d4);
        _codes = new int["".length()];
        _cursor = new TextCursor("");
        _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          _codes[_pos] = _mapper.mapChar((_pos * _step ^ _key) + _mapper.width(_code));
          _pos++;
        }
        _columnsProperties.put(new String(_codes, 0, _pos), _fourthColumn);
        final HashSet<TableInfo.ForeignKey> _foreignKeysProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProperties = new HashSet<TableInfo.Index>(1);
        final List<String> _indexColumns = Arrays.asList(new String[] {_keyColumn});
        _key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd921);
        _step = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffdbd2);
        _codes = new int["".length()];
        _cursor = new TextCursor("");
        _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          final int _width = _mapper.width(_code);
          final short[] _keys = KeyTable.KEYS;
          _codes[_pos] = _mapper.mapChar((_keys[_pos % _keys.length] ^ _key + _key + _pos * _step) + _width);
          _pos++;
        }
        final String _indexOrder = new String(_codes, 0, _pos);
        final List<String> _indexOrders = Arrays.asList(new String[] {_indexOrder});
        final String _indexName = SecureUtils.decodeText("", (short) (SeedSource.nextSeedInt() ^ 0xffff975e));
        _indicesProperties.add(new TableInfo.Index(_indexName, true, _indexColumns, _indexOrders));
        _key = (short) (MersenneRandom.nextInt() ^ 0xffffb8fa);
        _step = (short) (MersenneRandom.nextInt() ^ 0xffff82c9);
        _codes = new int["".length()];
        _cursor = new TextCursor("");
        _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          _codes[_pos] = _mapper.mapChar(_mapper.width(_code) - (_pos * _step ^ _key));
          _pos++;
        }
        final String _propertiesTable = new String(_codes, 0, _pos);
        final TableInfo _infoProperties = new TableInfo(_propertiesTable, _columnsProperties, _foreignKeysProperties, _indicesProperties);
        final TableInfo _existingProperties = TableInfo.read(_db, _propertiesTable);
        final boolean _propertiesMatch = _infoProperties.equals(_existingProperties);
        final String _mismatchSeparator = ReflectiveCalls.encodeString("", (short) (SeedSource.nextSeedInt() ^ 0xffffff96), (short) (SeedSource.nextSeedInt() ^ 0xffffb58e));
        if (! _propertiesMatch) {
          _key = (short) (RandomSource.seedValue() ^ 0xffffa04f);
          _step = (short) (RandomSource.seedValue() ^ 0xffffcdbf);
          _codes = new int["".length()];
          _cursor = new TextCursor("");
          _pos = 0;
          while (_cursor.hasNext()) {
            final int _code = _cursor.next();
            final Mapper2 _mapper = Mapper2.forIndex(_code);
            _codes[_pos] = _mapper.mapChar(_key + _pos + _mapper.width(_code) + _step);
            _pos++;
          }
          return new RoomOpenHelper.ValidationResult(false, new String(_codes, 0, _pos) + _infoProperties + _mismatchSeparator + _existingProperties);
        }
        final HashMap<String, TableInfo.Column> _columnsScenarios = new HashMap<String, TableInfo.Column>(4);
        final String _scenarioPrimaryName = ProtocolUtils.decodeShifted("", (short) (SeedSource.nextSeedInt() ^ 0xffff9ef3));
        _key = (short) (LongTable.initCursor() ^ 0xfb6);
        _codes = new int["".length()];
        _cursor = new TextCursor("");
        _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          _codes[_pos] = _mapper.mapChar(_mapper.width(_code) - (_key ^ _pos));
          _pos++;
        }
        final String _scenarioPrimaryType = new String(_codes, 0, _pos);
        final TableInfo.Column _scenarioPrimaryColumn = new TableInfo.Column(_scenarioPrimaryName, _scenarioPrimaryType, true, 1, null, TableInfo.CREATED_FROM_ENTITY);
        _key = (short) (Entropy.nextInt() ^ 0x710a);
        _codes = new int["".length()];
        _cursor = new TextCursor("");
        _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          _codes[_pos] = _mapper.mapChar(_mapper.width(_code) - (_key + _key + _pos));
          _pos++;
        }
        _columnsScenarios.put(new String(_codes, 0, _pos), _scenarioPrimaryColumn);
        final String _scenarioSecondName = ApkUtils.decryptWithKeys("", (short) (RandomSource.seedValue() ^ 0xffffd1da), (short) (RandomSource.seedValue() ^ 0xffffdac9));
        final String _scenarioSecondType = ReflectUtil.decodeStringOffset("", (short) (Prng.nextSeedInt() ^ 0x7449), (short) (Prng.nextSeedInt() ^ 0x5207));
        final TableInfo.Column _scenarioSecondColumn = new TableInfo.Column(_scenarioSecondName, _scenarioSecondType, true, 0, null, TableInfo.CREATED_FROM_ENTITY);
        _key = (short) (LongTable.initCursor() ^ 0x5b3);
        _codes = new int["".length()];
        _cursor = new TextCursor("");
        _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          final int _width = _mapper.width(_code);
          final short[] _keys = KeyTable.KEYS;
          _codes[_pos] = _mapper.mapChar(_width - (_keys[_pos % _keys.length] ^ _key + _pos));
          _pos++;
        }
        _columnsScenarios.put(new String(_codes, 0, _pos), _scenarioSecondColumn);
        _key = (short) (Prng.nextSeedInt() ^ 0x6df4);
        _codes = new int["".length()];
        _cursor = new TextCursor("");
        _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          final int _width = _mapper.width(_code);
          final short[] _keys = KeyTable.KEYS;
          _codes[_pos] = _mapper.mapChar((_keys[_pos % _keys.length] ^ _key + _key + _pos) + _width);
          _pos++;
        }
        final String _scenarioThirdName = new String(_codes, 0, _pos);
        _key = (short) (LongTable.initCursor() ^ 0x73bd);
        _codes = new int["".length()];
        _cursor = new TextCursor("");
        _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          _codes[_pos] = _mapper.mapChar(_mapper.width(_code) - (_key + _key + _key + _pos));
          _pos++;
        }
        final String _scenarioThirdType = new String(_codes, 0, _pos);
        final TableInfo.Column _scenarioThirdColumn = new TableInfo.Column(_scenarioThirdName, _scenarioThirdType, true, 0, null, TableInfo.CREATED_FROM_ENTITY);
        _key = (short) (RandomSource.seedValue() ^ 0xffffb7c3);
        _codes = new int["".length()];
        _cursor = new TextCursor("");
        _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          _codes[_pos] = _mapper.mapChar(_key + _key + _pos + _mapper.width(_code));
          _pos++;
        }
        _columnsScenarios.put(new String(_codes, 0, _pos), _scenarioThirdColumn);
        final String _scenarioKeyName = ApkUtils.decryptString("", (short) (Entropy.nextInt() ^ 0x229e));
        final String _scenarioKeyType = CodeUtils.decodeName("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff8fb9), (short) (SeedKeys.cachedClassHashInt() ^ 0xffffda5b));
        _columnsScenarios.put(_keyColumn, new TableInfo.Column(_scenarioKeyName, _scenarioKeyType, true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScenarios = new HashSet<TableInfo.ForeignKey>(1);
        _key = (short) (SeedSource.nextSeedInt() ^ 0xffffe649);
        _codes = new int["".length()];
        _cursor = new TextCursor("");
        _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          _codes[_pos] = _mapper.mapChar((_key ^ _pos) + _mapper.width(_code));
          _pos++;
        }
        final String _referenceTable = new String(_codes, 0, _pos);
        final String _onDelete = ProbeUtils.decodeText("", (short) (RandomSource2.nextInt() ^ 0x5541), (short) (RandomSource2.nextInt() ^ 0x52f1));
        _key = (short) (SeedSource.nextSeedInt() ^ 0xffffbbd3);
        _step = (short) (SeedSource.nextSeedInt() ^ 0xfffff026);
        _codes = new int["".length()];
        _cursor = new TextCursor("");
        _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          final int _width = _mapper.width(_code);
          final short[] _keys = KeyTable.KEYS;
          _codes[_pos] = _mapper.mapChar((_keys[_pos % _keys.length] ^ _key + _key + _pos * _step) + _width);
          _pos++;
        }
        final String _onUpdate = new String(_codes, 0, _pos);
        _foreignKeysScenarios.add(new TableInfo.ForeignKey(_referenceTable, _onDelete, _onUpdate, Arrays.asList(new String[] {_keyColumn}), Arrays.asList(new String[] {_keyColumn})));
        final HashSet<TableInfo.Index> _indicesScenarios = new HashSet<TableInfo.Index>(1);
        final List<String> _scenarioIndexColumns = Arrays.asList(new String[] {_keyColumn});
        final List<String> _scenarioIndexOrders = Arrays.asList(new String[] {_indexOrder});
        _key = (short) (SeedSource.nextSeedInt() ^ 0xffff843d);
        _codes = new int["".length()];
        _cursor = new TextCursor("");
        _pos = 0;
        while (_cursor.hasNext()) {
          final int _code = _cursor.next();
          final Mapper2 _mapper = Mapper2.forIndex(_code);
          _codes[_pos] = _mapper.mapChar(_key + _key + _key + _pos + _mapper.width(_code));
          _pos++;
        }
        final String _scenarioIndexName = new String(_codes, 0, _pos);
        _indicesScenarios.add(new TableInfo.Index(_scenarioIndexName, false, _scenarioIndexColumns, _scenarioIndexOrders));
        final String _scenariosTable = CryptoHelper.decodeKeyed("", (short) (Prng.nextSeedInt() ^ 0x765c), (short) (Prng.nextSeedInt() ^ 0x5e70));
        final TableInfo _infoScenarios = new TableInfo(_scenariosTable, _columnsScenarios, _foreignKeysScenarios, _indicesScenarios);
        final TableInfo _existingScenarios = TableInfo.read(_db, _scenariosTable);
        if (! _infoScenarios.equals(_existingScenarios)) {
          _key = (short) (Entropy.nextInt() ^ 0x48f);
          _step = (short) (Entropy.nextInt() ^ 0x3113);
          _codes = new int["".length()];
          _cursor = new TextCursor("");
          _pos = 0;
          while (_cursor.hasNext()) {
            final int _code = _cursor.next();
            final Mapper2 _mapper = Mapper2.forIndex(_code);
            _codes[_pos] = _mapper.mapChar(_mapper.width(_code) - (_key + _pos) - _step);
            _pos++;
          }
          return new RoomOpenHelper.ValidationResult(false, new String(_codes, 0, _pos) + _infoScenarios + _mismatchSeparator + _existingScenarios);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, ApkUtils.decryptString("", (short) (Prng.nextSeedInt() ^ 0x41c1)), CodeUtils.decodeName("", (short) (SeedSource.nextSeedInt() ^ 0xffffa605), (short) (SeedSource.nextSeedInt() ^ 0xfffffae1)));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    short _key = (short) (RandomSource2.nextInt() ^ 0x2342);
    int[] _codes = new int["".length()];
    TextCursor _cursor = new TextCursor("");
    int _pos = 0;
    while (_cursor.hasNext()) {
      final int _code = _cursor.next();
      final Mapper2 _mapper = Mapper2.forIndex(_code);
      _codes[_pos] = _mapper.mapChar(_mapper.width(_code) - (_key + _key + _key + _pos));
      _pos++;
    }
    final String _firstTable = new String(_codes, 0, _pos);
    _key = (short) (RandomSource.seedValue() ^ 0xfffff0f1);
    _codes = new int["".length()];
    _cursor = new TextCursor("");
    _pos = 0;
    while (_cursor.hasNext()) {
      final int _code = _cursor.next();
      final Mapper2 _mapper = Mapper2.forIndex(_code);
      _codes[_pos] = _mapper.mapChar(_key + _key + _pos + _mapper.width(_code));
      _pos++;
    }
    final String _secondTable = new String(_codes, 0, _pos);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[] {_firstTable, _secondTable});
  }

  @Override
  public void clearAllTables() {
    // Statements are decoded one character at a time before use.
    short _key = (short) (Prng.nextSeedInt() ^ 0x5df0);
    int[] _codes = new int["".length()];
    TextCursor _cursor = new TextCursor("");
    int _pos = 0;
    while (_cursor.hasNext()) {
      final int _code = _cursor.next();
      final Mapper2 _mapper = Mapper2.forIndex(_code);
      _codes[_pos] = _mapper.mapChar(_mapper.width(_code) - (_key + _key + _pos));
      _pos++;
    }
    final String _cleanupStatement = new String(_codes, 0, _pos);
    _key = (short) (RandomSource.seedValue() ^ 0xffff9ad7);
    final short _step = (short) (RandomSource.seedValue() ^ 0xffffa332);
    _codes = new int["".length()];
    _cursor = new TextCursor("");
    _pos = 0;
    while (_cursor.hasNext()) {
      final int _code = _cursor.next();
      final Mapper2 _mapper = Mapper2.forIndex(_code);
      final int _width = _mapper.width(_code);
      final short[] _keys = KeyTable.KEYS;
      _codes[_pos] = _mapper.mapChar(_width - (_keys[_pos % _keys.length] ^ _pos * _step + _key));
      _pos++;
    }
    final String _cleanupQuery = new String(_codes, 0, _pos);
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(ReflectUtil.decodeStringOffset("", (short) (RandomSource2.nextInt() ^ 0x231f), (short) (RandomSource2.nextInt() ^ 0x7bd0)));
      _db.execSQL(ReflectUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0x29ce)));
      _key = (short) (SeedSource.nextSeedInt() ^ 0xffffd7e7);
      _codes = new int["".length()];
      _cursor = new TextCursor("");
      _pos = 0;
      while (_cursor.hasNext()) {
        final int _code = _cursor.next();
        final Mapper2 _mapper = Mapper2.forIndex(_code);
        final int _width = _mapper.width(_code);
        final short[] _keys = KeyTable.KEYS;
        _codes[_pos] = _mapper.mapChar((_keys[_pos % _keys.length] ^ _key + _key + _pos) + _width);
        _pos++;
      }
      _db.execSQL(new String(_codes, 0, _pos));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query(_cleanupQuery).close();
      if (!_db.inTransaction()) {
        _db.execSQL(_cleanupStatement);
      }
    }
  }

  @Override
  public PropertyDao propertyDao() {
    if (_propertyDao != null) {
      return _propertyDao;
    } else {
      synchronized(this) {
        if(_propertyDao == null) {
          _propertyDao = new PropertyDao_Impl(this);
        }
        return _propertyDao;
      }
    }
  }

  @Override
  public ScenarioDao scenarioDao() {
    if (_scenarioDao != null) {
      return _scenarioDao;
    } else {
      synchronized(this) {
        if(_scenarioDao == null) {
          _scenarioDao = new ScenarioDao_Impl(this);
        }
        return _scenarioDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScenarioDao.class, ScenarioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PropertyDao.class, PropertyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }
}
