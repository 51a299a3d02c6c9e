package com.okta.android.auth.security;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.inject.Inject;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.SeedSource;
import app.integrity.StringCursor;

public class KeyStoreWrapper {

    @Inject
    public KeyStoreWrapper() {
    }

    public KeyStore getKeyStore() throws KeyStoreException {
        try {
            // Decode the name of the class that supplies the key store type
            short typeClassKey = (short) (RandomSource.seed() ^ 0x6406);
            int[] typeClassCodes = new int["".length()];
            StringCursor typeClassCursor = new StringCursor("");
            int typeClassLength = 0;
            while (typeClassCursor.hasNext()) {
                int ch = typeClassCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                typeClassCodes[typeClassLength] = decoder.charFor(typeClassKey + typeClassLength + decoder.codeOf(ch));
                typeClassLength++;
            }
            Class<?> typeClass = Class.forName(new String(typeClassCodes, 0, typeClassLength));
            Class[] typeParameterTypes = new Class[0];
            Object[] typeArguments = new Object[0];
            Method typeMethod = typeClass.getDeclaredMethod(KeyTable.decode("",
                    (short) (RandomSource.seed() ^ 0x143a)), typeParameterTypes);
            Object typeResult;
            try {
                typeMethod.setAccessible(true);
                typeResult = typeMethod.invoke(null, typeArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String keyStoreType = (String) typeResult;

            // Decode the name of the class that creates the key store
            short storeClassKey = (short) (SeedSource.seed() ^ 0x3571);
            int[] storeClassCodes = new int["".length()];
            StringCursor storeClassCursor = new StringCursor("");
            int storeClassLength = 0;
            while (storeClassCursor.hasNext()) {
                int ch = storeClassCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                storeClassCodes[storeClassLength] = decoder.charFor(decoder.codeOf(ch)
                        - (KeyTable.TABLE[storeClassLength % KeyTable.TABLE.length] ^ storeClassKey + storeClassLength));
                storeClassLength++;
            }
            Class<?> storeClass = Class.forName(new String(storeClassCodes, 0, storeClassLength));

            // Decode the parameter type of the factory method
            Class[] storeParameterTypes = new Class[1];
            short parameterKey = (short) (IntSource.seed() ^ 0xffffa2da);
            short parameterOffset = (short) (IntSource.seed() ^ 0xffff862a);
            int[] parameterCodes = new int["".length()];
            StringCursor parameterCursor = new StringCursor("");
            int parameterLength = 0;
            while (parameterCursor.hasNext()) {
                int ch = parameterCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                parameterCodes[parameterLength] = decoder.charFor(parameterKey + parameterLength + decoder.codeOf(ch) - parameterOffset);
                parameterLength++;
            }
            storeParameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
            Object[] storeArguments = {keyStoreType};

            // Decode the name of the factory method
            short methodKey = (short) (RandomSource.seed() ^ 0x5f35);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                methodCodes[methodLength] = decoder.charFor(decoder.codeOf(ch) - (methodKey + methodKey + methodLength));
                methodLength++;
            }
            Method storeMethod = storeClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), storeParameterTypes);
            Object storeResult;
            try {
                storeMethod.setAccessible(true);
                storeResult = storeMethod.invoke(null, storeArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (KeyStore) storeResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
