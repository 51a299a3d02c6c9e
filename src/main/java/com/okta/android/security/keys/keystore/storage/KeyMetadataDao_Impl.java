package com.okta.android.security.keys.keystore.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.okta.android.security.keys.keystore.KeyManagerType;

import java.util.ArrayList;
import java.util.List;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SaltSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedProvider;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import app.integrity.StringDeobfuscator;
import app.integrity.StringUnmasker;
import app.integrity.TextUnscrambler;
import app.integrity.ZipEocdReader;

@SuppressWarnings({"unchecked", "deprecation"})
public class KeyMetadataDao_Impl implements KeyMetadataDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfKeyMetadata;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfKeyMetadata;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KeyMetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyMetadata = new EntityInsertionAdapter<KeyMetadata>(__db) {
      @Override
      public String createQuery() {
        // The query text is stored encoded and decoded character by character.
        final short _key = (short)(RandomSource3.nextInt2() ^ 0xffffde39);
        final short _step = (short)(RandomSource3.nextInt2() ^ 0xffff848a);
        final int[] _chars = new int["".length()];
        final StringCursor _source = new StringCursor("");
        int _length = 0;
        while (_source.hasNext()) {
          final int _codePoint = _source.next();
          final CharDecoder _decoder = CharDecoder.of(_codePoint);
          _chars[_length] = _decoder.fromIndex(_decoder.toIndex(_codePoint) - (_key + _length) + _step);
          _length++;
        }
        return new String(_chars, 0, _length);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyMetadata value) {
        stmt.bindLong(1, value.id);
        if (value.created == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.created);
        }
        if (value.lastUpdated == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lastUpdated);
        }
        if (value.keyAlias == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.keyAlias);
        }
        final String _tmp;
        _tmp = KeyManagerTypeConverter.fromKeyManagerType(value.keyStorage);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.osVersion);
        stmt.bindLong(7, value.appVersion);
      }
    };
    this.__deletionAdapterOfKeyMetadata = new EntityDeletionOrUpdateAdapter<KeyMetadata>(__db) {
      @Override
      public String createQuery() {
        final short _key = (short)(SeedProvider.nextSeed() ^ 0xffffe012);
        final short _step = (short)(SeedProvider.nextSeed() ^ 0xffffea77);
        final int[] _chars = new int["".length()];
        final StringCursor _source = new StringCursor("");
        int _length = 0;
        while (_source.hasNext()) {
          final int _codePoint = _source.next();
          final CharDecoder _decoder = CharDecoder.of(_codePoint);
          _chars[_length] = _decoder.fromIndex(_decoder.toIndex(_codePoint) - (_key + _length) - _step);
          _length++;
        }
        return new String(_chars, 0, _length);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyMetadata value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final short _key = (short)(SeedProvider.nextSeed() ^ 0xffffda62);
        final int[] _chars = new int["".length()];
        final StringCursor _source = new StringCursor("");
        int _length = 0;
        while (_source.hasNext()) {
          final int _codePoint = _source.next();
          final CharDecoder _decoder = CharDecoder.of(_codePoint);
          _chars[_length] = _decoder.fromIndex(_key + _key + _key + _length + _decoder.toIndex(_codePoint));
          _length++;
        }
        return new String(_chars, 0, _length);
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return StringUnmasker.unmask("",
            (short)(RegisterBank.getHashSeed() ^ 0xffff832d), (short)(RegisterBank.getHashSeed() ^ 0xffffd239));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return ZipEocdReader.transformText("",
            (short)(RegisterBank.getHashSeed() ^ 0xffffb327), (short)(RegisterBank.getHashSeed() ^ 0xffffcc27));
      }
    };
  }

  @Override
  public void insertAll(final KeyMetadata... metadata) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeyMetadata.insert(metadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KeyMetadata metadata) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfKeyMetadata.handle(metadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KeyManagerType manager) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      final String _tmp;
      _tmp = KeyManagerTypeConverter.fromKeyManagerType(manager);
      if (_tmp == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, _tmp);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(final String alias) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    __db.beginTransaction();
    try {
      if (alias == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, alias);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<KeyMetadata> getAll() {
    final short _sqlKey = (short)(SeedProvider.nextSeed() ^ 0xffffeb35);
    final short _sqlStep = (short)(SeedProvider.nextSeed() ^ 0xffffc13c);
    final int[] _sqlChars = new int["".length()];
    final StringCursor _sqlSource = new StringCursor("");
    int _sqlLength = 0;
    while (_sqlSource.hasNext()) {
      final int _codePoint = _sqlSource.next();
      final CharDecoder _decoder = CharDecoder.of(_codePoint);
      _sqlChars[_sqlLength] = _decoder.fromIndex(_decoder.toIndex(_codePoint) - (KeyTable.KEY[_sqlLength % KeyTable.KEY.length] ^ _sqlLength * _sqlStep + _sqlKey));
      _sqlLength++;
    }
    final String _sql = new String(_sqlChars, 0, _sqlLength);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final short _idKey = (short)(RandomSource2.getEntropyInt() ^ 0x44aa);
      final int[] _idChars = new int["".length()];
      final StringCursor _idSource = new StringCursor("");
      int _idLength = 0;
      while (_idSource.hasNext()) {
        final int _codePoint = _idSource.next();
        final CharDecoder _decoder = CharDecoder.of(_codePoint);
        _idChars[_idLength] = _decoder.fromIndex(_decoder.toIndex(_codePoint) - (_idKey + _idLength));
        _idLength++;
      }
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow(new String(_idChars, 0, _idLength));
      final short _createdKey = (short)(RegisterBank.getHashSeed() ^ 0xffffb51b);
      final short _createdStep = (short)(RegisterBank.getHashSeed() ^ 0xffffb3b0);
      final int[] _createdChars = new int["".length()];
      final StringCursor _createdSource = new StringCursor("");
      int _createdLength = 0;
      while (_createdSource.hasNext()) {
        final int _codePoint = _createdSource.next();
        final CharDecoder _decoder = CharDecoder.of(_codePoint);
        _createdChars[_createdLength] = _decoder.fromIndex(_createdKey + _createdLength + _decoder.toIndex(_codePoint) + _createdStep);
        _createdLength++;
      }
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow(new String(_createdChars, 0, _createdLength));
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow(StringDecoder.decodeSingle("",
              (short)(RandomSource3.nextInt2() ^ 0xffffc70b)));
      final int _cursorIndexOfKeyAlias = _cursor.getColumnIndexOrThrow(StringDeobfuscator.deobfuscate("",
              (short)(KeySource.nextKey() ^ 0x6fd2)));
      final short _storageKey = (short)(SaltSource.nextSalt() ^ 0x1cbe);
      final short _storageStep = (short)(SaltSource.nextSalt() ^ 0x4c81);
      final int[] _storageChars = new int["".length()];
      final StringCursor _storageSource = new StringCursor("");
      int _storageLength = 0;
      while (_storageSource.hasNext()) {
        final int _codePoint = _storageSource.next();
        final CharDecoder _decoder = CharDecoder.of(_codePoint);
        final int _index = _decoder.toIndex(_codePoint);
        _storageChars[_storageLength] = _decoder.fromIndex((KeyTable.KEY[_storageLength % KeyTable.KEY.length] ^ _storageKey + _storageKey + _storageLength * _storageStep) + _index);
        _storageLength++;
      }
      final int _cursorIndexOfKeyStorage = _cursor.getColumnIndexOrThrow(new String(_storageChars, 0, _storageLength));
      final int _cursorIndexOfOsVersion = _cursor.getColumnIndexOrThrow(KeyTable.decodeChunk("",
              (short)(IntSource.nextValue() ^ 0x64f7)));
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow(KeyTable.decodeBlock("",
              (short)(SaltSource.nextSalt() ^ 0x561)));
      final List<KeyMetadata> _result = new ArrayList<KeyMetadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeyMetadata _item;
        _item = new KeyMetadata();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.created = _cursor.getString(_cursorIndexOfCreated);
        _item.lastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _item.keyAlias = _cursor.getString(_cursorIndexOfKeyAlias);
        final KeyManagerType _tmpKeyStorage;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfKeyStorage);
        _tmpKeyStorage = KeyManagerTypeConverter.toKeyManagerType(_tmp);
        _item.keyStorage = _tmpKeyStorage;
        _item.osVersion = _cursor.getInt(_cursorIndexOfOsVersion);
        _item.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KeyMetadata getByAlias(final String alias) {
    final short _sqlKey = (short)(RandomSource3.nextInt2() ^ 0xffffc86d);
    final int[] _sqlChars = new int["".length()];
    final StringCursor _sqlSource = new StringCursor("");
    int _sqlLength = 0;
    while (_sqlSource.hasNext()) {
      final int _codePoint = _sqlSource.next();
      final CharDecoder _decoder = CharDecoder.of(_codePoint);
      _sqlChars[_sqlLength] = _decoder.fromIndex(_decoder.toIndex(_codePoint) - (KeyTable.KEY[_sqlLength % KeyTable.KEY.length] ^ _sqlKey + _sqlLength));
      _sqlLength++;
    }
    final String _sql = new String(_sqlChars, 0, _sqlLength);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (alias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, alias);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow(StringDecoder.decodeDouble("",
              (short)(RandomSource.nextInt() ^ 0xffff99b8), (short)(RandomSource.nextInt() ^ 0xffff8469)));
      final short _createdKey = (short)(RegisterBank.getHashSeed() ^ 0xffffd9db);
      final int[] _createdChars = new int["".length()];
      final StringCursor _createdSource = new StringCursor("");
      int _createdLength = 0;
      while (_createdSource.hasNext()) {
        final int _codePoint = _createdSource.next();
        final CharDecoder _decoder = CharDecoder.of(_codePoint);
        _createdChars[_createdLength] = _decoder.fromIndex(_decoder.toIndex(_codePoint) - (_createdKey + _createdKey + _createdLength));
        _createdLength++;
      }
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow(new String(_createdChars, 0, _createdLength));
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow(TextUnscrambler.unscramble("",
              (short)(SeedProvider.nextSeed() ^ 0xfffff1f1)));
      final short _aliasKey = (short)(RegisterBank.getHashSeed() ^ 0xffffe336);
      final int[] _aliasChars = new int["".length()];
      final StringCursor _aliasSource = new StringCursor("");
      int _aliasLength = 0;
      while (_aliasSource.hasNext()) {
        final int _codePoint = _aliasSource.next();
        final CharDecoder _decoder = CharDecoder.of(_codePoint);
        _aliasChars[_aliasLength] = _decoder.fromIndex(_decoder.toIndex(_codePoint) - (_aliasKey + _aliasKey + _aliasKey + _aliasLength));
        _aliasLength++;
      }
      final int _cursorIndexOfKeyAlias = _cursor.getColumnIndexOrThrow(new String(_aliasChars, 0, _aliasLength));
      final short _storageKey = (short)(RandomSource.nextInt() ^ 0xffffc663);
      final short _storageStep = (short)(RandomSource.nextInt() ^ 0xfffff478);
      final int[] _storageChars = new int["".length()];
      final StringCursor _storageSource = new StringCursor("");
      int _storageLength = 0;
      while (_storageSource.hasNext()) {
        final int _codePoint = _storageSource.next();
        final CharDecoder _decoder = CharDecoder.of(_codePoint);
        _storageChars[_storageLength] = _decoder.fromIndex(_decoder.toIndex(_codePoint) - (_storageKey + _storageLength) + _storageStep);
        _storageLength++;
      }
      final int _cursorIndexOfKeyStorage = _cursor.getColumnIndexOrThrow(new String(_storageChars, 0, _storageLength));
      final short _osKey = (short)(IntSource.nextValue() ^ 0x2685);
      final short _osStep = (short)(IntSource.nextValue() ^ 0x5357);
      final int[] _osChars = new int["".length()];
      final StringCursor _osSource = new StringCursor("");
      int _osLength = 0;
      while (_osSource.hasNext()) {
        final int _codePoint = _osSource.next();
        final CharDecoder _decoder = CharDecoder.of(_codePoint);
        _osChars[_osLength] = _decoder.fromIndex(_decoder.toIndex(_codePoint) - (_osKey + _osLength) - _osStep);
        _osLength++;
      }
      final int _cursorIndexOfOsVersion = _cursor.getColumnIndexOrThrow(new String(_osChars, 0, _osLength));
      final short _appKey = (short)(KeySource.nextKey() ^ 0x2e2b);
      final int[] _appChars = new int["".length()];
      final StringCursor _appSource = new StringCursor("");
      int _appLength = 0;
      while (_appSource.hasNext()) {
        final int _codePoint = _appSource.next();
        final CharDecoder _decoder = CharDecoder.of(_codePoint);
        _appChars[_appLength] = _decoder.fromIndex(_appKey + _appKey + _appKey + _appLength + _decoder.toIndex(_codePoint));
        _appLength++;
      }
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow(new String(_appChars, 0, _appLength));
      final KeyMetadata _result;
      if(_cursor.moveToFirst()) {
        _result = new KeyMetadata();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.created = _cursor.getString(_cursorIndexOfCreated);
        _result.lastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _result.keyAlias = _cursor.getString(_cursorIndexOfKeyAlias);
        final KeyManagerType _tmpKeyStorage;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfKeyStorage);
        _tmpKeyStorage = KeyManagerTypeConverter.toKeyManagerType(_tmp);
        _result.keyStorage = _tmpKeyStorage;
        _result.osVersion = _cursor.getInt(_cursorIndexOfOsVersion);
        _result.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KeyMetadata> getByKeyManager(final KeyManagerType keyManagerType) {
    final short _sqlKey = (short)(IntSource.nextValue() ^ 0x1a82);
    final short _sqlStep = (short)(IntSource.nextValue() ^ 0x72f);
    final int[] _sqlChars = new int["".length()];
    final StringCursor _sqlSource = new StringCursor("");
    int _sqlLength = 0;
    while (_sqlSource.hasNext()) {
      final int _codePoint = _sqlSource.next();
      final CharDecoder _decoder = CharDecoder.of(_codePoint);
      _sqlChars[_sqlLength] = _decoder.fromIndex(_decoder.toIndex(_codePoint) - (_sqlLength * _sqlStep ^ _sqlKey));
      _sqlLength++;
    }
    final String _sql = new String(_sqlChars, 0, _sqlLength);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = KeyManagerTypeConverter.fromKeyManagerType(keyManagerType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow(ZipEocdReader.transformText("",
              (short)(RegisterBank.getHashSeed() ^ 0xffffc55c), (short)(RegisterBank.getHashSeed() ^ 0xffffdc4d)));
      final short _createdKey = (short)(IntSource.nextValue() ^ 0x2ae0);
      final short _createdStep = (short)(IntSource.nextValue() ^ 0x6a52);
      final int[] _createdChars = new int["".length()];
      final StringCursor _createdSource = new StringCursor("");
      int _createdLength = 0;
      while (_createdSource.hasNext()) {
        final int _codePoint = _createdSource.next();
        final CharDecoder _decoder = CharDecoder.of(_codePoint);
        _createdChars[_createdLength] = _decoder.fromIndex(_decoder.toIndex(_codePoint) - (KeyTable.KEY[_createdLength % KeyTable.KEY.length] ^ _createdLength * _createdStep + _createdKey));
        _createdLength++;
      }
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow(new String(_createdChars, 0, _createdLength));
      final short _updatedKey = (short)(IntSource.nextValue() ^ 0xdfb);
      final int[] _updatedChars = new int["".length()];
      final StringCursor _updatedSource = new StringCursor("");
      int _updatedLength = 0;
      while (_updatedSource.hasNext()) {
        final int _codePoint = _updatedSource.next();
        final CharDecoder _decoder = CharDecoder.of(_codePoint);
        _updatedChars[_updatedLength] = _decoder.fromIndex(_decoder.toIndex(_codePoint) - (_updatedKey + _updatedLength));
        _updatedLength++;
      }
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow(new String(_updatedChars, 0, _updatedLength));
      final int _cursorIndexOfKeyAlias = _cursor.getColumnIndexOrThrow(SecurityChecks.decodeString("",
              (short)(RandomSource2.getEntropyInt() ^ 0x5f98), (short)(RandomSource2.getEntropyInt() ^ 0x547)));
      final short _storageKey = (short)(RandomSource2.getEntropyInt() ^ 0x4282);
      final int[] _storageChars = new int["".length()];
      final StringCursor _storageSource = new StringCursor("");
      int _storageLength = 0;
      while (_storageSource.hasNext()) {
        final int _codePoint = _storageSource.next();
        final CharDecoder _decoder = CharDecoder.of(_codePoint);
        _storageChars[_storageLength] = _decoder.fromIndex((_storageKey ^ _storageLength) + _decoder.toIndex(_codePoint));
        _storageLength++;
      }
      final int _cursorIndexOfKeyStorage = _cursor.getColumnIndexOrThrow(new String(_storageChars, 0, _storageLength));
      final int _cursorIndexOfOsVersion = _cursor.getColumnIndexOrThrow(StringDeobfuscator.deobfuscate("",
              (short)(SaltSource.nextSalt() ^ 0x266d)));
      final short _appKey = (short)(RandomSource3.nextInt2() ^ 0xffffa9f7);
      final short _appStep = (short)(RandomSource3.nextInt2() ^ 0xffffb3a1);
      final int[] _appChars = new int["".length()];
      final StringCursor _appSource = new StringCursor("");
      int _appLength = 0;
      while (_appSource.hasNext()) {
        final int _codePoint = _appSource.next();
        final CharDecoder _decoder = CharDecoder.of(_codePoint);
        final int _index = _decoder.toIndex(_codePoint);
        _appChars[_appLength] = _decoder.fromIndex((KeyTable.KEY[_appLength % KeyTable.KEY.length] ^ _appKey + _appKey + _appLength * _appStep) + _index);
        _appLength++;
      }
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow(new String(_appChars, 0, _appLength));
      final List<KeyMetadata> _result = new ArrayList<KeyMetadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeyMetadata _item;
        _item = new KeyMetadata();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.created = _cursor.getString(_cursorIndexOfCreated);
        _item.lastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _item.keyAlias = _cursor.getString(_cursorIndexOfKeyAlias);
        final KeyManagerType _tmpKeyStorage;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfKeyStorage);
        _tmpKeyStorage = KeyManagerTypeConverter.toKeyManagerType(_tmp_1);
        _item.keyStorage = _tmpKeyStorage;
        _item.osVersion = _cursor.getInt(_cursorIndexOfOsVersion);
        _item.appVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
