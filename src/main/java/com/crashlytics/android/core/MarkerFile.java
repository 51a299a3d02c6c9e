package com.crashlytics.android.core;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;
import io.fabric.sdk.android.services.persistence.FileStore;

import java.io.File;
import java.io.IOException;

import app.reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.TextCursor;
import app.reflect.Prng;

public class MarkerFile {

  public final FileStore fileStore;
  public final String fileName;

  public MarkerFile(String fileName, FileStore fileStore) {
    this.fileName = fileName;
    this.fileStore = fileStore;
  }

  private File getFile() {
    return new File(fileStore.getFilesDir(), fileName);
  }

  /**
   * Create a marker file. If it exists, do nothing.
   * @return true if the file was created.
   */
  public boolean create() {
    try {
      return getFile().createNewFile();
    } catch (IOException e) {
      Logger logger = Fabric.getLogger();
      StringBuilder builder = new StringBuilder();
      short key = (short)(Prng.next() ^ 0x1456);
      short step = (short)(Prng.next() ^ 0xb5);
      int[] chars = new int["".length()];
      TextCursor cursor = new TextCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        Mapper2 mapper = Mapper2.forChar(code);
        chars[count] = mapper.toChar((count * step ^ key) + mapper.toValue(code));
        count++;
      }
      String message = builder.append(new String(chars, 0, count)).append(fileName).toString();
      short tagKey = (short)(SeedSource.seedValue() ^ 0xfffffa63);
      short tagStep = (short)(SeedSource.seedValue() ^ 0xfffff1bf);
      int[] tagChars = new int["".length()];
      TextCursor tagCursor = new TextCursor("");
      int tagCount = 0;
      while (tagCursor.hasNext()) {
        int code = tagCursor.next();
        Mapper2 mapper = Mapper2.forChar(code);
        int value = mapper.toValue(code);
        short[] keys = KeyTable.KEYS;
        tagChars[tagCount] =
            mapper.toChar((keys[tagCount % keys.length] ^ tagKey + tagKey + tagCount * tagStep) + value);
        tagCount++;
      }
      logger.e(new String(tagChars, 0, tagCount), message, e);
    }

    return false;
  }

  /**
   * @return true if the marker file exists.
   */
  public boolean exists() {
    return getFile().exists();
  }
  /**
   * Delete the marker file
   * @return true if the file was deleted.
   */
  public boolean delete() {
    return getFile().delete();
  }

}
