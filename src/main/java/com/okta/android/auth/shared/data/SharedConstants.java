package com.okta.android.auth.shared.data;

import decoding.CharCodec;
import decoding.CharCursor;
import decoding.OffsetSeed;
import decoding.PrimarySeed;
import decoding.RotationSeed;
import decoding.SecondarySeed;
import decoding.ShiftSeed;
import decoding.StepSeed;
import decoding.StringDecoder;
import decoding.StringUnmasker;
import decoding.TextDecoder;

public class SharedConstants
{

    // The values are stored encoded and decoded when the class is loaded.
    static
    {
        int usernameMask = PrimarySeed.value() ^ (0x6deef3 ^ 0x8b100436);
        int usernameStepMask = SecondarySeed.value() ^ 0x5c109ee7;
        int rotation = RotationSeed.value();
        int rotationAgain = RotationSeed.value();
        USERNAME_PATH = StringDecoder.decode("",
            (short) (~usernameMask & rotation | ~rotation & usernameMask),
            (short) (~usernameStepMask & rotationAgain | ~rotationAgain & usernameStepMask));
        int payloadBase = ~1703826895 & 0x5e1ba2a8 | ~1578869416 & 0x658e55cf;
        int payloadMask = ~-999672316 & payloadBase | ~payloadBase & 0xc46a3604;
        int payloadStep = StepSeed.value();
        short payloadKey = (short) (~payloadMask & payloadStep | ~payloadStep & payloadMask);
        int[] payloadCodes = new int["".length()];
        CharCursor payloadCursor = new CharCursor("");
        int payloadIndex = 0;
        while (payloadCursor.hasNext())
        {
            int encoded = payloadCursor.next();
            CharCodec codec = CharCodec.forChar(encoded);
            int code = codec.toCode(encoded);
            int doubled = payloadKey + payloadKey;
            int tripled = (doubled & payloadKey) + (doubled | payloadKey);
            int shift = (tripled & payloadIndex) + (tripled | payloadIndex);
            payloadCodes[payloadIndex] = codec.fromCode((shift & code) + (shift | code));
            payloadIndex = (payloadIndex & 1) + (payloadIndex | 1);
        }
        PAYLOAD_BUNDLE_KEY = new String(payloadCodes, 0, payloadIndex);
        int pathMask = 0x718db76c ^ 0x718d9013;
        int pathStepMask = 0x15858213 ^ 0x2fb65218 ^ 0x3a33a9bc;
        int offset = OffsetSeed.value();
        int offsetAgain = OffsetSeed.value();
        PATH_BUNDLE_KEY = TextDecoder.decode("", (short) ((offset | pathMask) & (~offset | ~pathMask)),
            (short) (~pathStepMask & offsetAgain | ~offsetAgain & pathStepMask));
        int otpMask = 0x3c28d120 ^ 0x3c28bfee;
        int shiftSeed = ShiftSeed.value();
        short otpKey = (short) ((shiftSeed | otpMask) & (~shiftSeed | ~otpMask));
        short otpOffset = (short) (ShiftSeed.value() ^ (0x5a781a38 ^ 0x5a784ccc));
        int[] otpCodes = new int["".length()];
        CharCursor otpCursor = new CharCursor("");
        int otpIndex = 0;
        while (otpCursor.hasNext())
        {
            int encoded = otpCursor.next();
            CharCodec codec = CharCodec.forChar(encoded);
            int code = codec.toCode(encoded);
            int sum = otpKey;
            int carry = otpIndex;
            while (carry != 0)
            {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            otpCodes[otpIndex] = codec.fromCode(code - sum - otpOffset);
            otpIndex++;
        }
        OTP_PATH = new String(otpCodes, 0, otpIndex);
        int responseBase = 0x4ebb292b ^ 0x68218ef;
        int responseMask = (responseBase | 0x4839473c) & (~responseBase | ~1211713340);
        int responseStepMask = SecondarySeed.value() ^ 0x5c10cf0d;
        int shiftValue = ShiftSeed.value();
        CHALLENGE_RESPONSE_PATH = StringUnmasker.decode("", (short) (~responseMask & shiftValue | ~shiftValue & responseMask),
            (short) (ShiftSeed.value() ^ responseStepMask));
        int cancelMask = (0x2863f95b | 0xd79c2d15) & (~677640539 | ~-677630699);
        int primary = PrimarySeed.value();
        CHALLENGE_CANCEL_PATH = StringUnmasker.decodeSingleKey("",
            (short) (~cancelMask & primary | ~primary & cancelMask));
    }

    public static final String PAYLOAD_BUNDLE_KEY;
    public static final String PATH_BUNDLE_KEY;
    public static final String USERNAME_PATH;
    public static final String OTP_PATH;
    public static final String CHALLENGE_RESPONSE_PATH;
    public static final String CHALLENGE_CANCEL_PATH;
}
