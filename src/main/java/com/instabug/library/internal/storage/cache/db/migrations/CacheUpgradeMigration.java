package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import org.jetbrains.annotations.Nullable;

import codec.CodePointCursor;
import codec.GlyphMapper;
import codec.KeyTable;
import codec.MixSource;
import codec.RandomSource;
import codec.SaltSource;
import codec.ShiftSource;
import codec.TextDecoder;

public final class CacheUpgradeMigration implements Migration {

    @Override
    public void migrate(@Nullable SQLiteDatabase database) {
        if (database != null) {
            short firstKey = (short) (ShiftSource.seed() ^ 0xe9b);
            short firstOffset = (short) (ShiftSource.seed() ^ 0x7770);
            int[] firstCodes = new int[""
                    .length()];
            CodePointCursor firstCursor = new CodePointCursor("");
            int firstLength = 0;
            while (firstCursor.hasNext()) {
                int codePoint = firstCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                firstCodes[firstLength] = mapper.fromValue(mapper.toValue(codePoint) - (firstKey + firstLength) + firstOffset);
                firstLength++;
            }
            database.execSQL(new String(firstCodes, 0, firstLength));
            short secondKey = (short) (MixSource.seed() ^ 0xffffe8b5);
            int[] secondCodes = new int[""
                    .length()];
            CodePointCursor secondCursor = new CodePointCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int codePoint = secondCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                secondCodes[secondLength] = mapper.fromValue(value - (keys[secondLength % keys.length] ^ secondKey + secondLength));
                secondLength++;
            }
            database.execSQL(new String(secondCodes, 0, secondLength));
            database.execSQL(TextDecoder.decode("",
                    (short) (RandomSource.seed() ^ 0xffff8b1c)));
            short fourthKey = (short) (SaltSource.seed() ^ 0x3d06);
            int[] fourthCodes = new int[""
                    .length()];
            CodePointCursor fourthCursor = new CodePointCursor("");
            int fourthLength = 0;
            while (fourthCursor.hasNext()) {
                int codePoint = fourthCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                fourthCodes[fourthLength] = mapper.fromValue(mapper.toValue(codePoint) - (fourthKey + fourthKey + fourthKey + fourthLength));
                fourthLength++;
            }
            database.execSQL(new String(fourthCodes, 0, fourthLength));
        }
    }
}
