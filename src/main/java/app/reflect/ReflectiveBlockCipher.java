package app.reflect;

import app.integrity.SeedHolder;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

public class ReflectiveBlockCipher implements BlockCipher {

    public final BlockCipher delegate;
    public final byte[] buffer;

    public ReflectiveBlockCipher(byte[] data, BlockCipher delegate) throws Throwable {
        this.delegate = delegate;
        {
            int classKey = SeedKeys.seed() ^ 0xb9bc9f9c;
            int holderSeed = SeedHolder.getSeed();
            short classShift = (short) (classKey ^ holderSeed);
            short classBase = (short) (SeedHolder.getSeed() ^ (0x1ea3ab94 ^ 0x1ea3ed92));
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                classChars[classLength] = codec.fromValue(classShift + classLength + value - classBase);
                classLength++;
            }
            Class<?> clazz = Class.forName(new String(classChars, 0, classLength));

            int methodMask = 0x6f20ce5b ^ 0x90df062a;
            int sourceSeed = SeedSource.nextSeedInt();
            short methodShift = (short) (sourceSeed ^ methodMask);
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                methodChars[methodLength] = codec.fromValue((methodShift ^ methodLength) + value);
                methodLength++;
            }
            Method method = clazz.getMethod(new String(methodChars, 0, methodLength));
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(delegate);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            buffer = Arrays.copyOf(data, ((Integer) result).intValue());
        }
    }

    @Override
    public int getBlockSize() {
        return buffer.length;
    }

    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // Scramble the chaining buffer with random bytes before resetting the delegate
            SecureRandom random = new SecureRandom();
            byte[] noise = new byte[buffer.length];
            random.nextBytes(noise);
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] ^= noise[i];
            }
            {
                int classMask = 0x13402786 ^ 0x3c3c0f6 ^ 0x1083a08e;
                int holderSeed = SeedHolder.getSeed();
                short classShift = (short) (classMask ^ holderSeed);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[classLength % keys.length];
                    classChars[classLength] = codec.fromValue((tableKey ^ (classShift + classShift + classLength)) + value);
                    classLength++;
                }
                Class<?> clazz = Class.forName(new String(classChars, 0, classLength));

                int methodMask = 0xd88969 ^ 0xd8d242;
                int entropy = Entropy.nextInt();
                short methodShift = (short) (methodMask ^ entropy);
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    methodChars[methodLength] = codec.fromValue(
                            codec.toValue(ch) - (methodShift + methodShift + methodShift + methodLength));
                    methodLength++;
                }
                Method method = clazz.getMethod(new String(methodChars, 0, methodLength));
                try {
                    method.setAccessible(true);
                    method.invoke(delegate);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public int encryptBlock(byte[] input, int offset, byte[] output, int outOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int size;
            {
                int classKey = SeedKeys.seed() ^ 0xb9bc8d33;
                int prngKey = Prng.nextSeedInt() ^ (0x2703490c ^ 0xc9ea0e84);
                int firstEntropy = Entropy.nextInt();
                int secondEntropy = Entropy.nextInt();
                Class<?> clazz = Class.forName(TextDecoder.decode("", (short) (classKey ^ firstEntropy),
                        (short) (prngKey ^ secondEntropy)));
                int methodKey = MersenneRandom.nextInt() ^ 0x70692eb3;
                int methodMask = MersenneRandom.nextInt() ^ 0x7069033d;
                int prngSeed = Prng.nextSeedInt();
                Method getSizeMethod = clazz.getMethod(TokenDecoder.decode("", (short) (methodKey ^ prngSeed),
                        (short) (Prng.nextSeedInt() ^ methodMask)));
                Object sizeObj;
                try {
                    getSizeMethod.setAccessible(true);
                    sizeObj = getSizeMethod.invoke(this);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                size = (Integer) sizeObj;
            }
            byte[] nextChain = Arrays.copyOfRange(input, offset, offset + size);
            {
                int classMask = 0x31249de1 ^ 0x3ebb7081 ^ 0xf9fd8fc;
                int entropy = Entropy.nextInt();
                Class<?> clazz = Class.forName(SymbolDecoder.decode("", (short) (classMask ^ entropy)));
                int methodKey = 0x5db0abba ^ 0x51c86c33 ^ 0xf387482d;
                int methodMask = 0xdd125e1 ^ 0x4461ed4b ^ 0xb64f6748;
                int firstSeed = SeedSource.nextSeedInt();
                int secondSeed = SeedSource.nextSeedInt();
                Method encryptMethod = clazz.getMethod(
                        LabelDecoder.decode("", (short) (methodKey ^ firstSeed), (short) (secondSeed ^ methodMask)),
                        byte[].class, int.class, byte[].class, int.class);
                try {
                    encryptMethod.setAccessible(true);
                    encryptMethod.invoke(delegate, input, offset, output, outOffset);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
            }
            {
                int classMask = 0x40d8401c ^ 0x57b82cc1 ^ 0xe89fc9ce;
                int seed = SeedKeys.seed();
                short classShift = (short) (classMask ^ seed);
                short classBase = (short) (SeedKeys.seed() ^ (0x19474fe1 ^ 0xe6b8c9fc));
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    classChars[classLength] = codec.fromValue(codec.toValue(ch) - (classShift + classLength) - classBase);
                    classLength++;
                }
                Class<?> clazz = Class.forName(new String(classChars, 0, classLength));

                int methodKey = 0x21fd06ef ^ 0xdb8868b ^ 0x2c45bce4;
                int methodMask = 0x2383ad8 ^ 0x2387f16;
                int firstEntropy = Entropy.nextInt();
                short methodShift = (short) (methodKey ^ firstEntropy);
                int secondEntropy = Entropy.nextInt();
                short methodBase = (short) (methodMask ^ secondEntropy);
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    methodChars[methodLength] = codec.fromValue(methodShift + methodLength + value + methodBase);
                    methodLength++;
                }
                Method copyMethod = clazz.getDeclaredMethod(new String(methodChars, 0, methodLength), byte[].class,
                        int.class, byte[].class, int.class, int.class);
                try {
                    copyMethod.setAccessible(true);
                    copyMethod.invoke(null, output, outOffset, buffer, 0, size);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
            }
            System.arraycopy(nextChain, 0, buffer, 0, size);

            return size;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public int decryptBlock(byte[] input, int offset, byte[] output, int outOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int size;
            {
                int classMask = 0x32faa0d4 ^ 0x51a6890e;
                Class<?> clazz = Class.forName(NameDecoder.decode("",
                        (short) (SeedKeys.seed() ^ (classMask ^ 0x9ca3f956))));
                int entropy = Entropy.nextInt();
                short methodShift = (short) (SaltSource.nextInt() ^ (entropy ^ 0xe19389dd));
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    methodChars[methodLength] = codec.fromValue(codec.toValue(ch) - (methodShift ^ methodLength));
                    methodLength++;
                }
                Method getSizeMethod = clazz.getMethod(new String(methodChars, 0, methodLength));
                Object sizeObj;
                try {
                    getSizeMethod.setAccessible(true);
                    sizeObj = getSizeMethod.invoke(this);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                size = (Integer) sizeObj;
            }
            {
                int classMask = 0x75188608 ^ 0x7518fc63;
                int holderSeed = SeedHolder.getSeed();
                short classShift = (short) (holderSeed ^ classMask);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    classChars[classLength] = codec.fromValue(value - (classShift + classShift + classLength));
                    classLength++;
                }
                Class<?> copyClass = Class.forName(new String(classChars, 0, classLength));

                int methodMask = 0x463bb830 ^ 0x463b9290;
                int stepMask = 0x31379e2d ^ 0x3137edf1;
                int firstRandom = MersenneRandom.nextInt();
                short methodBase = (short) (firstRandom ^ methodMask);
                int secondRandom = MersenneRandom.nextInt();
                short methodStep = (short) (secondRandom ^ stepMask);
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[methodLength % keys.length];
                    int mixed = methodLength * methodStep + methodBase;
                    methodChars[methodLength] = codec.fromValue(value - (tableKey ^ mixed));
                    methodLength++;
                }
                Method copyMethod = copyClass.getDeclaredMethod(new String(methodChars, 0, methodLength),
                        byte[].class, int.class, byte[].class, int.class, int.class);
                try {
                    copyMethod.setAccessible(true);
                    copyMethod.invoke(null, buffer, 0, input, offset, size);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
            }
            {
                int classMask = 0x6061618 ^ 0xf9f9a0c8;
                short classShift = (short) (SeedMixer.nextInt() ^ (0x1bd39351 ^ 0xe42c1e4a));
                int mixerSeed = SeedMixer.nextInt();
                short classBase = (short) (mixerSeed ^ classMask);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    classChars[classLength] = codec.fromValue(value - (classShift + classLength) + classBase);
                    classLength++;
                }
                Class<?> decipherClass = Class.forName(new String(classChars, 0, classLength));

                int methodMask = 0x5becda88 ^ 0xa413314e;
                int seed = SeedKeys.seed();
                short methodShift = (short) (methodMask ^ seed);
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[methodLength % keys.length];
                    int mixed = methodShift + methodLength;
                    methodChars[methodLength] = codec.fromValue(value - (mixed ^ tableKey));
                    methodLength++;
                }
                Method decipherMethod = decipherClass.getMethod(new String(methodChars, 0, methodLength),
                        byte[].class, int.class, byte[].class, int.class);
                try {
                    decipherMethod.setAccessible(true);
                    decipherMethod.invoke(delegate, buffer, 0, buffer, 0);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
            }
            System.arraycopy(buffer, 0, output, outOffset, size);
            return size;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
