package com.crashlytics.android.core;

import io.fabric.sdk.android.services.common.CommonUtils;
import io.fabric.sdk.android.services.common.IdManager;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.TextCursor;

public class SessionIdGenerator {
  public static final AtomicLong sequenceNumber = new AtomicLong(0L);
  
  public String sessionId;

  public SessionIdGenerator(IdManager idManager) {
    byte[] arrayOfByte = new byte[10];
    writeTimestamp(arrayOfByte);
    writeSequence(arrayOfByte);
    writePid(arrayOfByte);
    String str1 = CommonUtils.sha1(idManager.getAppInstallIdentifier());
    String str2 = CommonUtils.hexify(arrayOfByte);
    Object[] parts = new Object[] { str2.substring(0, 12), str2.substring(12, 16), str2.subSequence(16, 20), str1.substring(0, 12) };
    short key = (short) (Prng.nextSeedInt() ^ 0x394c);
    int[] codePoints = new int["".length()];
    TextCursor textCursor = new TextCursor("");
    int i = 0;
    while (textCursor.hasNext()) {
      int ch = textCursor.nextChar();
      Mapper2 mapper = Mapper2.forIndex(ch);
      codePoints[i] = mapper.mapChar(key + key + i + mapper.widthOf(ch));
      i++;
    }
    sessionId = String.format(Locale.US, new String(codePoints, 0, i), parts).toUpperCase(Locale.US);
  }

  public static byte[] intToBytes(long value) {
    ByteBuffer buf = ByteBuffer.allocate(4);
    buf.putInt((int)value);
    buf.order(ByteOrder.BIG_ENDIAN);
    ((Buffer) buf).position(0);
    return buf.array();
  }

  public static byte[] shortToBytes(long value) {
    ByteBuffer buf = ByteBuffer.allocate(2);
    buf.putShort((short)(int)value);
    buf.order(ByteOrder.BIG_ENDIAN);
    ((Buffer) buf).position(0);
    return buf.array();
  }

  private void writePid(byte[] buffer) {
    byte[] bytes = shortToBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
    buffer[8] = bytes[0];
    buffer[9] = bytes[1];
  }

  private void writeSequence(byte[] buffer) {
    byte[] bytes = shortToBytes(sequenceNumber.incrementAndGet());
    buffer[6] = bytes[0];
    buffer[7] = bytes[1];
  }

  private void writeTimestamp(byte[] buffer) {
    long ms = (new Date()).getTime();
    long sec = ms / 1000L;
    ms %= 1000L;
    byte[] bytes = intToBytes(sec);
    buffer[0] = bytes[0];
    buffer[1] = bytes[1];
    buffer[2] = bytes[2];
    buffer[3] = bytes[3];
    bytes = shortToBytes(ms);
    buffer[4] = bytes[0];
    buffer[5] = bytes[1];
  }

  @Override
  public String toString() {
    return sessionId;
  }
}
