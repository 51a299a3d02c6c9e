package com.selroto.cryptocomply.android;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import textcodec.BiasSource;
import textcodec.CharCodec;
import textcodec.CodePointReader;
import app.integrity.KeyTable;
import textcodec.MixedDecoder;
import textcodec.NonceSource;
import textcodec.OffsetDecoder;
import textcodec.SaltSource;
import textcodec.SeedSource;
import textcodec.ShiftDecoder;
import textcodec.ShiftSource;
import textcodec.SkewDecoder;
import textcodec.XorSource;

public class ReflectionUtilities
{


    /**
     * Get the elements held by the path list of the provided class loader.
     *
     * @param appDexCL
     * @return the elements object read from the path list
     * @throws Exception
     */
    public static Object getDexClassLoaderElements(BaseDexClassLoader appDexCL) throws Exception
    {
        Field pathListField = BaseDexClassLoader.class.getDeclaredField(ShiftDecoder.decode("", (short) (XorSource.value() ^ 0x689e), (short) (XorSource.value() ^ 0x180d)));
        pathListField.setAccessible(true);

        Object pathList = pathListField.get(appDexCL);

        Field elementsField = pathList.getClass().getDeclaredField(OffsetDecoder.decode("", (short) (BiasSource.value() ^ 0xfffff8e1), (short) (BiasSource.value() ^ 0xffffb692)));
        elementsField.setAccessible(true);

        return elementsField.get(pathList);
    }


    /**
     * Create class path elements for the given file using the path list of the provided class loader.
     *
     * @return the created elements
     * @throws IllegalAccessException
     * @throws NoSuchFieldException
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     * @throws IOException
     */
    public static Object[] makePathElements(BaseDexClassLoader appDexCL, File targetZipFile, File optimizedOutputDir) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, NoSuchFieldException, IOException
    {
        Field pathListField = BaseDexClassLoader.class.getDeclaredField(KeyTable.decodeFieldName("", (short) (SaltSource.value() ^ 0xffffd99a)));
        pathListField.setAccessible(true);

        Object pathListInstance = pathListField.get(appDexCL);

        final ArrayList<File> files = new ArrayList<File>();
        files.add(targetZipFile);

        return (Object[])PathElementsBuilder.buildPathElements(pathListInstance, files, optimizedOutputDir, appDexCL);
    }

    /**
     * Set the elements in the path list of the provided class loader.
     *
     * @param appDexClassLoader
     * @param value
     * @throws Exception
     */
    public static void setDexClassLoaderElements(BaseDexClassLoader appDexClassLoader, Object value) throws Exception
    {
        short key = (short) (SeedSource.value() ^ 0x51f0);
        short offset = (short) (SeedSource.value() ^ 0x6f4);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[length] = codec.fromOrdinal(key + length + codec.toOrdinal(codePoint) + offset);
            length++;
        }

        Field pathListField = BaseDexClassLoader.class.getDeclaredField(new String(codePoints, 0, length));
        pathListField.setAccessible(true);

        Object pathList = pathListField.get(appDexClassLoader);

        Field elementsField = pathList.getClass().getDeclaredField(MixedDecoder.decode("", (short) (ShiftSource.value() ^ 0x1da)));
        elementsField.setAccessible(true);
        elementsField.set(pathList, value);
    }


    /**
     * Invokes the path list's element factory method by reflection.
     */
    public static abstract class PathElementsBuilder
    {
        /**
         * @return the elements created for the given files
         */
        public static Object[] buildPathElements(Object dexPathList, ArrayList<File> files, File optimizedDirectory, ClassLoader definingContext) throws IOException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
        {
            return invokeMakePathElements(dexPathList, files, optimizedDirectory, definingContext);
        }

        public static Object[] invokeMakePathElements(Object dexPathList, ArrayList<File> files, File optimizedDirectory, ClassLoader definingContext) throws IOException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
        {
            final ArrayList<IOException> suppressedExceptions = new ArrayList<IOException>();

            final Method makeDexElements =
                    dexPathList.getClass().getDeclaredMethod(SkewDecoder.decode("", (short) (NonceSource.value() ^ 0xfffff52a), (short) (NonceSource.value() ^ 0xffffca80)), List.class, File.class, List.class, ClassLoader.class);

            makeDexElements.setAccessible(true);


            final Object[] elements = (Object[])makeDexElements.invoke(
                    dexPathList,
                    new Object[]{
                            files,
                            optimizedDirectory,
                            suppressedExceptions,
                            definingContext
                    });

            // Exceptions raised while creating the elements are collected here.

            if (!suppressedExceptions.isEmpty())
            {
                throw suppressedExceptions.get(0);
            }

            return elements;
        }


    }

}
