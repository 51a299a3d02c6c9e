package com.crashlytics.android.core;

import io.fabric.sdk.android.services.common.CommonUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class Sha1FileHasher implements FileIdentifiers.FileContentReader {

  /**
   * Given a path, returns an SHA-1 hex string.
   */
  public static String computeSha1(String filePath) throws FileNotFoundException {
    BufferedInputStream inputStream = null;
    try {
      inputStream = new BufferedInputStream(new FileInputStream(filePath));
      final String sha1 = CommonUtils.sha1(inputStream);
      return sha1;
    } finally {
      CommonUtils.closeQuietly(inputStream);
    }
  }

  @Override
  public String readFile(File file) throws FileNotFoundException {
    return computeSha1(file.getPath());
  }
}
