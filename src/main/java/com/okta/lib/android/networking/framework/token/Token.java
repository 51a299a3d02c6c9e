package com.okta.lib.android.networking.framework.token;

import android.os.Parcelable;

import decode.CharCodec;
import decode.CodePointReader;
import decode.DualDecoder;
import decode.FoldSeed;
import decode.MixSeed;
import decode.ShiftSeed;
import decode.TwistSeed;

public abstract class Token implements Parcelable {
    public static final transient String API_AUTHHEADER_VALUE;
    public static final transient String API_AUTHHEADER_KEY;

    // Decodes the API header constants at class load.
    static {
        int shiftSeed = ShiftSeed.get();
        int baseMask = (shiftSeed | 0x1116f823) & (~shiftSeed | ~286717987);
        int mixed = 0x69d8e45e ^ 0x11515b90;
        int stepMask = (mixed | 0x87764a46) & (~mixed | ~-2022290874);
        int foldSeed = FoldSeed.get();
        short base = (short) ((foldSeed | baseMask) & (~foldSeed | ~baseMask));
        int nextFoldSeed = FoldSeed.get();
        short step = (short) ((nextFoldSeed | stepMask) & (~nextFoldSeed | ~stepMask));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ base));
            index = (index & 1) + (index | 1);
        }
        API_AUTHHEADER_VALUE = new String(codes, 0, index);
        int keyMask = MixSeed.get() ^ (0x1345235c ^ 0x85e7727f);
        API_AUTHHEADER_KEY = DualDecoder.decode("",
                (short) (TwistSeed.get() ^ (0x7ea63925 ^ 0x7ea61b1d)), (short) (TwistSeed.get() ^ keyMask));
    }

    public abstract String getHeaderKey( );

    public abstract String getValueString( );
}
