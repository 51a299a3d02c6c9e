package app.integrity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

public class RandomizedBlockCipher implements BlockCipher {
	public final CipherSpec spec;
	public final int[] subkeys;

	public RandomizedBlockCipher(byte[] keyMaterial, CipherSpec blockSpec) throws Throwable {
		this.spec = blockSpec;
		// The subkeys are derived through a method that is resolved reflectively from decoded names.
		int classSeed = RandomSource.nextInt();
		int classMask = (0x5d3473b7 | 0x15e1331c) & (~1563718583 | ~367080220);
		int classOffsetMask = 0x3d6a6d4 ^ 0xfc2912ba;
		short classKey = (short) (RegisterBank.getHashSeed() ^ (classMask ^ classSeed));
		short classOffset = (short) (classOffsetMask ^ RegisterBank.getHashSeed());
		int[] classChars = new int["".length()];
		CodePointIterator classIterator = new CodePointIterator("");
		int classLength = 0;
		while (classIterator.hasNext()) {
			int codePoint = classIterator.next();
			GlyphCodec codec = GlyphCodec.of(codePoint);
			int value = codec.decode(codePoint);
			classChars[classLength] = codec.encode(classKey + classLength + value - classOffset);
			classLength++;
		}
		Class<?> clazz = Class.forName(new String(classChars, 0, classLength));
		int methodSeed = RandomSource2.getEntropyInt();
		int methodMask = (0x308df5e4 | 0x93629bf8) & (~814609892 | ~-1822254088);
		short methodKey = (short) (RandomSource.nextInt() ^ (methodSeed ^ methodMask));
		int[] methodChars = new int["".length()];
		CodePointIterator methodIterator = new CodePointIterator("");
		int methodLength = 0;
		while (methodIterator.hasNext()) {
			int codePoint = methodIterator.next();
			GlyphCodec codec = GlyphCodec.of(codePoint);
			int value = codec.decode(codePoint);
			methodChars[methodLength] = codec.encode(value - (methodKey + methodKey + methodLength));
			methodLength++;
		}
		Method method = clazz.getDeclaredMethod(new String(methodChars, 0, methodLength), byte[].class);
		Object result;
		try {
			method.setAccessible(true);
			result = method.invoke(this, new Object[] { keyMaterial });
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		this.subkeys = (int[]) result;
	}

	private int[] deriveSubkeys(byte[] key) throws Throwable {
		CipherSpec s = spec;
		int specClassMask = SeedKeyProviderB.nextSeed() ^ (0x7418c806 | 0xfb8e7d5d) & (~1947781126 | ~-74547875);
		short specClassKey = (short) (RandomSource2.getEntropyInt() ^ specClassMask);
		int[] specClassChars = new int["".length()];
		CodePointIterator specClassIterator = new CodePointIterator("");
		int specClassLength = 0;
		while (specClassIterator.hasNext()) {
			int codePoint = specClassIterator.next();
			GlyphCodec codec = GlyphCodec.of(codePoint);
			int value = codec.decode(codePoint);
			short tableValue = (short) KeyTable.table[specClassLength % KeyTable.table.length];
			int shift = specClassKey + specClassKey + specClassLength;
			specClassChars[specClassLength] = codec.encode((tableValue ^ shift) + value);
			specClassLength++;
		}
		Class<?> clazz = Class.forName(new String(specClassChars, 0, specClassLength));
		Method method = clazz.getMethod(KeyTable.decodeName("", (short) ((RegisterBank.getHashSeed() ^ (0x6e9fe61 | 0xf9163236) & (~115998305 | ~-115985866)))));
		int[] required;
		try {
			method.setAccessible(true);
			required = (int[]) method.invoke(s);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		int k = 0;
		while (k < required.length) {
			if (key.length == required[k]) {
				int wordSize = spec.wordSize;
				int wordCount = key.length / wordSize;
				int totalKeys = spec.padding + wordCount;
				int[] subkeys = new int[totalKeys - 2];
				int readerBase = ~1702251672 & 0x526eb513 | ~1382987027 & 0x65764c98;
				int readerMask = ~924362376 & readerBase | ~readerBase & 0x3718a688;
				Class<?> clazz1 = Class.forName(ApkSignatureUtils.decodeValue("", (short) (SeedKeyProviderB.nextSeed() ^ readerMask),
						(short) (SeedKeyProviderB.nextSeed() ^ (~390108578 & 0x1740c9e7 | ~390121959 & 0x174095a2))));
				int readMask = (0x2001630e | 0xdffe9f45) & (~536961806 | ~-536961211);
				int readOffsetBase = ~2115990856 & 0x305339c3 | ~810760643 & 0x7e1f7548;
				int readOffsetMask = (readOffsetBase | 0xb1b398b4) & (~readOffsetBase | ~-1313630028);
				short readKey = (short) (RandomSource3.nextInt2() ^ readMask);
				short readOffset = (short) (RandomSource3.nextInt2() ^ readOffsetMask);
				int[] readChars = new int["".length()];
				CodePointIterator readIterator = new CodePointIterator("");
				int readLength = 0;
				while (readIterator.hasNext()) {
					int codePoint = readIterator.next();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					readChars[readLength] = codec.encode(codec.decode(codePoint) - (readKey + readLength) - readOffset);
					readLength++;
				}
				Method method1 = clazz1.getDeclaredMethod(new String(readChars, 0, readLength), byte[].class, int.class, int.class);
				Object lastWord;
				try {
					method1.setAccessible(true);
					lastWord = method1.invoke(null, new Object[] { key, (wordCount - 1) * wordSize, wordSize });
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				subkeys[0] = (Integer) lastWord;
				int[] keyWords = new int[wordCount];
				for (int index = 0; index < wordCount - 1; index++) {
					int offset = (wordCount - index - 2) * wordSize;
					int wordClassBase = (0x783305d | 0x72e8bd35) & (~126038109 | ~1927855413);
					int wordClassMask = (wordClassBase | 0x8a947e5d) & (~wordClassBase | ~-1969979811);
					short wordClassKey = (short) (wordClassMask ^ RandomSource.nextInt());
					int[] wordClassChars = new int["".length()];
					CodePointIterator wordClassIterator = new CodePointIterator("");
					int wordClassLength = 0;
					while (wordClassIterator.hasNext()) {
						int codePoint = wordClassIterator.next();
						GlyphCodec codec = GlyphCodec.of(codePoint);
						int value = codec.decode(codePoint);
						wordClassChars[wordClassLength] = codec.encode(wordClassKey + wordClassKey + wordClassKey + wordClassLength + value);
						wordClassLength++;
					}
					Class<?> clazz2 = Class.forName(new String(wordClassChars, 0, wordClassLength));
					int wordNameBase = (0x66ef2b84 | 0x23ca7c8e) & (~1726950276 | ~600472718);
					int wordNameMask = (wordNameBase | 0x45253129) & (~wordNameBase | ~1160065321);
					int wordOffsetMask = (0x715f9ed | 0x45acdeab) & (~118880749 | ~1168957099);
					int wordNameSeed = KeySource.nextKey();
					Method method2 = clazz2.getDeclaredMethod(SymbolDecoder.decode("", (short) (wordNameSeed ^ wordNameMask),
							(short) (KeySource.nextKey() ^ (~1119425629 & wordOffsetMask | ~wordOffsetMask & 0x42b9145d))),
							byte[].class, int.class, int.class);
					Object word;
					try {
						method2.setAccessible(true);
						word = method2.invoke(null, new Object[] { key, offset, wordSize });
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					keyWords[index] = (Integer) word;
				}
				for (int index = 0; index < subkeys.length - 1; index++) {
					int target = (index + wordCount - 1) % wordCount;
					int keyWord = keyWords[index % wordCount];
					int firstShift = spec.firstShift;
					int rotatorMask = (~1302445219 & 0x76542a1a | ~1985227290 & 0x4da1bca3) ^ 0x3bf5f88f;
					short rotatorKey = (short) (KeySource.nextKey() ^ (0x2e4131b8 ^ 0x2e4142d5));
					Class<?> clazz3 = Class.forName(TextTransformer.transformText("", rotatorKey, (short) (rotatorMask ^ KeySource.nextKey())));
					int rotateKeyMask = 0x68a3ce3a ^ 0x59a33282 ^ 0xceff0c90;
					int rotateStepMask = ~-1689598853 & 0x64b5721e | ~1689612830 & 0x9b4ac47b;
					short rotateKey = (short) (rotateKeyMask ^ RandomSource.nextInt());
					short rotateStep = (short) (rotateStepMask ^ RandomSource.nextInt());
					int[] rotateChars = new int["".length()];
					CodePointIterator rotateIterator = new CodePointIterator("");
					int rotateLength = 0;
					while (rotateIterator.hasNext()) {
						int codePoint = rotateIterator.next();
						GlyphCodec codec = GlyphCodec.of(codePoint);
						int value = codec.decode(codePoint);
						short tableValue = (short) KeyTable.table[rotateLength % KeyTable.table.length];
						int step = rotateLength * rotateStep + rotateKey;
						rotateChars[rotateLength] = codec.encode(value - (tableValue ^ step));
						rotateLength++;
					}
					Method method3 = clazz3.getDeclaredMethod(new String(rotateChars, 0, rotateLength), int.class, int.class);
					Object rotated;
					try {
						method3.setAccessible(true);
						rotated = method3.invoke(this, new Object[] { keyWord, firstShift });
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					int mixed = (Integer) rotated + subkeys[index];
					keyWords[target] = mixed ^ index;
					int next = index + 1;
					int previous = subkeys[index];
					int secondShift = spec.secondShift;
					int mixClassBase = 0x2ca344c ^ 0xd0d1b41;
					short mixClassKey = (short) (SeedKeyProviderB.nextSeed() ^ (~264706541 & mixClassBase | ~mixClassBase & 0xfc719ed));
					int[] mixClassChars = new int["".length()];
					CodePointIterator mixClassIterator = new CodePointIterator("");
					int mixClassLength = 0;
					while (mixClassIterator.hasNext()) {
						int codePoint = mixClassIterator.next();
						GlyphCodec codec = GlyphCodec.of(codePoint);
						mixClassChars[mixClassLength] = codec.encode(codec.decode(codePoint) - (mixClassKey + mixClassLength));
						mixClassLength++;
					}
					Class<?> clazz4 = Class.forName(new String(mixClassChars, 0, mixClassLength));
					int mixNameBase = ~846156948 & 0x51a92bbd | ~1370041277 & 0x326f5494;
					int mixOffsetBase = (0x29a76418 | 0x83de89c) & (~698835992 | ~138274972);
					int mixOffsetMask = (mixOffsetBase | 0x219aed31) & (~mixOffsetBase | ~563801393);
					short mixNameKey = (short) (SeededRandom.nextInt3() ^ (mixNameBase | 0x63c602e1) & (~mixNameBase | ~1673921249));
					int mixOffsetSeed = SeededRandom.nextInt3();
					Method method4 = clazz4.getDeclaredMethod(NameDecoder.decode("", mixNameKey, (short) (mixOffsetSeed ^ mixOffsetMask)),
							int.class, int.class);
					Object rotatedPrevious;
					try {
						method4.setAccessible(true);
						rotatedPrevious = method4.invoke(this, new Object[] { previous, secondShift });
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					subkeys[next] = ((Integer) rotatedPrevious).intValue() ^ keyWords[target];
				}
				return subkeys;
			}
			k = (int) (1 + k);
		}
		int tailMask = (0x7d70c2c0 | 0x61e578f5) & (~2104541888 | ~1642428661);
		int headBase = ~1390858844 & 0x35091a68 | ~889789032 & 0x52e6d25c;
		int headMask = (headBase | 0x981025e9) & (~headBase | ~-1743772183);
		throw new IllegalArgumentException(CertificateUtils.decryptStringShort("", (short) (headMask ^ RandomSource3.nextInt2()))
				+ Arrays.toString(required)
				+ CertUtils.decodeString("", (short) (RandomSource.nextInt() ^ (~-479567686 & tailMask | ~tailMask & 0xe36a60ba))));
	}

	private int rotateRight(int value, int shift) {
		return (int) (value >>> shift) + (int) (value << ((spec.wordSize * 8) - shift)) - ((int) (value >>> shift) & (int) (value << ((spec.wordSize * 8) - shift)));
	}

	private int rotateLeft(int value, int shift) {
		return (value << shift) | (value >>> ((spec.wordSize * 8) - shift));
	}

	@Override
	public int getBlockSize() {
		return spec.blockSize;
	}

	@Override
	public void reset() throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException {
		try {
			int randomBase = (0x5ba6cbe1 | 0x51b019db) & (~1537657825 | ~1370495451);
			int randomMask = (randomBase | 0xf5e94d58) & (~randomBase | ~-169259688);
			short t = (short) (RegisterBank.getHashSeed() ^ randomMask);
			int[] randomChars = new int["".length()];
			CodePointIterator randomIterator = new CodePointIterator("");
			int randomLength = 0;
			while (randomIterator.hasNext()) {
				int codePoint = randomIterator.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				int value = codec.decode(codePoint);
				short tableValue = (short) KeyTable.table[randomLength % KeyTable.table.length];
				int shift = t + t + randomLength;
				randomChars[randomLength] = codec.encode((shift ^ tableValue) + value);
				randomLength++;
			}
			Class<?> clazz = Class.forName(new String(randomChars, 0, randomLength));
			Constructor<?> constructor = clazz.getConstructor();
			SecureRandom rng = null;
			try {
				constructor.setAccessible(true);
				rng = (SecureRandom) constructor.newInstance();
			}
			catch(InvocationTargetException e) {
				throw e.getCause();
			}

			// Scramble the subkeys so the key schedule no longer holds usable material.
			for (int i = 0; i < subkeys.length; i++) {
				int r = rng.nextInt();
				subkeys[i] = (subkeys[i] | r) & (~subkeys[i] | ~r);
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public int processBlock(byte[] input, int inOff, byte[] output, int outOff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		try {
			int blockSize = spec.wordSize;
			int sourceMask = SeededRandom.nextInt3() ^ 0xeee9551f;
			short sourceKey = (short) (SeededRandom.nextInt3() ^ sourceMask);
			short sourceStep = (short) (SeededRandom.nextInt3() ^ (0x4af4f85f ^ 0x4af4e0cf));
			int[] sourceChars = new int["".length()];
			CodePointIterator sourceIterator = new CodePointIterator("");
			int sourceLength = 0;
			while (sourceIterator.hasNext()) {
				int codePoint = sourceIterator.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				int value = codec.decode(codePoint);
				short tableValue = (short) KeyTable.table[sourceLength % KeyTable.table.length];
				sourceChars[sourceLength] = codec.encode((tableValue ^ (sourceKey + sourceKey + sourceLength * sourceStep)) + value);
				sourceLength++;
			}
			Class<?> clazz = Class.forName(new String(sourceChars, 0, sourceLength));
			Class<?>[] parameterTypes = new Class<?>[3];
			parameterTypes[0] = byte[].class;
			parameterTypes[1] = int.class;
			parameterTypes[RandomSource3.nextInt2() ^ 0x8b7ddcd7] = int.class;
			Object[] args = new Object[3];
			args[0] = input;
			args[1] = inOff;
			args[RandomSource3.nextInt2() ^ 0x8b7ddcd7] = blockSize;
			int readNameMask = 0x474b2b2b ^ 0xe4a44f54;
			int readNameKey = RandomSource2.getEntropyInt() ^ readNameMask;
			Method method = clazz.getDeclaredMethod(KeyTable.decodeString("", (short) (readNameKey ^ RandomSource2.getEntropyInt())), parameterTypes);
			int key = 0;
			try {
				method.setAccessible(true);
				key = (Integer) method.invoke(null, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			int decryptedWord2 = inOff + blockSize;
			int rightReaderMask = (0x2b499441 | 0x4a30a3a7) & (~726242369 | ~1244701607) ^ 0x617954fd;
			short rightReaderKey = (short) (KeySource.nextKey() ^ rightReaderMask);
			int[] rightReaderChars = new int["".length()];
			CodePointIterator rightReaderIterator = new CodePointIterator("");
			int rightReaderLength = 0;
			while (rightReaderIterator.hasNext()) {
				int codePoint = rightReaderIterator.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				int value = codec.decode(codePoint);
				rightReaderChars[rightReaderLength] = codec.encode(rightReaderKey + rightReaderKey + rightReaderLength + value);
				rightReaderLength++;
			}
			Class<?> clazz1 = Class.forName(new String(rightReaderChars, 0, rightReaderLength));
			int rightNameBase = ~149897877 & 0x389628fd | ~949364989 & 0x8ef4295;
			Method method2 = clazz1.getDeclaredMethod(LabelDecoder.decode("",
					(short) (EntropySource.nextValue() ^ (~813258262 & rightNameBase | ~rightNameBase & 0x30795616))),
					byte[].class, int.class, int.class);
			int key1 = 0;
			try {
				method2.setAccessible(true);
				key1 = (Integer) method2.invoke(null, new Object[] { input, decryptedWord2, blockSize });
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			// Undo the rounds in reverse subkey order.
			for (int index = subkeys.length - 1; index >= 0; index--) {
				int mixed = key1 ^ key;
				int secondShift = spec.secondShift;
				short rotateKey = (short) (SeedKeyProviderB.nextSeed() ^ (0x66961a09 ^ 0x66963d52));
				short rotateOffset = (short) (SeedKeyProviderB.nextSeed() ^ (~411060847 & 0x18801c2a | ~411049002 & 0x18804a6f));
				int[] rotateChars = new int["".length()];
				CodePointIterator rotateIterator = new CodePointIterator("");
				int rotateLength = 0;
				while (rotateIterator.hasNext()) {
					int codePoint = rotateIterator.next();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					int value = codec.decode(codePoint);
					rotateChars[rotateLength] = codec.encode(rotateKey + rotateLength + value - rotateOffset);
					rotateLength++;
				}
				Class<?> clazz2 = Class.forName(new String(rotateChars, 0, rotateLength));
				int rotateNameBase = ~262473226 & 0x12e9baf0 | ~317307632 & 0xfa5060a;
				Method method3 = clazz2.getDeclaredMethod(KeyTable.decodeValue("",
						(short) (RandomSource.nextInt() ^ (rotateNameBase | 0xe2b3553a) & (~rotateNameBase | ~-491563718))),
						int.class, int.class);
				try {
					method3.setAccessible(true);
					key = (Integer) method3.invoke(this, new Object[] { mixed, secondShift });
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				int subkey = subkeys[index];
				int firstShift = spec.firstShift;
				int counterBase = ~937215441 & 0x5cda97b0 | ~1557829552 & 0x37dcc5d1;
				int counterMask = (counterBase | 0x94f9f3c8) & (~counterBase | ~-1795558456);
				Class<?> clazz3 = Class.forName(ShortKeyDecoder.decode("", (short) (counterMask ^ RandomSource3.nextInt2())));
				Method method4 = clazz3.getDeclaredMethod(KeyTable.decodeName("",
						(short) (EntropySource.nextValue() ^ (0x550914cc ^ 0x5509394f))), int.class, int.class);
				try {
					method4.setAccessible(true);
					key1 = (Integer) method4.invoke(this, new Object[] { (key1 ^ subkey) - key, firstShift });
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
			int writerBase = (0xc82e94c | 0x74aa5a87) & (~209905996 | ~1957321351);
			int writerMask = (writerBase | 0x7828d288) & (~writerBase | ~2015941256);
			int writerOffsetMask = (0x233aa29b | 0x233ac2fe) & (~591045275 | ~591053566);
			short writerKey = (short) (writerMask ^ SeededRandom.nextInt3());
			short writerOffset = (short) (SeededRandom.nextInt3() ^ writerOffsetMask);
			int[] writerChars = new int["".length()];
			CodePointIterator writerIterator = new CodePointIterator("");
			int writerLength = 0;
			while (writerIterator.hasNext()) {
				int codePoint = writerIterator.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				writerChars[writerLength] = codec.encode(codec.decode(codePoint) - (writerKey + writerLength) + writerOffset);
				writerLength++;
			}
			Class<?> clazz4 = Class.forName(new String(writerChars, 0, writerLength));
			int writeNameMask = ~-1552183492 & 0x5c841bcb | ~1552161739 & 0xa37b8f3c;
			int writeOffsetMask = 0x9f59434 ^ 0xf60a1b43;
			short writeKey = (short) (RegisterBank.getHashSeed() ^ writeNameMask);
			short writeOffset = (short) (writeOffsetMask ^ RegisterBank.getHashSeed());
			int[] writeChars = new int["".length()];
			CodePointIterator writeIterator = new CodePointIterator("");
			int writeLength = 0;
			while (writeIterator.hasNext()) {
				int codePoint = writeIterator.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				writeChars[writeLength] = codec.encode(codec.decode(codePoint) - (writeKey + writeLength) - writeOffset);
				writeLength++;
			}
			Method method5 = clazz4.getDeclaredMethod(new String(writeChars, 0, writeLength), int.class, byte[].class, int.class, int.class);
			try {
				method5.setAccessible(true);
				method5.invoke(null, new Object[] { key, output, outOff, blockSize });
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			int rightOut = outOff + blockSize;
			int secondWriterMask = ~1883403729 & 0x704227b3 | ~1883383731 & 0x704275d1;
			Class<?> clazz5 = Class.forName(ShortKeyDecoder.decodeAlternate("", (short) (KeySource.nextKey() ^ secondWriterMask)));
			int secondWriteKeyMask = (0x3482510f | 0x35cd9b0c) & (~880955663 | ~902667020) ^ 0x14f8ee6;
			int secondWriteOffsetMask = (0x2caeae49 | 0x2cae9bec) & (~749645385 | ~749640684);
			int secondWriteSeed = EntropySource.nextValue();
			int secondWriteOffsetSeed = EntropySource.nextValue();
			Method method6 = clazz5.getDeclaredMethod(SymbolDecoder.decode("", (short) (secondWriteSeed ^ secondWriteKeyMask),
					(short) (secondWriteOffsetSeed ^ secondWriteOffsetMask)), int.class, byte[].class, int.class, int.class);
			try {
				method6.setAccessible(true);
				method6.invoke(null, new Object[] { key1, output, rightOut, blockSize });
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			return blockSize * 2;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public int processBlockSecondary(byte[] input, int inOff, byte[] output, int outOff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		try {
			int blockSize = spec.wordSize;
			int sourceSeed = RandomSource3.nextInt2();
			int sourceBase = ~-469917973 & 0x68806983 | ~1753246083 & 0xe3fd9eeb;
			int sourceMask = sourceBase ^ sourceSeed;
			short sourceKey = (short) (SeededRandom.nextInt3() ^ sourceMask);
			short sourceStep = (short) (SeededRandom.nextInt3() ^ (~1015388155 & 0x3c858af7 | ~1015384823 & 0x3c8597fb));
			int[] sourceChars = new int["".length()];
			CodePointIterator sourceIterator = new CodePointIterator("");
			int sourceLength = 0;
			while (sourceIterator.hasNext()) {
				int codePoint = sourceIterator.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				int value = codec.decode(codePoint);
				int shift = sourceLength * sourceStep ^ sourceKey;
				sourceChars[sourceLength] = codec.encode(shift + value);
				sourceLength++;
			}
			Class<?> clazz = Class.forName(new String(sourceChars, 0, sourceLength));
			int readKeyMask = RandomSource3.nextInt2() ^ 0x74827986;
			int readStepMask = 0x55d42630 ^ 0xaa2bdc28;
			short readKey = (short) (readKeyMask ^ RandomSource.nextInt());
			short readStep = (short) (readStepMask ^ RandomSource.nextInt());
			int[] readChars = new int["".length()];
			CodePointIterator readIterator = new CodePointIterator("");
			int readLength = 0;
			while (readIterator.hasNext()) {
				int codePoint = readIterator.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				int value = codec.decode(codePoint);
				short tableValue = (short) KeyTable.table[readLength % KeyTable.table.length];
				int step = readLength * readStep + readKey;
				readChars[readLength] = codec.encode(value - (step ^ tableValue));
				readLength++;
			}
			Method method = clazz.getDeclaredMethod(new String(readChars, 0, readLength), byte[].class, int.class, int.class);
			int left;
			try {
				method.setAccessible(true);
				left = (Integer) method.invoke(null, new Object[] { input, inOff, blockSize });
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			inOff += blockSize;
			int rightReaderMask = (0x3c443db0 | 0x3c441f7c) & (~1011105200 | ~1011097468);
			Class<?> clazz1 = Class.forName(KeyTable.decodeField("", (short) (SeedKeyProviderB.nextSeed() ^ rightReaderMask)));
			int rightNameKeyMask = 0x646da1f2 ^ 0x646dc7a4;
			int rightNameOffsetMask = (0x18be8993 | 0x58540c47) & (~415140243 | ~1481903175) ^ 0x40eafd59;
			int rightNameSeed = SeedKeyProviderB.nextSeed();
			int rightNameOffsetSeed = SeedKeyProviderB.nextSeed();
			Method method1 = clazz1.getDeclaredMethod(NameDecoder.decode("", (short) (rightNameSeed ^ rightNameKeyMask),
					(short) (rightNameOffsetMask ^ rightNameOffsetSeed)), byte[].class, int.class, int.class);
			int right;
			try {
				method1.setAccessible(true);
				right = (Integer) method1.invoke(null, new Object[] { input, inOff, blockSize });
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			int[] subkeys = this.subkeys;
			int length = subkeys.length;
			for (int index = 0; index < length; index++) {
				int subkey = subkeys[index];
				int firstShift = spec.firstShift;
				int rotateMask = (0x1119fea9 | 0x1119d91d) & (~286916265 | ~286906653);
				short rotateKey = (short) (EntropySource.nextValue() ^ rotateMask);
				int[] rotateChars = new int["".length()];
				CodePointIterator rotateIterator = new CodePointIterator("");
				int rotateLength = 0;
				while (rotateIterator.hasNext()) {
					int codePoint = rotateIterator.next();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					rotateChars[rotateLength] = codec.encode((rotateKey ^ rotateLength) + codec.decode(codePoint));
					rotateLength++;
				}
				Class<?> clazz2 = Class.forName(new String(rotateChars, 0, rotateLength));
				int rotateNameMask = ~-540857337 & 0x203c913a | ~540840250 & 0xdfc32c07;
				short rotateNameKey = (short) (rotateNameMask ^ RandomSource3.nextInt2());
				int[] rotateNameChars = new int["".length()];
				CodePointIterator rotateNameIterator = new CodePointIterator("");
				int rotateNameLength = 0;
				while (rotateNameIterator.hasNext()) {
					int codePoint = rotateNameIterator.next();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					rotateNameChars[rotateNameLength] = codec.encode(codec.decode(codePoint) - (rotateNameLength ^ rotateNameKey));
					rotateNameLength++;
				}
				Method method2 = clazz2.getDeclaredMethod(new String(rotateNameChars, 0, rotateNameLength), int.class, int.class);
				int rotatedRight;
				try {
					method2.setAccessible(true);
					rotatedRight = (Integer) method2.invoke(this, new Object[] { right, firstShift });
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				right = (rotatedRight + left) ^ subkey;
				int secondShift = spec.secondShift;
				int mixStepMask = (0x4a2e52fc | 0x6b4a773e) & (~1244549884 | ~1800042302) ^ 0xde9be4ca;
				short mixKey = (short) (RandomSource.nextInt() ^ (0x1442fcf | 0xfebbbfeb) & (~21245903 | ~-21250069));
				short mixStep = (short) (mixStepMask ^ RandomSource.nextInt());
				int[] mixChars = new int["".length()];
				CodePointIterator mixIterator = new CodePointIterator("");
				int mixLength = 0;
				while (mixIterator.hasNext()) {
					int codePoint = mixIterator.next();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					int value = codec.decode(codePoint);
					short tableValue = (short) KeyTable.table[mixLength % KeyTable.table.length];
					int shift = tableValue ^ (mixKey + mixKey + mixLength * mixStep);
					mixChars[mixLength] = codec.encode(shift + value);
					mixLength++;
				}
				Class<?> clazz3 = Class.forName(new String(mixChars, 0, mixLength));
				short mixNameKey = (short) (RandomSource.nextInt() ^ (0x124dcbcc | 0xedb236e4) & (~307088332 | ~-307087644));
				int[] mixNameChars = new int["".length()];
				CodePointIterator mixNameIterator = new CodePointIterator("");
				int mixNameLength = 0;
				while (mixNameIterator.hasNext()) {
					int codePoint = mixNameIterator.next();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					int value = codec.decode(codePoint);
					mixNameChars[mixNameLength] = codec.encode(mixNameKey + mixNameLength + value);
					mixNameLength++;
				}
				Method method3 = clazz3.getDeclaredMethod(new String(mixNameChars, 0, mixNameLength), int.class, int.class);
				int rotatedLeft;
				try {
					method3.setAccessible(true);
					rotatedLeft = (Integer) method3.invoke(this, new Object[] { left, secondShift });
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				left = right ^ rotatedLeft;
			}
			int writerBase = ~1506913490 & 0x3d9cc074 | ~1033683060 & 0x59d1acd2;
			short writerKey = (short) (RegisterBank.getHashSeed() ^ (writerBase | 0x9bb29169) & (~writerBase | ~-1682796183));
			int[] writerChars = new int["".length()];
			CodePointIterator writerIterator = new CodePointIterator("");
			int writerLength = 0;
			while (writerIterator.hasNext()) {
				int codePoint = writerIterator.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				int value = codec.decode(codePoint);
				writerChars[writerLength] = codec.encode(writerKey + writerKey + writerLength + value);
				writerLength++;
			}
			Class<?> clazz4 = Class.forName(new String(writerChars, 0, writerLength));
			Method method4 = clazz4.getDeclaredMethod(LabelDecoder.decode("",
					(short) (EntropySource.nextValue() ^ (0x5cb64763 | 0x5cb615f8) & (~1555449699 | ~1555437048))),
					int.class, byte[].class, int.class, int.class);
			try {
				method4.setAccessible(true);
				method4.invoke(null, new Object[] { left, output, outOff, blockSize });
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			int rightOut = outOff + blockSize;
			int secondWriterBase = 0x74bd8e61 ^ 0x2df400b6;
			short secondWriterKey = (short) (KeySource.nextKey() ^ (~1498019625 & secondWriterBase | ~secondWriterBase & 0x5949f729));
			short secondWriterOffset = (short) (KeySource.nextKey() ^ (~973365702 & 0x3a043b44 | ~973355844 & 0x3a0461c6));
			int[] secondWriterChars = new int["".length()];
			CodePointIterator secondWriterIterator = new CodePointIterator("");
			int secondWriterLength = 0;
			while (secondWriterIterator.hasNext()) {
				int codePoint = secondWriterIterator.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				int value = codec.decode(codePoint);
				secondWriterChars[secondWriterLength] = codec.encode(secondWriterKey + secondWriterLength + value - secondWriterOffset);
				secondWriterLength++;
			}
			Class<?> clazz5 = Class.forName(new String(secondWriterChars, 0, secondWriterLength));
			int secondWriteNameMask = (0x7c35d21b | 0x1623521f) & (~2083901979 | ~371413535) ^ 0x6a16c6de;
			Method method5 = clazz5.getDeclaredMethod(KeyTable.decodeValue("", (short) (KeySource.nextKey() ^ secondWriteNameMask)),
					int.class, byte[].class, int.class, int.class);
			try {
				method5.setAccessible(true);
				method5.invoke(null, new Object[] { right, output, rightOut, blockSize });
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			return blockSize * 2;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
