package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import integrity.StringDecoder;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;
import app.integrity.CertificateUtils;

public class TableRebuildMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase database) {
        // decode the protected statement
        short _sr_key = (short)((int)0xffff9481 ^ RandomSource2.getEntropyInt());
        short _sr_key2 = (short)((int)0xffffd327 ^ RandomSource2.getEntropyInt());
        int[] _sr_codes = new int["".length()];
        StringCursor _sr_it = new StringCursor("");
        int _sr_idx = 0;
        while (_sr_it.hasMore()) {
            int _sr_cp = _sr_it.nextChar();
            CharDecoder _sr_dec = CharDecoder.of(_sr_cp);
            int _sr_off = _sr_dec.offsetOf(_sr_cp);
            _sr_codes[_sr_idx] = _sr_dec.shift(_sr_key + _sr_idx + _sr_off + _sr_key2);
            _sr_idx++;
        }
        String _sr_query = new String(_sr_codes, 0, _sr_idx);
        database.execSQL(_sr_query);
        String tableName = CertificateUtils.decryptStringShort("", (short)((int)0xffff9828 ^ RegisterBank.getHashSeed()));
        createTables(database, tableName);
        String tempTable = buildTableName();
        String migrationTag = CertUtils.decodeString("", (short)((int)0x2983 ^ IntSource.getValue()));
        execWithParts(database, migrationTag, tableName, tempTable);
        runStatement(database, migrationTag);
        execWithSuffix(database, tableName, migrationTag);
    }

    public void execWithSuffix(SQLiteDatabase database, String tableName, String migrationTag) {
        StringBuilder sb = new StringBuilder();
        short _sr_key = (short)((int)0x64d2 ^ IntSource.getValue());
        short _sr_mult = (short)((int)0x52a2 ^ IntSource.getValue());
        int[] _sr_codes = new int["".length()];
        StringCursor _sr_it = new StringCursor("");
        int _sr_idx = 0;
        while (_sr_it.hasMore()) {
            int _sr_cp = _sr_it.nextChar();
            CharDecoder _sr_dec = CharDecoder.of(_sr_cp);
            int _sr_off = _sr_dec.offsetOf(_sr_cp);
            _sr_codes[_sr_idx] = _sr_dec.shift((KeyTable.keys[_sr_idx % KeyTable.keys.length] ^ (_sr_key + _sr_key + _sr_idx * _sr_mult)) + _sr_off);
            _sr_idx++;
        }
        String _sr_qStr = new String(_sr_codes, 0, _sr_idx);
        String _sr_starter = sb.append(_sr_qStr).append(tableName).toString();
        short _sr_seed = (short)((int)0xffffcafc ^ RandomSource2.getEntropyInt());
        int[] _sr_ends = new int["".length()];
        StringCursor _sr_it2 = new StringCursor("");
        int _sr_i2 = 0;
        while (_sr_it2.hasMore()) {
            int _sr_cp2 = _sr_it2.nextChar();
            CharDecoder _sr_d2 = CharDecoder.of(_sr_cp2);
            int _sr_o2 = _sr_d2.offsetOf(_sr_cp2);
            _sr_ends[_sr_i2] = _sr_d2.shift(_sr_seed + _sr_i2 + _sr_o2);
            _sr_i2++;
        }
        String _sr_end = new String(_sr_ends, 0, _sr_i2);
        String query = _sr_starter+ _sr_end+ migrationTag;
        database.execSQL(query);
    }

    public void execWithParts(SQLiteDatabase database, String migrationTag, String tableName, String tableName2) {
        StringBuilder sb = new StringBuilder();
        short _sr_seed = (short)((int)0xffffc2ad ^ RegisterBank.getHashSeed());
        int[] _sr_parts = new int["".length()];
        StringCursor _sr_cur = new StringCursor("");
        int _sr_ci = 0;
        while (_sr_cur.hasMore()) {
            int _sr_ch = _sr_cur.nextChar();
            CharDecoder _sr_cd = CharDecoder.of(_sr_ch);
            _sr_parts[_sr_ci] = _sr_cd.shift(_sr_seed + _sr_seed + _sr_ci + _sr_cd.offsetOf(_sr_ch));
            _sr_ci++;
        }
        String _sr_prefix = new String(_sr_parts, 0, _sr_ci);
        String startStr = sb.append(_sr_prefix).append(tableName).append(MiscUtil.decodeText("", (short)((int)0xffffdea7 ^ RandomSource3.nextInt2()))).append(tableName2).toString();
        short _sr_k1 = (short)((int)0xffff81e8 ^ RandomSource3.nextInt2());
        short _sr_k2 = (short)((int)0xffffeda0 ^ RandomSource3.nextInt2());
        int[] _sr_rest = new int["".length()];
        StringCursor _sr_cur2 = new StringCursor("");
        int _sr_ri = 0;
        while (_sr_cur2.hasMore()) {
            int _sr_ch2 = _sr_cur2.nextChar();
            CharDecoder _sr_cd2 = CharDecoder.of(_sr_ch2);
            _sr_rest[_sr_ri] = _sr_cd2.shift(_sr_k1 + _sr_ri + _sr_cd2.offsetOf(_sr_ch2) - _sr_k2);
            _sr_ri++;
        }
        String _sr_suffix = new String(_sr_rest, 0, _sr_ri);
        database.execSQL(startStr + _sr_suffix + tableName2 + KeyTable.decodeTail("", (short)((int)0x4dce ^ SeededRandom.nextInt3())) + migrationTag);
    }

    private String buildTableName() {
        return KeyTable.decodeEntry("", (short)((int)0xb17 ^ KeySource.getKey()));
    }

    private void createTables(SQLiteDatabase database, String tableName) {
        StringBuilder sb = new StringBuilder();
        // decode the protected statement piece by piece
        short _sr_key = (short)((int)0x2981 ^ SeededRandom.nextInt3());
        int[] _sr_codes = new int["".length()];
        StringCursor _sr_it = new StringCursor("");
        int _sr_idx = 0;
        while (_sr_it.hasMore()) {
            int _sr_cp = _sr_it.nextChar();
            CharDecoder _sr_dec = CharDecoder.of(_sr_cp);
            int _sr_off = _sr_dec.offsetOf(_sr_cp);
            _sr_codes[_sr_idx] = _sr_dec.shift(_sr_off - (KeyTable.keys[_sr_idx % KeyTable.keys.length] ^ (_sr_key + _sr_idx)));
            _sr_idx++;
        }
        StringBuilder sb2 = sb.append(new String(_sr_codes, 0, _sr_idx)).append(tableName);
        short _sr_r1 = (short)((int)0x62b6 ^ SeedKeyProviderB.getSeed());
        short _sr_r2 = (short)((int)0x24ed ^ SeedKeyProviderB.getSeed());
        int[] _sr_codes2 = new int["".length()];
        StringCursor _sr_it2 = new StringCursor("");
        int _sr_idx2 = 0;
        while (_sr_it2.hasMore()) {
            int _sr_cp2 = _sr_it2.nextChar();
            CharDecoder _sr_dec2 = CharDecoder.of(_sr_cp2);
            _sr_codes2[_sr_idx2] = _sr_dec2.shift(_sr_r1 + _sr_idx2 + _sr_dec2.offsetOf(_sr_cp2) - _sr_r2);
            _sr_idx2++;
        }
        StringBuilder sb3 = sb2.append(new String(_sr_codes2, 0, _sr_idx2)).append(KeyTable.decodeTail("", (short)((int)0x1d6 ^ KeySource.getKey())));
        short _sr_key3 = (short)((int)0x637a ^ SeededRandom.nextInt3());
        int[] _sr_codes3 = new int["".length()];
        StringCursor _sr_it3 = new StringCursor("");
        int _sr_idx3 = 0;
        while (_sr_it3.hasMore()) {
            int _sr_cp3 = _sr_it3.nextChar();
            CharDecoder _sr_dec3 = CharDecoder.of(_sr_cp3);
            int _sr_off3 = _sr_dec3.offsetOf(_sr_cp3);
            _sr_codes3[_sr_idx3] = _sr_dec3.shift((KeyTable.keys[_sr_idx3 % KeyTable.keys.length] ^ (_sr_key3 + _sr_key3 + _sr_idx3)) + _sr_off3);
            _sr_idx3++;
        }
        String _sr_part = new String(_sr_codes3, 0, _sr_idx3);
        StringBuilder sb4 = sb3.append(_sr_part);
        short _sr_r3 = (short)((int)0xffffd848 ^ RandomSource.nextInt());
        int[] _sr_codes4 = new int["".length()];
        StringCursor _sr_it4 = new StringCursor("");
        int _sr_idx4 = 0;
        while (_sr_it4.hasMore()) {
            int _sr_cp4 = _sr_it4.nextChar();
            CharDecoder _sr_dec4 = CharDecoder.of(_sr_cp4);
            _sr_codes4[_sr_idx4] = _sr_dec4.shift(_sr_dec4.offsetOf(_sr_cp4) - (_sr_r3 + _sr_r3 + _sr_r3 + _sr_idx4));
            _sr_idx4++;
        }
        StringBuilder sb5 = sb4.append(new String(_sr_codes4, 0, _sr_idx4)).append(_sr_part);
        short _sr_r4 = (short)((int)0xffffed96 ^ RandomSource2.getEntropyInt());
        short _sr_r5 = (short)((int)0xffffe572 ^ RandomSource2.getEntropyInt());
        int[] _sr_codes5 = new int["".length()];
        StringCursor _sr_it5 = new StringCursor("");
        int _sr_idx5 = 0;
        while (_sr_it5.hasMore()) {
            int _sr_cp5 = _sr_it5.nextChar();
            CharDecoder _sr_dec5 = CharDecoder.of(_sr_cp5);
            _sr_codes5[_sr_idx5] = _sr_dec5.shift(_sr_dec5.offsetOf(_sr_cp5) - (_sr_r4 + _sr_idx5) + _sr_r5);
            _sr_idx5++;
        }
        StringBuilder sb6 = sb5.append(new String(_sr_codes5, 0, _sr_idx5)).append(_sr_part);
        short _sr_r6 = (short)((int)0x10ea ^ KeySource.getKey());
        short _sr_r7 = (short)((int)0x7c0 ^ KeySource.getKey());
        int[] _sr_codes6 = new int["".length()];
        StringCursor _sr_it6 = new StringCursor("");
        int _sr_idx6 = 0;
        while (_sr_it6.hasMore()) {
            int _sr_cp6 = _sr_it6.nextChar();
            CharDecoder _sr_dec6 = CharDecoder.of(_sr_cp6);
            _sr_codes6[_sr_idx6] = _sr_dec6.shift(_sr_dec6.offsetOf(_sr_cp6) - (_sr_r6 + _sr_idx6) - _sr_r7);
            _sr_idx6++;
        }
        StringBuilder sb7 = sb6.append(new String(_sr_codes6, 0, _sr_idx6));
        short _sr_key7 = (short)((int)0x3f67 ^ KeySource.getKey());
        int[] _sr_codes7 = new int["".length()];
        StringCursor _sr_it7 = new StringCursor("");
        int _sr_idx7 = 0;
        while (_sr_it7.hasMore()) {
            int _sr_cp7 = _sr_it7.nextChar();
            CharDecoder _sr_dec7 = CharDecoder.of(_sr_cp7);
            _sr_codes7[_sr_idx7] = _sr_dec7.shift(_sr_key7 + _sr_key7 + _sr_key7 + _sr_idx7 + _sr_dec7.offsetOf(_sr_cp7));
            _sr_idx7++;
        }
        StringBuilder sb8 = sb7.append(new String(_sr_codes7, 0, _sr_idx7));
        short _sr_r8 = (short)((int)0x7917 ^ KeySource.getKey());
        short _sr_r9 = (short)((int)0x7ac9 ^ KeySource.getKey());
        int[] _sr_codes8 = new int["".length()];
        StringCursor _sr_it8 = new StringCursor("");
        int _sr_idx8 = 0;
        while (_sr_it8.hasMore()) {
            int _sr_cp8 = _sr_it8.nextChar();
            CharDecoder _sr_dec8 = CharDecoder.of(_sr_cp8);
            _sr_codes8[_sr_idx8] = _sr_dec8.shift(_sr_dec8.offsetOf(_sr_cp8) - (_sr_idx8 * _sr_r9 ^ _sr_r8));
            _sr_idx8++;
        }
        StringBuilder sb9 = sb8.append(new String(_sr_codes8, 0, _sr_idx8)).append(_sr_part)
                .append(ZipEocdReader.transformText("", (short)((int)0xffffd24a ^ RandomSource.nextInt()), (short)((int)0xfffffc1a ^ RandomSource.nextInt())))
                .append(_sr_part)
                .append(StringDecoder.decodeWithKeys("", (short)((int)0x3b6f ^ KeySource.getKey()), (short)((int)0x6754 ^ KeySource.getKey())));
        short _sr_mix = (short)((int)0xffffbe8b ^ RandomSource.nextInt());
        int[] _sr_chars = new int["".length()];
        StringCursor _sr_it9 = new StringCursor("");
        int _sr_idx9 = 0;
        while (_sr_it9.hasMore()) {
            int _sr_cp9 = _sr_it9.nextChar();
            CharDecoder _sr_dec9 = CharDecoder.of(_sr_cp9);
            _sr_chars[_sr_idx9] = _sr_dec9.shift(_sr_dec9.offsetOf(_sr_cp9) - (_sr_mix + _sr_idx9));
            _sr_idx9++;
        }
        String str = sb9.append(new String(_sr_chars, 0, _sr_idx9)).toString();
        database.execSQL(str);
    }

    public void runStatement(SQLiteDatabase database, String migrationTag) {
        StringBuilder sb = new StringBuilder();
        short _sr_key2 = (short)((int)0x57b6 ^ SeededRandom.nextInt3());
        int[] _sr_codes2 = new int["".length()];
        StringCursor _sr_it2 = new StringCursor("");
        int _sr_idx2 = 0;
        while (_sr_it2.hasMore()) {
            int _sr_cp2 = _sr_it2.nextChar();
            CharDecoder _sr_dec2 = CharDecoder.of(_sr_cp2);
            int _sr_off2 = _sr_dec2.offsetOf(_sr_cp2);
            _sr_codes2[_sr_idx2] = _sr_dec2.shift((KeyTable.keys[_sr_idx2 % KeyTable.keys.length] ^ (_sr_key2 + _sr_key2 + _sr_idx2)) + _sr_off2);
            _sr_idx2++;
        }
        String str = sb.append(new String(_sr_codes2, 0, _sr_idx2)).append(migrationTag).toString();
        database.execSQL(str);
    }
}
