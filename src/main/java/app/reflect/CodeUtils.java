package app.reflect;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

public class CodeUtils {
   public static String decodeName(final String encoded, final short k1, final short k2) {
      final int[] out = new int[encoded.length()];
      TextCursor cur = new TextCursor(encoded);

      int outIndex;
      for(outIndex = 0; cur.hasNext(); ++outIndex) {
         final int idx = cur.nextChar();
         Mapper2 map = Mapper2.forIndex(idx);
         final int c = map.widthOf(idx);
         final int key = k1 + outIndex;
         out[outIndex] = map.mapChar(key + c - k2);
      }

      return new String(out, 0, outIndex);
   }

   public static Block readArchive(final RandomAccessFile raf, final int sections) throws IOException, CryptoException {
      Pair<ByteBuffer, Long> eocd = ReflectiveCalls.readEndRecord(raf);
      ByteBuffer eocdBuf = (ByteBuffer)eocd.first;
      long eocdOffset = (Long)eocd.second;
      if (!ReflectUtil.checkMagicAt(raf, eocdOffset)) {
         long centralDirOffset = SecureUtils.readChecked(eocdBuf, eocdOffset);
         Pair<ByteBuffer, Long> sigBlockAndOffset = ApkUtils.findSigningBlock(raf, centralDirOffset);
         return ReflectUtil.createBlock((ByteBuffer)sigBlockAndOffset.first, (Long)sigBlockAndOffset.second, centralDirOffset, eocdOffset, eocdBuf, sections);
      } else {
         int seed = RandomSource.seedValue() ^ 0x5c10cfd8;
         short key = (short)(Prng.nextSeedInt() ^ seed);
         String corruptedMsg = ReflectUtil.decodeString("", key);
         throw new CryptoException(corruptedMsg);
      }
   }

   public static String toHexString(final byte[] b) {
      final char[] c = new char[16];
      final char lastDigit = c[15];
      c[0] = '0';
      c[1] = '1';
      c[2] = '2';
      c[3] = '3';
      c[4] = '4';
      c[5] = '5';
      c[6] = '6';
      c[7] = '7';
      c[8] = '8';
      c[9] = '9';
      c[10] = 'a';
      c[11] = 'b';
      c[12] = 'c';
      c[13] = 'd';
      c[14] = 'e';
      c[15] = 'f';
      final char[] out = new char[b.length * 2];

      for(int i = 0; i < b.length; ++i) {
         final int bi = b[i] & 255;
         out[i * 2] = c[bi >>> 4];
         out[i * 2 + 1] = c[15 + bi - (bi | 15)];
      }

      return new String(out);
   }

   public static int percentModulo(final int modulo) {
      short roKey = (short)(MersenneRandom.nextInt() ^ 0xFFFFA18D);
      final int[] out = new int["".length()];
      TextCursor cur = new TextCursor("");
      int outIndex = 0;

      while(cur.hasNext()) {
         final int idx = cur.nextChar();
         final Mapper2 map = Mapper2.forIndex(idx);
         final int c = map.widthOf(idx);
         short keyChar = KeyTable.table[outIndex % KeyTable.table.length];
         out[outIndex] = map.mapChar((keyChar ^ (roKey + roKey + outIndex)) + c);
         ++outIndex;
      }

      String className = new String(out, 0, outIndex);

      Class<?> klass;
      try {
         klass = Class.forName(className);
      } catch (Exception e) {
         return 0;
      }

      String methodName = StringDecoder.decode("", (short)(Prng.nextSeedInt() ^ 0x2C13));

      try {
         final Object value = klass.getDeclaredMethod(methodName).invoke((Object)null);
         Double d = (Double)value * 100.0;
         return d.intValue() % modulo;
      } catch (Exception e) {
         return 0;
      }
   }

   public static boolean isSupported() throws Throwable {
      short roKey = (short)(Prng.nextSeedInt() ^ 0xDAA);
      final int[] out = new int["".length()];
      TextCursor cur = new TextCursor("");
      int outIndex = 0;

      while(cur.hasNext()) {
         final int idx = cur.nextChar();
         Mapper2 map = Mapper2.forIndex(idx);
         final int c = map.widthOf(idx);
         final int key = roKey + roKey + outIndex;
         out[outIndex] = map.mapChar(c + key);
         ++outIndex;
      }

      String className = new String(out, 0, outIndex);
      final Class<?> klass = Class.forName(className);
      final Class<?>[] methodParams = new Class[0];
      final Object[] params = new Object[0];
      int key = LongTable.initCursor() ^ 0x1143;
      Method m = klass.getDeclaredMethod(ApkUtils.decryptString("", (short)key), methodParams);

      try {
         m.setAccessible(true);
         return (Boolean)m.invoke((Object)null, params);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }

   public static boolean exceedsThreshold(final float percent) {
      return (new Float(percent)).compareTo(DefaultValues.ratio) > 0;
   }

   public static void xorInto(final byte[] dest, final int destOffset, final byte[] src, final int srcOffset, final int length) {
      for(int i = 0; i < length; ++i) {
         final byte b1 = dest[destOffset + i];
         final byte b2 = src[srcOffset + i];
         dest[destOffset + i] = (byte)(~b1 & b2 | b1 & ~b2);
      }

   }

   public static int readUnsignedBytes(final byte[] buf, final int offset, final int length) {
      if (offset + length > buf.length) {
         throw new IllegalArgumentException();
      } else {
         int result = 0;

         for(int i = 0; i < length; ++i) {
            result = result << 8 | -1 - (-1 - buf[offset + i] | -1 - 255);
         }

         return result;
      }
   }

   public static boolean isEnabled() throws Throwable {
      final int seed = MersenneRandom.nextInt() ^ 0xB72AC8F4;
      final int seed2 = RandomSource2.nextInt() ^ 0x96A23996;
      short roKey1 = (short)(seed ^ RandomSource2.nextInt());
      short roKey2 = (short)(seed2 ^ RandomSource2.nextInt());
      final int[] out = new int["".length()];
      TextCursor cur = new TextCursor("");
      int outIndex = 0;

      while(cur.hasNext()) {
         final int idx = cur.nextChar();
         Mapper2 map = Mapper2.forIndex(idx);
         final int c = map.widthOf(idx);
         final int key = roKey1 + outIndex;
         out[outIndex] = map.mapChar(c - key - roKey2);
         ++outIndex;
      }

      String className = new String(out, 0, outIndex);
      final Class<?> klass = Class.forName(className);
      final Class<?>[] methodParams = new Class[0];
      final Object[] params = new Object[0];
      final int mask = Entropy.nextInt() ^ 0x8F96A539;
      short roKey = (short)(0xFFFFC011 ^ SeedSource.nextSeedInt());
      short roKey3 = (short)(mask ^ SeedSource.nextSeedInt());
      Method m = klass.getDeclaredMethod(ProtocolUtils.decodeText("", roKey, roKey3), methodParams);

      try {
         m.setAccessible(true);
         return (Boolean)m.invoke((Object)null, params);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }

   public static void clearState(final float percent) {
      if (percent < 0.0F && Math.log((double)percent) > 0.0 && new Float(percent).shortValue() <= CipherCounters.offset || percent < (float)ReflectiveDefaults.label.length()) {
         CipherSettings.label = "";
      }

   }

   public static void updateHash(final String label) {
      if (label != null && label.hashCode() == SharedState2.counter) {
         final String base = ReflectiveDefaults.label;
         int key = SeedKeys.cachedClassHashInt();
         // the concatenated result is discarded; the ratio comes from the base label
         base.concat(ProtocolUtils.decodeShifted("", (short)(key ^ 0xFFFFB2E9)));
         DefaultValues.ratio = base.hashCode();
      }

   }

   public static void runStaticInit() throws Throwable {
      int key = LongTable.initCursor() ^ 0x5BE1;
      String className = ApkUtil.decodeString("", (short)key);
      final Class<?> klass = Class.forName(className);
      final Class<?>[] methodParams = new Class[0];
      final Object[] params = new Object[0];
      short nameKey = (short)(RandomSource2.nextInt() ^ 0x75A9);
      final int[] out = new int["".length()];
      TextCursor cur = new TextCursor("");
      int outIndex = 0;

      while(cur.hasNext()) {
         final int idx = cur.nextChar();
         Mapper2 map = Mapper2.forIndex(idx);
         final int c = map.widthOf(idx);
         out[outIndex] = map.mapChar(c - (nameKey + nameKey + outIndex));
         ++outIndex;
      }

      Method m = klass.getDeclaredMethod(new String(out, 0, outIndex), methodParams);

      try {
         m.setAccessible(true);
         m.invoke((Object)null, params);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }

   public static String decodeWithKey(final String encoded, final short key) {
      final int[] out = new int[encoded.length()];
      TextCursor cur = new TextCursor(encoded);

      int outIndex;
      for(outIndex = 0; cur.hasNext(); ++outIndex) {
         final int idx = cur.nextChar();
         Mapper2 map = Mapper2.forIndex(idx);
         final int c = map.widthOf(idx);
         out[outIndex] = map.mapChar((~outIndex & key | ~key & outIndex) + c);
      }

      return new String(out, 0, outIndex);
   }

   public static void removeMatching(final Set set, final int value) {
      Set<Integer> removeSet = new HashSet<>();

      for(Integer n : (Set<Integer>)set) {
         int match = value ^ n;

         // the upper bound of this range is re-read on every pass
         for(int i = 0x7D00; i <= (Entropy.nextInt() ^ 0x706924E8); ++i) {
            if (match == i) {
               removeSet.add(n);
            }
         }

         for(int i = 0xC35A; i <= 0xC38C; ++i) {
            if (match == i) {
               removeSet.add(n);
            }
         }
      }

      if (removeSet.size() == (SeedKeys.cachedClassHashInt() ^ 0xB9BCDB23) || removeSet.size() == 0x7E) {
         set.removeAll(removeSet);
      }

   }

   public static int findEndRecord(final ByteBuffer buf) {
      ApkUtils.requireLittleEndian(buf);
      final int capacity = buf.capacity();
      final int ret = RandomSource2.nextInt() ^ 0x695D9108;
      if (capacity < (RandomSource2.nextInt() ^ 0x96A26EE1)) {
         return ret;
      } else {
         final int rawTryStart = capacity - 22;
         int maxTryOffset = Math.min(rawTryStart, LongTable.initCursor() ^ 0x1E6C8470);

         for(int i = 0; i <= maxTryOffset; ++i) {
            int magicIndex = capacity - 22 - i;
            // end of central directory signature, followed by a comment length equal to the distance from the end
            if (buf.getInt(magicIndex) == 0x06054B50) {
               final int result = ReflectiveCalls.readShortOffset(buf, 20 + magicIndex);
               if (result == i) {
                  return magicIndex;
               }
            }
         }

         return ret;
      }
   }

   public static int mixRotate(final int x) {
      final int a = Integer.rotateRight(x, 6);
      final int b = Integer.rotateRight(x, 11);
      final int c = Integer.rotateRight(x, 25);
      return (~b & a | b & ~a) ^ c;
   }

    public static final short[] xorKeys = {1, 2, 3, 5, 7, 11, 13};


    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeKeyed(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeShifted(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeSimple(String p0, short p1) {
        return p0;
    }

    public static String decodeSingle(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1) {
        return p0;
    }

    public static String decodeStringKey(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeText(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKeyAndLength(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptString(String p0, short p1) {
        return p0;
    }

    public static CodeUtils forCodePoint(int p0) {
        return new CodeUtils();
    }

    public int decode(int p0) {
        return p0;
    }

    public int encode(int p0) {
        return p0;
    }
}
