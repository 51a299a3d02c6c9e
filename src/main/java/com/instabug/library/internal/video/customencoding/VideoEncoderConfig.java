package com.instabug.library.internal.video.customencoding;

import android.media.MediaCodecInfo;

/**
 * The settings the screen recorder's video encoder is made with: size, colour format, bit rate,
 * frame rate, key-frame interval and the codec to use.
 */
public class VideoEncoderConfig {

    private final int width;
    private final int height;
    private final int bitrate;
    private final int frameRate;
    private final int iFrameInterval;
    private final String codec;
    private final int colorFormat;

    public VideoEncoderConfig(int width, int height, int bitrate, int frameRate, int iFrameInterval, String codec) {
        this(width, height, bitrate, frameRate, iFrameInterval, codec,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
    }

    public VideoEncoderConfig(int width, int height, int bitrate, int frameRate, int iFrameInterval,
                              String codec, int colorFormat) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
        this.codec = codec;
        this.colorFormat = colorFormat;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getIFrameInterval() {
        return iFrameInterval;
    }

    public String getCodec() {
        return codec;
    }

    public int getColorFormat() {
        return colorFormat;
    }
}
