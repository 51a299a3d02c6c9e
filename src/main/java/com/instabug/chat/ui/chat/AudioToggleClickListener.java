package com.instabug.chat.ui.chat;

import android.view.View;

import com.instabug.chat.R;
import com.instabug.chat.model.AudioState;
import com.instabug.chat.model.Message;

public class AudioToggleClickListener implements View.OnClickListener {

    public final Message message;
    public final String path;
    public final MessageListAdapter adapter;
    public final MessageViewHolder holder;

    public AudioToggleClickListener(MessageListAdapter adapter, Message message, String path, MessageViewHolder holder) {
        this.message = message;
        this.path = path;
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        if (message.getAudioPlayingState() == AudioState.STOPPED) {
            MessageListAdapter.getAudioPlayer(adapter).start(path);
            message.setAudioPlayingState(AudioState.PLAYING);
            if (holder.audioPlayButton == null) return;
            holder.audioPlayButton.setImageResource(R.drawable.ibg_core_ic_pause);
        } else {
            MessageListAdapter.getAudioPlayer(adapter).pause();
            message.setAudioPlayingState(AudioState.STOPPED);
            if (holder.audioPlayButton == null) return;
            holder.audioPlayButton.setImageResource(R.drawable.ibg_core_ic_play);
        }
    }
}
