package com.instabug.bug.internal.video.customencoding;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import com.instabug.bug.internal.video.VideoSizeUtils;
import com.instabug.bug.settings.BugSettings;
import com.instabug.library.internal.video.customencoding.VideoEncoderConfig;
import com.instabug.library.util.InstabugSDKLogger;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import decoder.HashSeedSource;
import app.integrity.KeyTable;
import decoder.LabelDecoder;
import decoder.PairDecoder;
import decoder.RandomSource;
import decoder.RandomSource2;
import app.integrity.ReflectiveInvoker3;
import decoder.SaltSource;
import app.integrity.SeedKeyProviderB;
import decoder.SeedSource;
import decoder.ShiftDecoder;
import decoder.ShiftSource;
import app.integrity.StringCursor;

public class VideoEncoderFormat {
    public MediaCodecInfo codecInfo;
    public final int height;
    public final int width;
    public final int colorBits;
    public final String codecName;

    public VideoEncoderFormat(int width, int height, int colorBits) {
        final double[] dimens = computeSize(width, height);

        if (dimens != null && dimens.length >= 2) {
            this.width = (int) dimens[0];
            this.height = (int) dimens[1];
        } else {
            short tagKey = (short) (SeedSource.nextSeed() ^ 0x7ED0);
            int[] tagChars = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                CharDecoder charDecoder = CharDecoder.forChar(codePoint);
                tagChars[tagLength] = charDecoder.fromCode(charDecoder.toCode(codePoint) - (tagKey + tagKey + tagLength));
                tagLength++;
            }
            InstabugSDKLogger.e(new String(tagChars, 0, tagLength),
                    ShiftDecoder.decodeWithOffset("", (short) (RandomSource.nextInt() ^ 0xFFFFBE2E)));
            this.width = 0;
            this.height = 0;
        }

        this.colorBits = colorBits;


        MediaCodecInfo codecInfo = getEncoderInfo(KeyTable.decodeWithKey("", (short) (RandomSource2.getEntropyInt() ^ 0xFFFFE948)));

        codecName = codecInfo != null ? codecInfo.getName() : "";
    }

    /**
     * Creates the video format for the encoder, using the custom encoder config when one is set.
     */
    public MediaFormat createMediaFormat() {
        final VideoEncoderConfig config = BugSettings.getVideoEncoderConfig();
        String configMessage = PairDecoder.decode("",
                (short) (RandomSource.nextInt() ^ 0xFFFFE66E), (short) (RandomSource.nextInt() ^ 0xFFFFF203)) + config;
        short tagKey = (short) (SaltSource.nextSalt() ^ 0x2C07);
        short tagStep = (short) (SaltSource.nextSalt() ^ 0x2D0A);
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharDecoder charDecoder = CharDecoder.forChar(codePoint);
            tagChars[tagLength] = charDecoder.fromCode(charDecoder.toCode(codePoint) - (KeyTable.KEYS[tagLength % KeyTable.KEYS.length] ^ tagLength * tagStep + tagKey));
            tagLength++;
        }
        InstabugSDKLogger.d(new String(tagChars, 0, tagLength), configMessage);

        MediaFormat format;

        short mimeKey = (short) (SaltSource.nextSalt() ^ 0x77DE);
        int[] mimeChars = new int["".length()];
        StringCursor mimeCursor = new StringCursor("");
        int mimeLength = 0;
        while (mimeCursor.hasNext()) {
            int codePoint = mimeCursor.next();
            CharDecoder charDecoder = CharDecoder.forChar(codePoint);
            mimeChars[mimeLength] = charDecoder.fromCode(charDecoder.toCode(codePoint) - (mimeKey + mimeLength));
            mimeLength++;
        }
        String mimeType = new String(mimeChars, 0, mimeLength);

        if (config != null) {
            format = MediaFormat.createVideoFormat(mimeType, config.getWidth(), config.getHeight() / 16 * 16);
        } else {
            format = MediaFormat.createVideoFormat(mimeType, width, height / 16 * 16);
        }

        int colorFormatValue = config != null ? config.getColorFormat() : MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;

        short colorKey = (short) (RandomSource.nextInt() ^ 0xFFFFEE84);
        short colorOffset = (short) (RandomSource.nextInt() ^ 0xFFFF8CC5);
        int[] colorKeyChars = new int["".length()];
        StringCursor colorCursor = new StringCursor("");
        int colorLength = 0;
        while (colorCursor.hasNext()) {
            int codePoint = colorCursor.next();
            CharDecoder charDecoder = CharDecoder.forChar(codePoint);
            colorKeyChars[colorLength] = charDecoder.fromCode(colorKey + colorLength + charDecoder.toCode(codePoint) + colorOffset);
            colorLength++;
        }
        format.setInteger(new String(colorKeyChars, 0, colorLength), colorFormatValue);

        int bitRate = config != null ? config.getBitrate() : 8000000; // Default to 8 Mbps
        format.setInteger(CertificateUtils.decryptStringShort("", (short) (RandomSource.nextInt() ^ 0xFFFFF008)), bitRate);

        int frameRateValue = config != null ? config.getFrameRate() : 30;

        format.setInteger(CertUtils.decodeString("", (short) (RandomSource2.getEntropyInt() ^ 0xFFFF9221)), frameRateValue);

        int frameRateInterval = config != null ? config.getIFrameInterval() : 5; // Default I-frame interval

        short intervalKey = (short) (HashSeedSource.getHashSeed() ^ 0xFFFF8482);
        short intervalStep = (short) (HashSeedSource.getHashSeed() ^ 0xFFFFA1BD);
        int[] intervalKeyChars = new int["".length()];
        StringCursor intervalCursor = new StringCursor("");
        int intervalLength = 0;
        while (intervalCursor.hasNext()) {
            int codePoint = intervalCursor.next();
            CharDecoder charDecoder = CharDecoder.forChar(codePoint);
            int code = charDecoder.toCode(codePoint);
            intervalKeyChars[intervalLength] = charDecoder.fromCode((KeyTable.KEYS[intervalLength % KeyTable.KEYS.length] ^ intervalKey + intervalKey + intervalLength * intervalStep) + code);
            intervalLength++;
        }
        format.setInteger(new String(intervalKeyChars, 0, intervalLength), frameRateInterval);

        return format;
    }

    private double[] computeSize(double width, double height) {
        String codec = ShiftDecoder.decode("", (short) (ShiftSource.nextShift() ^ 0x111D));
        MediaCodecInfo encoderInfo = getEncoderInfo(codec);

        if (encoderInfo != null) {
            MediaCodecInfo.CodecCapabilities capabilities = encoderInfo.getCapabilitiesForType(codec);
            MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();

            if (videoCapabilities != null) {
                Integer maxWidth = videoCapabilities.getSupportedWidths().getUpper();
                Integer maxHeight = videoCapabilities.getSupportedHeights().getUpper();

                if (maxWidth != null && maxHeight != null) {
                    return VideoSizeUtils.fitToMaxSize(width, height, maxWidth, maxHeight);
                }
            }
        }

        return new double[]{0, 0};
    }

    private MediaCodecInfo getEncoderInfo(String mime) {
        if (mime == null)
            return null;

        if (codecInfo == null)
            codecInfo = findEncoder(ReflectiveInvoker3.decodeString("", (short) (HashSeedSource.getHashSeed() ^ 0xFFFFC307), (short) (HashSeedSource.getHashSeed() ^ 0xFFFFF2BD)));

        return codecInfo;
    }

    private MediaCodecInfo findEncoder(String codecMime) {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);

        for (MediaCodecInfo codecInfo : mediaCodecList.getCodecInfos()) {
            if (codecInfo.isEncoder()) {
                try {
                    if (codecInfo.getCapabilitiesForType(codecMime) != null) {
                        return codecInfo;
                    }
                } catch (IllegalArgumentException e) {
                    StringBuilder messageBuilder = new StringBuilder();
                    short messageKey = (short) (SaltSource.nextSalt() ^ 0x3E28);
                    short messageOffset = (short) (SaltSource.nextSalt() ^ 0x1AF3);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharDecoder charDecoder = CharDecoder.forChar(codePoint);
                        messageChars[messageLength] = charDecoder.fromCode(charDecoder.toCode(codePoint) - (messageKey + messageLength) + messageOffset);
                        messageLength++;
                    }
                    String message = messageBuilder.append(new String(messageChars, 0, messageLength)).append(e.getMessage()).toString();
                    short tagKey = (short) (SeedSource.nextSeed() ^ 0x6510);
                    short tagOffset = (short) (SeedSource.nextSeed() ^ 0x6084);
                    int[] tagChars = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        CharDecoder charDecoder = CharDecoder.forChar(codePoint);
                        tagChars[tagLength] = charDecoder.fromCode(charDecoder.toCode(codePoint) - (tagKey + tagLength) - tagOffset);
                        tagLength++;
                    }
                    InstabugSDKLogger.e(new String(tagChars, 0, tagLength), message);
                }
            }
        }

        return null;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getBytesPerPixel() {
        return colorBits / 4;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (HashSeedSource.getHashSeed() ^ 0xFFFF899F);
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharDecoder charDecoder = CharDecoder.forChar(codePoint);
            prefixChars[prefixLength] = charDecoder.fromCode(prefixKey + prefixLength + charDecoder.toCode(codePoint));
            prefixLength++;
        }
        StringBuilder sizeBuilder = builder.append(new String(prefixChars, 0, prefixLength)).append(width)
                .append(KeyTable.decodeWithSalt("", (short) (SaltSource.nextSalt() ^ 0x3DE5))).append(height)
                .append(LabelDecoder.decode("", (short) (SeedSource.nextSeed() ^ 0x8CB))).append(8000000);
        short frameRateLabelKey = (short) (SaltSource.nextSalt() ^ 0x532F);
        short frameRateLabelOffset = (short) (SaltSource.nextSalt() ^ 0x47B1);
        int[] frameRateLabelChars = new int["".length()];
        StringCursor frameRateLabelCursor = new StringCursor("");
        int frameRateLabelLength = 0;
        while (frameRateLabelCursor.hasNext()) {
            int codePoint = frameRateLabelCursor.next();
            CharDecoder charDecoder = CharDecoder.forChar(codePoint);
            frameRateLabelChars[frameRateLabelLength] = charDecoder.fromCode(frameRateLabelKey + frameRateLabelLength + charDecoder.toCode(codePoint) - frameRateLabelOffset);
            frameRateLabelLength++;
        }
        StringBuilder rateBuilder = sizeBuilder.append(new String(frameRateLabelChars, 0, frameRateLabelLength)).append(30)
                .append(KeyTable.decodeWithMask("", (short) (SeedSource.nextSeed() ^ 0x3FBA))).append(5);
        short codecLabelKey = (short) (SaltSource.nextSalt() ^ 0x7386);
        int[] codecLabelChars = new int["".length()];
        StringCursor codecLabelCursor = new StringCursor("");
        int codecLabelLength = 0;
        while (codecLabelCursor.hasNext()) {
            int codePoint = codecLabelCursor.next();
            CharDecoder charDecoder = CharDecoder.forChar(codePoint);
            int code = charDecoder.toCode(codePoint);
            codecLabelChars[codecLabelLength] = charDecoder.fromCode((KeyTable.KEYS[codecLabelLength % KeyTable.KEYS.length] ^ codecLabelKey + codecLabelKey + codecLabelLength) + code);
            codecLabelLength++;
        }
        StringBuilder codecBuilder = rateBuilder.append(new String(codecLabelChars, 0, codecLabelLength)).append(getCodec()).append('\'');
        short trailerKey = (short) (HashSeedSource.getHashSeed() ^ 0xFFFF9732);
        int[] trailerChars = new int["".length()];
        StringCursor trailerCursor = new StringCursor("");
        int trailerLength = 0;
        while (trailerCursor.hasNext()) {
            int codePoint = trailerCursor.next();
            CharDecoder charDecoder = CharDecoder.forChar(codePoint);
            trailerChars[trailerLength] = charDecoder.fromCode(charDecoder.toCode(codePoint) - (trailerKey + trailerKey + trailerKey + trailerLength));
            trailerLength++;
        }
        StringBuilder trailerBuilder = codecBuilder.append(new String(trailerChars, 0, trailerLength));
        short closingKey = (short) (SeedKeyProviderB.nextSeedKey() ^ 0x2C80);
        short closingOffset = (short) (SeedKeyProviderB.nextSeedKey() ^ 0x7D1A);
        int[] closingChars = new int["".length()];
        StringCursor closingCursor = new StringCursor("");
        int closingLength = 0;
        while (closingCursor.hasNext()) {
            int codePoint = closingCursor.next();
            CharDecoder charDecoder = CharDecoder.forChar(codePoint);
            closingChars[closingLength] = charDecoder.fromCode(charDecoder.toCode(codePoint) - (closingKey + closingLength) + closingOffset);
            closingLength++;
        }
        return trailerBuilder.append(new String(closingChars, 0, closingLength)).append('\'').append('}').toString();
    }

    public String getCodec() {
        VideoEncoderConfig videoEncoderConfig = BugSettings.getVideoEncoderConfig();

        return videoEncoderConfig != null ? videoEncoderConfig.getCodec() : codecName;
    }
}
