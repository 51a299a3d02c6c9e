package com.instabug.chat.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.instabug.chat.R;

/**
 * The views of one message row; a row's layout holds only the views of its kind, the others stay null.
 */
public class MessageViewHolder {
    @Nullable public final TextView messageDate;
    @Nullable public final ImageView senderAvatar;
    @Nullable public final TextView messageBody;
    @Nullable public final ImageView messageImage;
    @Nullable public final View audioContainer;
    @Nullable public final ImageView audioPlayButton;
    @Nullable public final ProgressBar audioProgress;
    @Nullable public final View videoContainer;
    @Nullable public final ImageView videoThumbnail;
    @Nullable public final ImageView videoPlayButton;
    @Nullable public final ProgressBar videoProgress;
    @Nullable public final LinearLayout actionsContainer;

    public MessageViewHolder(View view) {
        messageDate = view.findViewById(R.id.instabug_txt_message_time);
        senderAvatar = view.findViewById(R.id.instabug_message_sender_avatar);
        messageBody = view.findViewById(R.id.instabug_txt_message_body);
        messageImage = view.findViewById(R.id.instabug_img_attachment);
        audioContainer = view.findViewById(R.id.instabug_audio_attachment);
        audioPlayButton = view.findViewById(R.id.instabug_btn_play_audio);
        audioProgress = view.findViewById(R.id.instabug_audio_attachment_progress_bar);
        videoContainer = view.findViewById(R.id.instabug_video_attachment);
        videoThumbnail = view.findViewById(R.id.instabug_img_video_attachment);
        videoPlayButton = view.findViewById(R.id.instabug_btn_play_video);
        videoProgress = view.findViewById(R.id.instabug_video_attachment_progress_bar);
        actionsContainer = view.findViewById(R.id.instabug_message_actions_container);
    }
}
