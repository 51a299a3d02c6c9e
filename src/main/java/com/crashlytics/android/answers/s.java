package com.crashlytics.android.answers;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import io.fabric.sdk.android.ActivityLifecycleManager;
import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.Logger;
import io.fabric.sdk.android.services.common.ExecutorUtils;
import io.fabric.sdk.android.services.common.IdManager;
import io.fabric.sdk.android.services.network.DefaultHttpRequestFactory;
import io.fabric.sdk.android.services.persistence.FileStoreImpl;
import io.fabric.sdk.android.services.settings.AnalyticsSettingsData;

import java.util.concurrent.ScheduledExecutorService;

import app.reflect.ApkUtil;
import app.reflect.ApkUtils;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import app.reflect.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectiveCalls;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class s implements BackgroundManager.Listener {
  public final long a;
  public final ActivityLifecycleManager c;
  public final c_2 b;
  public final BackgroundManager d;
  public final f e;


  public s(c_2 controller, ActivityLifecycleManager lifecycleManager,
      BackgroundManager backgroundManager, f sessionMonitor, long interval) {
    this.b = controller;
    this.c = lifecycleManager;
    this.d = backgroundManager;
    this.e = sessionMonitor;
    this.a = interval;
  }

  public static s a(Kit kit, Context context, IdManager idManager,
      String versionCode, String versionName, long interval) {

    final c_2 controller;
    final BackgroundManager backgroundManager;
    final ScheduledExecutorService executorService;

    final x metadataFactory =
        new x(context, idManager, versionCode, versionName);
    final d_2 eventFilesManager =
        new d_2(context, new FileStoreImpl(kit));
    final DefaultHttpRequestFactory requestFactory =
        new DefaultHttpRequestFactory(Fabric.getLogger());
    final ActivityLifecycleManager lifecycleManager = new ActivityLifecycleManager(context);

    executorService = ExecutorUtils.buildSingleThreadScheduledExecutorService(CodeUtils.decode("", (short) (LongTable.initCursor() ^ 0x3371)));
    backgroundManager = new BackgroundManager(executorService);

    k eventHandler = new k(context);
    controller =
        new c_2(kit, context, eventFilesManager, metadataFactory, requestFactory,
            executorService, eventHandler);

    final f preferenceManager = f.a(context);
    return new s(controller, lifecycleManager, backgroundManager, preferenceManager,
        interval);
  }

  public void b() {
    c.resetCallbacks();
    b.g();
  }

  public void c() {
    b.h();
    c.registerCallbacks(new e(this, d));
    d.e(this);
    if (d()) {
      h(a);
      e.c();
    }
  }

  public boolean d() {
    return !e.b();
  }

  public void e(String method, String succeeded) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException(SecureUtils.decodeText("", (short) (LongTable.initCursor() ^ 20297)));
    }

    Logger logger = Fabric.getLogger();
    // decode the log tag
    short key = (short) (RandomSource.seedValue() ^ 0xffffa5fe);
    short step = (short) (RandomSource.seedValue() ^ 0xffff9f80);
    int[] codePoints = new int["".length()];
    TextCursor cursor = new TextCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      Mapper2 mapper = Mapper2.of(codePoint);
      codePoints[index] = mapper.fromValue((index * step ^ key) + mapper.toValue(codePoint));
      index++;
    }
    logger.d(new String(codePoints, 0, index),
        ReflectiveCalls.decodeString("", (short) (RandomSource2.nextInt() ^ 0x32d), (short) (RandomSource2.nextInt() ^ 5083)));
    b.o(u.b(method, succeeded));
  }

  public void f(CustomEvent custom) {
    Logger logger = Fabric.getLogger();
    String message = CryptoHelper.decodeSuffix("", (short) (RandomSource.seedValue() ^ 39456), (short) (RandomSource.seedValue() ^ 49207)) + custom;
    // decode the log tag
    short key = (short) (SeedSource.nextSeedInt() ^ 0xffffdb9f);
    short offset = (short) (SeedSource.nextSeedInt() ^ 0xffff8b2f);
    int[] codePoints = new int["".length()];
    TextCursor cursor = new TextCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      Mapper2 mapper = Mapper2.of(codePoint);
      codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) - offset);
      index++;
    }
    logger.d(new String(codePoints, 0, index), message);
    b.m(u.c(custom));
  }

  public void g(String newUserId) {}

  public void h(long timeInMillis) {
    Logger logger = Fabric.getLogger();
    // decode the log tag
    short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffff85c7);
    short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffefd4);
    int[] codePoints = new int["".length()];
    TextCursor cursor = new TextCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      Mapper2 mapper = Mapper2.of(codePoint);
      codePoints[index] = mapper.fromValue(key + index + mapper.toValue(codePoint) + offset);
      index++;
    }
    logger.d(new String(codePoints, 0, index),
        ProtocolUtils.decodeShifted("", (short) (Entropy.nextInt() ^ 20987)));
    b.n(u.d(timeInMillis));
  }

  /**
   * Record an {@link Activity} lifecycle event.
   *
   * @param activity App activity that is updating.
   * @param type The event type.
   */
  public void i(Activity activity, u.c_2 type) {
    Logger logger = Fabric.getLogger();
    StringBuilder builder = new StringBuilder();
    // decode the message prefix
    short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffcb73);
    int[] codePoints = new int["".length()];
    TextCursor cursor = new TextCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      Mapper2 mapper = Mapper2.of(codePoint);
      codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
      index++;
    }
    String message = builder.append(new String(codePoints, 0, index)).append(type.name()).toString();
    logger.d(ApkUtil.decodeName("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffaeea)), message);
    b.m(u.e(type, activity));
  }

  public void j(PredefinedEvent predefined) {
    Logger logger = Fabric.getLogger();
    String message = ApkUtils.decryptWithKeys("", (short) (RandomSource2.nextInt() ^ 12741), (short) (RandomSource2.nextInt() ^ 7379)) + predefined;
    // decode the log tag
    short key = (short) (Entropy.nextInt() ^ 0x42ff);
    short offset = (short) (Entropy.nextInt() ^ 0x5d50);
    int[] codePoints = new int["".length()];
    TextCursor cursor = new TextCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      Mapper2 mapper = Mapper2.of(codePoint);
      codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) + offset);
      index++;
    }
    logger.d(new String(codePoints, 0, index), message);
    b.m(u.f(predefined));
  }

  public void k(AnalyticsSettingsData settings, String settingsJson) {
    d.f(settings.flushOnBackground);
    b.p(settings, settingsJson);
  }

  @Override
  public void onBackground() {
    Logger logger = Fabric.getLogger();
    // decode the log tag
    short tagKey = (short) (RandomSource.seedValue() ^ 0xffffb0e2);
    int[] tagCodePoints = new int["".length()];
    TextCursor tagCursor = new TextCursor("");
    int tagIndex = 0;
    while (tagCursor.hasNext()) {
      int codePoint = tagCursor.next();
      Mapper2 mapper = Mapper2.of(codePoint);
      int value = mapper.toValue(codePoint);
      short[] keys = KeyTable.keys;
      tagCodePoints[tagIndex] = mapper.fromValue(value - (keys[tagIndex % keys.length] ^ tagKey + tagIndex));
      tagIndex++;
    }
    String tag = new String(tagCodePoints, 0, tagIndex);
    // decode the log message
    short messageKey = (short) (SeedSource.nextSeedInt() ^ 0xffffc435);
    int[] messageCodePoints = new int["".length()];
    TextCursor messageCursor = new TextCursor("");
    int messageIndex = 0;
    while (messageCursor.hasNext()) {
      int codePoint = messageCursor.next();
      Mapper2 mapper = Mapper2.of(codePoint);
      int value = mapper.toValue(codePoint);
      short[] keys = KeyTable.keys;
      messageCodePoints[messageIndex] = mapper.fromValue((keys[messageIndex % keys.length] ^ messageKey + messageKey + messageIndex) + value);
      messageIndex++;
    }
    logger.d(tag, new String(messageCodePoints, 0, messageIndex));
    b.k();
  }
}
