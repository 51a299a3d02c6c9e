package com.crashlytics.android.core;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;
import io.fabric.sdk.android.services.settings.SettingsData;

import java.util.concurrent.atomic.AtomicBoolean;

import app.reflect.KeyTable;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ProbeUtils;
import app.reflect.SeedKeys;

public class UncaughtExceptionHandlerImpl implements Thread.UncaughtExceptionHandler {
  public final ExceptionReporter reporter;
  public final SettingsProvider settingsProvider;
  public final boolean allowReports;
  public final Thread.UncaughtExceptionHandler defaultHandler;
  public final AtomicBoolean handlingException;

  public interface ExceptionReporter {
    void reportException(SettingsProvider settingsProvider, Thread t, Throwable ex,
        boolean shouldPrintReport);
  }

  public interface SettingsProvider {
    SettingsData getSettingsData();
  }

  public UncaughtExceptionHandlerImpl(ExceptionReporter reporter, SettingsProvider settingsProvider,
      boolean allowReports, Thread.UncaughtExceptionHandler defaultHandler) {

    this.reporter = reporter;
    this.settingsProvider = settingsProvider;
    this.allowReports = allowReports;
    this.defaultHandler = defaultHandler;
    this.handlingException = new AtomicBoolean(false);
  }

  public boolean isHandlingException() {
    return handlingException.get();
  }

  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    String debugMessage = ProbeUtils.decodeText("",
      (short)(MersenneRandom.nextInt() ^ 0xffff9ad7), (short)(MersenneRandom.nextInt() ^ 0xffffa9d5));
    short tagKey = (short)(SeedKeys.cachedClassHashInt() ^ 0xffff8121);
    short tagStep = (short)(SeedKeys.cachedClassHashInt() ^ 0xffff87b1);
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
    String tag = new String(tagChars, 0, tagCount);
    handlingException.set(true);

    try {
      reporter.reportException(settingsProvider, thread, ex, allowReports);
    } catch (Exception e) {
      Logger logger = Fabric.getLogger();
      String str = SecureUtils.decodeText("",
        (short)(RandomSource.seedValue() ^ 0xffff8c9a));
      logger.e(tag, str, e);
    } finally {
      Fabric.getLogger().d(tag, debugMessage);
      defaultHandler.uncaughtException(thread, ex);
      handlingException.set(false);
    }
  }
}
