package com.okta.devices.time;

import decoder.CharMapper;
import decoder.KeyTable;
import decoder.RandomSource;
import decoder.SeedTable;
import app.reflect.TextCursor;
import decoder.TextDecoder;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String BUILD_TYPE;
	public static final String LIBRARY_PACKAGE_NAME;

	static {
		// Both values are decoded at class load from obfuscated strings
		int firstMask = 0x4127aa4d ^ 0xbed84ffa;
		int secondMask = ~-2083730266 & 0x7c336675 | ~2083743349 & 0x83cccca6;
		int firstSeed = RandomSource.seedInt();
		short base = (short) (~firstMask & firstSeed | ~firstSeed & firstMask);
		int secondSeed = RandomSource.seedInt();
		short step = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
		int[] codes = new int["".length()];
		TextCursor cursor = new TextCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharMapper mapper = CharMapper.forChar(ch);
			int code = mapper.toCode(ch);
			short[] keys = KeyTable.KEYS;
			short keyShort = keys[index % keys.length];
			int sum = base + base;
			int carry = index * step;
			// Addition through xor and carry
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			int value = ~sum & keyShort | ~keyShort & sum;
			while (code != 0) {
				int partial = value ^ code;
				code = (value & code) << 1;
				value = partial;
			}
			codes[index] = mapper.fromCode(value);
			index = (index & 1) + (index | 1);
		}
		LIBRARY_PACKAGE_NAME = new String(codes, 0, index);
		int typeMask = (0x5ff5c115 | 0xa00a3234) & (~1609941269 | ~-1609944524);
		int typeSeed = SeedTable.seedValue();
		BUILD_TYPE = TextDecoder.decodeString("", (short) (~typeMask & typeSeed | ~typeSeed & typeMask));
	}
}
