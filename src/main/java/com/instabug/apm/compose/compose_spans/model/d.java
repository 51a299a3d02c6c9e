package com.instabug.apm.compose.compose_spans.model;

import android.database.Cursor;

import com.instabug.library.parse.Parser;

import java.util.ArrayList;
import java.util.List;

import app.integrity.CharDecoder;
import integrity.EntropySource;
import app.integrity.IntSource;
import integrity.KeyedDecoder;
import integrity.RandomSource;
import integrity.SeedSource;
import integrity.ShiftDecoder;
import app.integrity.StringCursor;
import integrity.StringDecoder;

public final class d implements Parser {
    public List a(Cursor cursor) {
        if (cursor != null) {
            if (!cursor.moveToFirst()) {
                cursor = null;
            }
            if (cursor != null) {
                ArrayList list = new ArrayList<>();
                // Column names are stored obfuscated and decoded at runtime
                int columnIndex = cursor.getColumnIndex(StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xfffffbaa),
                        (short) (RandomSource.nextInt() ^ 0xffffc522)));
                short firstKey = (short) (RandomSource.nextInt() ^ 0xfffff96c);
                int[] firstDecoded = new int["".length()];
                StringCursor firstReader = new StringCursor("");
                int firstLength = 0;
                while (firstReader.hasMore()) {
                    int codePoint = firstReader.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(codePoint);
                    firstDecoded[firstLength] = decoder.fromValue((firstKey ^ firstLength) + decoder.toValue(codePoint));
                    firstLength++;
                }
                int columnIndex1 = cursor.getColumnIndex(new String(firstDecoded, 0, firstLength));
                short secondKey = (short) (EntropySource.nextInt() ^ 0xffffcfac);
                int[] secondDecoded = new int["".length()];
                StringCursor secondReader = new StringCursor("");
                int secondLength = 0;
                while (secondReader.hasMore()) {
                    int codePoint = secondReader.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(codePoint);
                    secondDecoded[secondLength] = decoder.fromValue(decoder.toValue(codePoint) - (secondKey ^ secondLength));
                    secondLength++;
                }
                int columnIndex2 = cursor.getColumnIndex(new String(secondDecoded, 0, secondLength));
                int columnIndex3 = cursor.getColumnIndex(ShiftDecoder.decode("",
                        (short) (SeedSource.nextInt() ^ 0x2fe1), (short) (SeedSource.nextInt() ^ 0x4e85)));
                int columnIndex4 = cursor.getColumnIndex(KeyedDecoder.decode("",
                        (short) (IntSource.nextInt() ^ 0x6b7a)));
                do {
                    list.add(new SpanRecord(cursor.getString(columnIndex), cursor.getString(columnIndex1),
                            cursor.getInt(columnIndex2) == 1, cursor.getLong(columnIndex3),
                            cursor.getLong(columnIndex4)));
                } while (cursor.moveToNext());
                return list;
            }
        }
        return null;
    }

    @Override
    public Object parse(Object input) {
        return a((Cursor) input);
    }
}
