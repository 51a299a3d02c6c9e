package app.integrity;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ZipEndLocator {
    public static final long LOCATOR_SIGNATURE_LONG = 2334950737559900225L;
    public static final long END_SIGNATURE_LONG = 3617552046287187010L;
    public static final int LOCATOR_SIGNATURE_INT = 1896449818;
    public static final int END_SIGNATURE_INT = -262969152;
    public static final int RECORD_SIZE = 32;

    public static Pair<ByteBuffer, Long> locateEndRecord(RandomAccessFile file) throws IOException, RandomException {
        Pair<ByteBuffer, Long> result = ZipEocdReader.readArchiveInfo(file);
        if (result == null) {
            int messageKey = (0x1e8a5704 ^ 0x669f56a9) ^ 0x78153d43;
            int secondKey = KeySource.nextKey() ^ 0xb72ab7bb;
            int seed = SeedProvider.seed();
            throw new RandomException(ApkSignatureUtils.decodeString("", (short) (seed ^ messageKey), (short) (SeedProvider.seed() ^ secondKey)));
        }
        return result;
    }

    public static Pair<ByteBuffer, Long> locateEndRecordAt(RandomAccessFile file, long position) throws IOException, RandomException {
        long lengthSeed = SeedProvider.seedLong();
        long minimumMask = 0x528e1fcb468f1e12L ^ 0x31d7d31d36e647d1L;
        if (position >= (minimumMask ^ lengthSeed)) {
            // Footer: block size followed by the two signature longs
            ByteBuffer tailBuffer = ByteBuffer.allocate(24);
            tailBuffer.order(ByteOrder.LITTLE_ENDIAN);
            file.seek(position - tailBuffer.capacity());
            file.readFully(tailBuffer.array(), tailBuffer.arrayOffset(), tailBuffer.capacity());

            long candidateLocatorSig = tailBuffer.getLong(8);
            if (candidateLocatorSig == LOCATOR_SIGNATURE_LONG) {
                long candidateEndSig = tailBuffer.getLong(RandomSource.nextInt() ^ (0x33dd12ad ^ 0xdd341021));
                if (candidateEndSig == (SeedKeyProvider.seedLong() ^ 0x1903855ef5cd02b5L)) {
                    long recordSize = tailBuffer.getLong(0);
                    if (recordSize < tailBuffer.capacity() || recordSize > 0x7ffffff7L) {
                        StringBuilder query = new StringBuilder();
                        query.append(KeyTable.decodeText("", (short) ((0x47d7490d ^ 0xb828fa7e) ^ EntropySource.getEntropyInt()))).append(recordSize);
                        throw new RandomException(query.toString());
                    }

                    // The size field itself is not counted in the stored size
                    int bufferSize = (int) (recordSize + 8);
                    long recordOffset = position - bufferSize;
                    if (recordOffset >= 0) {
                        ByteBuffer recordBuffer = ByteBuffer.allocate(bufferSize);
                        recordBuffer.order(ByteOrder.LITTLE_ENDIAN);
                        file.seek(recordOffset);
                        file.readFully(recordBuffer.array(), recordBuffer.arrayOffset(), recordBuffer.capacity());
                        long actualRecordSize = recordBuffer.getLong(0);
                        if (actualRecordSize != recordSize) {
                            StringBuilder query = new StringBuilder();
                            int messageKey = RandomSource.nextInt() ^ 0x1116bcf1;
                            short shift = (short) (NoiseSource.nextNoise() ^ messageKey);
                            int[] codePoints = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                codePoints[index] = codec.encode(codec.decode(codePoint) - (index ^ shift));
                                index++;
                            }
                            query.append(new String(codePoints, 0, index)).append(actualRecordSize);
                            int firstKey = IntSource.nextValue() ^ (0x2def98b2 ^ 0xcc7c0ca3);
                            int secondKey = NoiseSource.nextNoise() ^ (0x79ab487d ^ 0x0d29297c);
                            int hashSeed = RegisterBank.getHashSeed();
                            int secondHashSeed = RegisterBank.getHashSeed();
                            query.append(CertificateUtils.decryptString("", (short) (firstKey ^ hashSeed), (short) (secondHashSeed ^ secondKey)));
                            query.append(recordSize);
                            throw new RandomException(query.toString());
                        }

                        return Pair.create(recordBuffer, recordOffset);
                    }
                    StringBuilder query = new StringBuilder();
                    int messageKey = RegisterBank.getHashSeed() ^ 0x464351c6;
                    int entropy = EntropySource.getEntropyInt();
                    short shift = (short) (entropy ^ messageKey);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[index] = codec.encode(shift + index + codec.decode(codePoint));
                        index++;
                    }
                    query.append(new String(codePoints, 0, index));
                    query.append(recordOffset);
                    throw new RandomException(query.toString());
                }
            }

            int messageKey = KeySource.nextKey() ^ (0x690e49d6 ^ 0x21db7d39);
            short shift = (short) (EntropySource.getEntropyInt() ^ messageKey);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableKey = (short) KeyTable.KEYS[index % KeyTable.KEYS.length];
                int offset = shift + index;
                codePoints[index] = codec.encode(codec.decode(codePoint) - (offset ^ tableKey));
                index++;
            }
            throw new RandomException(new String(codePoints, 0, index));
        } else {
            StringBuilder query = new StringBuilder();
            int firstKey = (0x0ac16914 ^ 0x1baf8940) ^ 0xee914e7d;
            int secondKey = (0x54d07bf3 ^ 0x27309b8d) ^ 0x8c1f18b5;
            short shift = (short) (NoiseSource.nextNoise() ^ firstKey);
            short bias = (short) (secondKey ^ NoiseSource.nextNoise());
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.encode(shift + index + codec.decode(codePoint) - bias);
                index++;
            }
            query.append(new String(codePoints, 0, index));
            query.append(position);
            throw new RandomException(query.toString());
        }
    }

    public static ByteBuffer readSizedBuffer(ByteBuffer dataBlock) throws IOException {
        if (dataBlock.remaining() >= 4) {
            int sliceLength = dataBlock.getInt();
            if (sliceLength >= 0) {
                if (sliceLength <= dataBlock.remaining()) {
                    return ApkSignatureUtils.sliceBuffer(dataBlock, sliceLength);
                } else {
                    StringBuilder errorMessage = new StringBuilder();
                    int firstKey = (0x5db9e740 ^ 0x25f93244) ^ 0x87bf0da4;
                    int secondKey = 0x7ea6a67c ^ 0x691a557f;
                    int noise = NoiseSource.nextNoise();
                    short shift = (short) (firstKey ^ noise);
                    short bias = (short) (NoiseSource.nextNoise() ^ (secondKey ^ 0xe8436e3d));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + index) - bias);
                        index++;
                    }
                    errorMessage.append(new String(codePoints, 0, index)).append(sliceLength);
                    int seed = SeedProvider.seed();
                    int nameKey = seed ^ 0x8f96c854;
                    int hashSeed = RegisterBank.getHashSeed();
                    errorMessage.append(SecureStringUtils.decodeName("", (short) (nameKey ^ hashSeed))).append(dataBlock.remaining());
                    throw new IOException(errorMessage.toString());
                }
            } else {
                int firstKey = 0x24dcf9ae ^ 0x24dc9ef9;
                int entropy = EntropySource.getEntropyInt();
                int secondKey = entropy ^ (0x70661b12 ^ 0x2c76c825);
                int seed = SeedProvider.seed();
                int secondSeed = SeedProvider.seed();
                throw new IllegalArgumentException(StringDecoder.decode("", (short) (firstKey ^ seed), (short) (secondKey ^ secondSeed)));
            }
        } else {
            StringBuilder errorMessage = new StringBuilder();
            int firstSeed = RandomSource.nextInt();
            int firstKey = firstSeed ^ 0xeee90ac5;
            int secondSeed = RandomSource.nextInt();
            int secondKey = secondSeed ^ 0xeee9063b;
            short shift = (short) (IntSource.nextValue() ^ firstKey);
            short step = (short) (IntSource.nextValue() ^ secondKey);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = index * step;
                int value = offset ^ shift;
                codePoints[index] = codec.encode(value + codec.decode(codePoint));
                index++;
            }
            errorMessage.append(new String(codePoints, 0, index)).append(dataBlock.remaining());
            throw new IOException(errorMessage.toString());
        }
    }

    public static long readCheckedLong(ByteBuffer input, long expectedValue) throws RandomException {
        long actualValue = CertUtils.readBlockValue(input);
        if (actualValue <= expectedValue) {
            long comparison = SecurityChecks.readLong(input);
            if (actualValue + comparison != expectedValue) {
                int messageKey = KeySource.nextKey() ^ (0x43c07a47 ^ 0x0b1506a0);
                int hashSeed = RegisterBank.getHashSeed();
                throw new RandomException(KeyTable.decodeMessage("", (short) (hashSeed ^ messageKey)));
            }
            return actualValue;
        }
        int noise = NoiseSource.nextNoise();
        int firstKey = noise ^ 0x8b7daad3;
        int value = IntSource.nextValue();
        StringBuilder errorMessage = new StringBuilder();
        errorMessage.append(SecureStringUtils.decodeText("", (short) (value ^ firstKey))).append(actualValue);
        errorMessage.append(KeyTable.decodeLabel("", (short) (SeedKeyProvider.seed() ^ (0x5dd7fe32 ^ 0x5dd7e228)))).append(expectedValue);
        throw new RandomException(errorMessage.toString());
    }
}
