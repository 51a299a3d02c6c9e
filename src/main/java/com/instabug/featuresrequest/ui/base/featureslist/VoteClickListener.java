package com.instabug.featuresrequest.ui.base.featureslist;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.ui.custom.IbFrRippleView;

import app.reflect.ProtocolUtils;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;

public class VoteClickListener implements View.OnClickListener {

    public final FeatureRequest feature;
    public final FeatureViewHolder holder;

    /**
     * this listener updates the view,
     * and calls the holder's listener with the updated {@link FeatureRequest}
     */
    public VoteClickListener(FeatureViewHolder holder, FeatureRequest feature) {
        this.holder = holder;
        this.feature = feature;

    }

    @SuppressLint("STARVATION")
    @Override
    public void onClick(View v) {
        // toggle the vote, update the vote button and notify the listener
        if (feature.isVoted()) {
            feature.setVoteCount(feature.getVoteCount() - 1);
            feature.setVoted(false);
            holder.setVoted(feature.isVoted());
            IbFrRippleView rippleView = (IbFrRippleView) v;
            // build the string from its encoded form
            short key = (short) (MersenneRandom.seed() ^ 0xffffc966);
            short offset = (short) (MersenneRandom.seed() ^ 0xffffd154);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                Mapper2 mapper = Mapper2.of(current);
                codes[index] = mapper.toChar(key + index + mapper.toCode(current) + offset);
                index++;
            }
            rippleView.setRippleColor(Color.parseColor(new String(codes, 0, index)));
            FeatureViewHolder.getListener(holder).onVoteRemoved(feature);

        } else {
            feature.setVoted(true);
            feature.setVoteCount(feature.getVoteCount() + 1);
            ((IbFrRippleView) v).setRippleColor(Color.parseColor(ProtocolUtils.decode("",
                    (short) (MersenneRandom.seed() ^ 0xffff957b))));
            holder.setVoted(feature.isVoted());
            FeatureViewHolder.getListener(holder).onVoteAdded(feature);

        }
    }

}
