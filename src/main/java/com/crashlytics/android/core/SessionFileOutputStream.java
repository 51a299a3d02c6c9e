package com.crashlytics.android.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;

import app.reflect.CryptoHelper;
import codec.KeyTable;
import app.reflect.Mapper2;
import app.reflect.ProtocolUtils;
import app.reflect.Prng;
import app.reflect.RandomSource2;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class SessionFileOutputStream extends FileOutputStream {
  public static final FilenameFilter SESSION_FILE_FILTER = new FilenameFilter() {
    @Override
    public boolean accept(File dir, String filename) {
      short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd1d1);
      int[] codePoints = new int["".length()];
      TextCursor cursor = new TextCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        Mapper2 mapper = Mapper2.forCodePoint(codePoint);
        codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
        index++;
      }
      return filename.endsWith(new String(codePoints, 0, index));
    }
  };
  public final String directory;
  public File tempFile;
  public File finalFile;
  public boolean closed = false;

  public SessionFileOutputStream(File directory, String filename) throws FileNotFoundException {
    this(directory, filename, CyclicEndFix());
  }

  private SessionFileOutputStream(File directory, String filename, String ending) throws FileNotFoundException {
    super(new File(directory, filename + ending));
    String filenameWithoutEnding = filename;

    this.directory = directory + File.separator + filenameWithoutEnding;
    tempFile = new File(this.directory + ending);
  }

  // Suffix of the file while it is still being written
  private static String CyclicEndFix() {
    short key = (short) (Prng.nextSeedInt() ^ 0x5561);
    short step = (short) (Prng.nextSeedInt() ^ 0x4cbc);
    int[] codePoints = new int["".length()];
    TextCursor cursor = new TextCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      Mapper2 mapper = Mapper2.forCodePoint(codePoint);
      int value = mapper.toValue(codePoint);
      short[] keys = KeyTable.KEYS;
      codePoints[index] = mapper.fromValue((keys[index % keys.length] ^ key + key + index * step) + value);
      index++;
    }
    return new String(codePoints, 0, index);
  }

  public void flushAndClose() throws IOException {
    if (closed) {
      return;
    }
    closed = true;

    // Close the stream without renaming the file
    super.flush();
    super.close();
  }

  @Override
  public synchronized void close() throws IOException {
    if (closed) {
      return;
    }
    closed = true;

    super.flush();
    super.close();

    // rename file
    String newFileName = directory + SecureUtils.decode("", (short) (RandomSource2.nextInt() ^ 0x5393));
    File newFile = new File(newFileName);
    if (!tempFile.renameTo(newFile)) {
      String renameFailureDebug = "";
      if (!newFile.exists()) {
        if (!tempFile.exists()) {
          renameFailureDebug = CryptoHelper.decodeWithKeys("", (short) (SeedSource.nextSeedInt() ^ 0xffffbbc0),
              (short) (SeedSource.nextSeedInt() ^ 0xffff83b2));
        }
      } else {
        short key = (short) (SeedSource.nextSeedInt() ^ 0xffffac19);
        short offset = (short) (SeedSource.nextSeedInt() ^ 0xffffa073);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          Mapper2 mapper = Mapper2.forCodePoint(codePoint);
          codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) - offset);
          index++;
        }
        renameFailureDebug = new String(codePoints, 0, index);
      }

      short key = (short) (Prng.nextSeedInt() ^ 0x3ee5);
      short offset = (short) (Prng.nextSeedInt() ^ 0x346d);
      int[] codePoints = new int["".length()];
      TextCursor cursor = new TextCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        Mapper2 mapper = Mapper2.forCodePoint(codePoint);
        codePoints[index] = mapper.fromValue(key + index + mapper.toValue(codePoint) + offset);
        index++;
      }
      String errorMsg = new String(codePoints, 0, index) + tempFile
          + ProtocolUtils.decode("", (short) (SeedSource.nextSeedInt() ^ 0xffffcf0a)) + newFile + renameFailureDebug;
      throw new IOException(errorMsg);
    } else {
      tempFile = null;
    }
    finalFile = newFile;
  }
}
