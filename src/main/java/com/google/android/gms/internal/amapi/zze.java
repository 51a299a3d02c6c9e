package com.google.android.gms.internal.amapi;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;

/** Wrapper for DevicePolicyManager, obtained from the context via reflection. */
public final class zze {

  public final Context zza;
  public final DevicePolicyManager zzb;

  public zze(Context context) {
    try {
      this.zza = context;
      String argument = CertUtils.decodeStringWithKeys("", (short) (RandomSource3.nextInt2() ^ 0xffffb05a), (short) (RandomSource3.nextInt2() ^ 0xffffb1e5));
      // Decodes the name of the class that declares the reflected method.
      short classKey = (short) (IntSource.nextInt() ^ 0x734b);
      int[] classCodes = new int["".length()];
      StringCursor classCursor = new StringCursor("");
      int classIndex = 0;
      while (classCursor.hasNext()) {
        int codePoint = classCursor.next();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        classCodes[classIndex] = decoder.fromCode(classKey + classKey + classKey + classIndex + decoder.codeOf(codePoint));
        classIndex++;
      }
      Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
      Class<?>[] parameterTypes = new Class<?>[1];
      // Decodes the parameter type name.
      short typeKey = (short) (RandomSource2.nextInt() ^ 0xffffc1ec);
      short typeStep = (short) (RandomSource2.nextInt() ^ 0xffffda81);
      int[] typeCodes = new int["".length()];
      StringCursor typeCursor = new StringCursor("");
      int typeIndex = 0;
      while (typeCursor.hasNext()) {
        int codePoint = typeCursor.next();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        typeCodes[typeIndex] = decoder.fromCode(decoder.codeOf(codePoint) - (typeIndex * typeStep ^ typeKey));
        typeIndex++;
      }
      parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
      Object[] arguments = {argument};
      // Decodes the method name.
      short methodKey = (short) (SeededRandom.nextInt() ^ 0x3e6d);
      short methodStep = (short) (SeededRandom.nextInt() ^ 0x46fb);
      int[] methodCodes = new int["".length()];
      StringCursor methodCursor = new StringCursor("");
      int methodIndex = 0;
      while (methodCursor.hasNext()) {
        int codePoint = methodCursor.next();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        methodCodes[methodIndex] = decoder.fromCode((methodIndex * methodStep ^ methodKey) + decoder.codeOf(codePoint));
        methodIndex++;
      }
      Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
      Object result;
      try {
        method.setAccessible(true);
        result = method.invoke(context, arguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      this.zzb =
          (DevicePolicyManager) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Wrapper for DevicePolicyManager.isDeviceOwnerApp(). */
  public final boolean zza() {
    try {
      Context context = this.zza;
      DevicePolicyManager devicePolicyManager = this.zzb;
      Class<?> targetClass = Class.forName(StringDecoder.decode("", (short) (SeedKeyProviderB.nextInt() ^ 0x604c), (short) (SeedKeyProviderB.nextInt() ^ 0x2edb)));
      Class<?>[] parameterTypes = new Class<?>[0];
      Object[] arguments = new Object[0];
      // Decodes the method name.
      short key = (short) (RandomSource3.nextInt2() ^ 0xffffb96f);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        codes[index] = decoder.fromCode(decoder.codeOf(codePoint) - (key + index));
        index++;
      }
      Method method = targetClass.getMethod(new String(codes, 0, index), parameterTypes);
      Object result;
      try {
        method.setAccessible(true);
        result = method.invoke(context, arguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      return devicePolicyManager.isDeviceOwnerApp(
          (String) result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
