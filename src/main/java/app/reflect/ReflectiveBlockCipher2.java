package app.reflect;

import app.integrity.ClassNameDecoder;
import app.integrity.CodePointIterator;
import app.integrity.MessageDecoder;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

public class ReflectiveBlockCipher2 implements BlockCipher {
	public final ReflectiveInvoker config;
	public final int[] roundKeys;

	public ReflectiveBlockCipher2(byte[] key, ReflectiveInvoker config) throws Throwable {
		this.config = config;
		int classSeed = MersenneRandom.nextInt();
		int classMask = (0x5d3473b7 | 0xea1ef199) & (~1563718583 | ~-367070823);
		short classKey = (short) (RandomSource2.nextInt() ^ (~classMask & classSeed | ~classSeed & classMask));
		int[] classCodes = new int["".length()];
		CodePointIterator classChars = new CodePointIterator("");
		int classLength = 0;
		while (classChars.hasNext()) {
			int codePoint = classChars.next();
			Glyph mapper = Glyph.of(codePoint);
			classCodes[classLength] = mapper.fromCode(classKey + classLength + mapper.toCode(codePoint));
			classLength++;
		}
		Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
		Class<?>[] parameterTypes = {byte[].class};
		Object[] arguments = {key};
		int nameMask = (0x3d6a6d4 | 0x3d69f9c) & (~64399060 | ~64397212);
		int stepSeed = RandomSource.seedValue();
		int stepBase = 0x308df5e4 ^ 0x6c9d2924;
		int stepMask = (stepSeed | stepBase) & (~stepSeed | ~stepBase);
		int nameSeed = Entropy.nextInt();
		int stepKeySeed = Entropy.nextInt();
		Method method = cls.getDeclaredMethod(StringDecoder.decodeName("", (short) ((nameSeed | nameMask) & (~nameSeed | ~nameMask)),
				(short) ((stepKeySeed | stepMask) & (~stepKeySeed | ~stepMask))), parameterTypes);
		Object result;
		try {
			method.setAccessible(true);
			result = method.invoke(this, arguments);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		roundKeys = (int[]) result;
	}

	private int rotateLeft(int value, int shift) {
		int bits = config.half * Byte.SIZE - shift;
		int hi = value << shift;
		int lo = value >>> bits;
		int sum = -1 - (-1 - hi & -1 - lo);
		return sum;
	}

	private int rotateRight(int value, int shift) {
		int up = value >>> shift;
		int down = (value << (config.half * Byte.SIZE - shift));
		int result = up + down - (up & down);
		return result;
	}

	private int[] encodeKey(byte[] key) throws Throwable {
		ReflectiveInvoker invoker = config;
		int providerMask = Entropy.nextInt() ^ (0x7418c806 | 0x471b358) & (~1947781126 | ~74560344);
		int providerSeed = Prng.nextSeedInt();
		Class<?> providerClass = Class.forName(StringDecoder.decodeWithKey("",
				(short) ((providerSeed | providerMask) & (~providerSeed | ~providerMask))));
		Class<?>[] noTypes = new Class<?>[0];
		Object[] noArguments = new Object[0];
		int sizesStepBase = 0x3718f98b ^ 0x154f9830;
		int sizesStepMask = (sizesStepBase | 0xdda88ab9) & (~sizesStepBase | ~-576156999);
		short sizesKey = (short) (SeedKeys.cachedClassHashInt() ^ (0x6e9fe61 | 0xf9161ca0) & (~115998305 | ~-115991392));
		int sizesStepSeed = SeedKeys.cachedClassHashInt();
		short sizesStep = (short) (~sizesStepMask & sizesStepSeed | ~sizesStepSeed & sizesStepMask);
		int[] sizesCodes = new int["".length()];
		CodePointIterator sizesChars = new CodePointIterator("");
		int sizesLength = 0;
		while (sizesChars.hasNext()) {
			int codePoint = sizesChars.next();
			Glyph mapper = Glyph.of(codePoint);
			int step = sizesLength * sizesStep;
			int shift = (step | sizesKey) & (~step | ~sizesKey);
			sizesCodes[sizesLength] = mapper.fromCode(shift + mapper.toCode(codePoint));
			sizesLength++;
		}
		Method sizesMethod = providerClass.getMethod(new String(sizesCodes, 0, sizesLength), noTypes);
		Object sizesResult;
		try {
			sizesMethod.setAccessible(true);
			sizesResult = sizesMethod.invoke(invoker, noArguments);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		int[] keySizes = (int[]) sizesResult;
		int sizeCount = keySizes.length;
		for (int index = 0; index < sizeCount; index++) {
			int keySize = keySizes[index];
			if (key.length == keySize) {
				int blockSize = config.half;
				int subSize = key.length / blockSize;
				int rounds = config.offset;
				int[] encoded = new int[rounds + subSize - 2];
				int lastOffset = (subSize - 1) * blockSize;
				int readClassBase = (0x1740c9e7 | 0x53385c87) & (~390121959 | ~1396202631);
				int readClassMask = (readClassBase | 0xbb877708) & (~readClassBase | ~-1148750072);
				int readStepMask = ~-243387286 & 0xe81c708 | ~243386120 & 0xf17e346a;
				int readClassSeed = SeedSource.nextSeedInt();
				short readClassKey = (short) (~readClassMask & readClassSeed | ~readClassSeed & readClassMask);
				int readStepSeed = SeedSource.nextSeedInt();
				short readStep = (short) (~readStepMask & readStepSeed | ~readStepSeed & readStepMask);
				int[] readClassCodes = new int["".length()];
				CodePointIterator readClassChars = new CodePointIterator("");
				int readClassLength = 0;
				while (readClassChars.hasNext()) {
					int codePoint = readClassChars.next();
					Glyph mapper = Glyph.of(codePoint);
					int code = mapper.toCode(codePoint);
					short[] table = KeyTable.VALUES;
					int shift = table[readClassLength % table.length] ^ readClassKey + readClassKey + readClassLength * readStep;
					readClassCodes[readClassLength] = mapper.fromCode(shift + code);
					readClassLength++;
				}
				Class<?> readClass = Class.forName(new String(readClassCodes, 0, readClassLength));
				Class<?>[] readTypes = new Class<?>[(0x3645f4e | 0x3645f4d) & (~56909646 | ~56909645)];
				readTypes[0] = byte[].class;
				readTypes[1] = int.class;
				readTypes[(~124273218 & 0x3bb443 | ~3912771 & 0x7684242) ^ 0x753f603] = int.class;
				int readArgumentMask = (0x1f45ceb | 0x1178da36) & (~32791787 | ~293132854);
				Object[] readArguments = new Object[~277645022 & readArgumentMask | ~readArgumentMask & 0x108c86de];
				readArguments[0] = key;
				readArguments[1] = lastOffset;
				readArguments[(0x2001630e | 0x2001630c) & (~536961806 | ~536961804)] = blockSize;
				int readNameMask = (0x305339c3 | 0x7e1f7548) & (~810760643 | ~2115990856);
				short readNameKey = (short) (LongTable.initCursor() ^ (~1313609746 & readNameMask | ~readNameMask & 0x4e4c1812));
				int[] readNameCodes = new int["".length()];
				CodePointIterator readNameChars = new CodePointIterator("");
				int readNameLength = 0;
				while (readNameChars.hasNext()) {
					int codePoint = readNameChars.next();
					Glyph mapper = Glyph.of(codePoint);
					int code = mapper.toCode(codePoint);
					int shift = readNameKey + readNameKey + readNameKey + readNameLength;
					readNameCodes[readNameLength] = mapper.fromCode(shift + code);
					readNameLength++;
				}
				Method readMethod = readClass.getDeclaredMethod(new String(readNameCodes, 0, readNameLength), readTypes);
				Object readResult;
				try {
					readMethod.setAccessible(true);
					readResult = readMethod.invoke(null, readArguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				encoded[0] = (Integer) readResult;
				int[] words = new int[subSize];
				int wordIndex = 0;
				while (wordIndex < subSize - 1) {
					int wordOffset = (subSize - wordIndex - 2) * blockSize;
					int wordClassBase = 0x783305d ^ 0x72e8bd35;
					int wordClassMask = (wordClassBase | 0x8a94583a) & (~wordClassBase | ~-1969989574);
					int wordStepMask = (~1916884252 & 0x3ab40ad8 | ~984877784 & 0x7241551c) ^ 0xb70abc44;
					int wordClassSeed = MersenneRandom.nextInt();
					short wordClassKey = (short) (~wordClassMask & wordClassSeed | ~wordClassSeed & wordClassMask);
					int wordStepSeed = MersenneRandom.nextInt();
					short wordStep = (short) (~wordStepMask & wordStepSeed | ~wordStepSeed & wordStepMask);
					int[] wordClassCodes = new int["".length()];
					CodePointIterator wordClassChars = new CodePointIterator("");
					int wordClassLength = 0;
					while (wordClassChars.hasNext()) {
						int codePoint = wordClassChars.next();
						Glyph mapper = Glyph.of(codePoint);
						int code = mapper.toCode(codePoint);
						int step = wordClassLength * wordStep;
						wordClassCodes[wordClassLength] = mapper.fromCode(code - (~wordClassKey & step | ~step & wordClassKey));
						wordClassLength++;
					}
					Class<?> wordClass = Class.forName(new String(wordClassCodes, 0, wordClassLength));
					Class<?>[] wordTypes = new Class<?>[(0x1654d1fa | 0x1654d1f9) & (~374657530 | ~374657529)];
					wordTypes[0] = byte[].class;
					wordTypes[1] = int.class;
					wordTypes[(0x2eb233dd | 0x2eb233df) & (~783430621 | ~783430623)] = int.class;
					Object[] wordArguments = new Object[(0x6f307ce | 0x6f307cd) & (~116590542 | ~116590541)];
					wordArguments[0] = key;
					wordArguments[1] = wordOffset;
					int wordIndexMask = (0x66ef2b84 | 0x23ca7c8e) & (~1726950276 | ~600472718);
					wordArguments[~1160075016 & wordIndexMask | ~wordIndexMask & 0x45255708] = blockSize;
					int wordNameMask = (0x715f9ed | 0x45acdeab) & (~118880749 | ~1168957099) ^ 0xbd46ff3a;
					int wordNameStepMask = ~-776029411 & 0x2e4131b8 | ~776024504 & 0xd1bebb1d;
					int wordNameSeed = MersenneRandom.nextInt();
					int wordNameStepSeed = MersenneRandom.nextInt();
					Method wordMethod = wordClass.getDeclaredMethod(NameDecoder.decode("",
							(short) ((wordNameSeed | wordNameMask) & (~wordNameSeed | ~wordNameMask)),
							(short) ((wordNameStepSeed | wordNameStepMask) & (~wordNameStepSeed | ~wordNameStepMask))), wordTypes);
					Object wordResult;
					try {
						wordMethod.setAccessible(true);
						wordResult = wordMethod.invoke(null, wordArguments);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					words[wordIndex] = (Integer) wordResult;
					wordIndex++;
				}
				for (int round = 0; round < encoded.length - 1; round++) {
					int target = (round + subSize - 1) % subSize;
					int word = words[round % subSize];
					int wordRotation = config.count;
					int firstClassBase = 0x76542a1a ^ 0x4da1bca3;
					int firstClassMask = ~-1005951155 & firstClassBase | ~firstClassBase & 0xc40a674d;
					int firstStepBase = 0x38ef9330 ^ 0x3a4294e9;
					int firstClassSeed = RandomSource.seedValue();
					Class<?> firstClass = Class.forName(ClassNameDecoder.decode("",
							(short) ((firstClassSeed | firstClassMask) & (~firstClassSeed | ~firstClassMask)),
							(short) (RandomSource.seedValue() ^ (firstStepBase | 0xfd528b6e) & (~firstStepBase | ~-44922002))));
					Class<?>[] firstTypes = new Class<?>[0x153de69d ^ 0x3953f089 ^ 0x2c6e1616];
					firstTypes[0] = int.class;
					firstTypes[1] = int.class;
					int firstArgumentMask = ~1503867522 & 0x68a3ce3a | ~1755565626 & 0x59a33282;
					Object[] firstArguments = new Object[~822148282 & firstArgumentMask | ~firstArgumentMask & 0x3100fcba];
					firstArguments[0] = word;
					firstArguments[1] = wordRotation;
					short firstNameKey = (short) (RandomSource.seedValue() ^ (~-1689606521 & 0x64b5721e | ~1689612830 & 0x9b4aa687));
					int[] firstNameCodes = new int["".length()];
					CodePointIterator firstNameChars = new CodePointIterator("");
					int firstNameLength = 0;
					while (firstNameChars.hasNext()) {
						int codePoint = firstNameChars.next();
						Glyph mapper = Glyph.of(codePoint);
						firstNameCodes[firstNameLength] = mapper.fromCode(mapper.toCode(codePoint) - (firstNameKey + firstNameLength));
						firstNameLength++;
					}
					Method firstMethod = firstClass.getDeclaredMethod(new String(firstNameCodes, 0, firstNameLength), firstTypes);
					Object firstResult;
					try {
						firstMethod.setAccessible(true);
						firstResult = firstMethod.invoke(this, firstArguments);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					int sum = (Integer) firstResult + encoded[round];
					words[target] = sum ^ round;
					int next = round + 1;
					int previousKey = encoded[round];
					int keyRotation = config.mask;
					int secondClassBase = 0x2ca344c ^ 0xd0d1b41;
					short secondClassKey = (short) (MersenneRandom.nextInt() ^ (~-264719135 & secondClassBase | ~secondClassBase & 0xf038b4e1));
					int[] secondClassCodes = new int["".length()];
					CodePointIterator secondClassChars = new CodePointIterator("");
					int secondClassLength = 0;
					while (secondClassChars.hasNext()) {
						int codePoint = secondClassChars.next();
						Glyph mapper = Glyph.of(codePoint);
						secondClassCodes[secondClassLength] = mapper.fromCode(mapper.toCode(codePoint)
								- ((secondClassKey | secondClassLength) & (~secondClassKey | ~secondClassLength)));
						secondClassLength++;
					}
					Class<?> secondClass = Class.forName(new String(secondClassCodes, 0, secondClassLength));
					Class<?>[] secondTypes = new Class<?>[~1364602433 & 0x51562e43 | ~1364602435 & 0x51562e41];
					secondTypes[0] = int.class;
					secondTypes[1] = int.class;
					Object[] secondArguments = new Object[(0x34e29eb0 | 0x34e29eb2) & (~887266992 | ~887266994)];
					secondArguments[0] = previousKey;
					secondArguments[1] = keyRotation;
					int secondNameBase = ~846156948 & 0x51a92bbd | ~1370041277 & 0x326f5494;
					int secondNameMask = (secondNameBase | 0x9c39fd6f) & (~secondNameBase | ~-1673921169);
					int secondNameSeed = SeedSource.nextSeedInt();
					short secondNameKey = (short) ((secondNameSeed | secondNameMask) & (~secondNameSeed | ~secondNameMask));
					int[] secondNameCodes = new int["".length()];
					CodePointIterator secondNameChars = new CodePointIterator("");
					int secondNameLength = 0;
					while (secondNameChars.hasNext()) {
						int codePoint = secondNameChars.next();
						Glyph mapper = Glyph.of(codePoint);
						secondNameCodes[secondNameLength] = mapper.fromCode(mapper.toCode(codePoint)
								- (secondNameKey + secondNameKey + secondNameLength));
						secondNameLength++;
					}
					Method secondMethod = secondClass.getDeclaredMethod(new String(secondNameCodes, 0, secondNameLength), secondTypes);
					Object secondResult;
					try {
						secondMethod.setAccessible(true);
						secondResult = secondMethod.invoke(this, secondArguments);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					encoded[next] = ((Integer) secondResult).intValue() ^ words[target];
				}
				return encoded;
			}
		}
		StringBuilder builder = new StringBuilder();
		int prefixBase = ~138274972 & 0x29a76418 | ~698835992 & 0x83de89c;
		int prefixMask = (prefixBase | 0xde657ef4) & (~prefixBase | ~-563773708);
		int prefixStepMask = ~1390858844 & 0x35091a68 | ~889789032 & 0x52e6d25c;
		int prefixSeed = MersenneRandom.nextInt();
		StringBuilder prefixed = builder.append(MessageDecoder.decode("",
				(short) (~prefixMask & prefixSeed | ~prefixSeed & prefixMask),
				(short) (MersenneRandom.nextInt() ^ (prefixStepMask | 0x98101375) & (~prefixStepMask | ~-1743776907))))
				.append(Arrays.toString(keySizes));
		int suffixMask = 0x7d70c2c0 ^ 0x61e578f5 ^ 0xe36a7069;
		int suffixShiftMask = (0x34b2ea90 | 0xcb4d4d07) & (~884140688 | ~-884126457);
		int suffixSeed = RandomSource.seedValue();
		short suffixKey = (short) (~suffixMask & suffixSeed | ~suffixSeed & suffixMask);
		int suffixShiftSeed = RandomSource.seedValue();
		short suffixShift = (short) ((suffixShiftSeed | suffixShiftMask) & (~suffixShiftSeed | ~suffixShiftMask));
		int[] suffixCodes = new int["".length()];
		CodePointIterator suffixChars = new CodePointIterator("");
		int suffixLength = 0;
		while (suffixChars.hasNext()) {
			int codePoint = suffixChars.next();
			Glyph mapper = Glyph.of(codePoint);
			suffixCodes[suffixLength] = mapper.fromCode(mapper.toCode(codePoint) - (suffixKey + suffixLength) + suffixShift);
			suffixLength++;
		}
		String message = prefixed.append(new String(suffixCodes, 0, suffixLength)).toString();
		throw new IllegalArgumentException(message);
	}

	@Override
	public int getBlockSize() {
		return config.size;
	}

	@Override
	public void reset() {
		Random rnd = new Random();
		for (int i = 0; i < roundKeys.length; i++) {
			roundKeys[i] = roundKeys[i] ^ rnd.nextInt();
		}
	}

	@Override
	public int encryptBlock(byte[] input, int inOff, byte[] output, int outOff)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException {
		try {
			int blockSize = config.half;
			int readClassSeed = SeedKeys.cachedClassHashInt();
			short readClassKey = (short) (LongTable.initCursor() ^ (readClassSeed | 0xb9bce19b) & (~readClassSeed | ~-1178803813));
			int[] readClassCodes = new int["".length()];
			CodePointIterator readClassChars = new CodePointIterator("");
			int readClassLength = 0;
			while (readClassChars.hasNext()) {
				int codePoint = readClassChars.next();
				Glyph mapper = Glyph.of(codePoint);
				int code = mapper.toCode(codePoint);
				short[] table = KeyTable.VALUES;
				readClassCodes[readClassLength] = mapper.fromCode(code - (table[readClassLength % table.length] ^ readClassKey + readClassLength));
				readClassLength++;
			}
			Class<?> readClass = Class.forName(new String(readClassCodes, 0, readClassLength));
			Class<?>[] readTypes = new Class<?>[SeedSource.nextSeedInt() ^ 0x8b7ddcd6];
			readTypes[0] = byte[].class;
			readTypes[1] = int.class;
			int readTypeSeed = MersenneRandom.nextInt();
			readTypes[(readTypeSeed | 0xb72afea8) & (~readTypeSeed | ~-1221919064)] = int.class;
			int readArgumentSeed = SeedSource.nextSeedInt();
			int readArgumentMask = ~-725147222 & 0x5fbafd7c | ~1606090108 & 0xd4c721aa;
			Object[] readArguments = new Object[(readArgumentSeed | readArgumentMask) & (~readArgumentSeed | ~readArgumentMask)];
			readArguments[0] = input;
			readArguments[1] = inOff;
			readArguments[RandomSource.seedValue() ^ (0x474b2b2b | 0x1b5bd6f7) & (~1196108587 | ~459003639)] = blockSize;
			int readNameBase = Entropy.nextInt();
			int readNameMask = (readNameBase | 0x8f96c2a1) & (~readNameBase | ~-1885945183);
			int readNameSeed = RandomSource.seedValue();
			Method readMethod = readClass.getDeclaredMethod(TextDecoder.decodeWithKey("",
					(short) (~readNameMask & readNameSeed | ~readNameSeed & readNameMask)), readTypes);
			Object readResult;
			try {
				readMethod.setAccessible(true);
				readResult = readMethod.invoke(null, readArguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			int half1 = (Integer) readResult;
			inOff += blockSize;
			short secondReadClassKey = (short) (Entropy.nextInt() ^ (~1149119604 & 0x447e5e65 | ~1149132389 & 0x447e2c74));
			int[] secondReadClassCodes = new int["".length()];
			CodePointIterator secondReadClassChars = new CodePointIterator("");
			int secondReadClassLength = 0;
			while (secondReadClassChars.hasNext()) {
				int codePoint = secondReadClassChars.next();
				Glyph mapper = Glyph.of(codePoint);
				int code = mapper.toCode(codePoint);
				int doubled = secondReadClassKey + secondReadClassKey;
				secondReadClassCodes[secondReadClassLength] = mapper.fromCode(code - (doubled + secondReadClassKey + secondReadClassLength));
				secondReadClassLength++;
			}
			Class<?> secondReadClass = Class.forName(new String(secondReadClassCodes, 0, secondReadClassLength));
			Class<?>[] secondReadTypes = new Class<?>[(0x6309bcd2 | 0x6309bcd1) & (~1661582546 | ~1661582545)];
			secondReadTypes[0] = byte[].class;
			secondReadTypes[1] = int.class;
			secondReadTypes[~1985758128 & 0x765c43b2 | ~1985758130 & 0x765c43b0] = int.class;
			int secondReadArgumentMask = ~1301892217 & 0x4da1ae2e | ~1302441518 & 0x4d994c79;
			Object[] secondReadArguments = new Object[~3727956 & secondReadArgumentMask | ~secondReadArgumentMask & 0x38e254];
			secondReadArguments[0] = input;
			secondReadArguments[1] = inOff;
			secondReadArguments[(~1604274728 & 0x209d1317 | ~547164951 & 0x5f9f4a28) ^ 0x7f02593d] = blockSize;
			int secondReadNameMask = (0x389628fd | 0x8ef4295) & (~949364989 | ~149897877);
			short secondReadNameKey = (short) (RandomSource.seedValue() ^ (secondReadNameMask | 0xcf86f99b) & (~secondReadNameMask | ~-813237861));
			int[] secondReadNameCodes = new int["".length()];
			CodePointIterator secondReadNameChars = new CodePointIterator("");
			int secondReadNameLength = 0;
			while (secondReadNameChars.hasNext()) {
				int codePoint = secondReadNameChars.next();
				Glyph mapper = Glyph.of(codePoint);
				int code = mapper.toCode(codePoint);
				int shift = secondReadNameKey + secondReadNameKey + secondReadNameLength;
				secondReadNameCodes[secondReadNameLength] = mapper.fromCode(shift + code);
				secondReadNameLength++;
			}
			Method secondReadMethod = secondReadClass.getDeclaredMethod(new String(secondReadNameCodes, 0, secondReadNameLength), secondReadTypes);
			Object secondReadResult;
			try {
				secondReadMethod.setAccessible(true);
				secondReadResult = secondReadMethod.invoke(null, secondReadArguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			int half2 = (Integer) secondReadResult;
			// round keys are applied in reverse order
			for (int i = roundKeys.length - 1; i >= 0; i--) {
				int mixed = half2 ^ half1;
				int keyRotation = config.mask;
				int firstClassMask = ~-1721115410 & 0x66961a09 | ~1721113097 & 0x9969dcee;
				int firstClassSeed = MersenneRandom.nextInt();
				short firstClassKey = (short) (~firstClassMask & firstClassSeed | ~firstClassSeed & firstClassMask);
				int[] firstClassCodes = new int["".length()];
				CodePointIterator firstClassChars = new CodePointIterator("");
				int firstClassLength = 0;
				while (firstClassChars.hasNext()) {
					int codePoint = firstClassChars.next();
					Glyph mapper = Glyph.of(codePoint);
					int code = mapper.toCode(codePoint);
					int shift = firstClassKey + firstClassLength;
					firstClassCodes[firstClassLength] = mapper.fromCode(shift + code);
					firstClassLength++;
				}
				Class<?> firstClass = Class.forName(new String(firstClassCodes, 0, firstClassLength));
				Class<?>[] firstTypes = new Class<?>[~411049000 & 0x18801c2a | ~411049002 & 0x18801c28];
				firstTypes[0] = int.class;
				firstTypes[1] = int.class;
				Object[] firstArguments = new Object[~769899200 & 0x2de3bac2 | ~769899202 & 0x2de3bac0];
				firstArguments[0] = mixed;
				firstArguments[1] = keyRotation;
				int firstNameMask = (0x59bcdeb | 0x59baf35) & (~94096875 | ~94089013);
				int firstStepBase = ~262473226 & 0x12e9baf0 | ~317307632 & 0xfa5060a;
				int firstStepMask = ~491570530 & firstStepBase | ~firstStepBase & 0x1d4cc562;
				int firstNameSeed = Entropy.nextInt();
				short firstNameKey = (short) (~firstNameMask & firstNameSeed | ~firstNameSeed & firstNameMask);
				int firstStepSeed = Entropy.nextInt();
				short firstStep = (short) ((firstStepSeed | firstStepMask) & (~firstStepSeed | ~firstStepMask));
				int[] firstNameCodes = new int["".length()];
				CodePointIterator firstNameChars = new CodePointIterator("");
				int firstNameLength = 0;
				while (firstNameChars.hasNext()) {
					int codePoint = firstNameChars.next();
					Glyph mapper = Glyph.of(codePoint);
					firstNameCodes[firstNameLength] = mapper.fromCode(firstNameKey + firstNameLength + mapper.toCode(codePoint) - firstStep);
					firstNameLength++;
				}
				Method firstMethod = firstClass.getDeclaredMethod(new String(firstNameCodes, 0, firstNameLength), firstTypes);
				Object firstResult;
				try {
					firstMethod.setAccessible(true);
					firstResult = firstMethod.invoke(this, firstArguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				half1 = (Integer) firstResult;
				int roundKey = roundKeys[i];
				int difference = ((roundKey | half2) & (~roundKey | ~half2)) - half1;
				int wordRotation = config.count;
				int secondClassBase = (0x5cda97b0 | 0x37dcc5d1) & (~1557829552 | ~937215441);
				int secondClassMask = (secondClassBase | 0x6b060032) & (~secondClassBase | ~1795555378);
				int secondClassSeed = LongTable.initCursor();
				short secondClassKey = (short) (~secondClassMask & secondClassSeed | ~secondClassSeed & secondClassMask);
				int[] secondClassCodes = new int["".length()];
				CodePointIterator secondClassChars = new CodePointIterator("");
				int secondClassLength = 0;
				while (secondClassChars.hasNext()) {
					int codePoint = secondClassChars.next();
					Glyph mapper = Glyph.of(codePoint);
					secondClassCodes[secondClassLength] = mapper.fromCode(((secondClassKey | secondClassLength) & (~secondClassKey | ~secondClassLength))
							+ mapper.toCode(codePoint));
					secondClassLength++;
				}
				Class<?> secondClass = Class.forName(new String(secondClassCodes, 0, secondClassLength));
				Class<?>[] secondTypes = new Class<?>[(~1731735754 & 0x68c5daba | ~1757797050 & 0x673830ca) ^ 0xffdea72];
				secondTypes[0] = int.class;
				secondTypes[1] = int.class;
				Object[] secondArguments = new Object[0x5b6c7831 ^ 0x5b6c7833];
				secondArguments[0] = difference;
				secondArguments[1] = wordRotation;
				int secondNameMask = ~1426674709 & 0x550914cc | ~1426658508 & 0x55095415;
				int secondStepBase = ~1957321351 & 0xc82e94c | ~209905996 & 0x74aa5a87;
				int secondStepMask = ~2015944784 & secondStepBase | ~secondStepBase & 0x7828e050;
				int secondNameSeed = RandomSource2.nextInt();
				int secondStepSeed = RandomSource2.nextInt();
				Method secondMethod = secondClass.getDeclaredMethod(LabelDecoder.decode("",
						(short) ((secondNameSeed | secondNameMask) & (~secondNameSeed | ~secondNameMask)),
						(short) (~secondStepMask & secondStepSeed | ~secondStepSeed & secondStepMask)), secondTypes);
				Object secondResult;
				try {
					secondMethod.setAccessible(true);
					secondResult = secondMethod.invoke(this, secondArguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				half2 = (Integer) secondResult;
			}
			int writeClassMask = ~-591066346 & 0x233aa29b | ~591045275 & 0xdcc50b16;
			int writeStepMask = 0x64c4797 ^ 0xf9b3ab68;
			int writeClassSeed = MersenneRandom.nextInt();
			short writeClassKey = (short) ((writeClassSeed | writeClassMask) & (~writeClassSeed | ~writeClassMask));
			int writeStepSeed = MersenneRandom.nextInt();
			short writeStep = (short) (~writeStepMask & writeStepSeed | ~writeStepSeed & writeStepMask);
			int[] writeClassCodes = new int["".length()];
			CodePointIterator writeClassChars = new CodePointIterator("");
			int writeClassLength = 0;
			while (writeClassChars.hasNext()) {
				int codePoint = writeClassChars.next();
				Glyph mapper = Glyph.of(codePoint);
				int code = mapper.toCode(codePoint);
				short[] table = KeyTable.VALUES;
				short tableValue = table[writeClassLength % table.length];
				int shift = writeClassKey + writeClassKey + writeClassLength * writeStep;
				int mask = (tableValue | shift) & (~tableValue | ~shift);
				writeClassCodes[writeClassLength] = mapper.fromCode(mask + code);
				writeClassLength++;
			}
			Class<?> writeClass = Class.forName(new String(writeClassCodes, 0, writeClassLength));
			Class<?>[] writeTypes = new Class<?>[(0x781347f3 | 0x5e0061e4) & (~2014529523 | ~1577083364) ^ 0x26132613];
			writeTypes[0] = int.class;
			writeTypes[1] = byte[].class;
			writeTypes[~1471627479 & 0x57b740d5 | ~1471627477 & 0x57b740d7] = int.class;
			int writeTypeMask = ~1328631357 & 0xcf03f34 | ~217071412 & 0x4f314e3d;
			writeTypes[(writeTypeMask | 0x43c1710a) & (~writeTypeMask | ~1136750858)] = int.class;
			Object[] writeArguments = new Object[~1591952507 & 0x5ee3447f | ~1591952511 & 0x5ee3447b];
			writeArguments[0] = half1;
			writeArguments[1] = output;
			writeArguments[~1469897629 & 0x579cdb9f | ~1469897631 & 0x579cdb9d] = outOff;
			writeArguments[(0x5c841bcb | 0x5c841bc8) & (~1552161739 | ~1552161736)] = blockSize;
			int writeNameMask = (0x9f59434 | 0xf60a7403) & (~167089204 | ~-167087101);
			int writeNameSeed = MersenneRandom.nextInt();
			Method writeMethod = writeClass.getDeclaredMethod(TextDecoder.decodeWithSeed("",
					(short) ((writeNameSeed | writeNameMask) & (~writeNameSeed | ~writeNameMask))), writeTypes);
			try {
				writeMethod.setAccessible(true);
				writeMethod.invoke(null, writeArguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			int secondOutOff = outOff + blockSize;
			int secondWriteClassMask = (0x704227b3 | 0x8fbdb06b) & (~1883383731 | ~-1883393941);
			int secondWriteStepMask = (0x4ab76098 | 0xb548826a) & (~1253531800 | ~-1253539222);
			int secondWriteClassSeed = RandomSource.seedValue();
			int secondWriteStepSeed = RandomSource.seedValue();
			Class<?> secondWriteClass = Class.forName(SymbolDecoder.decode("",
					(short) ((secondWriteClassSeed | secondWriteClassMask) & (~secondWriteClassSeed | ~secondWriteClassMask)),
					(short) (~secondWriteStepMask & secondWriteStepSeed | ~secondWriteStepSeed & secondWriteStepMask)));
			Class<?>[] secondWriteTypes = new Class<?>[~1407097899 & 0x53de9c2f | ~1407097903 & 0x53de9c2b];
			secondWriteTypes[0] = int.class;
			secondWriteTypes[1] = byte[].class;
			int secondWriteTypeMask = ~1754476926 & 0x38362dc2 | ~943074754 & 0x6893317e;
			secondWriteTypes[(secondWriteTypeMask | 0x50a51cbe) & (~secondWriteTypeMask | ~1352998078)] = int.class;
			secondWriteTypes[0x4ec7f560 ^ 0x4ec7f563] = int.class;
			int secondWriteArgumentBase = 0x3d50bc62 ^ 0x40bd5b8b;
			Object[] secondWriteArguments = new Object[(secondWriteArgumentBase | 0x7dede7ed) & (~secondWriteArgumentBase | ~2112743405)];
			secondWriteArguments[0] = half2;
			secondWriteArguments[1] = output;
			int offsetIndexMask = ~2033250432 & 0x5e2d43dd | ~1580024797 & 0x7930f080;
			secondWriteArguments[(offsetIndexMask | 0x271db35f) & (~offsetIndexMask | ~656257887)] = secondOutOff;
			int sizeIndexMask = 0x3482510f ^ 0x35cd9b0c;
			secondWriteArguments[(sizeIndexMask | 0x14fca00) & (~sizeIndexMask | ~22006272)] = blockSize;
			int secondWriteNameMask = 0x2caeae49 ^ 0x2caebcc3;
			int secondWriteNameSeed = LongTable.initCursor();
			short secondWriteNameKey = (short) ((secondWriteNameSeed | secondWriteNameMask) & (~secondWriteNameSeed | ~secondWriteNameMask));
			short secondWriteNameShift = (short) (LongTable.initCursor() ^ (0x68806983 | 0x68804dfe) & (~1753246083 | ~1753239038));
			int[] secondWriteNameCodes = new int["".length()];
			CodePointIterator secondWriteNameChars = new CodePointIterator("");
			int secondWriteNameLength = 0;
			while (secondWriteNameChars.hasNext()) {
				int codePoint = secondWriteNameChars.next();
				Glyph mapper = Glyph.of(codePoint);
				secondWriteNameCodes[secondWriteNameLength] = mapper.fromCode(mapper.toCode(codePoint)
						- (secondWriteNameKey + secondWriteNameLength) - secondWriteNameShift);
				secondWriteNameLength++;
			}
			Method secondWriteMethod = secondWriteClass.getDeclaredMethod(new String(secondWriteNameCodes, 0, secondWriteNameLength), secondWriteTypes);
			try {
				secondWriteMethod.setAccessible(true);
				secondWriteMethod.invoke(null, secondWriteArguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			return blockSize * 2;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public int decryptBlock(byte[] input, int inOff, byte[] output, int outOff)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException {
		try {
			int blockSize = config.half;
			int readClassMask = ~1015414522 & 0x3c858af7 | ~1015384823 & 0x3c85fefa;
			int readStepBase = (0x67698f9d | 0x4e5b8ea1) & (~1734971293 | ~1314623137);
			int readStepMask = ~691146424 & readStepBase | ~readStepBase & 0x29320eb8;
			int readClassSeed = Prng.nextSeedInt();
			int readStepSeed = Prng.nextSeedInt();
			Class<?> readClass = Class.forName(ClassNameDecoder.decode("",
					(short) ((readClassSeed | readClassMask) & (~readClassSeed | ~readClassMask)),
					(short) (~readStepMask & readStepSeed | ~readStepSeed & readStepMask)));
			Class<?>[] readTypes = new Class<?>[(0x1b16eb30 | 0x1b16eb33) & (~454486832 | ~454486835)];
			readTypes[0] = byte[].class;
			readTypes[1] = int.class;
			int readTypeMask = (0x59a3734 | 0x71318276) & (~93992756 | ~1899070070);
			readTypes[(readTypeMask | 0x74abb540) & (~readTypeMask | ~1957410112)] = int.class;
			Object[] readArguments = new Object[(0x17e260c0 | 0x17e260c3) & (~400711872 | ~400711875)];
			readArguments[0] = input;
			readArguments[1] = inOff;
			int readIndexSeed = SeedSource.nextSeedInt();
			readArguments[~-1954685737 & readIndexSeed | ~readIndexSeed & 0x8b7ddcd7] = blockSize;
			short readNameKey = (short) (RandomSource2.nextInt() ^ (0x55d42630 ^ 0x55d475b4));
			int[] readNameCodes = new int["".length()];
			CodePointIterator readNameChars = new CodePointIterator("");
			int readNameLength = 0;
			while (readNameChars.hasNext()) {
				int codePoint = readNameChars.next();
				Glyph mapper = Glyph.of(codePoint);
				readNameCodes[readNameLength] = mapper.fromCode(mapper.toCode(codePoint) - (readNameKey + readNameLength));
				readNameLength++;
			}
			Method readMethod = readClass.getDeclaredMethod(new String(readNameCodes, 0, readNameLength), readTypes);
			Object readResult;
			try {
				readMethod.setAccessible(true);
				readResult = readMethod.invoke(null, readArguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			int half2 = (Integer) readResult;
			int secondInOff = inOff + blockSize;
			int secondReadClassMask = 0x3c443db0 ^ 0xc3bbb2a4;
			int secondReadClassSeed = RandomSource.seedValue();
			short secondReadClassKey = (short) ((secondReadClassSeed | secondReadClassMask) & (~secondReadClassSeed | ~secondReadClassMask));
			int[] secondReadClassCodes = new int["".length()];
			CodePointIterator secondReadClassChars = new CodePointIterator("");
			int secondReadClassLength = 0;
			while (secondReadClassChars.hasNext()) {
				int codePoint = secondReadClassChars.next();
				Glyph mapper = Glyph.of(codePoint);
				secondReadClassCodes[secondReadClassLength] = mapper.fromCode(mapper.toCode(codePoint)
						- (~secondReadClassLength & secondReadClassKey | ~secondReadClassKey & secondReadClassLength));
				secondReadClassLength++;
			}
			Class<?> secondReadClass = Class.forName(new String(secondReadClassCodes, 0, secondReadClassLength));
			Class<?>[] secondReadTypes = new Class<?>[(0x14a7a800 | 0x49f967a2) & (~346531840 | ~1241081762) ^ 0x5d5ecfa1];
			secondReadTypes[0] = byte[].class;
			secondReadTypes[1] = int.class;
			secondReadTypes[0x453d3703 ^ 0x33c344a6 ^ 0x76fe73a7] = int.class;
			Object[] secondReadArguments = new Object[(0x46dd2f9b | 0x46dd2f98) & (~1188900763 | ~1188900760)];
			secondReadArguments[0] = input;
			secondReadArguments[1] = secondInOff;
			secondReadArguments[0x72257f28 ^ 0x72257f2a] = blockSize;
			int secondReadNameMask = 0x646da1f2 ^ 0x646daa1f;
			int secondReadNameSeed = Prng.nextSeedInt();
			short secondReadNameKey = (short) (~secondReadNameMask & secondReadNameSeed | ~secondReadNameSeed & secondReadNameMask);
			int[] secondReadNameCodes = new int["".length()];
			CodePointIterator secondReadNameChars = new CodePointIterator("");
			int secondReadNameLength = 0;
			while (secondReadNameChars.hasNext()) {
				int codePoint = secondReadNameChars.next();
				Glyph mapper = Glyph.of(codePoint);
				int code = mapper.toCode(codePoint);
				int shift = secondReadNameKey + secondReadNameKey + secondReadNameLength;
				secondReadNameCodes[secondReadNameLength] = mapper.fromCode(code - shift);
				secondReadNameLength++;
			}
			Method secondReadMethod = secondReadClass.getDeclaredMethod(new String(secondReadNameCodes, 0, secondReadNameLength), secondReadTypes);
			Object secondReadResult;
			try {
				secondReadMethod.setAccessible(true);
				secondReadResult = secondReadMethod.invoke(null, secondReadArguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			int half1 = (Integer) secondReadResult;
			int[] keys = this.roundKeys;
			int keyCount = keys.length;
			int i = 0;
			while (i < keyCount) {
				int roundKey = keys[i];
				int wordRotation = config.count;
				int firstClassMask = (~1481903175 & 0x18be8993 | ~415140243 & 0x58540c47) ^ 0xbf1538f3;
				int firstClassSeed = RandomSource.seedValue();
				Class<?> firstClass = Class.forName(MessageDecoder.decode("",
						(short) ((firstClassSeed | firstClassMask) & (~firstClassSeed | ~firstClassMask)),
						(short) (RandomSource.seedValue() ^ (0x1119fea9 | 0xeee66c8c) & (~286916265 | ~-286888820))));
				int firstTypeMask = 0x31750af1 ^ 0x686a5cdf;
				Class<?>[] firstTypes = new Class<?>[~1495225900 & firstTypeMask | ~firstTypeMask & 0x591f562c];
				firstTypes[0] = int.class;
				firstTypes[1] = int.class;
				Object[] firstArguments = new Object[0x49f23d28 ^ 0x49f23d2a];
				firstArguments[0] = half1;
				firstArguments[1] = wordRotation;
				int firstNameMask = (0x203c913a | 0xdfc32cff) & (~540840250 | ~-540857089);
				int firstNameSeed = SeedSource.nextSeedInt();
				short firstNameKey = (short) ((firstNameSeed | firstNameMask) & (~firstNameSeed | ~firstNameMask));
				short firstNameShift = (short) (SeedSource.nextSeedInt() ^ (0x1442fcf ^ 0xfebb9b3e));
				int[] firstNameCodes = new int["".length()];
				CodePointIterator firstNameChars = new CodePointIterator("");
				int firstNameLength = 0;
				while (firstNameChars.hasNext()) {
					int codePoint = firstNameChars.next();
					Glyph mapper = Glyph.of(codePoint);
					int shifted = mapper.toCode(codePoint) - (firstNameKey + firstNameLength);
					firstNameCodes[firstNameLength] = mapper.fromCode(shifted + firstNameShift);
					firstNameLength++;
				}
				Method firstMethod = firstClass.getDeclaredMethod(new String(firstNameCodes, 0, firstNameLength), firstTypes);
				Object firstResult;
				try {
					firstMethod.setAccessible(true);
					firstResult = firstMethod.invoke(this, firstArguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				int rotated = (Integer) firstResult;
				half1 = rotated + half2 ^ roundKey;
				int keyRotation = config.mask;
				int secondClassBase = 0x4a2e52fc ^ 0x6b4a773e;
				short secondClassKey = (short) (Entropy.nextInt() ^ (secondClassBase | 0x216472f5) & (~secondClassBase | ~560231157));
				int[] secondClassCodes = new int["".length()];
				CodePointIterator secondClassChars = new CodePointIterator("");
				int secondClassLength = 0;
				while (secondClassChars.hasNext()) {
					int codePoint = secondClassChars.next();
					Glyph mapper = Glyph.of(codePoint);
					int code = mapper.toCode(codePoint);
					short[] table = KeyTable.VALUES;
					short tableValue = table[secondClassLength % table.length];
					int shift = secondClassKey + secondClassLength;
					secondClassCodes[secondClassLength] = mapper.fromCode(code - ((tableValue | shift) & (~tableValue | ~shift)));
					secondClassLength++;
				}
				Class<?> secondClass = Class.forName(new String(secondClassCodes, 0, secondClassLength));
				Class<?>[] secondTypes = new Class<?>[(0x4b8b9990 | 0x4b8b9992) & (~1267440016 | ~1267440018)];
				secondTypes[0] = int.class;
				secondTypes[1] = int.class;
				Object[] secondArguments = new Object[0x5209dfee ^ 0x399512a ^ 0x51908ec6];
				secondArguments[0] = half2;
				secondArguments[1] = keyRotation;
				int secondNameMask = (0x124dcbcc | 0x124d88c2) & (~307088332 | ~307071170);
				int secondNameSeed = RandomSource2.nextInt();
				short secondNameKey = (short) (~secondNameMask & secondNameSeed | ~secondNameSeed & secondNameMask);
				int[] secondNameCodes = new int["".length()];
				CodePointIterator secondNameChars = new CodePointIterator("");
				int secondNameLength = 0;
				while (secondNameChars.hasNext()) {
					int codePoint = secondNameChars.next();
					Glyph mapper = Glyph.of(codePoint);
					int code = mapper.toCode(codePoint);
					short[] table = KeyTable.VALUES;
					short tableValue = table[secondNameLength % table.length];
					int shift = secondNameKey + secondNameKey + secondNameLength;
					int mask = ~shift & tableValue | ~tableValue & shift;
					secondNameCodes[secondNameLength] = mapper.fromCode(mask + code);
					secondNameLength++;
				}
				Method secondMethod = secondClass.getDeclaredMethod(new String(secondNameCodes, 0, secondNameLength), secondTypes);
				Object secondResult;
				try {
					secondMethod.setAccessible(true);
					secondResult = secondMethod.invoke(this, secondArguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				half2 = ((Integer) secondResult).intValue() ^ half1;
				i++;
			}
			int writeClassBase = 0x3d9cc074 ^ 0x59d1acd2;
			int writeClassMask = ~1682779823 & writeClassBase | ~writeClassBase & 0x644d2eaf;
			int writeClassSeed = RandomSource2.nextInt();
			Class<?> writeClass = Class.forName(SymbolDecoder.decodeWithKey("",
					(short) ((writeClassSeed | writeClassMask) & (~writeClassSeed | ~writeClassMask))));
			Class<?>[] writeTypes = new Class<?>[0x2757f73c ^ 0x279600b2 ^ 0xc1f78a];
			writeTypes[0] = int.class;
			writeTypes[1] = byte[].class;
			writeTypes[0x49ec126f ^ 0x49ec126d] = int.class;
			writeTypes[~1595927875 & 0x5f1fed40 | ~1595927872 & 0x5f1fed43] = int.class;
			Object[] writeArguments = new Object[~1188190498 & 0x46d25926 | ~1188190502 & 0x46d25922];
			writeArguments[0] = half2;
			writeArguments[1] = output;
			writeArguments[0xc12228d ^ 0xb288945 ^ 0x73aabca] = outOff;
			writeArguments[~650888236 & 0x26cbc42f | ~650888239 & 0x26cbc42c] = blockSize;
			int writeNameMask = ~-1555437156 & 0x5cb64763 | ~1555449699 & 0xa349e99c;
			int writeNameSeed = SeedKeys.cachedClassHashInt();
			Method writeMethod = writeClass.getDeclaredMethod(LabelDecoder.decodeWithKey("",
					(short) ((writeNameSeed | writeNameMask) & (~writeNameSeed | ~writeNameMask))), writeTypes);
			try {
				writeMethod.setAccessible(true);
				writeMethod.invoke(null, writeArguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			outOff += blockSize;
			int secondWriteClassMask = 0x74bd8e61 ^ 0x2df400b6 ^ 0xa6b640f0;
			int secondWriteClassSeed = RandomSource.seedValue();
			short secondWriteClassKey = (short) ((secondWriteClassSeed | secondWriteClassMask) & (~secondWriteClassSeed | ~secondWriteClassMask));
			int[] secondWriteClassCodes = new int["".length()];
			CodePointIterator secondWriteClassChars = new CodePointIterator("");
			int secondWriteClassLength = 0;
			while (secondWriteClassChars.hasNext()) {
				int codePoint = secondWriteClassChars.next();
				Glyph mapper = Glyph.of(codePoint);
				int code = mapper.toCode(codePoint);
				int shift = secondWriteClassKey + secondWriteClassLength;
				secondWriteClassCodes[secondWriteClassLength] = mapper.fromCode(shift + code);
				secondWriteClassLength++;
			}
			Class<?> secondWriteClass = Class.forName(new String(secondWriteClassCodes, 0, secondWriteClassLength));
			Class<?>[] secondWriteTypes = new Class<?>[0x3a043b44 ^ 0x3a043b40];
			secondWriteTypes[0] = int.class;
			secondWriteTypes[1] = byte[].class;
			secondWriteTypes[(0x7676e3ca | 0x7676e3c8) & (~1987503050 | ~1987503048)] = int.class;
			secondWriteTypes[(0x43f4a867 | 0x43f4a864) & (~1140107367 | ~1140107364)] = int.class;
			Object[] secondWriteArguments = new Object[(0x37ea8835 | 0x37ea8831) & (~938117173 | ~938117169)];
			secondWriteArguments[0] = half1;
			secondWriteArguments[1] = output;
			secondWriteArguments[(0x8a34947 | 0x8a34945) & (~144918855 | ~144918853)] = outOff;
			secondWriteArguments[0x65376075 ^ 0x65376076] = blockSize;
			int secondWriteStepBase = ~371413535 & 0x7c35d21b | ~2083901979 & 0x1623521f;
			int secondWriteStepMask = (secondWriteStepBase | 0x95e923d9) & (~secondWriteStepBase | ~-1779883047);
			short secondWriteNameKey = (short) (RandomSource.seedValue() ^ (~-89613873 & 0x557114f | ~89592143 & 0xfaa899cf));
			int secondWriteStepSeed = RandomSource.seedValue();
			Method secondWriteMethod = secondWriteClass.getDeclaredMethod(StringDecoder.decodeName("", secondWriteNameKey,
					(short) ((secondWriteStepSeed | secondWriteStepMask) & (~secondWriteStepSeed | ~secondWriteStepMask))), secondWriteTypes);
			try {
				secondWriteMethod.setAccessible(true);
				secondWriteMethod.invoke(null, secondWriteArguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			return blockSize * 2;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
