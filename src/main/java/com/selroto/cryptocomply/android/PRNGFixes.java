package com.selroto.cryptocomply.android;

import android.os.Build;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandomSpi;

import textcodec.CharCodec;
import textcodec.CodePointReader;
import app.integrity.KeyTable;
import textcodec.MixedDecoder;
import textcodec.NonceSource;
import textcodec.OffsetSource;
import textcodec.PrefixDecoder;
import textcodec.RotationDecoder;
import textcodec.SaltSource;
import textcodec.SeedSource;
import textcodec.ShiftSource;
import textcodec.XorSource;

/**
 * Seeding support for the random number generator used on the Android runtime.
 * <p/>
 * {@link #apply()} is invoked while the provider is registered on Android.
 */
public final class PRNGFixes
{

    /**
     * Applies all fixes.
     *
     */
    public static void apply()
    {
        applyPrngStage1();
        applyPrngStage2();
    }

    /**
     * Currently does nothing.
     */
    public static void applyPrngStage1()
    {
    }

    /**
     * Currently does nothing.
     */
    public static void applyPrngStage2()
    {
    }

    /**
     * {@link SecureRandomSpi} which reads random bytes from a device file and
     * writes seed material into that file before its first use.
     */
    public static class LinuxPRNGSecureRandom extends SecureRandomSpi
    {

        /**
         * Flag indicating whether the PRNG has been seeded.
         */
        public boolean seeded;

        /**
         * Seed target and source of random bytes.
         */
        public static final File seedFile;

        static
        {
            short key = (short) (OffsetSource.value() ^ 0xd58);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext())
            {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[length] = codec.fromOrdinal(key + key + length + codec.toOrdinal(codePoint));
                length++;
            }
            seedFile = new File(new String(codePoints, 0, length));
        }

        /**
         * Input stream from {@link #seedFile}.
         */
        public static DataInputStream randomInput;

        /**
         * Output stream to {@link #seedFile}.
         */
        public static OutputStream randomOutput;

        /**
         * Lock guarding creation of the shared streams.
         */
        public static final Object lock = new Object();

        @Override
        public void engineSetSeed(byte[] bytes)
        {
            try
            {
                OutputStream out;
                synchronized (lock)
                {
                    out = openRandomOutput();
                }
                out.write(bytes);
                out.flush();
            }
            catch (IOException e)
            {
                short key = (short) (SaltSource.value() ^ 0xffffaa3d);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext())
                {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int ordinal = codec.toOrdinal(codePoint);
                    codePoints[length] = codec.fromOrdinal((KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length) + ordinal);
                    length++;
                }
                Log.w(PRNGFixes.class.getSimpleName(),
                        new StringBuilder().append(new String(codePoints, 0, length)).append(seedFile).toString());
            }
            finally
            {
                seeded = true;
            }
        }

        @Override
        public void engineNextBytes(byte[] bytes)
        {
            if (!seeded)
            {
                engineSetSeed(getSeedBytes());
            }
            try
            {
                DataInputStream in;
                synchronized (lock)
                {
                    in = openRandomInput();
                }
                synchronized (in)
                {
                    in.readFully(bytes);
                }
            }
            catch (IOException e)
            {
                short key = (short) (ShiftSource.value() ^ 0x7e4d);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext())
                {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[length] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (key + key + length));
                    length++;
                }
                throw new SecurityException(
                        new StringBuilder().append(new String(codePoints, 0, length))
                        .append(seedFile)
                        .toString(), e);
            }
        }

        @Override
        public byte[] engineGenerateSeed(int size)
        {
            byte[] seed = new byte[size];
            engineNextBytes(seed);
            return seed;
        }

        private DataInputStream openRandomInput()
        {
            synchronized (lock)
            {
                if (randomInput == null)
                {
                    try
                    {
                        randomInput = new DataInputStream(
                                new FileInputStream(seedFile));
                    }
                    catch (IOException e)
                    {
                        throw new SecurityException(new StringBuilder().append(PrefixDecoder.decode("", (short) (SeedSource.value() ^ 0x34f3))).append(seedFile).append(
                                MixedDecoder.decodeWithKeys("", (short) (XorSource.value() ^ 0x4f18), (short) (XorSource.value() ^ 0x6aa7))).toString(), e);
                    }
                }
                return randomInput;
            }
        }

        private OutputStream openRandomOutput() throws FileNotFoundException
        {
            synchronized (lock)
            {
                if (randomOutput == null)
                {
                    randomOutput = new FileOutputStream(seedFile);
                }
                return randomOutput;
            }
        }

    }

    /**
     * Reads a string field of {@link Build} by reflection.
     *
     * @return the field value or {@code null} if not available.
     */
    public static String getBuildFieldValue()
    {
        short key = (short) (NonceSource.value() ^ 0xffff8beb);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[length] = codec.fromOrdinal(key + key + key + length + codec.toOrdinal(codePoint));
            length++;
        }
        try
        {
            return (String)Build.class.getField(new String(codePoints, 0, length))
                    .get(null);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Device-specific bytes mixed into every seed: the build fingerprint and
     * the value of {@link #getBuildFieldValue()}, where available.
     */
    public static final byte[] seedBytes = initSeedBytes();

    public static byte[] initSeedBytes()
    {
        StringBuilder sb = new StringBuilder();
        String fp = Build.FINGERPRINT;
        if (fp != null)
        {
            sb.append(fp);
        }
        String fieldValue = getBuildFieldValue();
        if (fieldValue != null)
        {
            sb.append(fieldValue);
        }
        try
        {
            return sb.toString().getBytes(RotationDecoder.decode("", (short) (ShiftSource.value() ^ 0x44f7), (short) (ShiftSource.value() ^ 0x1fef)));
        }
        catch (UnsupportedEncodingException e)
        {
            short key = (short) (XorSource.value() ^ 0x7117);
            short offset = (short) (XorSource.value() ^ 0x7a2);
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
            throw new RuntimeException(new String(codePoints, 0, length));
        }
    }

    public static byte[] getSeedBytes()
    {
        return buildSeedMaterial();
    }

    public static byte[] buildSeedMaterial()
    {
        byte[] seed = null;
        DataOutputStream ddout = null;
        try
        {
            ByteArrayOutputStream collectedSeed = new ByteArrayOutputStream();
            ddout = new DataOutputStream(collectedSeed);
            ddout.writeLong(System.currentTimeMillis());
            ddout.writeLong(System.nanoTime());
            ddout.writeInt(android.os.Process.myPid());
            ddout.writeInt(android.os.Process.myUid());
            // Device-specific bytes computed once at class load.
            ddout.write(seedBytes);
            seed = collectedSeed.toByteArray();
        }
        catch (IOException e)
        {
            short key = (short) (OffsetSource.value() ^ 0x723f);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext())
            {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[length] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (key + key + key + length));
                length++;
            }
            throw new SecurityException(new String(codePoints, 0, length), e);
        }
        finally
        {
            if (ddout != null)
            {
                try
                {
                    ddout.close();
                }
                catch (IOException e)
                {
                    Log.w(PRNGFixes.class.getSimpleName(),
                            e.getMessage());
                }
            }
        }
        return seed;
    }

}
