package com.instabug.featuresrequest.ui.featuredetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.instabug.featuresrequest.R;

public class CommentViewHolder{

    @Nullable
    public final ImageView avatar;
    @Nullable
    public final TextView username;
    @Nullable
    public final TextView date;
    @Nullable
    public final TextView body;
    // Admin comment
    @Nullable
    public final RelativeLayout adminCommentLayout;
    // Status change
    @Nullable
    public final TextView statusView;
    @Nullable
    public final TextView statusDateView;

    public CommentViewHolder(View baseView) {
        avatar = baseView.findViewById(R.id.instabug_feature_requests_comment_avatar);
        username = baseView.findViewById(R.id.instabug_feature_requests_comment_username);
        date = baseView.findViewById(R.id.instabug_feature_requests_comment_date);
        body = baseView.findViewById(R.id.instabug_feature_feature_details_comment);
        adminCommentLayout = baseView.findViewById(R.id.instabug_feature_request_admin_comment_layout);
        statusView = baseView.findViewById(R.id.instabug_feature_request_new_status);
        statusDateView = baseView.findViewById(R.id.instabug_feature_request_new_status_date);
    }
}
