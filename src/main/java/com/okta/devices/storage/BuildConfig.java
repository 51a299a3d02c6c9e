package com.okta.devices.storage;

import decoder.CharMapper;
import decoder.KeyTable;
import decoder.RandomSource;
import app.reflect.SecureUtils;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String BUILD_TYPE;
	public static final String LIBRARY_PACKAGE_NAME;

	static {
		// Both values are decoded at class load from obfuscated strings
		int firstMask = (~1105264701 & 0xbf1d854 | ~200398932 & 0x41e1003d) ^ 0xb5ef44d9;
		int partialMask = ~837852429 & 0x74268597 | ~1948681623 & 0x31f09d0d;
		int secondMask = ~-1171659819 & partialMask | ~partialMask & 0xba29e3d5;
		int firstSeed = RandomSource.seedInt();
		int secondSeed = RandomSource.seedInt();
		LIBRARY_PACKAGE_NAME = SecureUtils.decodeWithKeys("",
				(short) (~firstMask & firstSeed | ~firstSeed & firstMask), (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
		int keyMask = 0x673539df ^ 0x2ffc3d4c;
		short base = (short) (SeedSource.nextSeed() ^ (keyMask | 0xb73699b8) & (~keyMask | ~-1221158472));
		int[] codes = new int["".length()];
		TextCursor cursor = new TextCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharMapper mapper = CharMapper.forChar(ch);
			int code = mapper.toCode(ch);
			short[] keys = KeyTable.KEYS;
			short keyShort = keys[index % keys.length];
			int offset = base + index;
			codes[index] = mapper.fromCode(code - ((keyShort | offset) & (~keyShort | ~offset)));
			index++;
		}
		BUILD_TYPE = new String(codes, 0, index);
	}
}
