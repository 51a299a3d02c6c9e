package sdk.pendo.io.views.custom;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/** A guide's image, shown from its URL; it keeps the id of the guide or step it belongs to. */
public class VisualActionImage extends AppCompatImageView {

    private final String ownerId;
    private String resourceURL;

    public VisualActionImage(Context context, String ownerId) {
        super(context);
        this.ownerId = ownerId;
    }

    public void setResourceURL(String url) {
        resourceURL = url;
        ImageUrlLoader.load(url, bitmap -> {
            if (url.equals(resourceURL)) {
                setImageBitmap(bitmap);
            }
        });
    }
}
