package com.instabug.chat.ui.chat;

import com.instabug.chat.R;
import com.instabug.chat.model.AudioState;
import com.instabug.chat.model.Message;
import com.instabug.library.internal.media.AudioPlayer;

public class AudioStopListener extends AudioPlayer.OnStopListener {

    public final Message message;
    public final MessageViewHolder holder;

    public AudioStopListener(MessageListAdapter adapter, String path, Message message, MessageViewHolder holder) {
        super(path);
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onStop() {
        message.setAudioPlayingState(AudioState.STOPPED);
        if (holder.audioPlayButton != null) {
            holder.audioPlayButton.setImageResource(R.drawable.ibg_core_ic_play);
        }
    }
}
