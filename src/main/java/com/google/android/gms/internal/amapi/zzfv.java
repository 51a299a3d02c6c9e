package com.google.android.gms.internal.amapi;

import android.content.Context;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.CharCodec;
import app.integrity.KeyedDecoder;
import app.integrity.OffsetProvider;
import app.integrity.SaltProvider;
import app.integrity.ShiftProvider;
import app.integrity.StringCursor;

public final class zzfv {
  public zzfv(zzfy owner) {
    try {
      Context context = zzfy.zza(owner);
      short classKey = (short) (SaltProvider.value() ^ 0xffffc4ab);
      int[] classCodePoints = new int["".length()];
      StringCursor classCursor = new StringCursor("");
      int classLength = 0;
      while (classCursor.hasNext()) {
        int codePoint = classCursor.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        classCodePoints[classLength] = codec.toCodePoint(codec.toValue(codePoint) - (classKey + classLength));
        classLength++;
      }
      Class<?> cls = Class.forName(new String(classCodePoints, 0, classLength));
      Class[] clsArr = new Class[0];
      Object[] objArr = new Object[0];
      short methodKey = (short) (ShiftProvider.value() ^ 0xb7e);
      short methodOffset = (short) (ShiftProvider.value() ^ 0x2ceb);
      int[] methodCodePoints = new int["".length()];
      StringCursor methodCursor = new StringCursor("");
      int methodLength = 0;
      while (methodCursor.hasNext()) {
        int codePoint = methodCursor.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        methodCodePoints[methodLength] = codec.toCodePoint(
                methodKey + methodLength + codec.toValue(codePoint) + methodOffset);
        methodLength++;
      }
      Method method = cls.getMethod(new String(methodCodePoints, 0, methodLength), clsArr);
      Object result;
      try {
        method.setAccessible(true);
        result = method.invoke(context, objArr);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      File file = (File) result;
      String childName = KeyedDecoder.decode("",
              (short) (OffsetProvider.value() ^ 0x3c0a));
      new File(file, childName);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
