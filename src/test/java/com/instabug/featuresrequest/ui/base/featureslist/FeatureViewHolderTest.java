package com.instabug.featuresrequest.ui.base.featureslist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.custom.IbFrRippleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A feature request's row: the vote button of a request the user has not voted for is outlined in white. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeatureViewHolderTest {

    @Test
    public void anUnvotedRequestsVoteButtonIsOutlinedInWhite() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout item = new FrameLayout(context);
        IbFrRippleView voteButton = new IbFrRippleView(context);
        voteButton.setId(R.id.ib_btn_fr_vote);
        GradientDrawable outline = new GradientDrawable();
        voteButton.setBackground(outline);
        item.addView(voteButton);
        ImageView voteIcon = new ImageView(context);
        voteIcon.setId(R.id.instabug_txt_feature_request_vote_icon);
        item.addView(voteIcon);
        for (int id : new int[]{R.id.instabug_txt_feature_request_vote_txt, R.id.instabug_txt_feature_request_vote_count}) {
            TextView text = new TextView(context);
            text.setId(id);
            item.addView(text);
        }

        new FeatureViewHolder(item, null).setVoted(false);

        assertEquals(Color.WHITE, shadowOf(outline).getStrokeColor());
    }
}
