package com.crashlytics.android.core;

import android.content.Context;
import android.os.Bundle;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.KeyTable;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

/**
 * Uses reflection and a dynamic proxy to register a callback with a library that may be present
 * at runtime; the calls it receives are written to the core log.
 */
public class AnalyticsBridge implements UploadGate {
  public final CrashlyticsCore core;
  public AnalyticsBridge(CrashlyticsCore core) {
    this.core = core;
  }
  public static UploadGate create(CrashlyticsCore core) {
    return new AnalyticsBridge(core);
  }

  @Override
  public boolean isReady() {
    short classKey = (short)(Prng.next() ^ 0x1bae);
    int[] classChars = new int["".length()];
    TextCursor classCursor = new TextCursor("");
    int classCount = 0;
    while (classCursor.hasNext()) {
      int code = classCursor.next();
      Mapper2 mapper = Mapper2.forChar(code);
      int value = mapper.toValue(code);
      short[] keys = KeyTable.KEYS;
      classChars[classCount] = mapper.toChar(value - (keys[classCount % keys.length] ^ classKey + classCount));
      classCount++;
    }
    Class targetClass = findClass(new String(classChars, 0, classCount));

    short tagKey = (short)(SeedSource.seedValue() ^ 0xfffffaa7);
    int[] tagChars = new int["".length()];
    TextCursor tagCursor = new TextCursor("");
    int tagCount = 0;
    while (tagCursor.hasNext()) {
      int code = tagCursor.next();
      Mapper2 mapper = Mapper2.forChar(code);
      int value = mapper.toValue(code);
      short[] keys = KeyTable.KEYS;
      tagChars[tagCount] = mapper.toChar((keys[tagCount % keys.length] ^ tagKey + tagKey + tagCount) + value);
      tagCount++;
    }
    String tag = new String(tagChars, 0, tagCount);

    if (targetClass == null) {
      Logger logger = Fabric.getLogger();
      short key = (short)(SeedKeys.cachedClassHashInt() ^ 0xffffa5d2);
      int[] chars = new int["".length()];
      TextCursor cursor = new TextCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        Mapper2 mapper = Mapper2.forChar(code);
        chars[count] = mapper.toChar(mapper.toValue(code) - (key + key + key + count));
        count++;
      }
      logger.w(tag, new String(chars, 0, count));
      return false;
    }

    Object instance = getInstance(targetClass);
    if (instance == null) {
      Fabric.getLogger().w(tag, ProbeUtils.decodeKeyed("",
          (short)(RandomSource2.nextInt() ^ 0x2452)));
      return false;
    }

    return registerHandler(targetClass, instance,
        ApkUtils.decrypt("", (short)(RandomSource2.nextInt() ^ 0x216e)));
  }

  private Class findClass(String className) {
    try {
      return core.getContext().getClassLoader().loadClass(className);
    } catch (Exception e) {
      return null;
    }
  }

  private Object getInstance(Class targetClass) {
    String methodName = ProbeUtils.decodeText("",
       (short)(RandomSource2.nextInt() ^ 0x1c55),
      (short)(RandomSource2.nextInt() ^ 0x2ed0));
    try {
      Method method = targetClass.getDeclaredMethod(methodName, Context.class);
      return method.invoke(targetClass, core.getContext());
    } catch (Exception e) {
      return null;
    }
  }

  private boolean registerHandler(Class targetClass, Object instance, String registerMethodName) {
    short tagKey = (short)(Entropy.seedValue() ^ 0x72f5);
    short tagStep = (short)(Entropy.seedValue() ^ 0x3685);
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
    final Class callbackType = findClass(SecureUtils.decodeText("", (short)(Entropy.seedValue() ^ 0x5766)));
    try {
      Method method = targetClass.getDeclaredMethod(registerMethodName, callbackType);
      final Object handlerProxy = createProxy(callbackType);
      method.invoke(instance, handlerProxy);
      return true;
    } catch (NoSuchMethodException e) {
      Logger logger = Fabric.getLogger();
      StringBuilder builder = new StringBuilder();
      short key = (short)(Entropy.seedValue() ^ 0x254b);
      short step = (short)(Entropy.seedValue() ^ 0x33b6);
      int[] chars = new int["".length()];
      TextCursor cursor = new TextCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        Mapper2 mapper = Mapper2.forChar(code);
        chars[count] = mapper.toChar(key + count + mapper.toValue(code) + step);
        count++;
      }
      logger.w(tag, builder.append(new String(chars, 0, count)).append(registerMethodName).toString(), e);
    } catch (InvocationTargetException e) {
      Fabric.getLogger().w(tag, ReflectiveCalls.encodeString("",
        (short)(RandomSource2.nextInt() ^ 0x320d),
        (short)(RandomSource2.nextInt() ^ 0x45c4)) +
        registerMethodName, e);
    } catch (IllegalAccessException e) {
      Fabric.getLogger().w(tag, CryptoHelper.decodeText("",
        (short)(SeedKeys.cachedClassHashInt() ^ 0xffffac53),
          (short)(SeedKeys.cachedClassHashInt() ^ 0xffffed2d)) +
        registerMethodName, e);
    }

    return false;
  }

  private Object createProxy(Class callbackType) {
    return Proxy.newProxyInstance(core.getContext().getClassLoader(),
      new Class[] { callbackType },
      new InvocationHandler() {
        @Override
        public Object invoke(Object o, Method method, Object[] args) {
          if (args.length == 4) {
            String origin = (String)args[0];
            String name = (String)args[1];
            Bundle bundle = (Bundle)args[2];
            if (origin != null && !origin.equals(ApkUtil.decodeString("", (short)(SeedKeys.cachedClassHashInt()  ^ 0xffffc3e4)))) {
              logEvent(core, name, bundle);
            }
          } else {
            short key = (short)(RandomSource2.nextInt() ^ 0x56a4);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int code = cursor.next();
              Mapper2 mapper = Mapper2.forChar(code);
              chars[count] = mapper.toChar(mapper.toValue(code) - (key + key + count));
              count++;
            }
            String msg = new String(chars, 0, count);
            throw new RuntimeException(msg);
          }

          return null;
        }
      });
  }

  public static void logEvent(CrashlyticsCore core, String eventName, Bundle bundle) {
    try {
      String content =
          ApkUtil.decodeName("", (short)(Entropy.seedValue() ^ 0x1bb)) +
              toJson(eventName, bundle);
      core.log(content);
    } catch (JSONException e) {
      String errMsg = ApkUtils.decryptWithKeys("",
        (short)(SeedKeys.cachedClassHashInt() ^ 0xffff8a74),
        (short)(SeedKeys.cachedClassHashInt() ^ 0xffffc256)) +
        eventName;
      Fabric.getLogger().w(ReflectUtil.decodeStringOffset("",
        (short)(RandomSource.seedValue() ^ 0xffffd22a),
        (short)(RandomSource.seedValue() ^ 0xfffff0ef)),
        errMsg);
    }
  }

  public static String toJson(String eventName, Bundle bundle) throws JSONException {
    JSONObject result = new JSONObject();
    JSONObject data = new JSONObject();
    for (String key : bundle.keySet()) {
      data.put(key, bundle.get(key));
    }
    String eventKey = ProtocolUtils.decodeShifted("", (short)(Entropy.seedValue() ^ 0x4b11));
    String paramsKey = ApkUtil.decodeString("", (short)(SeedSource.seedValue() ^ 0xffffd38d));
    result.put(eventKey, eventName);
    result.put(paramsKey, data);
    return result.toString();
  }
}
