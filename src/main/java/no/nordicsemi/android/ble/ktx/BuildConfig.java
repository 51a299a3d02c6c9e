package no.nordicsemi.android.ble.ktx;

import app.reflect.ApkUtil;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.SeedKeys;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    // Decodes the protected values when the class is loaded.
    static {
        int mask = ~1106954112 & 0x2a0d787c | ~705525884 & 0x41fac780;
        int seed = ~-1811393352 & mask | ~mask & 0x940854b8;
        int hash = SeedKeys.cachedClassHashInt();
        LIBRARY_PACKAGE_NAME = ApkUtil.decodeString("",
                (short) (~seed & hash | ~hash & seed));
        int prng = Prng.nextSeedInt();
        int key = 0x424d4c7f ^ 0xaca47c50;
        int mixed = (prng | key) & (~prng | ~key);
        int entropy = Entropy.nextValue();
        BUILD_TYPE = ApkUtil.decodeName("", (short) ((entropy | mixed) & (~entropy | ~mixed)));
    }
}
