package com.instabug.chat.ui.chat;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.instabug.chat.R;
import com.instabug.chat.model.Message;
import com.instabug.chat.model.MessageAction;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.media.AudioPlayer;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.Colorizer;
import com.instabug.library.util.InstabugDateFormatter;
import com.instabug.library.util.VideoManipulationUtils;
import com.instabug.library.util.threading.PoolProvider;
import com.instabug.library.view.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {
    private static final int VIEW_INCOMING = 0;
    private static final int VIEW_OUTGOING = 1;
    private static final int VIEW_INCOMING_IMG = 2;
    private static final int VIEW_OUTGOING_IMG = 3;
    private static final int VIEW_INCOMING_VOICE = 4;
    private static final int VIEW_OUTGOING_VOICE = 5;
    private static final int VIEW_INCOMING_VIDEO = 6;
    private static final int VIEW_OUTGOING_VIDEO = 7;

    public List messages;
    public ChatMessageListener listener;
    public ListView listView;
    public Context context;
    public final AudioPlayer audioPlayer;
    public boolean audioEnabled = true;
    public ColorFilter primaryColorFilter;

    @Override
    public int getViewTypeCount() {
        return 8;
    }

    @Override
    public int getItemViewType(int position) {
        Message message = getItem(position);
        if (message.getType() != null) {
            switch (message.getType()) {
                case TEXT: //view text
                    if (!message.isInbound())
                        return VIEW_OUTGOING;
                    else
                        return VIEW_INCOMING;
                case IMAGE: //view image
                    if (message.isInbound())
                        return VIEW_INCOMING_IMG;
                    else
                        return VIEW_OUTGOING_IMG;
                case AUDIO: //view voice
                    if (!message.isInbound())
                        return VIEW_OUTGOING_VOICE;
                    else
                        return VIEW_INCOMING_VOICE;
                case VIDEO: //view video
                    if (message.isInbound())
                        return VIEW_INCOMING_VIDEO;
                    else
                        return VIEW_OUTGOING_VIDEO;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Message getItem(int position) {
        return (Message) messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //If parent is null then do nothing
        if (parent == null) return convertView;

        int type = getItemViewType(position);
        MessageViewHolder holder;
        if (convertView == null) {
            switch (type) {
                case VIEW_OUTGOING:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item, parent, false);
                    break;
                case VIEW_INCOMING_IMG:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_img_me, parent, false);
                    break;
                case VIEW_OUTGOING_IMG:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_img, parent, false);
                    break;
                case VIEW_INCOMING_VOICE:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_voice_me, parent, false);
                    break;
                case VIEW_OUTGOING_VOICE:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_voice, parent, false);
                    break;
                case VIEW_INCOMING_VIDEO:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_video_me, parent, false);
                    break;
                case VIEW_OUTGOING_VIDEO:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_video, parent, false);
                    break;
                default:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_message_list_item_me, parent, false);
                    break;
            }
            holder = new MessageViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (MessageViewHolder) convertView.getTag();
        try {
            bindMessage(holder, getItem(position));
        } catch (Exception ignored) {

        }
        return convertView;
    }

    public MessageListAdapter(List messages, Context context, ListView listView, ChatMessageListener listener) {
        this.messages = messages;
        this.listView = listView;
        this.context = context;
        this.listener = listener;
        audioPlayer = new AudioPlayer();
        primaryColorFilter = new PorterDuffColorFilter(InstabugCore.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
    }

    public static ChatMessageListener getListener(MessageListAdapter adapter) {
        return adapter.listener;
    }

    public static AudioPlayer getAudioPlayer(MessageListAdapter adapter) {
        return adapter.audioPlayer;
    }

    public static Context getContext(MessageListAdapter adapter) {
        return adapter.context;
    }

    public static boolean isAudioEnabled(MessageListAdapter adapter) {
        return adapter.audioEnabled;
    }

    public static ListView getListView(MessageListAdapter adapter) {
        return adapter.listView;
    }

    public static boolean setAudioEnabled(MessageListAdapter adapter, boolean enabled) {
        adapter.audioEnabled = enabled;
        return enabled;
    }


    private void bindMessage(@Nullable final MessageViewHolder holder, final Message message) {

        if (holder == null) {
            return;
        }

        if (message.getType() != null) {
            switch (message.getType()) {
                case TEXT:

                    if (message.isInbound()) {
                        if (holder.messageBody != null) {
                            Drawable drawable = Colorizer.getPrimaryColorTintedDrawable(holder.messageBody.getBackground());
                            holder.messageBody.setBackgroundDrawable(drawable);
                        }
                    } else {
                        if (holder.actionsContainer != null) {
                            // remove action buttons left from a recycled view
                            holder.actionsContainer.removeAllViews();
                        }
                        if (message.hasActions()) {
                            // add action buttons if found
                            addActionButtons(message, holder);
                        }
                    }

                    if (holder.messageDate != null) {
                        holder.messageDate.setText(InstabugDateFormatter.formatMessageDate(context, message.getDate()));

                    }

                    if (message.getBody() != null && holder.messageBody != null) {
                        holder.messageBody.setText(message.getBody());
                    }

                    if (holder.senderAvatar != null && message.getSenderAvatarUrl() != null) {
                        loadImageAsync(message.getSenderAvatarUrl(), holder.senderAvatar, false);
                    }
                    break;


                case IMAGE:
                    if (message.isInbound()) {
                        if (holder.messageImage != null) {
                            Drawable drawable = Colorizer.getPrimaryColorTintedDrawable(holder.messageImage.getBackground());
                            holder.messageImage.setBackgroundDrawable(drawable);
                        }
                    }

                    if (holder.messageDate != null) {
                        holder.messageDate.setText(InstabugDateFormatter.formatMessageDate(context, message.getDate()));

                    }

                    bindImageMessage(message, holder);


                    if (holder.senderAvatar != null && message.getSenderAvatarUrl() != null) {
                        loadImageAsync(message.getSenderAvatarUrl(), holder.senderAvatar, false);
                    }

                    break;
                case AUDIO:
                    //voice attachment
                    if (message.isInbound()) {
                        if (holder.audioContainer != null) {
                            Drawable drawable = Colorizer.getPrimaryColorTintedDrawable(holder.audioContainer.getBackground());
                            holder.audioContainer.setBackgroundDrawable(drawable);
                        }
                        if (holder.audioPlayButton != null) {
                            holder.audioPlayButton.setColorFilter(primaryColorFilter);
                        }
                    }
                    if (holder.messageDate != null) {
                        holder.messageDate.setText(InstabugDateFormatter.formatMessageDate(context, message.getDate()));
                    }

                    bindVoiceMessage(message, holder);
                    if (holder.senderAvatar != null && message.getSenderAvatarUrl() != null) {
                        loadImageAsync(message.getSenderAvatarUrl(), holder.senderAvatar, false);
                    }

                    break;
                case VIDEO:
                    //video attachment
                    if (message.isInbound()) {
                        if (holder.videoThumbnail != null) {
                            Drawable drawable = Colorizer.getPrimaryColorTintedDrawable(holder.videoThumbnail.getBackground());
                            holder.videoThumbnail.setBackgroundDrawable(drawable);
                        }
                        if (holder.videoPlayButton != null) {
                            holder.videoPlayButton.setColorFilter(primaryColorFilter);
                        }

                    }
                    if (holder.messageDate != null) {
                        holder.messageDate.setText(InstabugDateFormatter.formatMessageDate(context, message.getDate()));
                    }

                    bindAttachment(message, holder);

                    if (holder.senderAvatar != null && message.getSenderAvatarUrl() != null) {
                        loadImageAsync(message.getSenderAvatarUrl(), holder.senderAvatar, false);
                    }

                    break;
            }
        }
    }

    private void bindAttachment(Message message, MessageViewHolder holder) {
        if (message.getAttachmentPath() != null) {
            bindVideoMessage(message, holder);
        } else {
            loadRemoteImage(message, holder);
        }
    }

    private void loadImageAsync(final String imageUri, final ImageView container, final boolean isRemoteUrl) {
        PoolProvider.postIOTask(new ImageLoadTask(this, imageUri, container, isRemoteUrl));
    }

    private void bindImageMessage(Message message, final MessageViewHolder holder) {

        if (message.getAttachmentPath() != null && holder.messageImage != null) {
            BitmapUtils.loadBitmap(message.getAttachmentPath(), holder.messageImage);
        } else if (message.getAttachmentUrl() != null && holder.messageImage != null) {

            loadImageAsync(message.getAttachmentUrl(), holder.messageImage, true);
        }

        if (holder.messageImage != null)
            holder.messageImage.setOnClickListener(new MessageClickListener(this, message));

    }

    private void loadRemoteImage(Message message, MessageViewHolder holder) {
        if (message.getAttachmentUrl() != null)
            PoolProvider.postIOTask(new RemoteImageTask(this, message, holder));
    }

    private void bindVoiceMessage(final Message message, final MessageViewHolder holder) {
        final String path;
        if (message.getAttachmentUrl() != null) {
            path = message.getAttachmentUrl();
        } else {
            //file path of the voice attachment.
            path = message.getAttachmentPath();
        }
        if (holder.audioProgress != null) {
            if (holder.audioProgress.getVisibility() == View.VISIBLE) {
                holder.audioProgress.setVisibility(View.GONE);
            }
        }
        if (holder.audioPlayButton != null) {
            if (holder.audioPlayButton.getVisibility() == View.GONE) {
                holder.audioPlayButton.setVisibility(View.VISIBLE);
            }
        }
        if (holder.audioContainer != null) {
            holder.audioContainer.setOnClickListener(new AudioToggleClickListener(this, message, path, holder));
        }
        audioPlayer.addOnStopListener(new AudioStopListener(this, path, message, holder));
    }

    private void addActionButtons(final Message message, final MessageViewHolder holder) {

        // get button actions and add new button for each action
        final ArrayList<MessageAction> actions = message.getActions();
        if (actions != null && actions.size() > 0) {
            for (int i = 0; i < actions.size(); i++) {
                final MessageAction action = actions.get(i);

                Button button = new Button(context);
                button.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                button.setPadding(ViewUtils.convertDpToPx(context, 8), 0, ViewUtils.convertDpToPx(context, 8), 0);
                button.setText(action.getTitle());
                button.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                button.setBackgroundColor(InstabugCore.getPrimaryColor());
                button.setMaxEms(30);
                button.setMaxLines(1);
                button.setId(i);
                button.setOnClickListener(new ActionButtonClickListener(this, action));

                if (holder.actionsContainer != null)
                    holder.actionsContainer.addView(button);
            }
        }
    }

    private void bindVideoMessage(final Message message, final MessageViewHolder holder) {
        //hide the progress and show the play button
        if (holder.videoProgress != null) holder.videoProgress.setVisibility(View.GONE);
        if (holder.videoPlayButton != null) holder.videoPlayButton.setVisibility(View.VISIBLE);
        if (holder.videoContainer != null)
            holder.videoContainer.setOnClickListener(new MediaClickListener(this, message));
        if (message.getAttachmentPath() != null) {
            VideoManipulationUtils.extractFirstVideoFrame(message.getAttachmentPath(), new VideoFrameCallback(this, holder));

        }
    }

    public void setMessages(List messages) {
        //remove all messages of unsupported types
        for (Iterator<Message> msgsIterator = messages.iterator(); msgsIterator.hasNext(); ) {
            Message msg = msgsIterator.next();
            if (msg.getType() == null)
                msgsIterator.remove();
        }
        this.messages = messages;
    }
}
