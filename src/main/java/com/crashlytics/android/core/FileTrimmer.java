package com.crashlytics.android.core;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

public abstract class FileTrimmer {

  public static final FilenameFilter ACCEPT_ALL = new FilenameFilter() {
    @Override
    public boolean accept(File dir, String filename) {
      return true;
    }
  };

  /**
   * Trims the number of files in the target directory
   *
   * @param directory the folder containing the files
   * @param maxFiles the maximum number of files to keep
   * @param comparator the comparator to sort the files.
   * @return the number of remaining files.
   */
  public static int trimFiles(File directory, int maxFiles, Comparator<File> comparator) {
    return trimMatchingFiles(directory, ACCEPT_ALL, maxFiles, comparator);
  }

  /**
   * Trims the number of files in the target directory
   *
   * @param directory the folder containing the files
   * @param filter the filename filter for the files
   * @param maxFiles the maximum number of files to keep
   * @param comparator the comparator to sort the files.
   * @return the number of remaining files.
   */
  public static int trimMatchingFiles(File directory, FilenameFilter filter, int maxFiles,
      Comparator<File> comparator) {
    File[] files = directory.listFiles(filter);

    if (files == null) {
      return 0;
    }

    int remainingFiles = files.length;
    Arrays.sort(files, comparator);

    for (File file : files) {
      if (remainingFiles <= maxFiles) {
        return remainingFiles;
      }

      file.delete();
      remainingFiles--;
    }

    return remainingFiles;
  }
}
