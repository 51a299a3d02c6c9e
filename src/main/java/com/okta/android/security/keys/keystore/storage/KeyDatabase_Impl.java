package com.okta.android.security.keys.keystore.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import app.integrity.CharDecoder;
import obfuscation.CodedText;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import obfuscation.MaskedText;
import obfuscation.RandomSource;
import obfuscation.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import obfuscation.ShiftedText;
import app.integrity.StringCursor;
import obfuscation.StringTransform;
import obfuscation.TextCipher;
import obfuscation.TextDecoder;

public class KeyDatabase_Impl extends KeyDatabase {
  public volatile KeyMetadataDao _keyMetadataDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper.Delegate _delegate = new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SQL statements are stored encoded and decoded character by character
        short _seed = (short)(SeedKeyProviderB.seedKey() ^ 0x748a);
        int[] _codes = new int["".length()];
        StringCursor _cursor = new StringCursor("");
        int _length = 0;
        while (_cursor.hasNext()) {
          int _ch = _cursor.next();
          CharDecoder _decoder = CharDecoder.forChar(_ch);
          _codes[_length] = _decoder.charOf(_seed + _seed + _length + _decoder.codeOf(_ch));
          _length++;
        }
        _db.execSQL(new String(_codes, 0, _length));
        _db.execSQL(MaskedText.decode("", (short)(RegisterBank.getHashSeed() ^ 0xffffa020)));
        _db.execSQL(TextCipher.decode("", (short)(RandomSource.nextInt() ^ 0xffffa219), (short)(RandomSource.nextInt() ^ 0xffff8295)));
        _seed = (short)(SeededRandom.nextInt3() ^ 0x32c5);
        _codes = new int["".length()];
        _cursor = new StringCursor("");
        _length = 0;
        while (_cursor.hasNext()) {
          int _ch = _cursor.next();
          CharDecoder _decoder = CharDecoder.forChar(_ch);
          _codes[_length] = _decoder.charOf(_decoder.codeOf(_ch) - (_seed + _seed + _length));
          _length++;
        }
        _db.execSQL(new String(_codes, 0, _length));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(TextDecoder.decode("", (short)(SeedKeyProviderB.seedKey() ^ 0xe72)));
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
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsKeyMetadata = new HashMap<String, TableInfo.Column>(7);
        // Column names, types and the table name are stored encoded
        final String _firstColumn = KeyTable.unmask("", (short)(RandomSource2.getEntropyInt() ^ 0xffffd6d4));
        short _seed = (short)(RegisterBank.getHashSeed() ^ 0xffffa2f7);
        short _step = (short)(RegisterBank.getHashSeed() ^ 0xffffd892);
        int[] _codes = new int["".length()];
        StringCursor _cursor = new StringCursor("");
        int _length = 0;
        while (_cursor.hasNext()) {
          int _ch = _cursor.next();
          CharDecoder _decoder = CharDecoder.forChar(_ch);
          _codes[_length] = _decoder.charOf(_decoder.codeOf(_ch) - (_seed + _length) + _step);
          _length++;
        }
        final String _keyColumnType = new String(_codes, 0, _length);
        _columnsKeyMetadata.put(_firstColumn, new TableInfo.Column(_firstColumn, _keyColumnType, true, 1));
        final String _secondColumn = StringTransform.decode("", (short)(IntSource.seed() ^ 0x1b63), (short)(IntSource.seed() ^ 0x3ff2));
        final String _otherColumnType = TextDecoder.unmask("", (short)(RandomSource2.getEntropyInt() ^ 0xffffeaf6));
        _columnsKeyMetadata.put(_secondColumn, new TableInfo.Column(_secondColumn, _otherColumnType, true, 0));
        _seed = (short)(RegisterBank.getHashSeed() ^ 0xffffcb92);
        _step = (short)(RegisterBank.getHashSeed() ^ 0xffffd236);
        _codes = new int["".length()];
        _cursor = new StringCursor("");
        _length = 0;
        while (_cursor.hasNext()) {
          int _ch = _cursor.next();
          CharDecoder _decoder = CharDecoder.forChar(_ch);
          _codes[_length] = _decoder.charOf(_decoder.codeOf(_ch) - (_length * _step ^ _seed));
          _length++;
        }
        final String _thirdColumn = new String(_codes, 0, _length);
        _columnsKeyMetadata.put(_thirdColumn, new TableInfo.Column(_thirdColumn, _otherColumnType, true, 0));
        _seed = (short)(RegisterBank.getHashSeed() ^ 0xffffa9de);
        _step = (short)(RegisterBank.getHashSeed() ^ 0xffffaba9);
        _codes = new int["".length()];
        _cursor = new StringCursor("");
        _length = 0;
        while (_cursor.hasNext()) {
          int _ch = _cursor.next();
          CharDecoder _decoder = CharDecoder.forChar(_ch);
          _codes[_length] = _decoder.charOf((_length * _step ^ _seed) + _decoder.codeOf(_ch));
          _length++;
        }
        final String _indexedColumn = new String(_codes, 0, _length);
        _columnsKeyMetadata.put(_indexedColumn, new TableInfo.Column(_indexedColumn, _otherColumnType, true, 0));
        final String _fifthColumn = CodedText.decode("", (short)(RandomSource3.nextInt2() ^ 0xffff891b), (short)(RandomSource3.nextInt2() ^ 0xffffaaf7));
        _columnsKeyMetadata.put(_fifthColumn, new TableInfo.Column(_fifthColumn, _otherColumnType, true, 0));
        _seed = (short)(SeededRandom.nextInt3() ^ 0x2e2f);
        _codes = new int["".length()];
        _cursor = new StringCursor("");
        _length = 0;
        while (_cursor.hasNext()) {
          int _ch = _cursor.next();
          CharDecoder _decoder = CharDecoder.forChar(_ch);
          _codes[_length] = _decoder.charOf(_decoder.codeOf(_ch) - (_seed + _length));
          _length++;
        }
        final String _sixthColumn = new String(_codes, 0, _length);
        _columnsKeyMetadata.put(_sixthColumn, new TableInfo.Column(_sixthColumn, _keyColumnType, true, 0));
        final String _seventhColumn = ShiftedText.decode("", (short)(RegisterBank.getHashSeed() ^ 0xffffa80f), (short)(RegisterBank.getHashSeed() ^ 0xfffff2e0));
        _columnsKeyMetadata.put(_seventhColumn, new TableInfo.Column(_seventhColumn, _keyColumnType, true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyMetadata = new HashSet<TableInfo.Index>(1);
        _seed = (short)(KeySource.getKey() ^ 0x6d4a);
        _codes = new int["".length()];
        _cursor = new StringCursor("");
        _length = 0;
        while (_cursor.hasNext()) {
          int _ch = _cursor.next();
          CharDecoder _decoder = CharDecoder.forChar(_ch);
          _codes[_length] = _decoder.charOf((_seed ^ _length) + _decoder.codeOf(_ch));
          _length++;
        }
        final String _indexName = new String(_codes, 0, _length);
        _indicesKeyMetadata.add(new TableInfo.Index(_indexName, true, Arrays.asList(_indexedColumn)));
        final String _tableName = StringTransform.unmask("", (short)(RandomSource.nextInt() ^ 0xffffc008));
        final TableInfo _infoKeyMetadata = new TableInfo(_tableName, _columnsKeyMetadata, _foreignKeysKeyMetadata, _indicesKeyMetadata);
        final TableInfo _existingKeyMetadata = TableInfo.read(_db, _tableName);
        if (_infoKeyMetadata.equals(_existingKeyMetadata)) {
          return;
        }
        _seed = (short)(IntSource.seed() ^ 0x12a5);
        _step = (short)(IntSource.seed() ^ 0x5335);
        _codes = new int["".length()];
        _cursor = new StringCursor("");
        _length = 0;
        while (_cursor.hasNext()) {
          int _ch = _cursor.next();
          CharDecoder _decoder = CharDecoder.forChar(_ch);
          int _code = _decoder.codeOf(_ch);
          _codes[_length] = _decoder.charOf((KeyTable.keys[_length % KeyTable.keys.length] ^ _seed + _seed + _length * _step) + _code);
          _length++;
        }
        final String _messageStart = new String(_codes, 0, _length);
        _seed = (short)(RegisterBank.getHashSeed() ^ 0xffffa84b);
        _codes = new int["".length()];
        _cursor = new StringCursor("");
        _length = 0;
        while (_cursor.hasNext()) {
          int _ch = _cursor.next();
          CharDecoder _decoder = CharDecoder.forChar(_ch);
          _codes[_length] = _decoder.charOf(_seed + _length + _decoder.codeOf(_ch));
          _length++;
        }
        final String _messageMiddle = new String(_codes, 0, _length);
        throw new IllegalStateException(_messageStart + _infoKeyMetadata + _messageMiddle + _existingKeyMetadata);
      }
    };
    final String _identityHash = TextDecoder.decode("", (short)(RandomSource.nextInt() ^ 0xffff889a));
    short _seed = (short)(SeededRandom.nextInt3() ^ 0x230a);
    int[] _codes = new int["".length()];
    StringCursor _cursor = new StringCursor("");
    int _length = 0;
    while (_cursor.hasNext()) {
      int _ch = _cursor.next();
      CharDecoder _decoder = CharDecoder.forChar(_ch);
      _codes[_length] = _decoder.charOf(_decoder.codeOf(_ch) - (_seed + _seed + _seed + _length));
      _length++;
    }
    final String _legacyHash = new String(_codes, 0, _length);
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, _delegate, _identityHash, _legacyHash);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, KeyTable.decode("", (short)(SeedKeyProviderB.seedKey() ^ 0x7681)));
  }

  @Override
  public void clearAllTables() {
    // Statements are stored encoded and decoded before use
    short _seed = (short)(RegisterBank.getHashSeed() ^ 0xffffa3a9);
    int[] _codes = new int["".length()];
    StringCursor _cursor = new StringCursor("");
    int _length = 0;
    while (_cursor.hasNext()) {
      int _ch = _cursor.next();
      CharDecoder _decoder = CharDecoder.forChar(_ch);
      _codes[_length] = _decoder.charOf(_seed + _seed + _length + _decoder.codeOf(_ch));
      _length++;
    }
    final String _closingStatement = new String(_codes, 0, _length);
    final String _closingQuery = MaskedText.decode("", (short)(RegisterBank.getHashSeed() ^ 0xffff9ec3));
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(TextCipher.decode("", (short)(RegisterBank.getHashSeed() ^ 0xffff946a), (short)(RegisterBank.getHashSeed() ^ 0xffffdf42)));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query(_closingQuery).close();
      if (!_db.inTransaction()) {
        _db.execSQL(_closingStatement);
      }
    }
  }

  @Override
  public KeyMetadataDao keyMetadataDao() {
    if (_keyMetadataDao != null) {
      return _keyMetadataDao;
    } else {
      synchronized(this) {
        if(_keyMetadataDao == null) {
          _keyMetadataDao = new KeyMetadataDao_Impl(this);
        }
        return _keyMetadataDao;
      }
    }
  }
}
