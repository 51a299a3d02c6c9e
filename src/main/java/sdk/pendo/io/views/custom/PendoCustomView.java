package sdk.pendo.io.views.custom;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/**
 * A guide container that draws its own background: a fill color with rounded corners and a frame, or an image
 * from a URL; {@link #renderView()} applies the values set.
 */
public class PendoCustomView extends FrameLayout implements IBackgroundRenderView {

    protected int backgroundColor;
    protected float cornerRadius;
    protected float[] cornerRadii;
    protected int strokeColor;
    protected int strokeWidth;
    private String imageBackgroundURL;
    private String imageFillType;

    public PendoCustomView(Context context) {
        super(context);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        renderView();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        this.cornerRadii = null;
    }

    /** Radii of the four corners, top-left first, clockwise. */
    public void setCornerRadii(float[] cornerRadii) {
        this.cornerRadii = cornerRadii;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void setImageBackgroundURL(String url) {
        imageBackgroundURL = url;
    }

    @Override
    public void setImageFillType(String fillType) {
        imageFillType = fillType;
    }

    /** The background shape from the current fill, corners and frame. */
    protected GradientDrawable buildShape(int fillColor, float radius, int frameColor, int frameWidth) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(fillColor);
        if (cornerRadii != null && cornerRadii.length == 4) {
            shape.setCornerRadii(new float[]{cornerRadii[0], cornerRadii[0], cornerRadii[1], cornerRadii[1],
                    cornerRadii[2], cornerRadii[2], cornerRadii[3], cornerRadii[3]});
        } else {
            shape.setCornerRadius(radius);
        }
        if (frameWidth > 0) {
            shape.setStroke(frameWidth, frameColor);
        }
        return shape;
    }

    public void renderView() {
        setBackground(buildShape(backgroundColor, cornerRadius, strokeColor, strokeWidth));
    }

    @Override
    public void renderBackground() {
        if (imageBackgroundURL == null) {
            renderView();
            return;
        }
        ImageUrlLoader.load(imageBackgroundURL, bitmap -> {
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            if (imageFillType != null && !"FIT_XY".equalsIgnoreCase(imageFillType)) {
                drawable.setGravity(android.view.Gravity.CENTER);
            }
            setBackground(drawable);
        });
    }
}
