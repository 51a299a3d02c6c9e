package com.selroto.cryptocomply.android;

import android.app.Application;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import textcodec.BiasSource;
import textcodec.CharCodec;
import textcodec.CodePointReader;
import app.integrity.KeyTable;
import textcodec.MaskSource;
import textcodec.MixedDecoder;
import textcodec.NonceSource;
import textcodec.OffsetDecoder;
import textcodec.OffsetSource;
import textcodec.SaltSource;
import textcodec.SeedSource;
import textcodec.ShiftDecoder;
import textcodec.ShiftSource;
import textcodec.SimpleDecoder;
import textcodec.StepDecoder;

public class FipsLoader
{

    /**
     * True when running on the Android runtime, judged by comparing a system property.
     */
    public static final boolean isAndroidRuntime;

    /**
     * Once {@link #install(Application, boolean, int)} has registered the provider
     * this will be true.
     */
    public static boolean installed = false;

    static
    {
        short key = (short) (SeedSource.value() ^ 0x47ca);
        short offset = (short) (SeedSource.value() ^ 0x131d);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[length] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (key + length) - offset);
            length++;
        }
        String property = length == 0 ? null : System.getProperty(new String(codePoints, 0, length));

        short expectedKey = (short) (SeedSource.value() ^ 0x5e3e);
        int[] expectedCodePoints = new int["".length()];
        CodePointReader expectedReader = new CodePointReader("");
        int expectedLength = 0;
        while (expectedReader.hasNext())
        {
            int codePoint = expectedReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            expectedCodePoints[expectedLength] = codec.fromOrdinal(expectedKey + expectedKey + expectedKey + expectedLength + codec.toOrdinal(codePoint));
            expectedLength++;
        }
        isAndroidRuntime = property != null && property.equals(new String(expectedCodePoints, 0, expectedLength));
    }

    /**
     * Class loaded from the crypto plugin whose static startup methods are invoked.
     */
    @SuppressWarnings("rawtypes")
    public Class moduleClass;

    /**
     * Class of the provider loaded from the crypto plugin.
     */
    @SuppressWarnings("rawtypes")
    public Class providerClass;

    /**
     * Performs all setup and installation steps, inserting the provider at position 1.
     *
     * @see #install(Application, boolean, int)
     * @param application
     *      The {@link Application} object of the running App.
     * @param useNativeSystemProperties
     *      whether a system property is set before the crypto plugin is loaded.
     */
    public void install(Application application, boolean useNativeSystemProperties)
    {
        install(application, useNativeSystemProperties, 1);
    }

    /**
     * Sets system properties if requested, adds the crypto plugin to the App's class path
     * and registers the provider. Does nothing once installed.
     *
     * @param application
     * @param useNativeSystemProperties
     * @param androidProviderOffset
     *      position passed to {@link Security#insertProviderAt(Provider, int)}
     */
    public synchronized void install(Application application, boolean useNativeSystemProperties, int androidProviderOffset)
    {
        if (installed)
        {
            return;
        }

        initialize(application, useNativeSystemProperties);
        if (moduleClass == null) return;

        registerProvider(androidProviderOffset);

    }

    @SuppressWarnings("unchecked")
    private Provider createProvider(String providerName, SecureRandom randomSource) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        Constructor providerClassConstructor;

        providerClassConstructor = providerClass.getDeclaredConstructor(new Class[]{String.class, SecureRandom.class});

        return (Provider)providerClassConstructor.newInstance(new Object[]{providerName, randomSource});
    }

    /**
     * @return
     *      {@code true} if the FIPS module has been installed and is now active.
     */
    public static boolean ready()
    {
        return installed;
    }


    /**
     * Runs the module's startup method and inserts the provider at the given position.
     */
    @SuppressWarnings("unchecked")
    public void registerProvider(int providerOffset)
    {
        try
        {
            short key = (short) (SaltSource.value() ^ 0xffff8a06);
            short step = (short) (SaltSource.value() ^ 0xffffedf5);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext())
            {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[length] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (length * step ^ key));
                length++;
            }

            Method moduleMethod = moduleClass.getMethod(new String(codePoints, 0, length), new Class[0]);

            moduleMethod.invoke(null, new Object[0]);

            if (isAndroidRuntime)
            {
                PRNGFixes.apply();
            }

            Class providerClazz2 = Class.forName(ShiftDecoder.decode("", (short) (MaskSource.value() ^ 0xffffc8ad), (short) (MaskSource.value() ^ 0xffffd33d)));

            Constructor randomConstructor = providerClazz2.getConstructor(new Class[0]);

            Object random;
            try
            {
                randomConstructor.setAccessible(true);
                random = randomConstructor.newInstance(new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }

            int providerInsertResult = Security.insertProviderAt(this.createProvider((String)null, (SecureRandom)random), providerOffset);

            if (providerInsertResult >= 1)
            {
                installed = true;
            }
        }
        catch (Throwable e)
        {
            throw new FipsApplicationError(e);
        }
    }

    /**
     * Initialize and alter the application classpath
     */
    public void initialize(Application application, boolean useSystemProperties)
    {
        try
        {
            if (useSystemProperties)
            {
                String propertyText1 = OffsetDecoder.decode("", (short) (MaskSource.value() ^ 0xffff9f04), (short) (MaskSource.value() ^ 0xffffd0a4));

                short offset = (short) (BiasSource.value() ^ 0xffffee0e);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext())
                {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[length] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (offset + length));
                    length++;
                }
                String propertyText2 = new String(codePoints, 0, length);

                // Push these into the system properties.

                System.setProperty(propertyText1, propertyText2);
            }

            final ClassLoader appClassLoader = application.getClass().getClassLoader();

            if (isAndroidRuntime)
            {
                if (!(appClassLoader instanceof BaseDexClassLoader))
                {
                    throw new UnsupportedOperationException(
                        new StringBuilder().append(StepDecoder.decode("", (short) (NonceSource.value() ^ 0xffff8a34), (short) (NonceSource.value() ^ 0xffff90e8)))
                        .append(appClassLoader.getClass().getCanonicalName())
                        .append(MixedDecoder.decode("", (short) (MaskSource.value() ^ 0xffffe48c)))
                        .toString());
                }

                final BaseDexClassLoader appBaseDexCL = (BaseDexClassLoader)appClassLoader;

                // Build path elements for the crypto plugin and add them to the loader's existing elements.

                File cryptoPluginJar = CryptoPlugin.getFile(application);
                Object[] extraElements = ReflectionUtilities.makePathElements(appBaseDexCL, cryptoPluginJar, cryptoPluginJar.getParentFile());

                Object oldElements = ReflectionUtilities.getDexClassLoaderElements(appBaseDexCL);
                Object merged = Utilities.merge(oldElements, extraElements);
                ReflectionUtilities.setDexClassLoaderElements(appBaseDexCL, merged);
            }

            String moduleName = SimpleDecoder.decode("", (short) (OffsetSource.value() ^ 0x3d19));
            if (moduleName.isEmpty()) return; // hidden module name is empty: no module to load
            moduleClass = appClassLoader.loadClass(moduleName);

            short key = (short) (SeedSource.value() ^ 0x5c2e);
            short step = (short) (SeedSource.value() ^ 0x6e1c);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext())
            {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int ordinal = codec.toOrdinal(codePoint);
                codePoints[length] = codec.fromOrdinal((KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length * step) + ordinal);
                length++;
            }

            @SuppressWarnings("unchecked")
            Method moduleMethod = moduleClass.getMethod(new String(codePoints, 0, length), new Class[0]);

            moduleMethod.invoke(null, new Object[0]);

            providerClass = appClassLoader.loadClass(KeyTable.decodeClassName("", (short) (ShiftSource.value() ^ 0x6a5f)));
        }
        catch (Throwable e)
        {
            throw new FipsApplicationError(e);
        }
    }
}
