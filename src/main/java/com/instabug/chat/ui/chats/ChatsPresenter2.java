package com.instabug.chat.ui.chats;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.chat.cache.ChatCacheManager;
import com.instabug.chat.model.Chat;
import com.instabug.chat.notification.ChatNotificationManager2;
import com.instabug.chat.synchronization.ChatListenerManager;
import com.instabug.chat.synchronization.OnNewMessagesListener;
import com.instabug.library.Instabug;
import com.instabug.library.PresentationManager;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.CacheChangedListener;
import com.instabug.library.internal.storage.cache.CacheManager;
import com.instabug.library.util.InstabugSDKLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.ReflectiveInvoker3;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public class ChatsPresenter2 extends BasePresenter<ChatsView>
        implements ChatsPresenter, CacheChangedListener, OnNewMessagesListener {


    @Nullable
    public PublishSubject refreshSubject;
    @Nullable
    public Disposable debounceDisposable;

    public ChatsPresenter2(ChatsView view) {
        super(view);
    }


    @NonNull
    synchronized private ArrayList getSortedChats() {
        List<Chat> chats = ChatCacheManager.getChatsCache() != null
                ? ChatCacheManager.getAllChats()
                : new ArrayList<Chat>();

        ArrayList newData = new ArrayList<>(chats);
        Collections.sort(newData, Collections.reverseOrder(new Chat.ChatComparator()));
        return newData;
    }


    private void setupRefreshSubject() {
        refreshSubject = PublishSubject.create();
        debounceDisposable = (Disposable) refreshSubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onDebounced((Long) o);
                    }

                    public void onDebounced(Long t) {
                        renderChats();
                    }
                });
    }

    private void disposeDebounce() {
        if (debounceDisposable != null && !debounceDisposable.isDisposed()) {
            debounceDisposable.dispose();
        }
    }

    private void renderChats() {
        ArrayList cachedChats = getSortedChats();
        Collections.sort(cachedChats, Collections.reverseOrder(new Chat.ChatComparator()));

        if (view != null) {
            ChatsView cView = view.get();
            if (cView != null) {
                cView.setConversations(cachedChats);
                cView.refreshConversations();
            }
        }
    }

    private void emitRefresh(long timestamp) {
        if (refreshSubject != null) {
            refreshSubject.onNext(timestamp);
        }
    }

    @Override
    public void onCacheInvalidated() {

        emitRefresh(System.currentTimeMillis());

    }

    @Override
    public void onCachedItemAdded(Object addedObject) {

        scheduleRefresh((Chat) addedObject);
    }

    @Override
    public void onCachedItemRemoved(Object removedObject) {

        scheduleRemovalRefresh((Chat) removedObject);
    }

    @Override
    public void onCachedItemUpdated(Object oldObject, Object newObject) {

        scheduleRefresh((Chat) oldObject, (Chat) newObject);

    }

    public void scheduleRefresh(Chat chat) {

        emitRefresh(System.currentTimeMillis());

    }

    public void scheduleRefresh(Chat oldChat, Chat newChat) {

        emitRefresh(System.currentTimeMillis());

    }

    public void scheduleRemovalRefresh(Chat chat) {

        emitRefresh(System.currentTimeMillis());

    }
    @Nullable
    @Override
    public List onNewMessagesReceived(List newChats) {

        if (view != null) {
            ChatsView cView = view.get();
            if (cView != null && cView.getViewContext().getActivity() != null) {
                if (cView.isChatsFragmentShown()) {
                    // in case the chats fragment is shown, just play a messages sound
                    ChatNotificationManager2.getInstance().playNewMessageSound(cView.getViewContext().getActivity());

                } else if (Instabug.getApplicationContext() != null) {
                    // otherwise show a notification through the presentation manager
                    PresentationManager.getInstance().show(new Runnable() {
                        @Override
                        public void run() {
                            if (Instabug.getApplicationContext() != null) {
                                ChatNotificationManager2.getInstance().showNotification(Instabug.getApplicationContext(), newChats);
                            }
                        }
                    });
                }
            }
        }

        return null;
    }

    private void subscribeToCache(CacheChangedListener cacheListener) {
        try {
            CacheManager.getInstance().subscribe(ReflectiveInvoker3.decode("",
                    (short) (RegisterBank.get() ^ 0xffffeac5),
                    (short) (RegisterBank.get() ^ 0xffffe429)), cacheListener);
        } catch (IllegalArgumentException e1) {
            // decode the log tag
            short tagKey = (short) (RandomSource2.get() ^ 0xffff817c);
            short tagStep = (short) (RandomSource2.get() ^ 0xffffb80f);
            int[] tagChars = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int encoded = tagCursor.next();
                CharDecoder decoder = CharDecoder.forChar(encoded);
                tagChars[tagLength] = decoder.toChar((tagLength * tagStep ^ tagKey) + decoder.readValue(encoded));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            // decode the log message
            short messageKey = (short) (IntSource.get() ^ 0x5ff4);
            short messageStep = (short) (IntSource.get() ^ 0x29c0);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int encoded = messageCursor.next();
                CharDecoder decoder = CharDecoder.forChar(encoded);
                messageChars[messageLength] = decoder.toChar(decoder.readValue(encoded)
                        - (KeyTable.KEY[messageLength % KeyTable.KEY.length] ^ messageLength * messageStep + messageKey));
                messageLength++;
            }
            String message = new String(messageChars, 0, messageLength);
            InstabugSDKLogger.e(tag, message, e1);
            IBGDiagnostics.reportNonFatal(e1, message);
        }
    }



    @Override
    public void start() {
        setupRefreshSubject();
        subscribeToCache(this);
        // subscribe to receive new chats from synchronization
        ChatListenerManager.getInstance().addListener(this);
        renderChats();
    }

    @Override
    public void stop() {
        CacheManager.getInstance().unSubscribe(KeyTable.decode("",
                (short) (RandomSource3.get() ^ 0xffff9eda)), this);
        // unsubscribe from chats receiver
        ChatListenerManager.getInstance().removeListener(this);
        disposeDebounce();
    }
}
