package app.integrity;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class u909 {
    public JSONObject ח;
    public final ComponentSettings owner;

    public u909(ComponentSettings owner, JSONObject json) {
        this.owner = owner;
        int classKey = IntSource.nextValue() ^ 0x1e6c6260;
        int hashSeed = RegisterBank.getHashSeed();
        int secondClassKey = hashSeed ^ 0xb9bc897b;
        int seed = SeedProvider.seed();
        int secondSeed = SeedProvider.seed();
        String className = CertUtils.decodeStringWithKeys("", (short) (seed ^ classKey), (short) (secondClassKey ^ secondSeed));
        int thirdSeed = SeedProvider.seed();
        int fieldKey = thirdSeed ^ 0x70696f3a;
        int value = IntSource.nextValue();
        String fieldName = SecureStringUtils.decodeName("", (short) (fieldKey ^ value));
        // Stores the given object into a field resolved by reflection
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, json);
        } catch (Throwable ignored) {
        }
    }

    public void ensureObjectKey(String key) {
        int value = IntSource.nextValue();
        int mask = 0x35386eb3 ^ 0xd4abcf7d;
        int stepKey = value ^ mask;
        short shift = (short) (KeySource.nextKey() ^ (0x152a86f2 ^ 0xead51780));
        int keySeed = KeySource.nextKey();
        short step = (short) (keySeed ^ stepKey);
        int[] classNameChars = new int["".length()];
        CodePointIterator classNameIterator = new CodePointIterator("");
        int classNameLength = 0;
        while (classNameIterator.hasNext()) {
            int codePoint = classNameIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int offset = classNameLength * step;
            classNameChars[classNameLength] = codec.encode(decoded - (offset ^ shift));
            classNameLength++;
        }
        String className = new String(classNameChars, 0, classNameLength);
        int entropy = EntropySource.getEntropyInt();
        int fieldMask = 0x18edfcc6 ^ 0x44fd6e22;
        int firstFieldKey = entropy ^ fieldMask;
        int secondFieldKey = RandomSource.nextInt() ^ (0x3a4a02a4 ^ 0xd4a33ad2);
        int seed = SeedKeyProvider.seed();
        int secondSeed = SeedKeyProvider.seed();
        String fieldName = ZipEocdReader.transformText("", (short) (firstFieldKey ^ seed), (short) (secondSeed ^ secondFieldKey));
        Object current = null;
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            current = field.get(this);
        } catch (Throwable ignored) {
        }
        if (((JSONObject) current).has(key)) {
            return;
        }

        int targetMask = 0x2dec1eb1 ^ 0x2dec39cf;
        int targetStepMask = 0x5591bf55 ^ 0x5591b48d;
        int targetSeed = RandomSource.nextInt();
        short targetShift = (short) (targetMask ^ targetSeed);
        int targetStepSeed = RandomSource.nextInt();
        short targetStep = (short) (targetStepMask ^ targetStepSeed);
        int[] targetClassChars = new int["".length()];
        CodePointIterator targetClassIterator = new CodePointIterator("");
        int targetClassLength = 0;
        while (targetClassIterator.hasNext()) {
            int codePoint = targetClassIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = (short) KeyTable.KEYS[targetClassLength % KeyTable.KEYS.length];
            int offset = targetClassLength * targetStep;
            targetClassChars[targetClassLength] = codec.encode(decoded - (tableKey ^ (offset + targetShift)));
            targetClassLength++;
        }
        String targetClassName = new String(targetClassChars, 0, targetClassLength);
        int targetFieldMask = 0x3e64c8eb ^ 0xc19b1f2c;
        int targetFieldSeed = KeySource.nextKey();
        short targetFieldShift = (short) (targetFieldSeed ^ targetFieldMask);
        int[] targetFieldChars = new int["".length()];
        CodePointIterator targetFieldIterator = new CodePointIterator("");
        int targetFieldLength = 0;
        while (targetFieldIterator.hasNext()) {
            int codePoint = targetFieldIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            targetFieldChars[targetFieldLength] = codec.encode(codec.decode(codePoint) - (targetFieldShift + targetFieldLength));
            targetFieldLength++;
        }
        String targetFieldName = new String(targetFieldChars, 0, targetFieldLength);
        Object target = null;
        try {
            Class<?> type = Class.forName(targetClassName);
            Field field;
            if (1 != 0) {
                field = type.getField(targetFieldName);
            } else {
                field = type.getDeclaredField(targetFieldName);
            }
            field.setAccessible(true);
            target = field.get(this);
        } catch (Throwable ignored) {
        }
        try {
            ((JSONObject) target).put(key, new JSONObject());
        } catch (JSONException ignored) {
        }
    }
}
