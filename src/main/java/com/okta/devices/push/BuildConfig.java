package com.okta.devices.push;

import app.reflect.CryptoHelper;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import decoder.TextDecoder;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String BUILD_TYPE;
	public static final String LIBRARY_PACKAGE_NAME;
	static {
		// Both values are decoded at class load from obfuscated strings
		int key = SeedKeys.keyInt() ^ 0xe193eba4;
		int seed = SeedSource.nextSeed();
		LIBRARY_PACKAGE_NAME = TextDecoder.decodeString("", (short) ((seed | key) & (~seed | ~key)));
		int mask = SeedSource.nextSeed() ^ 0x74825098;
		int secondKey = 0x51b7b5ac ^ 0xae48576c;
		short firstKey = (short) (SeedSource.nextSeed() ^ mask);
		int secondSeed = SeedSource.nextSeed();
		BUILD_TYPE = CryptoHelper.decryptWithKeys("", firstKey, (short) (~secondKey & secondSeed | ~secondSeed & secondKey));
	}
}
