package com.instabug.chat.screenrecording;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.instabug.chat.cache.ChatCacheManager;
import com.instabug.chat.eventbus.ChatEventBus;
import com.instabug.chat.model.Attachment2;
import com.instabug.chat.model.Chat;
import com.instabug.chat.model.ChatInfo;
import com.instabug.chat.model.ChatState;
import com.instabug.chat.model.MessageType;
import com.instabug.chat.model.SyncStatus;
import com.instabug.chat.network.ChatNetworkManager;
import com.instabug.chat.ui.ChatIntentFactory;
import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.ScreenRecordingEventBus;
import com.instabug.library.internal.storage.cache.InMemoryCache;
import com.instabug.library.internal.video.InternalScreenRecordHelper;
import com.instabug.library.internal.video.ScreenRecordingContract;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.user.UserManagerWrapper;
import com.instabug.library.util.InstabugDateFormatter;
import com.instabug.library.util.InstabugSDKLogger;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.reflect.CharMapper;
import app.reflect.CodePointReader;
import app.reflect.EnvironmentCheck;
import app.reflect.KeyTable;
import app.reflect.LabelDecoder;
import app.reflect.MaskTable;
import app.reflect.NameDecoder;
import app.reflect.PadTable;
import app.reflect.PairDecoder;
import app.reflect.SaltTable;
import app.reflect.SeedTable;
import app.reflect.ShiftDecoder;
import app.reflect.ShiftTable;
import app.reflect.SymbolDecoder;
import app.reflect.TextDecoder;

@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public class ScreenRecordingManager implements ScreenRecordingContract {

    public static ScreenRecordingManager instance;
    @Nullable
    public Disposable screenRecordingSubscription;
    @Nullable
    public Disposable chatEventSubscription;
    public String chatId;
    public @Nullable
    String pendingId;

    public static ScreenRecordingManager getInstance() {
        if (instance == null)
            instance = new ScreenRecordingManager();

        return instance;
    }

    public void start(String chatId) {
        this.chatId = chatId;
        InternalScreenRecordHelper.getInstance().init();

        if (screenRecordingSubscription == null || screenRecordingSubscription.isDisposed())

            screenRecordingSubscription = ScreenRecordingEventBus.getInstance()
                    .subscribe(new ScreenRecordingEventConsumer(this));

        chatEventSubscription = ChatEventBus.getInstance().subscribe(new ChatEventConsumer(this, chatId));

    }

    private void disposeSubscriptions() {
        if (screenRecordingSubscription != null && !screenRecordingSubscription.isDisposed()) {
            screenRecordingSubscription.dispose();
        }
        if (chatEventSubscription != null && !chatEventSubscription.isDisposed()) {
            chatEventSubscription.dispose();
        }

    }

    public boolean isRecording() {
        return InternalScreenRecordHelper.getInstance().isRecording();
    }

    public static void onVideoUri(ScreenRecordingManager manager, Uri videoUri) {
        manager.openChatWithVideo(videoUri);
    }

    public static void onChatId(ScreenRecordingManager manager, String chatId) {
        manager.setChatId(chatId);
    }

    private void openChatWithVideo(@Nullable Uri videoUri) {

        if (videoUri != null) {
            createChat(chatId, videoUri);
            updateChatsWithVideo(videoUri);
        }
        Activity activity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        if (activity != null) {
            Intent intent = ChatIntentFactory.createIntent(activity, chatId);

            try {
                EnvironmentCheck.check();
            } catch (Exception e) {}

            activity.startActivity(intent);
        }
    }

    private void setChatId(String chatId) {
        this.chatId = chatId;
    }

    private void setPendingId(String pendingId) {
        this.pendingId = pendingId;
    }

    private void createChat(String chatId, Uri videoUri) {

        ChatInfo chatInfo = new ChatInfo(UserManagerWrapper.getUserName(), UserManagerWrapper.getUserEmail(),
                InstabugCore.getPushNotificationToken())
                .setChatId(chatId)
                .setText("")
                .setTimestamp(InstabugDateFormatter.getCurrentUTCTimeStampInSeconds())
                .setUpdatedAt(InstabugDateFormatter.getCurrentUTCTimeStampInSeconds())
                .setStatus(SyncStatus.PENDING);

        if (videoUri != null) {

            Attachment2 attachment = new Attachment2();

            attachment.setName(videoUri.getLastPathSegment());
            attachment.setLocalPath(videoUri.getPath());
            attachment.setFileType(PairDecoder.decodeSingle("", (short) (MaskTable.mask() ^ 0x77bb)));
            attachment.setType(NameDecoder.decode("", (short) (MaskTable.mask() ^ 0x4303)));
            attachment.setSynced(false);

            setPendingId(chatInfo.getChatId());
            chatInfo.setMessageType(MessageType.ATTACHMENT);
            chatInfo.getAttachments().add(attachment);

        }

        Chat chat = ChatCacheManager.getChatById(chatId);

        if (chat != null && chat.getChatInfos() != null) {
            if (chat.getState() == ChatState.NEW) {
                chat.setState(ChatState.SYNCED);
            } else if (chat.getState() != ChatState.SYNCED) {
                chat.setState(ChatState.PENDING);
            }

            chat.getChatInfos().add(chatInfo);

            InMemoryCache chats = ChatCacheManager.getChatsCache();

            if (chats != null) {
                chats.put(chat.getId(), chat);
            }
        }
    }

    private void updateChatsWithVideo(Uri videoUri) {

        Chat chat = ChatCacheManager.getChatById(chatId);
        short addKey = (short) (SeedTable.seed() ^ 0xffffabd1);
        short subKey = (short) (SeedTable.seed() ^ 0xffffc0b6);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[length] = mapper.fromValue(addKey + length + mapper.toValue(codePoint) - subKey);
            length++;
        }
        String chatId_tag = new String(codes, 0, length);

        if (chat != null) {
            List<ChatInfo> chatsList = chat.getChatInfos();
            String pendingID = pendingId;

            for (int i = 0; i < chatsList.size(); i++) {
                ChatInfo chatInfo = chatsList.get(i);
                InstabugSDKLogger.d(chatId_tag,
                        TextDecoder.decode("", (short) (MaskTable.mask() ^ 0x76fa)) + chatInfo.getChatId());

                if (chatInfo.getChatId().equals(pendingID)) {

                    attachVideoToChat(chatInfo, videoUri);
                    chatInfo.setMessageType(MessageType.ATTACHMENT_UPDATED);

                }
            }
            InMemoryCache chats = ChatCacheManager.getChatsCache();
            if (chats != null) {
                chats.put(chat.getId(), chat);
            }
            InstabugSDKLogger.d(chatId_tag, PairDecoder.decodePair("",
                    (short) (SaltTable.salt() ^ 0x681c), (short) (SaltTable.salt() ^ 0x638d)));

            if (Instabug.getApplicationContext() != null)
                ChatNetworkManager.getInstance().start();

        } else {
            InstabugSDKLogger.e(chatId_tag, ShiftDecoder.decodeShifted("",
                    (short) (ShiftTable.shift() ^ 0x765a), (short) (ShiftTable.shift() ^ 0x3a65)));

        }

    }

    private void attachVideoToChat(ChatInfo chatsList, Uri videoUri) {
        ArrayList<Attachment2> attachments = chatsList.getAttachments();

        for (Attachment2 attachment : attachments) {

            if (attachment.getFileType() != null) {
                if (attachment.getFileType().equals(SymbolDecoder.decode("", (short) (KeyTable.key() ^ 0xfffff982)))) {

                    String tag = LabelDecoder.decode("", (short) (PadTable.pad() ^ 0xffff897a));
                    short key = (short) (SaltTable.salt() ^ 0x21f3);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + length));
                        length++;
                    }

                    InstabugSDKLogger.d(tag, new String(codes, 0, length)
                    );

                    attachment.setName(videoUri.getLastPathSegment());
                    attachment.setLocalPath(videoUri.getPath());
                    attachment.setSynced(true);

                    break;
                }
            }
        }
    }

    @Override
    public void clear() {
        disposeSubscriptions();
        InternalScreenRecordHelper.getInstance().clear();
    }


    @Override
    public boolean isEnabled() {
        return InternalScreenRecordHelper.getInstance().isEnabled();
    }

    @Override
    public void delete() {
        InternalScreenRecordHelper.getInstance().delete();

    }

    @Override
    public @Nullable
    Uri getAutoScreenRecordingFileUri() {
        return InternalScreenRecordHelper.getInstance().getAutoScreenRecordingFileUri();
    }
}
