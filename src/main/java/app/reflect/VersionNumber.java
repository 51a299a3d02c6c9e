package app.reflect;

import java.util.regex.Pattern;

public class VersionNumber
{
    public final long major;
    public final long minor;
    public final long patch;

    public VersionNumber(long major, long minor, long patch)
    {
        super();
        this.major=major;
        this.minor=minor;
        this.patch=patch;
    }

    public VersionNumber(String text)
    {
        long major=0;
        long minor=0;
        long patch=0;

        int separatorKey=RandomSource2.nextInt()^(0x5f7e4211^0x36239c6d);
        short key=(short) (SeedKeys.cachedClassHashInt()^separatorKey);
        int[] codePoints=new int["".length()];
        CodePointReader reader=new CodePointReader("");
        int count=0;
        while(reader.hasNext())
        {
            int codePoint=reader.nextCodePoint();
            CharCodec codec=CharCodec.forCodePoint(codePoint);
            codePoints[count]=codec.encode(codec.decode(codePoint)-((key+key)+count));
            count++;
        }
        String[] parts=text.split(Pattern.quote(new String(codePoints, 0, count)));
        if(parts.length>=1)
        {
            try
            {
                major=Long.parseLong(parts[0]);
            }
            catch(NumberFormatException e)
            {
                // ignore
            }
        }
        if(parts.length>=0x1 << 1)
        {
            try
            {
                minor=Long.parseLong(parts[1]);
            }
            catch(NumberFormatException e)
            {
                // ignore
            }
        }
        if(parts.length>=3)
        {
            try
            {
                patch=Long.parseLong(parts[0x1 << 1]);
            }
            catch(NumberFormatException e)
            {
                // ignore
            }
        }

        this.major=major;
        this.minor=minor;
        this.patch=patch;
    }

    @Override
    public String toString()
    {
        int mask=RandomSource2.nextInt()^0x96a21855;
        short offset=(short) (LongTable.initCursor()^(0x127c448e^0x468ea091^0x54f298fa));
        short step=(short) (LongTable.initCursor()^mask);
        int[] codePoints=new int["'".length()];
        CodePointReader reader=new CodePointReader("'");
        int count=0;
        while(reader.hasNext())
        {
            int codePoint=reader.nextCodePoint();
            CharCodec codec=CharCodec.forCodePoint(codePoint);
            short[] table=StringKeys.TABLE;
            codePoints[count]=codec.encode(codec.decode(codePoint)-(table[count%table.length]^count*step+offset));
            count++;
        }
        String seperator=new String(codePoints, 0, count);
        return ""+major+seperator+minor+seperator+patch;
    }

    public boolean isNewerThan(VersionNumber anotherVersion)
    {
        if(major>anotherVersion.major)
        {
            return true;
        }
        else if(major==anotherVersion.major)
        {
            if(minor>anotherVersion.minor)
            {
                return true;
            }
            else if(minor==anotherVersion.minor)
            {
                if(patch>anotherVersion.patch)
                {
                    return true;
                }
            }
        }

        return false;
    }
}
