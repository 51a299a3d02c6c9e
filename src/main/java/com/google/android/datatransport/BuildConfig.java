package com.google.android.datatransport;

import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public final class BuildConfig {
   public static final String APPLICATION_ID;
   public static final String BUILD_TYPE;
   public static final boolean DEBUG = false;
   public static final String FLAVOR = "";
   public static final int VERSION_CODE = -1;
   public static final String VERSION_NAME = "";

   // Both string constants are decoded at class load time.
   static {
      int seed = MersenneRandom.nextInt();
      int mask = (0x14155b29 | 0xa33fb639) & (~336943913 | ~-1556105671);
      int partial = ~316231078 & 0x77d9e9cc | ~2010769868 & 0x12d94da6;
      int stepMask = ~1694539494 & partial | ~partial & 0x65009ee6;
      short key = (short) (LongTable.value() ^ (~mask & seed | ~seed & mask));
      int tableValue = LongTable.value();
      short step = (short) ((tableValue | stepMask) & (~tableValue | ~stepMask));
      int[] typeCodes = new int["".length()];
      TextCursor typeCursor = new TextCursor("");
      int typeIndex = 0;
      while (typeCursor.hasNext()) {
         int ch = typeCursor.next();
         Mapper2 mapper = Mapper2.of(ch);
         typeCodes[typeIndex] = mapper.charOf(mapper.codeOf(ch) - (typeIndex * step ^ key));
         typeIndex = (typeIndex & 1) + (typeIndex | 1);
      }
      BUILD_TYPE = new String(typeCodes, 0, typeIndex);

      int seedValue = SeedSource.nextSeedInt();
      int offsetMask = (0x69f5a1ef | 0x1d778b4c) & (~1777705455 | ~494373708);
      int offsetBase = (seedValue | offsetMask) & (~seedValue | ~offsetMask);
      int shiftBase = 0x44fdd7b2 ^ 0xbb027af7;
      int random = MersenneRandom.nextInt();
      short offset = (short) (~offsetBase & random | ~random & offsetBase);
      int random2 = MersenneRandom.nextInt();
      short shift = (short) (~shiftBase & random2 | ~random2 & shiftBase);
      int[] idCodes = new int[""
            .length()];
      TextCursor idCursor = new TextCursor("");
      int idIndex = 0;
      while (idCursor.hasNext()) {
         int ch = idCursor.next();
         Mapper2 mapper = Mapper2.of(ch);
         int code = mapper.codeOf(ch);
         int sum = offset;
         int carry = idIndex;
         while (carry != 0) {
            int partialSum = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partialSum;
         }
         idCodes[idIndex] = mapper.charOf(code - sum - shift);
         int increment = 1;
         while (increment != 0) {
            int next = idIndex ^ increment;
            increment = (idIndex & increment) << 1;
            idIndex = next;
         }
      }
      APPLICATION_ID = new String(idCodes, 0, idIndex);
   }
}
