package com.instabug.chat.screenrecording;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.instabug.bug.internal.video.AutoScreenRecordingHelper;
import com.instabug.chat.cache.ChatCache;
import com.instabug.chat.eventbus.ChatIdChangeEvent;
import com.instabug.chat.eventbus.ChatIdChangeEventBus;
import com.instabug.chat.model.Attachment2;
import com.instabug.chat.model.Chat;
import com.instabug.chat.model.ChatState;
import com.instabug.chat.model.Message;
import com.instabug.chat.network.MessageUploader;
import com.instabug.chat.ui.ChatIntentFactory;
import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.ScreenRecordingEventBus;
import com.instabug.library.internal.storage.cache.InMemoryCache;
import com.instabug.library.internal.video.ScreenRecordingContract;
import com.instabug.library.internal.video.ScreenRecordingEvent;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.user.UserManagerWrapper;
import com.instabug.library.util.InstabugDateFormatter;
import com.instabug.library.util.InstabugSDKLogger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import app.integrity.TaskRegistry;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.KeyTable;

/**
 * A manager for handling video recording events for in-app chat messages.
 */
public class ChatScreenRecordingManager implements ScreenRecordingContract {
    public static ChatScreenRecordingManager instance;

    public String chatId;
    public String pendingMessageId;

    public Disposable screenRecordingSubscription;
    public Disposable chatEventSubscription;

    /**
     * Returns singleton instance
     *
     * @return instance of screen recording manager
     */
    public static ChatScreenRecordingManager getInstance() {
        if (instance == null) {
            instance = new ChatScreenRecordingManager();
        }

        return instance;
    }

    /**
     * Returns the recording state reported by the screen recording helper.
     */
    public boolean isRecordingReady() {
        return AutoScreenRecordingHelper.getInstance().isRecording();
    }

    /**
     * Starts to recording the current screen
     *
     * @param chatId the chat id of the current active chat
     */
    public void startForChat(@NonNull String chatId) {
        setChatId(chatId);
        // start video recording
        AutoScreenRecordingHelper.getInstance().start();

        // Start listening to video recording events
        if (screenRecordingSubscription == null || screenRecordingSubscription.isDisposed()) {
            screenRecordingSubscription =
                    ScreenRecordingEventBus.getInstance()
                            .subscribe(
                                    new Consumer<ScreenRecordingEvent>() {
                                        @Override
                                        public void accept(ScreenRecordingEvent screenRecordingEvent) throws Exception {
                                            onRecordingEvent(screenRecordingEvent);
                                        }
                                    });
        }

        // Follow the chat if its id changes while recording
        this.chatEventSubscription =
                ChatIdChangeEventBus.getInstance()
                        .subscribe(
                                new Consumer<ChatIdChangeEvent>() {
                                    @Override
                                    public void accept(ChatIdChangeEvent chatEvent) {
                                        if (chatId.equalsIgnoreCase(chatEvent.getOldId())) {
                                            setChatId(chatEvent.getNewId());
                                        }
                                    }
                                });
    }

    /**
     * Sets the chat id to {@link #chatId}
     */
    private void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * Listens on the screen recording events emitted, and receives the video recording uri.
     * When receiving the recording uri, w'll append a new message at the currently active chat with the video uri attachment.
     * Open the in-app chat activity to send the recording.
     */
    private void onRecordingEvent(ScreenRecordingEvent screenRecordingEvent) throws Exception {
        if (screenRecordingEvent.getStatus() == 2) {
            Uri videoUri = screenRecordingEvent.getVideoUri();
            // append new message with the video
            openChatWithRecording(videoUri);
            // clean up current recording
            clear();

        } else if (screenRecordingEvent.getStatus() == 0) {
            Uri videoUri = screenRecordingEvent.getVideoUri();
            // append new message with the video
            openChatWithRecording(videoUri);
            // stop recording
            AutoScreenRecordingHelper.getInstance().stop();
            // clean up current recording
            clear();

        } else if (screenRecordingEvent.getStatus() == 4) {
            openChatWithRecording(null);

            // stop recording
            AutoScreenRecordingHelper.getInstance().stop();
            // clean up current recording
            clear();
        }
    }

    /**
     * Opens the chat open with the currently active chat, and appends new message with recording.
     */
    private void openChatWithRecording(Uri videoUri) throws Exception {
        if (videoUri != null) {
            // append message with the recording
            appendMessage(this.chatId, videoUri);
            // Send the video recording to IBG server
            updateMessageWithVideo(videoUri);
        }

        // this will open the chat activity
        Activity currentActivity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            Intent intent = ChatIntentFactory.createChatIntent(currentActivity, chatId);
            TaskRegistry.purgeExpired();
            currentActivity.startActivity(intent);
        }
    }

    /**
     * Creates a new message with the recording as an attachment.
     * This new message is appended to the current active chat.
     */
    private void appendMessage(@NonNull String chatId, Uri videoUri) {
        Message message =
                new Message(
                        UserManagerWrapper.getUserName(),
                        UserManagerWrapper.getUserEmail(),
                        InstabugCore.getPushNotificationToken())
                        .setChatId(chatId)
                        // empty body message
                        .setBody("")
                        .setCreatedAt(InstabugDateFormatter.getCurrentUTCTimeStampInSeconds())
                        .setUpdatedAt(InstabugDateFormatter.getCurrentUTCTimeStampInSeconds())
                        .setDirection(Message.Direction.OUTGOING);

        if (videoUri != null) {
            Attachment2 attachment = new Attachment2();
            // video uri
            attachment.setName(videoUri.getLastPathSegment());
            attachment.setPath(videoUri.getPath());

            short typeKey = (short) (RegisterBank.getChar() ^ 0xffffefc4);
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                typeCodes[typeLength] = decoder.fromValue(decoder.getValue(codePoint)
                        - (KeyTable.keys[typeLength % KeyTable.keys.length] ^ typeKey + typeLength));
                typeLength++;
            }
            attachment.setType(new String(typeCodes, 0, typeLength));

            short urlKey = (short) (RegisterBank.getChar() ^ 0xffffbafd);
            short urlOffset = (short) (RegisterBank.getChar() ^ 0xffffb972);
            int[] urlCodes = new int["".length()];
            StringCursor urlCursor = new StringCursor("");
            int urlLength = 0;
            while (urlCursor.hasNext()) {
                int codePoint = urlCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                urlCodes[urlLength] = decoder.fromValue(urlKey + urlLength + decoder.getValue(codePoint) - urlOffset);
                urlLength++;
            }
            attachment.setUrl(new String(urlCodes, 0, urlLength));
            attachment.setUploaded(false);

            // keep the message pending until it is updated with the video
            setPendingMessageId(message.getId());
            message.setStatus(Message.Status.PENDING);
            message.getAttachments().add(attachment);
        }

        Chat chat = ChatCache.findById(chatId);

        if (chat != null && chat.getMessages() != null) {
            if (chat.getState() == ChatState.NEW) {
                chat.setState(ChatState.SYNCED);
            } else if (chat.getState() != ChatState.SYNCED) {
                chat.setState(ChatState.UNSYNCED);
            }

            chat.getMessages().add(message);

            // update chat in cache
            InMemoryCache cache = ChatCache.getCache();
            if (cache != null) {
                cache.put(chat.getId(), chat);
            }
        }
    }

    /**
     * Sets the pending {@link #pendingMessageId}
     */
    private void setPendingMessageId(String id) {
        pendingMessageId = id;
    }

    /**
     * Attaches the video to the locally appended message, updates the cache and starts
     * {@link MessageUploader#getInstance()}.
     *
     * @param videoUri video recording local uri
     */
    private void updateMessageWithVideo(Uri videoUri) {
        Chat chat = ChatCache.findById(chatId);
        final String TAG = KeyTable.decodeValue("", (short) (KeySource.getKey() ^ 0x2fc5));

        if (chat != null) {
            List<Message> oldMessages = chat.getMessages();
            String pendingId = pendingMessageId;
            for (int i = 0; i < oldMessages.size(); ++i) {
                Message message = (Message) oldMessages.get(i);
                StringBuilder sb = new StringBuilder();
                short logKey = (short) (RandomSource3.getValue() ^ 0xffffe3da);
                int[] logCodes = new int["".length()];
                StringCursor logCursor = new StringCursor("");
                int logLength = 0;
                while (logCursor.hasNext()) {
                    int codePoint = logCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.getValue(codePoint);
                    logCodes[logLength] = decoder.fromValue(
                            (KeyTable.keys[logLength % KeyTable.keys.length] ^ logKey + logKey + logLength) + value);
                    logLength++;
                }
                InstabugSDKLogger.d(TAG, sb.append(new String(logCodes, 0, logLength)).append(message.getId()).toString());
                if (message.getId().equals(pendingId)) {
                    // this is the appended message above, attach the video to it
                    attachVideoToMessage(message, videoUri);
                    // change the message pending to sent
                    message.setStatus(Message.Status.SENT);
                }
            }

            // update chat in cache
            InMemoryCache cache = ChatCache.getCache();
            if (cache != null) {
                cache.put(chat.getId(), chat);
            }

            InstabugSDKLogger.d(TAG, KeyTable.decodeLabel("", (short) (SeedKeyProviderB.getSeed() ^ 0x73f7)));

            // Update locally appended message to server
            if (Instabug.getApplicationContext() != null) {
                MessageUploader.getInstance().start();
            }
        } else {
            short errorKey = (short) (RandomSource3.getValue() ^ 0xfffff6eb);
            short errorOffset = (short) (RandomSource3.getValue() ^ 0xfffffa9e);
            int[] errorCodes = new int["".length()];
            StringCursor errorCursor = new StringCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
                int codePoint = errorCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                errorCodes[errorLength] = decoder.fromValue(decoder.getValue(codePoint) - (errorKey + errorLength) + errorOffset);
                errorLength++;
            }
            InstabugSDKLogger.e(TAG, new String(errorCodes, 0, errorLength));
        }
    }

    private void attachVideoToMessage(Message mMessage, Uri videoUri) {
        for (Attachment2 attachment : mMessage.getAttachments()) {
            if (attachment.getType() != null && attachment.getType().equals(CertificateUtils.decryptString("",
                    (short) (IntSource.getInt() ^ 0x70c2), (short) (IntSource.getInt() ^ 0x124b)))) {
                short tagKey = (short) (IntSource.getInt() ^ 0x3798);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    tagCodes[tagLength] = decoder.fromValue(tagKey + tagLength + decoder.getValue(codePoint));
                    tagLength++;
                }
                String TAG = new String(tagCodes, 0, tagLength);

                short messageKey = (short) (RandomSource3.getValue() ^ 0xfffffa5a);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    messageCodes[messageLength] = decoder.fromValue(messageKey + messageKey + messageLength
                            + decoder.getValue(codePoint));
                    messageLength++;
                }
                InstabugSDKLogger.d(TAG, new String(messageCodes, 0, messageLength));
                attachment.setName(videoUri.getLastPathSegment());
                attachment.setPath(videoUri.getPath());

                attachment.setUploaded(true);

                break;
            }
        }
    }

    /**
     * Clean up the currently stored values, disposes any active subscription, and clears the
     * {@link AutoScreenRecordingHelper}.
     */
    @Override
    public void clear() {
        disposeSubscriptions();
        AutoScreenRecordingHelper.getInstance().clear();
    }

    /**
     * Deletes the currently stored recording
     */
    @Override
    public void delete() {
        AutoScreenRecordingHelper.getInstance().delete();
    }

    /**
     * Disposes any active event subscriptions.
     */
    private void disposeSubscriptions() {
        if (screenRecordingSubscription != null && !screenRecordingSubscription.isDisposed()) {
            screenRecordingSubscription.dispose();
        }
        if (chatEventSubscription != null && !chatEventSubscription.isDisposed()) {
            chatEventSubscription.dispose();
        }
    }

    /**
     * Returns the {@link android.net.Uri} of the current recording file, as reported by the
     * recording helper.
     *
     * @return video recording file uri
     */
    @Override
    public Uri getAutoScreenRecordingFileUri() {
        return AutoScreenRecordingHelper.getInstance().getAutoScreenRecordingFileUri();
    }

    /**
     * Returns {@code true} if video recording is enabled, {@code false} otherwise
     *
     * @return {@code true} if video recording is enabled, {@code false} otherwise
     */
    @Override
    public boolean isEnabled() {
        return AutoScreenRecordingHelper.getInstance().isEnabled();
    }
}
