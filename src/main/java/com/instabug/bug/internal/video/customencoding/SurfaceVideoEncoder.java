package com.instabug.bug.internal.video.customencoding;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.util.Objects;

import app.integrity.CertUtils;
import app.integrity.SeedKeyProviderB;

public class SurfaceVideoEncoder extends RateLimiter2 {
    public Surface inputSurface;
    public VideoEncoderFormat encoderConfig;


    /**
     * Setup surface etc.
     */
    @Override
    public void setupInputSurface(MediaCodec mediaCodec) {
        inputSurface = mediaCodec.createInputSurface();
    }

    /**
     * Creates the media format according to {@link VideoEncoderConfig}
     */
    @Override
    public MediaFormat getMediaFormat() {
        return encoderConfig.createMediaFormat();
    }

    /**
     * @param encoderConfig Encoder configuration.
     */
    public SurfaceVideoEncoder(VideoEncoderFormat encoderConfig) {
        super(encoderConfig.getCodec());
        this.encoderConfig = encoderConfig;
    }

    @Override
    public void release() {
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }

        super.release();
    }

    /**
     * Returns the surface thas is input to  the encoder. Draw to this to make a video.
     *
     * @return Surface
     */
    public Surface getInputSurface() {
        return Objects.requireNonNull(inputSurface, CertUtils.decodeStringWithKeys("", (short) (SeedKeyProviderB.nextSeedKey() ^ 0xF48), (short) (SeedKeyProviderB.nextSeedKey() ^ 0x50B7)));
    }
}
