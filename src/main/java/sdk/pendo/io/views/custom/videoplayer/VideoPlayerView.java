package sdk.pendo.io.views.custom.videoplayer;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

/**
 * A guide's video: played from its URL, started at once when it auto-plays; measured at a share of its
 * parent's width (when set) and at the height its aspect ratio ("width:height") gives.
 */
public class VideoPlayerView extends VideoView {

    private String videoId;
    private boolean autoPlay;
    private float aspectRatio;
    private int imageWidthInPercents;

    public VideoPlayerView(Context context) {
        super(context);
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(String url) {
        setVideoURI(Uri.parse(url));
        if (autoPlay) {
            start();
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setAspectRatio(String ratio) {
        String[] parts = ratio.split(":");
        try {
            aspectRatio = parts.length == 2
                    ? Float.parseFloat(parts[0].trim()) / Float.parseFloat(parts[1].trim())
                    : Float.parseFloat(ratio.trim());
        } catch (NumberFormatException e) {
            aspectRatio = 0f;
        }
        requestLayout();
    }

    public void setImageWidthInPercents(int percents) {
        imageWidthInPercents = percents;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (imageWidthInPercents > 0 && width > 0) {
            width = width * imageWidthInPercents / 100;
        }
        if (aspectRatio > 0f && width > 0) {
            setMeasuredDimension(width, Math.round(width / aspectRatio));
            return;
        }
        super.onMeasure(imageWidthInPercents > 0 && width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) : widthMeasureSpec, heightMeasureSpec);
    }
}
