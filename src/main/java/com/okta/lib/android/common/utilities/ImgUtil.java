package com.okta.lib.android.common.utilities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.okta.lib.android.common.annotation.ApplicationContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public class ImgUtil {

    public static final String TAG;

    public final Context context;

    static {
        final short seed = (short) (SeedKeyProviderB.getSeed() ^ 0x68c);
        final int[] codePoints = new int["".length()];
        final StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codePoints[index] = decoder.fromValue(seed + index + decoder.toValue(codePoint));
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }

    /**
     * Scales an image to a max width and height, using the bitmap's own proportions.
     *
     * @param bitmap               image to scale
     * @param imageWidth           starting image width
     * @param resultingImageWidth  max image width
     * @param imageHeight          starting image height
     * @param resultingImageHeight max image height
     * @return A scaled image
     */
    public Bitmap scaleToMaxImageSize(
            final Bitmap bitmap,
            final float imageWidth,
            final float resultingImageWidth,
            final float imageHeight,
            final float resultingImageHeight) {
        final float bitmapWidth = bitmap.getWidth();
        final float bitmapHeight = bitmap.getHeight();
        return scaleToMaxImageSize(bitmap, imageWidth, resultingImageWidth, imageHeight, resultingImageHeight,
                bitmapWidth / bitmapHeight, bitmapHeight / bitmapWidth);
    }

    /**
     * Scales an image to a max width and height.
     *
     * @param bitmap               image to scale
     * @param imageWidth           starting image width
     * @param resultingImageWidth  max image width
     * @param imageHeight          starting image height
     * @param resultingImageHeight max image height
     * @param scale                width to height ratio
     * @param inverseScale         height to width ratio
     * @return A scaled image
     */
    public Bitmap scaleToMaxImageSize(
            final Bitmap bitmap,
            final float imageWidth,
            final float resultingImageWidth,
            final float imageHeight,
            final float resultingImageHeight,
            final float scale,
            final float inverseScale) {
        float changingImageWidth = imageWidth;
        float changingImageHeight = imageHeight;

        float height = resultingImageHeight;

        if (changingImageWidth > resultingImageWidth) {
            changingImageHeight = changingImageHeight - ((changingImageWidth - resultingImageWidth) * inverseScale);
            changingImageWidth = resultingImageWidth;
        }

        if (changingImageHeight > resultingImageHeight) {
            changingImageWidth = changingImageWidth - ((changingImageHeight - resultingImageHeight) * scale);
        } else {
            height = changingImageHeight;
        }

        return Bitmap.createScaledBitmap(bitmap, (int) changingImageWidth, (int) height, true);
    }

    /**
     * Scales an image to a max width and height given in dp
     *
     * @param bitmap            {@link android.graphics.Bitmap} of original bitmap
     * @param resultingImageDPX desired image width in dp
     * @param resultingImageDPY desired image height in dp
     * @return A scaled image
     */
    public Bitmap scaleToMaxImageSize(final Bitmap bitmap, final int resultingImageDPX, final int resultingImageDPY)
            throws Throwable {
        final float density;

        final Context context = this.context;
        // its hidden class and method names are empty: the direct call they name
        density = context.getResources().getDisplayMetrics().density;

        return scaleToMaxImageSize(bitmap, resultingImageDPX, resultingImageDPY, density);
    }
    /**
     * Scales an image to a max width and height given in dp
     *
     * @param bitmap      image to scale
     * @param imageDPX    image width in dp
     * @param imageDPY    image height in dp
     * @param screenScale screen density as a float (ie: .75, 1.25, etc.)
     * @return A scaled image
     */
    public Bitmap scaleToMaxImageSize(final Bitmap bitmap, final int imageDPX, final int imageDPY, final float screenScale) {
        final float bitmapWidth = bitmap.getWidth();
        final float bitmapHeight = bitmap.getHeight();

        final float scale = bitmapWidth / bitmapHeight;
        final float inverseScale = bitmapHeight / bitmapWidth;

        final float imageX = imageDPX * screenScale;
        final float imageY = imageDPY * screenScale;

        final float initialX;
        final float initialY;
        final Bitmap result;
        if (Math.abs(imageX - bitmapWidth) < Math.abs(imageY - bitmapHeight)) {
            initialY = imageX * inverseScale;
            initialX = imageX;
            result = scaleToMaxImageSize(bitmap, initialX, imageX, initialY, imageY, scale, inverseScale);
        } else {
            initialX = imageY * bitmapWidth / bitmapHeight;
            initialY = imageY;
            result = scaleToMaxImageSize(bitmap, initialX, imageX, initialY, imageY, scale, inverseScale);
        }
        return scaleToMaxImageSize(result, initialX, imageX, initialY, imageY, scale, inverseScale);
    }

    @Inject
    public ImgUtil(@ApplicationContext final Context context) {
        this.context = context;
    }
}
