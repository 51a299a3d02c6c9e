package com.crashlytics.android.answers;

import app.reflect.ApkUtil;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import app.reflect.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.ProbeUtils;
import app.reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

/**
 * Value object holding the event's fields.
 */
public final class v {
  public final String a;
  public final String b;
  public final String c;

  public final String d;
  public final String e;

  public final Boolean f;

  public final String g;
  public final String h;
  public final String i;

  public final String j;
  public final String k;

  public final String l;

  /**
   * Cache for the string built by {@link #toString()}.
   */
  public String m;

  public v(String sessionId, String eventName, String eventType, String customType,
           String predefinedType, Boolean success, String contentName, String contentType,
           String contentId, String customAttributes, String predefinedAttributes,
           String metadata) {
    this.a = sessionId;
    this.b = eventName;
    this.c = eventType;
    this.d = customType;
    this.e = predefinedType;
    this.f = success;
    this.g = contentName;
    this.h = contentType;
    this.i = contentId;
    this.j = customAttributes;
    this.k = predefinedAttributes;
    this.l = metadata;
  }

  @Override
  public String toString() {
    if (m == null) {
      StringBuilder builder = new StringBuilder()
          .append(ApkUtil.decodeName("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe8fe))).append(a);
      // decode the separators placed between the fields
      short key1 = (short) (RandomSource.seedValue() ^ 0xffffbb39);
      short step1 = (short) (RandomSource.seedValue() ^ 0xffffd3df);
      int[] codePoints1 = new int["".length()];
      TextCursor cursor1 = new TextCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
        int codePoint = cursor1.next();
        Mapper2 mapper = Mapper2.of(codePoint);
        int value = mapper.toValue(codePoint);
        short[] keys = KeyTable.keys;
        codePoints1[index1] = mapper.fromValue(value - (keys[index1 % keys.length] ^ index1 * step1 + key1));
        index1++;
      }
      StringBuilder builder1 = builder.append(new String(codePoints1, 0, index1)).append(b)
          .append(ReflectUtil.decodeStringOffset("", (short) (Prng.nextSeedInt() ^ 0x1091),
              (short) (Prng.nextSeedInt() ^ 0x34cc))).append(c);
      short key2 = (short) (SeedKeys.cachedClassHashInt() ^ 0xffff8ef7);
      int[] codePoints2 = new int["".length()];
      TextCursor cursor2 = new TextCursor("");
      int index2 = 0;
      while (cursor2.hasNext()) {
        int codePoint = cursor2.next();
        Mapper2 mapper = Mapper2.of(codePoint);
        int value = mapper.toValue(codePoint);
        short[] keys = KeyTable.keys;
        codePoints2[index2] = mapper.fromValue(value - (keys[index2 % keys.length] ^ key2 + index2));
        index2++;
      }
      StringBuilder builder2 = builder1.append(new String(codePoints2, 0, index2)).append(d)
          .append(SecureUtils.decodeLabel("", (short) (SeedSource.nextSeedInt() ^ 0xffff9d94)))
          .append(e).append(CryptoHelper.decodeString("", (short) (Prng.nextSeedInt() ^ 0x66ba)))
          .append(f).append(ProbeUtils.decodeLabel("", (short) (Entropy.nextInt() ^ 0x1340)))
          .append(g);
      short key3 = (short) (LongTable.initCursor() ^ 0x762d);
      int[] codePoints3 = new int["".length()];
      TextCursor cursor3 = new TextCursor("");
      int index3 = 0;
      while (cursor3.hasNext()) {
        int codePoint = cursor3.next();
        Mapper2 mapper = Mapper2.of(codePoint);
        codePoints3[index3] = mapper.fromValue(key3 + index3 + mapper.toValue(codePoint));
        index3++;
      }
      StringBuilder builder3 = builder2.append(new String(codePoints3, 0, index3)).append(h)
          .append(CodeUtils.decodeName("", (short) (LongTable.initCursor() ^ 0x29a7),
              (short) (LongTable.initCursor() ^ 0x5093))).append(i);
      short key4 = (short) (RandomSource2.nextInt() ^ 0x5677);
      int[] codePoints4 = new int["".length()];
      TextCursor cursor4 = new TextCursor("");
      int index4 = 0;
      while (cursor4.hasNext()) {
        int codePoint = cursor4.next();
        Mapper2 mapper = Mapper2.of(codePoint);
        codePoints4[index4] = mapper.fromValue((key4 ^ index4) + mapper.toValue(codePoint));
        index4++;
      }
      StringBuilder builder4 = builder3.append(new String(codePoints4, 0, index4)).append(j);
      short key5 = (short) (Entropy.nextInt() ^ 0x13c7);
      short step5 = (short) (Entropy.nextInt() ^ 0x3761);
      int[] codePoints5 = new int["".length()];
      TextCursor cursor5 = new TextCursor("");
      int index5 = 0;
      while (cursor5.hasNext()) {
        int codePoint = cursor5.next();
        Mapper2 mapper = Mapper2.of(codePoint);
        codePoints5[index5] = mapper.fromValue((index5 * step5 ^ key5) + mapper.toValue(codePoint));
        index5++;
      }
      StringBuilder builder5 = builder4.append(new String(codePoints5, 0, index5)).append(k);
      short key6 = (short) (Entropy.nextInt() ^ 0x7fd3);
      short step6 = (short) (Entropy.nextInt() ^ 0x4c12);
      int[] codePoints6 = new int["".length()];
      TextCursor cursor6 = new TextCursor("");
      int index6 = 0;
      while (cursor6.hasNext()) {
        int codePoint = cursor6.next();
        Mapper2 mapper = Mapper2.of(codePoint);
        int value = mapper.toValue(codePoint);
        short[] keys = KeyTable.keys;
        codePoints6[index6] = mapper.fromValue((keys[index6 % keys.length] ^ key6 + key6 + index6 * step6) + value);
        index6++;
      }
      m = builder5.append(new String(codePoints6, 0, index6)).append(l).toString();
    }
    return m;
  }
}
