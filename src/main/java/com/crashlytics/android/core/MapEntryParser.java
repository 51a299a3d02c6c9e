package com.crashlytics.android.core;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import codec.KeyTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

/**
 * Parses a line into a {@link MapEntry} built from a hex start address, the size up to a hex end
 * address and two text fields. Lines that do not match give null.
 */
public abstract class MapEntryParser {

  public static final Pattern MAP_LINE_PATTERN;

  static {
    short key = (short) (MersenneRandom.nextInt() ^ 0xffff91b9);
    int[] codePoints = new int["".length()];
    TextCursor cursor = new TextCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      Mapper2 mapper = Mapper2.forCodePoint(codePoint);
      int value = mapper.toValue(codePoint);
      short[] keys = KeyTable.KEYS;
      codePoints[index] = mapper.fromValue(value - (keys[index % keys.length] ^ key + index));
      index++;
    }
    MAP_LINE_PATTERN = Pattern.compile(new String(codePoints, 0, index));
  }

  public static MapEntry parseMapEntry(String mapEntryLine) {
    Matcher matcher = MAP_LINE_PATTERN.matcher(mapEntryLine);
    if (!matcher.matches()) {
      return null;
    }

    try {
      return new MapEntry(Long.valueOf(matcher.group(1), 16), Long.valueOf(matcher.group(2), 16)
          - Long.valueOf(matcher.group(1), 16), matcher.group(3), matcher.group(4));
    } catch (Exception e) {
      Logger logger = Fabric.getLogger();
      short key = (short) (SeedSource.nextSeedInt() ^ 0xffffd76b);
      int[] codePoints = new int["".length()];
      TextCursor cursor = new TextCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        Mapper2 mapper = Mapper2.forCodePoint(codePoint);
        int value = mapper.toValue(codePoint);
        short[] keys = KeyTable.KEYS;
        codePoints[index] = mapper.fromValue((keys[index % keys.length] ^ key + key + index) + value);
        index++;
      }
      String message = new String(codePoints, 0, index) + mapEntryLine;
      logger.d(CryptoHelper.decodeWithKey("", (short) (Entropy.nextInt() ^ 0x41f9)), message);

      return null;
    }
  }
}
