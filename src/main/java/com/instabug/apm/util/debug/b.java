package com.instabug.apm.util.debug;

import android.content.Context;

import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.SeededRandom;
import app.integrity.KeyTable;

public class b implements DebugChecker {

    public Context a = ServiceLocator.getContext();
    public InternalLogger b = ServiceLocator.getApmLogger();

    public String a(String s) {
        // decode the name of the class to look up
        short seed = (short) (RandomSource.nextInt() ^ 0xffff9d3e);
        short step = (short) (RandomSource.nextInt() ^ 0xffffddf4);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codePoints[index] = decoder.fromIndex(decoder.toIndex(codePoint) - (index * step ^ seed));
            index++;
        }
        String className = new String(codePoints, 0, index);
        try {
            Class<?> clazz = Class.forName(className);
            Method m = clazz.getDeclaredMethod(ZipEocdReader.transformText("", (short) (RegisterBank.getHashSeed() ^ 0xffffcd38), (short) (RegisterBank.getHashSeed() ^ 0xffffc892)), String.class);
            try {
                return (String) m.invoke(null, s);
            } catch (IllegalAccessException iae) {
                b.error(iae.getMessage() != null ? iae.getMessage() : "", iae);
            } catch (InvocationTargetException ite) {
                b.error(ite.getMessage() != null ? ite.getMessage() : "", ite);
            }
        } catch (NoSuchMethodException nsme) {
            b.error(nsme.getMessage() != null ? nsme.getMessage() : "", nsme);
        } catch (ClassNotFoundException cnfe) {
            b.error(cnfe.getMessage() != null ? cnfe.getMessage() : "", cnfe);
        }
        return null;
    }


    @Override
    public boolean isDebugMode() {
        try {
            Context current = a;
            String value;
            if (current != null) {
                short seed = (short) (RandomSource.nextInt() ^ 0xffffc50e);
                short step = (short) (RandomSource.nextInt() ^ 0xffffeaea);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codePoints[index] = decoder.fromIndex(decoder.toIndex(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + seed));
                    index++;
                }
                Class<?> firstClass = Class.forName(new String(codePoints, 0, index));
                Class[] firstParameterTypes = new Class[0];
                Object[] firstArguments = new Object[0];
                Method firstMethod = firstClass.getMethod(KeyTable.decodeMethodName("",
                        (short) (SeededRandom.nextInt() ^ 0x6b30)), firstParameterTypes);
                Object firstResult;
                try {
                    firstMethod.setAccessible(true);
                    firstResult = firstMethod.invoke(current, firstArguments);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                Context context = (Context) firstResult;
                Class<?> secondClass = Class.forName(SecurityChecks.decodeString("",
                        (short) (RandomSource.nextInt() ^ 0xffffb8dc), (short) (RandomSource.nextInt() ^ 0xfffff0e9)));
                Class[] secondParameterTypes = new Class[0];
                Object[] secondArguments = new Object[0];
                Method secondMethod = secondClass.getMethod(CertificateUtils.decryptStringShort("",
                        (short) (RandomSource.nextInt() ^ 0xffffc5c1)), secondParameterTypes);
                Object secondResult;
                try {
                    secondMethod.setAccessible(true);
                    secondResult = secondMethod.invoke(context, secondArguments);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                value = (String) secondResult;
            } else {
                value = "";
            }
            // decode the argument for the static lookup
            short key = (short) (RandomSource.nextInt() ^ 0xffff82d6);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codePoints[index] = decoder.fromIndex(decoder.toIndex(codePoint) - (key ^ index));
                index++;
            }
            String expected = a(new String(codePoints, 0, index));
            return !value.isEmpty() && value.equals(expected);
        } catch (ClassNotFoundException | NoSuchMethodException notFound) {
            // the hidden class and method names are empty here: the lookup fails and the build counts as not debuggable
            return false;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
