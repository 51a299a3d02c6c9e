package app.reflect;

import java.lang.reflect.Field;

// Every field is written and read through reflection, using class and field names decoded at runtime.
// The bitwise loops add two values without the + operator.
public class PageWorker extends Thread {
   public Context3 context;
   public int[] values;
   public int first;
   public int second;
   public int third;

   public PageWorker(int firstValue, Context3 context, int secondValue, int thirdValue, int[] values) {
      int seedMix1 = SeedTable.key() ^ 0x48d57683;
      int seed1 = SeedCounter.key();
      short key1 = (short) (~seedMix1 & seed1 | ~seed1 & seedMix1);
      int[] codes1 = new int["".length()];
      CharIterator chars1 = new CharIterator("");
      int length1 = 0;
      while (chars1.hasNext()) {
         int ch = chars1.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         int sum = (key1 & key1) + (key1 | key1);
         int addend = length1;
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         codes1[length1] = codec.fromCode(sum);
         int carry = 1;
         while (carry != 0) {
            int next = length1 ^ carry;
            carry = (length1 & carry) << 1;
            length1 = next;
         }
      }
      String className1 = new String(codes1, 0, length1);
      int mask2 = 0x52500ce6 ^ 0xadaf87eb;
      int seed2 = SeedRegister.key();
      short key2 = (short) ((seed2 | mask2) & (~seed2 | ~mask2));
      int[] codes2 = new int["".length()];
      CharIterator chars2 = new CharIterator("");
      int length2 = 0;
      while (chars2.hasNext()) {
         int ch = chars2.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         int shifted = key2 + length2;
         codes2[length2] = codec.fromCode((shifted & code) + (shifted | code));
         length2 = (length2 & 1) + (length2 | 1);
      }
      String fieldName1 = new String(codes2, 0, length2);
      Integer boxedFirst = firstValue;
      try {
         Class<?> target = Class.forName(className1);
         Field field;
         if (1 != 0) {
            field = target.getField(fieldName1);
         } else {
            field = target.getDeclaredField(fieldName1);
         }
         field.setAccessible(true);
         field.set(this, boxedFirst);
      } catch (Throwable e) {}
      int mask3 = (0x548caee4 | 0x4458f32) & (~1418505956 | ~71667506) ^ 0xaf36bcc5;
      int offsetMask3 = ~-1479220643 & 0x582b0ebb | ~1479216827 & 0xa7d4e25d;
      int seed3 = SeedCounter.key();
      short key3 = (short) ((seed3 | mask3) & (~seed3 | ~mask3));
      short offset3 = (short) (SeedCounter.key() ^ offsetMask3);
      int[] codes3 = new int["".length()];
      CharIterator chars3 = new CharIterator("");
      int length3 = 0;
      while (chars3.hasNext()) {
         int ch = chars3.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         int sum = key3 + length3;
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         codes3[length3] = codec.fromCode(sum - offset3);
         length3 = (length3 & 1) + (length3 | 1);
      }
      String className2 = new String(codes3, 0, length3);
      int innerMask4 = ~2037342475 & 0x6e1d8bd6 | ~1847430102 & 0x796f610b;
      int mask4 = ~-393392545 & innerMask4 | ~innerMask4 & 0xe88d4e5f;
      int seed4 = SeedTable.key();
      short key4 = (short) ((seed4 | mask4) & (~seed4 | ~mask4));
      int[] codes4 = new int["".length()];
      CharIterator chars4 = new CharIterator("");
      int length4 = 0;
      while (chars4.hasNext()) {
         int ch = chars4.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         int sum = key4 ^ length4;
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         codes4[length4] = codec.fromCode(sum);
         int carry = 1;
         while (carry != 0) {
            int next = length4 ^ carry;
            carry = (length4 & carry) << 1;
            length4 = next;
         }
      }
      String fieldName2 = new String(codes4, 0, length4);
      try {
         Class<?> target = Class.forName(className2);
         Field field;
         if (1 != 0) {
            field = target.getField(fieldName2);
         } else {
            field = target.getDeclaredField(fieldName2);
         }
         field.setAccessible(true);
         field.set(this, context);
      } catch (Throwable e) {}
      int mask5a = 0x761aa07 ^ 0xf89e6eb5;
      int mask5b = 0x2465420 ^ 0xfdb9ae78;
      String className3 = StringCipher.decodePair("", (short) (SeedCounter.key() ^ mask5a), (short) (SeedCounter.key() ^ mask5b));
      int mask6 = (0x2cd96462 | 0x6b4f82bf) & (~752444514 | ~1800372927);
      String fieldName3 = TextCipher.decodePair("", (short) (SeedVault.key() ^ (~1201062319 & mask6 | ~mask6 & 0x4796c1af)),
            (short) (SeedVault.key() ^ (~539220140 & 0x2023b4ef | ~539210991 & 0x2023d8ac)));
      Integer boxedSecond = secondValue;
      try {
         Class<?> target = Class.forName(className3);
         Field field;
         if (1 != 0) {
            field = target.getField(fieldName3);
         } else {
            field = target.getDeclaredField(fieldName3);
         }
         field.setAccessible(true);
         field.set(this, boxedSecond);
      } catch (Throwable e) {}
      int innerMask7 = (0x4b70801 | 0x2a1f0959) & (~79104001 | ~706677081);
      int mask7 = (innerMask7 | 0x2ea87e60) & (~innerMask7 | ~782794336);
      int seed7 = SeedStore.key();
      String className4 = NameCipher.decode("", (short) ((seed7 | mask7) & (~seed7 | ~mask7)));
      int mask8a = 0x582769ae ^ 0x557346c6;
      int innerMask8 = ~2003220343 & 0x4dd128bb | ~1305553083 & 0x7766b777;
      int mask8b = ~985107570 & innerMask8 | ~innerMask8 & 0x3ab78c72;
      short key8 = (short) (SeedBank.key() ^ (~223627279 & mask8a | ~mask8a & 0xd54480f));
      int seed8 = SeedBank.key();
      String fieldName4 = LabelCipher.decodePair("", key8, (short) ((seed8 | mask8b) & (~seed8 | ~mask8b)));
      Integer boxedThird = thirdValue;
      try {
         Class<?> target = Class.forName(className4);
         Field field;
         if (1 != 0) {
            field = target.getField(fieldName4);
         } else {
            field = target.getDeclaredField(fieldName4);
         }
         field.setAccessible(true);
         field.set(this, boxedThird);
      } catch (Throwable e) {}
      int mask9a = 0x241f24a5 ^ 0x241f4306;
      int innerMask9 = 0x62863957 ^ 0xb769283;
      int mask9b = ~1777375775 & innerMask9 | ~innerMask9 & 0x69f09a1f;
      int seed9 = SeedPool.key();
      short key9 = (short) (~mask9a & seed9 | ~seed9 & mask9a);
      short offset9 = (short) (SeedPool.key() ^ mask9b);
      int[] codes5 = new int["".length()];
      CharIterator chars5 = new CharIterator("");
      int length5 = 0;
      while (chars5.hasNext()) {
         int ch = chars5.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         int sum = key9;
         int addend = length5;
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         codes5[length5] = codec.fromCode(code - sum - offset9);
         int carry = 1;
         while (carry != 0) {
            int next = length5 ^ carry;
            carry = (length5 & carry) << 1;
            length5 = next;
         }
      }
      String className5 = new String(codes5, 0, length5);
      int mask10a = 0x7174629d ^ 0x3a29d6dd;
      int mask10b = 0x5b70af66 ^ 0xa48f6a5e;
      short key10 = (short) (SeedTable.key() ^ (~-1264435521 & mask10a | ~mask10a & 0xb4a23ebf));
      int seed10 = SeedTable.key();
      String fieldName5 = KeyCipher.decodePair("", key10, (short) (~mask10b & seed10 | ~seed10 & mask10b));
      try {
         Class<?> target = Class.forName(className5);
         Field field;
         if (1 != 0) {
            field = target.getField(fieldName5);
         } else {
            field = target.getDeclaredField(fieldName5);
         }
         field.setAccessible(true);
         field.set(this, values);
      } catch (Throwable e) {}
   }

   @Override
   public void run() {
      int mask1 = 0x3ee8a08f ^ 0x3ee8fc4e;
      int seed1 = SeedPool.key();
      short key1 = (short) ((seed1 | mask1) & (~seed1 | ~mask1));
      int[] codes1 = new int["".length()];
      CharIterator chars1 = new CharIterator("");
      int length1 = 0;
      while (chars1.hasNext()) {
         int ch = chars1.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         int sum = key1;
         int addend = key1;
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         codes1[length1] = codec.fromCode(code - (sum + length1));
         length1 = (length1 & 1) + (length1 | 1);
      }
      String className1 = new String(codes1, 0, length1);
      int innerMask2 = (0x580da2f0 | 0x4179eed3) & (~1477288688 | ~1098510035);
      int mask2a = ~427059029 & innerMask2 | ~innerMask2 & 0x19746755;
      int poolSeed = SeedPool.key();
      int mask2base = 0x31c955da ^ 0xdf204eb3;
      int mask2b = (poolSeed | mask2base) & (~poolSeed | ~mask2base);
      int seed2a = SeedStore.key();
      int seed2b = SeedStore.key();
      String fieldName1 = PageOps.decodePair("", (short) ((seed2a | mask2a) & (~seed2a | ~mask2a)), (short) ((seed2b | mask2b) & (~seed2b | ~mask2b)));
      Object firstObject = null;
      try {
         Class<?> target = Class.forName(className1);
         Field field;
         if (1 != 0) {
            field = target.getField(fieldName1);
         } else {
            field = target.getDeclaredField(fieldName1);
         }
         field.setAccessible(true);
         firstObject = field.get(this);
      } catch (Throwable e) {}
      int firstValue = (Integer) firstObject;
      int mask3 = 0xcfd094 ^ 0xcfb912;
      int innerMask3 = (0x5839d269 | 0x13317bf6) & (~1480184425 | ~322010102);
      int seed3 = SeedPool.key();
      String className2 = SymbolCipher.decodePair("", (short) (~mask3 & seed3 | ~seed3 & mask3),
            (short) (SeedPool.key() ^ (innerMask3 | 0x4b089f85) & (~innerMask3 | ~1258856325)));
      int innerMask4 = 0x7a4918ee ^ 0x2ff3be22;
      int mask4 = (innerMask4 | 0xaa4571b2) & (~innerMask4 | ~-1438289486);
      int seed4 = SeedCounter.key();
      String fieldName2 = SymbolCipher.decode("", (short) (~mask4 & seed4 | ~seed4 & mask4));
      Object contextObject = null;
      try {
         Class<?> target = Class.forName(className2);
         Field field;
         if (1 != 0) {
            field = target.getField(fieldName2);
         } else {
            field = target.getDeclaredField(fieldName2);
         }
         field.setAccessible(true);
         contextObject = field.get(this);
      } catch (Throwable e) {}
      Context3 context = (Context3) contextObject;
      String className3 = NameCipher.unmask("",
            (short) (SeedTable.key() ^ (~-1075933110 & 0x402142fa | ~1075921658 & 0xbfde904a)));
      int innerMask5 = ~1376788166 & 0x2612dde | ~39923166 & 0x52101ec6;
      int mask5 = (innerMask5 | 0x50714cce) & (~innerMask5 | ~1349602510);
      int seed5 = SeedVault.key();
      String fieldName3 = LabelCipher.decode("", (short) ((seed5 | mask5) & (~seed5 | ~mask5)));
      Object secondObject = null;
      try {
         Class<?> target = Class.forName(className3);
         Field field;
         if (1 != 0) {
            field = target.getField(fieldName3);
         } else {
            field = target.getDeclaredField(fieldName3);
         }
         field.setAccessible(true);
         secondObject = field.get(this);
      } catch (Throwable e) {}
      int secondValue = (Integer) secondObject;
      int innerMask6 = ~815855675 & 0x5fb0bb91 | ~1605417873 & 0x30a0f83b;
      String className4 = StringCipher.decode("",
            (short) (SeedCell.key() ^ (innerMask6 | 0x90efe30b) & (~innerMask6 | ~-1863326965)));
      int innerMask7 = 0xa0a26f9 ^ 0x3b749b11;
      int mask7 = ~-830402383 & innerMask7 | ~innerMask7 & 0xce8110b1;
      int seed7 = SeedTable.key();
      short key7 = (short) (~mask7 & seed7 | ~seed7 & mask7);
      int[] codes2 = new int["".length()];
      CharIterator chars2 = new CharIterator("");
      int length2 = 0;
      while (chars2.hasNext()) {
         int ch = chars2.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         int shifted = (key7 & length2) + (key7 | length2);
         codes2[length2] = codec.fromCode((shifted & code) + (shifted | code));
         length2++;
      }
      String fieldName4 = new String(codes2, 0, length2);
      Object thirdObject = null;
      try {
         Class<?> target = Class.forName(className4);
         Field field;
         if (1 != 0) {
            field = target.getField(fieldName4);
         } else {
            field = target.getDeclaredField(fieldName4);
         }
         field.setAccessible(true);
         thirdObject = field.get(this);
      } catch (Throwable e) {}
      int thirdValue = (Integer) thirdObject;
      int mask8 = 0x73277777 ^ 0x8cd8f35d;
      int seed8 = SeedCell.key();
      short key8 = (short) ((seed8 | mask8) & (~seed8 | ~mask8));
      short offset8 = (short) (SeedCell.key() ^ (~-642791545 & 0x26506a8e | ~642804366 & 0xd9afc787));
      int[] codes3 = new int["".length()];
      CharIterator chars3 = new CharIterator("");
      int length3 = 0;
      while (chars3.hasNext()) {
         int ch = chars3.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         int sum = key8 + length3;
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         codes3[length3] = codec.fromCode(sum - offset8);
         int carry = 1;
         while (carry != 0) {
            int next = length3 ^ carry;
            carry = (length3 & carry) << 1;
            length3 = next;
         }
      }
      String className5 = new String(codes3, 0, length3);
      int mask9 = 0x122683bc ^ 0xedd902ba;
      int seed9 = SeedTable.key();
      String fieldName5 = ShortCipher.decode("", (short) ((seed9 | mask9) & (~seed9 | ~mask9)));
      Object valuesObject = null;
      try {
         Class<?> target = Class.forName(className5);
         Field field;
         if (1 != 0) {
            field = target.getField(fieldName5);
         } else {
            field = target.getDeclaredField(fieldName5);
         }
         field.setAccessible(true);
         valuesObject = field.get(this);
      } catch (Throwable e) {}
      int result = PageOps.process(firstValue, context, secondValue, thirdValue, (int[]) valuesObject);
      int mask10 = 0x3f3635a5 ^ 0x2f17c3e1 ^ 0x1021f0a2;
      int seed10 = SeedPool.key();
      short key10 = (short) (~mask10 & seed10 | ~seed10 & mask10);
      short step10 = (short) (SeedPool.key() ^ (0x5b37fb4b | 0x5b37ba6d) & (~1530395467 | ~1530378861));
      int[] codes4 = new int["".length()];
      CharIterator chars4 = new CharIterator("");
      int length4 = 0;
      while (chars4.hasNext()) {
         int ch = chars4.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         int scaled = length4 * step10;
         codes4[length4] = codec.fromCode((~key10 & scaled | ~scaled & key10) + code);
         int carry = 1;
         while (carry != 0) {
            int next = length4 ^ carry;
            carry = (length4 & carry) << 1;
            length4 = next;
         }
      }
      String className6 = new String(codes4, 0, length4);
      int innerMask11 = (0x9019c84 | 0x6b11dd3c) & (~151100548 | ~1796332860);
      short key11 = (short) (SeedRegister.key() ^ ((~995310577 & 0x433eea72 | ~1128196722 & 0x3b533bf1) ^ 0x8792507f));
      short step11 = (short) (SeedRegister.key() ^ (innerMask11 | 0x9defb105) & (~innerMask11 | ~-1645235963));
      int[] codes5 = new int["".length()];
      CharIterator chars5 = new CharIterator("");
      int length5 = 0;
      while (chars5.hasNext()) {
         int ch = chars5.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         short[] masks = KeyTables.masks;
         short mask = masks[length5 % masks.length];
         int shifted = (key11 & key11) + (key11 | key11) + length5 * step11;
         codes5[length5] = codec.fromCode(((mask | shifted) & (~mask | ~shifted)) + code);
         length5 = (length5 & 1) + (length5 | 1);
      }
      String fieldName6 = new String(codes5, 0, length5);
      Integer boxedResult = result;
      try {
         Class<?> target = Class.forName(className6);
         Field field;
         if (1 != 0) {
            field = target.getField(fieldName6);
         } else {
            field = target.getDeclaredField(fieldName6);
         }
         field.setAccessible(true);
         field.set(this, boxedResult);
      } catch (Throwable e) {}
   }

   public int getValue() {
      int mask1 = (0x7131b72f | 0x8ece6fd6) & (~1899083567 | ~-1899073578);
      int seed1 = SeedRegister.key();
      String className = KeyCipher.decode("", (short) ((seed1 | mask1) & (~seed1 | ~mask1)));
      int mask2 = SeedVault.key() ^ 0x706920db;
      short key2 = (short) (SeedBank.key() ^ mask2);
      int[] codes = new int["".length()];
      CharIterator chars = new CharIterator("");
      int length = 0;
      while (chars.hasNext()) {
         int ch = chars.next();
         CharCodec codec = CharCodec.forChar(ch);
         codes[length] = codec.fromCode(codec.toCode(ch) - ((key2 | length) & (~key2 | ~length)));
         length++;
      }
      String fieldName = new String(codes, 0, length);
      Object valueObject = null;
      try {
         Class<?> target = Class.forName(className);
         Field field;
         if (1 != 0) {
            field = target.getField(fieldName);
         } else {
            field = target.getDeclaredField(fieldName);
         }
         field.setAccessible(true);
         valueObject = field.get(this);
      } catch (Throwable e) {}
      return (Integer) valueObject;
   }
}
