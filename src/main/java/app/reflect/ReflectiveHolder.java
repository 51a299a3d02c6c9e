package app.reflect;

import app.integrity.KeyedDecoder;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveHolder {
   public int value;

   public ReflectiveHolder(CommandContext context) {
      try {
         int classKey = LongTable.initCursor() ^ 0x96a23ca0;
         int classSeed = SeedKeys.cachedClassHashInt();
         Class<?> contextClass = Class.forName(KeyedDecoder.decode("!\u000eS\ub261\u04ae",
               (short) ((classSeed | classKey) & (~classSeed | ~classKey))));
         Class[] paramTypes = new Class[0];
         Object[] args = new Object[0];
         int methodMask = (0x325949cb | 0xcda6b38d) & (~844712395 | ~-844713075);
         int methodSeed = Prng.nextSeedInt();
         short methodOffset = (short) ((methodSeed | methodMask) & (~methodSeed | ~methodMask));
         int[] methodChars = new int["\ufeae".length()];
         CharCursor methodCursor = new CharCursor("\ufeae");
         int methodIndex = 0;
         while (methodCursor.hasNext()) {
            int ch = methodCursor.next();
            Mapper2 mapper = Mapper2.forIndex(ch);
            int width = mapper.widthOf(ch);
            int shift = methodOffset + methodIndex;
            methodChars[methodIndex] = mapper.fromWidth((shift & width) + (shift | width));
            int carry = 1;
            while (carry != 0) {
               int sum = methodIndex ^ carry;
               carry = (methodIndex & carry) << 1;
               methodIndex = sum;
            }
         }
         Method method = contextClass.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
         Object result;
         try {
            method.setAccessible(true);
            result = method.invoke(context, args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         int intValue = (Integer) result;
         int xorBase = 0x3608031c ^ 0x551842a7;
         int firstMask = ~-1662017739 & xorBase | ~xorBase & 0x9cef9f35;
         int secondMask = (0x5078157a | 0xaf87ae23) & (~1350047098 | ~-1350062557);
         int firstSeed = SeedSource.nextSeedInt();
         int secondSeed = SeedSource.nextSeedInt();
         String holderClassName = CodeUtils.decodeName("vc)\u00a7", (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
               (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
         int fieldXor = 0x740cdceb ^ 0x494939a6;
         int fieldMask = (fieldXor | 0x3d45b741) & (~fieldXor | ~1027979073);
         int fieldSeed = LongTable.initCursor();
         String fieldName = CodeUtils.decodeWithKey("\uc40a", (short) (~fieldMask & fieldSeed | ~fieldSeed & fieldMask));
         Integer boxed = intValue;

         try {
            Class<?> holderClass = Class.forName(holderClassName);
            Field field;
            if (true) {
               field = holderClass.getField(fieldName);
            } else {
               field = holderClass.getDeclaredField(fieldName);
            }

            field.setAccessible(true);
            field.set(this, boxed);
         } catch (Throwable e) {
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public int hashCode() {
      int classKey = RandomSource.seedValue() ^ 0xa3ef769a;
      short classBase = (short) (MersenneRandom.nextInt() ^ (~-2110092079 & 0x7dc565fb | ~2110088699 & 0x823a8cd1));
      int classSeed = MersenneRandom.nextInt();
      short classStep = (short) (~classKey & classSeed | ~classSeed & classKey);
      int[] classChars = new int["\u0005s;\u0365".length()];
      CharCursor classCursor = new CharCursor("\u0005s;\u0365");
      int classIndex = 0;
      while (classCursor.hasNext()) {
         int ch = classCursor.next();
         Mapper2 mapper = Mapper2.forIndex(ch);
         int width = mapper.widthOf(ch);
         int sum = classBase;
         int carry = classIndex;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         classChars[classIndex] = mapper.fromWidth(width - sum - classStep);
         classIndex++;
      }

      String className = new String(classChars, 0, classIndex);
      int nameMask = ~861715614 & 0x335c945a | ~861705306 & 0x335cbc9e;
      int shiftSeed = SeedSource.nextSeedInt();
      int shiftMask = ~-1954704134 & shiftSeed | ~shiftSeed & 0x8b7d94fa;
      int nameSalt = KeyMaterial.current();
      short nameBase = (short) ((nameSalt | nameMask) & (~nameSalt | ~nameMask));
      int shiftSalt = KeyMaterial.current();
      short nameShift = (short) ((shiftSalt | shiftMask) & (~shiftSalt | ~shiftMask));
      int[] nameChars = new int["\u8bfa".length()];
      CharCursor nameCursor = new CharCursor("\u8bfa");
      int nameIndex = 0;
      while (nameCursor.hasNext()) {
         int ch = nameCursor.next();
         Mapper2 mapper = Mapper2.forIndex(ch);
         int width = mapper.widthOf(ch);
         int sum = (nameBase & nameIndex) + (nameBase | nameIndex);
         while (width != 0) {
            int next = sum ^ width;
            width = (sum & width) << 1;
            sum = next;
         }
         int carry = nameShift;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         nameChars[nameIndex] = mapper.fromWidth(sum);
         nameIndex = (nameIndex & 1) + (nameIndex | 1);
      }

      String fieldName = new String(nameChars, 0, nameIndex);
      Object stored = null;

      try {
         Class<?> holderClass = Class.forName(className);
         Field field;
         if (true) {
            field = holderClass.getField(fieldName);
         } else {
            field = holderClass.getDeclaredField(fieldName);
         }

         field.setAccessible(true);
         stored = field.get(this);
      } catch (Throwable e) {
      }

      return (Integer) stored;
   }

   // Reads the stored value reflectively and passes it as a long to a method of the output stream.
   public void writeValue(ReflectiveOutputStream out) throws IOException {
      try {
         int classXor = (0x7954774f | 0x134db4cd) & (~2035578703 | ~323859661);
         int classMask = (classXor | 0x95e60290) & (~classXor | ~-1780088176);
         int stepMask = ~-231971821 & 0xdd39cd1 | ~231972049 & 0xf22c6413;
         int classSeed = SeedSource.nextSeedInt();
         short classBase = (short) ((classSeed | classMask) & (~classSeed | ~classMask));
         int stepSeed = SeedSource.nextSeedInt();
         short classStep = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
         int[] classChars = new int["v#\u0018\u0394".length()];
         CharCursor classCursor = new CharCursor("v#\u0018\u0394");
         int classIndex = 0;
         while (classCursor.hasNext()) {
            int ch = classCursor.next();
            Mapper2 mapper = Mapper2.forIndex(ch);
            int width = mapper.widthOf(ch);
            int scaled = classIndex * classStep;
            classChars[classIndex] = mapper.fromWidth((~classBase & scaled | ~scaled & classBase) + width);
            classIndex++;
         }

         String className = new String(classChars, 0, classIndex);
         int baseXor = (0x1f5961dd | 0x3e638399) & (~525951453 | ~1046709145);
         int baseMask = ~557487125 & baseXor | ~baseXor & 0x213a9415;
         int randomSeed = RandomSource.seedValue();
         int stepXor = (0x28b3ba17 | 0x74a32715) & (~682867223 | ~1956849429);
         int nameStepMask = ~stepXor & randomSeed | ~randomSeed & stepXor;
         int baseSeed = SeedKeys.cachedClassHashInt();
         short nameBase = (short) (~baseMask & baseSeed | ~baseSeed & baseMask);
         int nameStepSeed = SeedKeys.cachedClassHashInt();
         short nameStep = (short) (~nameStepMask & nameStepSeed | ~nameStepSeed & nameStepMask);
         int[] nameChars = new int["\ue549".length()];
         CharCursor nameCursor = new CharCursor("\ue549");
         int nameIndex = 0;
         while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            Mapper2 mapper = Mapper2.forIndex(ch);
            int width = mapper.widthOf(ch);
            short[] keys = KeyTables.shortKeys;
            short keyValue = keys[nameIndex % keys.length];
            int sum = (nameBase & nameBase) + (nameBase | nameBase);
            int carry = nameIndex * nameStep;
            while (carry != 0) {
               int next = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = next;
            }
            nameChars[nameIndex] = mapper.fromWidth(((keyValue | sum) & (~keyValue | ~sum)) + width);
            nameIndex = (nameIndex & 1) + (nameIndex | 1);
         }

         String fieldName = new String(nameChars, 0, nameIndex);
         Object stored = null;

         try {
            Class<?> holderClass = Class.forName(className);
            Field field;
            if (true) {
               field = holderClass.getField(fieldName);
            } else {
               field = holderClass.getDeclaredField(fieldName);
            }

            field.setAccessible(true);
            stored = field.get(this);
         } catch (Throwable e) {
         }

         long longValue = ((Integer) stored).intValue();
         int streamXor = (0x59abb069 | 0x20522b88) & (~1504424041 | ~542256008);
         int streamMask = (streamXor | 0x860613fb) & (~streamXor | ~-2046422021);
         int streamSeed = SeedSource.nextSeedInt();
         short streamBase = (short) ((streamSeed | streamMask) & (~streamSeed | ~streamMask));
         int[] streamChars = new int["\fx>\u0470".length()];
         CharCursor streamCursor = new CharCursor("\fx>\u0470");
         int streamIndex = 0;
         while (streamCursor.hasNext()) {
            int ch = streamCursor.next();
            Mapper2 mapper = Mapper2.forIndex(ch);
            int width = mapper.widthOf(ch);
            int doubled = (streamBase & streamBase) + (streamBase | streamBase);
            int tripled = (doubled & streamBase) + (doubled | streamBase);
            streamChars[streamIndex] = mapper.fromWidth((tripled & streamIndex) + (tripled | streamIndex) + width);
            streamIndex = (streamIndex & 1) + (streamIndex | 1);
         }

         Class<?> streamClass = Class.forName(new String(streamChars, 0, streamIndex));
         Class[] paramTypes = new Class[]{long.class};
         Object[] args = new Object[]{longValue};
         int firstMask = ~1762347056 & 0x690b09e0 | ~1762331104 & 0x690b4830;
         int secondMask = 0x2e21914e ^ 0x5d5d1fdb ^ 0x737ca66c;
         int firstSalt = KeyMaterial.current();
         int secondSalt = KeyMaterial.current();
         Method method = streamClass.getMethod(CryptoHelper.decodeTriple("\u0197", (short) (~firstMask & firstSalt | ~firstSalt & firstMask),
               (short) (~secondMask & secondSalt | ~secondSalt & secondMask)), paramTypes);

         try {
            method.setAccessible(true);
            method.invoke(out, args);
            return;
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
