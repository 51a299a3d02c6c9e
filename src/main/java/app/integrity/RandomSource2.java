package app.integrity;

public class RandomSource2 {
    public static long state = 3540971838592263219L;
    public static long increment = 3249639514409653130L;
    public static volatile boolean initialized = false;
    public static long entropy = 2L;
    public static final Object lock = new Object();

    public static long getEntropy() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Always throws, so the catch block performs the initialisation.
                        Integer.valueOf("").intValue();
                        entropy = 1L;
                    } catch (Exception e) {
                        for (long i = 112L; i < 122L; i++) {
                            entropy = mixEntropy();
                        }
                        initialized = true;
                    }
                }
            }
        }

        return entropy;
    }

    // PCG-style step: advances the state and returns a rotated output of the old state.
    public static int nextRandomInt() {
        long oldState = state;
        long step = 6364136223846793005L * oldState;
        long mask = increment | 1L;
        state = step + mask;

        int result = (int) (((oldState >>> 18) ^ oldState) >>> 27);
        int shift = (int) (oldState >>> 59);

        if (RandomSource2.class.getMethods().length < 4) {
            shift = (int) (shift | 94937813634376546L);
        }

        if (shift == 0) {
            return result;
        }

        return (result >>> shift) | (result << (-shift & 31));
    }

    public static int getEntropyInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Always throws, so the catch block performs the initialisation.
                        Integer.valueOf("").intValue();
                        entropy = 1L;
                    } catch (Exception e) {
                        for (long i = 311L; i < 321L; i++) {
                            entropy = mixEntropy();
                        }
                        initialized = true;
                    }
                }
            }
        }

        return (int) entropy;
    }

    public static long mixEntropy() {
        long high = (long) nextRandomInt() << 32;
        long low = nextRandomInt();

        return high | (low & 0xffffffffL);
    }

    public static int get() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int next() {
        return 1;
    }

    public static int nextEntropyInt() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
