package com.instabug.bug.proactivereporting.configs;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.SecurityChecks;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;

public abstract class ProactiveReportingDefaults {
   public static final Pair<String, Boolean> firstBooleanSetting;
   public static final Pair<String, Boolean> secondBooleanSetting;
   public static final Pair<String, Long> dayLimitSeconds;
   public static final Pair<String, Long> countValue;

   public static final Pair<String, Long> getCountValue() {
      return countValue;
   }

   public static final Pair<String, Boolean> getSecondBooleanSetting() {
      return secondBooleanSetting;
   }

   public static final Pair<String, Boolean> getFirstBooleanSetting() {
      return firstBooleanSetting;
   }

   public static final Pair<String, Long> getDayLimitSeconds() {
      return dayLimitSeconds;
   }

   static {
      Boolean enabled = Boolean.TRUE;
      firstBooleanSetting = TuplesKt.to(StringDecoder.decode("", (short) (IntSource.nextInt() ^ 0x51d1),
            (short) (IntSource.nextInt() ^ 0x45ec)), enabled);

      // the setting keys are decoded when the class is loaded
      short secondKey = (short) (RandomSource3.nextInt2() ^ 0xffffe9b0);
      int[] secondCodes = new int["".length()];
      StringCursor secondCursor = new StringCursor("");
      int secondLength = 0;
      while (secondCursor.hasMore()) {
         int ch = secondCursor.nextChar();
         CharDecoder decoder = CharDecoder.forCode(ch);
         secondCodes[secondLength] = decoder.mapChar(decoder.getOffset(ch) - (secondKey + secondLength));
         secondLength++;
      }
      secondBooleanSetting = TuplesKt.to(new String(secondCodes, 0, secondLength), enabled);

      Long daySeconds = TimeUnit.HOURS.toSeconds(24L);
      dayLimitSeconds = TuplesKt.to(SecurityChecks.decode("", (short) (RandomSource.nextInt() ^ 0xffffed87),
            (short) (RandomSource.nextInt() ^ 0xffffc186)), daySeconds);

      Long count = 2L;
      short countKey = (short) (IntSource.nextInt() ^ 0x55e7);
      int[] countCodes = new int["".length()];
      StringCursor countCursor = new StringCursor("");
      int countLength = 0;
      while (countCursor.hasMore()) {
         int ch = countCursor.nextChar();
         CharDecoder decoder = CharDecoder.forCode(ch);
         countCodes[countLength] = decoder.mapChar((countKey ^ countLength) + decoder.getOffset(ch));
         countLength++;
      }
      countValue = TuplesKt.to(new String(countCodes, 0, countLength), count);
   }
}
