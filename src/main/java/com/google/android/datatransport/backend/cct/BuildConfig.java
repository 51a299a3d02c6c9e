package com.google.android.datatransport.backend.cct;

import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.ProbeUtils;
import app.reflect.RandomSource2;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public final class BuildConfig {
   public static final String BUILD_TYPE;
   public static final boolean DEBUG = false;
   public static final String LIBRARY_PACKAGE_NAME;
   public static final String VERSION_NAME;

   // All string constants are decoded at class load time.
   static {
      int random = RandomSource2.nextInt();
      int keyBase = (random | 0x695dd99b) & (~random | ~1767758235);
      int prngValue = Prng.nextInt();
      int offsetBase = (prngValue | 0x1116f5be) & (~prngValue | ~286717374);
      int seed = SeedSource.nextSeedInt();
      short key = (short) ((seed | keyBase) & (~seed | ~keyBase));
      int seed2 = SeedSource.nextSeedInt();
      short offset = (short) ((seed2 | offsetBase) & (~seed2 | ~offsetBase));
      int[] versionCodes = new int["".length()];
      TextCursor versionCursor = new TextCursor("");
      int versionIndex = 0;
      while (versionCursor.hasNext()) {
         int ch = versionCursor.next();
         Mapper2 mapper = Mapper2.of(ch);
         int code = mapper.codeOf(ch);
         int sum = key + versionIndex;
         while (code != 0) {
            int partialSum = sum ^ code;
            code = (sum & code) << 1;
            sum = partialSum;
         }
         versionCodes[versionIndex] = mapper.charOf(sum - offset);
         versionIndex = (versionIndex & 1) + (versionIndex | 1);
      }
      VERSION_NAME = new String(versionCodes, 0, versionIndex);

      int mersenne = MersenneRandom.nextInt();
      int packageMask = 0x1ff89a3c ^ 0xa8d2565e;
      int packageKeyBase = ~packageMask & mersenne | ~mersenne & packageMask;
      int random2 = RandomSource2.nextInt();
      short packageKey = (short) ((random2 | packageKeyBase) & (~random2 | ~packageKeyBase));
      int[] packageCodes = new int[""
            .length()];
      TextCursor packageCursor = new TextCursor("");
      int packageIndex = 0;
      while (packageCursor.hasNext()) {
         int ch = packageCursor.next();
         Mapper2 mapper = Mapper2.of(ch);
         packageCodes[packageIndex] = mapper.charOf(((packageKey | packageIndex) & (~packageKey | ~packageIndex)) + mapper.codeOf(ch));
         packageIndex = (packageIndex & 1) + (packageIndex | 1);
      }
      LIBRARY_PACKAGE_NAME = new String(packageCodes, 0, packageIndex);

      int keyValue = SeedKeys.value();
      int typeMask = (0x1e4fe183 | 0x580c86ae) & (~508551555 | ~1477215918);
      int typeKeyBase = ~typeMask & keyValue | ~keyValue & typeMask;
      int partial = (0x4c7b5564 | 0x615113b) & (~1283151204 | ~102043963);
      int typeOffsetBase = (partial | 0xb591eae9) & (~partial | ~-1248728343);
      int mersenne2 = MersenneRandom.nextInt();
      int mersenne3 = MersenneRandom.nextInt();
      BUILD_TYPE = ProbeUtils.decode("", (short) ((mersenne2 | typeKeyBase) & (~mersenne2 | ~typeKeyBase)),
            (short) (~typeOffsetBase & mersenne3 | ~mersenne3 & typeOffsetBase));
   }
}
