package no.nordicsemi.android.ble;

import app.reflect.ApkUtils;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.RandomSource;
import app.reflect.TextCursor;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    // Decodes the protected values when the class is loaded.
    static {
        int random = RandomSource.seedValue();
        int mask = (0xf7d7544 | 0x536dab5a) & (~259880260 | ~1399696218);
        int seed = ~mask & random | ~random & mask;
        int prng = Prng.nextSeedInt();
        LIBRARY_PACKAGE_NAME = ApkUtils.decryptString("", (short) (~seed & prng | ~prng & seed));
        int first = MersenneRandom.nextInt();
        int firstMask = (0x7206f144 | 0xc52c6689) & (~1913057604 | ~-986945911);
        int secondMask = 0x40dc2c72 ^ 0x17c0818a;
        short base = (short) (Prng.nextSeedInt() ^ (first | firstMask) & (~first | ~firstMask));
        short offset = (short) (Prng.nextSeedInt() ^ (~1461510285 & secondMask | ~secondMask & 0x571ce08d));
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codePoints[index] = mapper.encode((base & index) + (base | index) + mapper.decode(codePoint) - offset);
            index = (index & 1) + (index | 1);
        }
        BUILD_TYPE = new String(codePoints, 0, index);
    }
}
