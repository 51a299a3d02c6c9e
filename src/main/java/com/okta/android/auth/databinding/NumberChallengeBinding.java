package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.StringCursor;

/**
 * View Binding class for the number_challenge layout.
 */
public final class NumberChallengeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView backToPushChallengeButton;

    @NonNull
    public final TextView numberChallengeLeftButton;

    @NonNull
    public final ImageView numberChallengeLogo;

    @NonNull
    public final TextView numberChallengeMiddleButton;

    @NonNull
    public final TextView numberChallengeReason;

    @NonNull
    public final TextView numberChallengeRightButton;

    @NonNull
    public final TextView numberChallengeTitle;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NumberChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NumberChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.number_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public NumberChallengeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backToPushChallengeButton, @NonNull TextView numberChallengeLeftButton, @NonNull ImageView numberChallengeLogo, @NonNull TextView numberChallengeMiddleButton, @NonNull TextView numberChallengeReason, @NonNull TextView numberChallengeRightButton, @NonNull TextView numberChallengeTitle) {
        this.rootView = rootView;
        this.backToPushChallengeButton = backToPushChallengeButton;
        this.numberChallengeLeftButton = numberChallengeLeftButton;
        this.numberChallengeLogo = numberChallengeLogo;
        this.numberChallengeMiddleButton = numberChallengeMiddleButton;
        this.numberChallengeReason = numberChallengeReason;
        this.numberChallengeRightButton = numberChallengeRightButton;
        this.numberChallengeTitle = numberChallengeTitle;
    }

    @NonNull
    public static NumberChallengeBinding bind(@NonNull View rootView) {
        int id = R.id.back_to_push_challenge_button;
        TextView backToPushChallengeButton = ViewBindings.findChildViewById(rootView, id);
        if (backToPushChallengeButton != null) {
            id = R.id.number_challenge_left_button;
            TextView numberChallengeLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (numberChallengeLeftButton != null) {
                id = R.id.number_challenge_logo;
                ImageView numberChallengeLogo = ViewBindings.findChildViewById(rootView, id);
                if (numberChallengeLogo != null) {
                    id = R.id.number_challenge_middle_button;
                    TextView numberChallengeMiddleButton = ViewBindings.findChildViewById(rootView, id);
                    if (numberChallengeMiddleButton != null) {
                        id = R.id.number_challenge_reason;
                        TextView numberChallengeReason = ViewBindings.findChildViewById(rootView, id);
                        if (numberChallengeReason != null) {
                            id = R.id.number_challenge_right_button;
                            TextView numberChallengeRightButton = ViewBindings.findChildViewById(rootView, id);
                            if (numberChallengeRightButton != null) {
                                id = R.id.number_challenge_title;
                                TextView numberChallengeTitle = ViewBindings.findChildViewById(rootView, id);
                                if (numberChallengeTitle != null) {
                                    return new NumberChallengeBinding((ConstraintLayout) rootView, backToPushChallengeButton, numberChallengeLeftButton, numberChallengeLogo, numberChallengeMiddleButton, numberChallengeReason, numberChallengeRightButton, numberChallengeTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        short key = (short) (IntSource.getValue() ^ 0x7426);
        // Decode the message prefix character by character
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            decoded[index] = decoder.fromInt(decoder.toInt(codePoint) - (key + key + key + index));
            index++;
        }
        String message = new String(decoded, 0, index).concat(resourceName);
        throw new NullPointerException(message);
    }
}
