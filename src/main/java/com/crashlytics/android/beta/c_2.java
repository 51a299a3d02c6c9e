package com.crashlytics.android.beta;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import decoder.CharCodec;
import app.reflect.Entropy;
import decoder.KeyDecoder;
import decoder.KeyTable;
import decoder.NoiseSource;
import app.reflect.Prng;
import decoder.StringDecoder;
import app.reflect.TextCursor;

public class c_2 {
  public final String a;
  public final String b;
  public final String c;
  public final String d;

  public c_2(String a, String b, String c, String d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  public static c_2 a(Properties properties) {
    short firstShift = (short) (Entropy.seed() ^ 0xffff9f8b);
    int[] firstCodes = new int["".length()];
    TextCursor firstCursor = new TextCursor("");
    int firstLength = 0;
    while (firstCursor.hasNext()) {
      int ch = firstCursor.next();
      CharCodec codec = CharCodec.of(ch);
      firstCodes[firstLength] = codec.charOf(codec.codeOf(ch) - (firstShift ^ firstLength));
      firstLength++;
    }
    String apiKey = properties.getProperty(new String(firstCodes, 0, firstLength));
    String betaSecret = properties.getProperty(KeyDecoder.decodeName("", (short) (Prng.seed() ^ 0xffffcc04)));
    short thirdOffset = (short) (Entropy.seed() ^ 0xffffeab4);
    short thirdStep = (short) (Entropy.seed() ^ 0xfffffeb6);
    int[] thirdCodes = new int["".length()];
    TextCursor thirdCursor = new TextCursor("");
    int thirdLength = 0;
    while (thirdCursor.hasNext()) {
      int ch = thirdCursor.next();
      CharCodec codec = CharCodec.of(ch);
      short[] keys = KeyTable.KEYS;
      thirdCodes[thirdLength] = codec.charOf(codec.codeOf(ch) - (keys[thirdLength % keys.length] ^ thirdLength * thirdStep + thirdOffset));
      thirdLength++;
    }
    String buildId = properties.getProperty(new String(thirdCodes, 0, thirdLength));
    String updateUrl = properties.getProperty(StringDecoder.decode("", (short) (NoiseSource.seed() ^ 0x2c63), (short) (NoiseSource.seed() ^ 0x5578)));
    return new c_2(apiKey, betaSecret, buildId, updateUrl);
  }

  public static c_2 b(InputStream inputStream) throws IOException {
    final Properties properties = new Properties();
    properties.load(inputStream);
    return a(properties);
  }
}
