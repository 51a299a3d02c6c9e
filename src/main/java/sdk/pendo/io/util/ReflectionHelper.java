package sdk.pendo.io.util;

import java.lang.reflect.Field;

import sdk.pendo.io.logging.PendoLogger;

import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import app.reflect.Entropy;

public final class ReflectionHelper {
    public static Object getFieldValueSafe(String fieldName, Object target) {
        try {
            return getFieldValue(fieldName, target);
        } catch (Exception e) {
            String message = e.getMessage();
            short key = (short) (Entropy.nextValue() ^ 0x7547);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes[i] = mapper.fromCode((key ^ i) + mapper.toCode(ch));
                i++;
            }
            PendoLogger.e(e, message,
                    new String(codes, 0, i) +
                            (fieldName == null ? "" : fieldName));
        }
        return null;
    }

    public static Field findField(String name, Class targetClass) throws NoSuchFieldException {

        if (name == null || targetClass == null) {
            short key = (short) (RandomSource2.nextInt() ^ 0x1d01);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes[i] = mapper.fromCode(key + key + key + i + mapper.toCode(ch));
                i++;
            }
            PendoLogger.e(new String(codes, 0, i), new Object[0]);
            return null;
        }

        Class currentClass = targetClass;

        while (currentClass != Object.class) {
            for (Field field : currentClass.getDeclaredFields()) {
                if (name.equals(field.getName())) {
                    return field;
                }
            }
            currentClass = currentClass.getSuperclass();
        }

        short key = (short) (LongTable.initCursor() ^ 0x1ad9);
        short step = (short) (LongTable.initCursor() ^ 0x7f0f);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            codes[i] = mapper.fromCode((i * step ^ key) + mapper.toCode(ch));
            i++;
        }
        throw new NoSuchFieldException(new String(codes, 0, i) + name + ReflectiveCalls.decodeString("", (short) (SeedSource.nextSeedInt() ^ 0xffffb1b4), (short) (SeedSource.nextSeedInt() ^ 0xffffc062)) + targetClass);
    }

    public static Object getFieldValue(String name, Object target) throws IllegalAccessException, NoSuchFieldException {
        if (target == null) {
            return null;
        }
        Field field = findField(name, target.getClass());

        //noinspection ConstantConditions
        field.setAccessible(true);
        return field.get(target);
    }
}
