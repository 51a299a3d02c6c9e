package sdk.pendo.io.views.custom;

/** A guide view that draws its background itself: a color, corners and frame, or an image from a URL. */
public interface IBackgroundRenderView {

    void setImageBackgroundURL(String url);

    /** How the background image fills the view: an {@link android.widget.ImageView.ScaleType} name. */
    void setImageFillType(String fillType);

    /** Draws the background from the values set. */
    void renderBackground();
}
