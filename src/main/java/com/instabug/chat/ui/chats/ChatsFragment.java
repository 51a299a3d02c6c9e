package com.instabug.chat.ui.chats;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.instabug.bug.R;
import com.instabug.chat.ui.ChatActivity;
import com.instabug.chat.model.Chat;
import com.instabug.chat.ui.base.BaseToolbarFragment;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.library.util.PlaceHolderUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import guard.CharCodec;
import guard.CharCursor;
import guard.KeyedDecoder;
import guard.LabelDecoder;
import guard.NameDecoder;
import guard.SeedBox;
import guard.SeedHolder;
import guard.SeedRegister;
import guard.SeedSource;
import guard.TextDecoder;
import guard.TokenDecoder;

public class ChatsFragment extends BaseToolbarFragment implements ChatsView, AdapterView.OnItemClickListener {

    public ArrayList<Chat> conversations;
    public ConversationsAdapter adapter;
    public OnConversationClickListener listener;

    public static ChatsFragment newInstance(boolean shouldShowCloseButton) {
        ChatsFragment chatsFragment = new ChatsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(LabelDecoder.decode("", (short) (SeedRegister.value() ^ 0x1e19), (short) (SeedRegister.value() ^ 0x2ef7)), shouldShowCloseButton);
        chatsFragment.setArguments(arguments);
        return chatsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            if (getActivity() instanceof ChatActivity) {
                listener = (OnConversationClickListener) getActivity();
            }
        }

        presenter = new ChatsPresenter2(this);
        conversations = new ArrayList<>();
    }

    @Override
    public int getContentLayout() {
        return R.layout.instabug_fragment_chats;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {

        ImageButton addConversationButton = view.findViewById(R.id.instabug_btn_toolbar_right);
        if (addConversationButton != null) {
            addConversationButton.setVisibility(View.GONE);
        }

        ListView listView = view.findViewById(R.id.instabug_lst_chats);
        if (listView != null) {
            listView.setOnItemClickListener(this);
            adapter = new ConversationsAdapter(conversations, getToolbarTheme());
            listView.setAdapter(adapter);
        }


        ImageButton closeButton = view.findViewById(R.id.instabug_btn_toolbar_left);
        if (closeButton != null) {
            closeButton.setTag(R.id.TAG_BTN_CLOSE, KeyedDecoder.unscramble("", (short) (SeedHolder.value() ^ 0x2615)));
            closeButton.setContentDescription(getLocalizedString(R.string.ibg_chats_conversations_close_content_description));
        }

    }

    @Override
    public String getScreenTitle() {
        return PlaceHolderUtils.getPlaceHolder(
                InstabugCustomTextPlaceHolder.Key.CONVERSATIONS_LIST_TITLE,
                getLocalizedString(R.string.instabug_str_conversations));
    }

    @Override
    public void setConversations(ArrayList<Chat> conversations) {
        this.conversations = conversations;
    }

    @Override
    public void onCloseAction() {

    }

    @Override
    public boolean isChatsFragmentShown() {

        boolean isShown = false;

        if (getFragmentManager() != null) {
            if (getFragmentManager().findFragmentById(R.id.instabug_fragment_container) instanceof ChatsFragment) {
                isShown = true;
            }
        }

        return isShown;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (listener != null) {
            Chat chat = (Chat) adapterView.getItemAtPosition(position);
            listener.onConversationClick(chat.getId());
        }
    }

    @Override
    public void refreshConversations() {
        adapter.setItems(conversations);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        try {
            super.onStart();

            if(presenter != null){
                ((ChatsPresenter) presenter).start();
            }

            if(AccessibilityUtils.isTalkbackEnabled()) {
                Class<?> looperClass = Class.forName(NameDecoder.decode("", (short) (SeedRegister.value() ^ 0x2d16)));
                Class[] noParameterTypes = new Class[0];
                Object[] noArguments = new Object[0];
                short key = (short) (SeedHolder.value() ^ 0x1f33);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.forChar(current);
                    codes[length] = codec.fromValue(codec.toValue(current) - (key + key + key + length));
                    length++;
                }
                Method looperGetter = looperClass.getDeclaredMethod(new String(codes, 0, length), noParameterTypes);
                Object looperResult;
                try {
                    looperGetter.setAccessible(true);
                    looperResult = looperGetter.invoke(null, noArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Handler handler = new Handler((Looper) looperResult);
                Runnable announcement = this::announceScreenForAccessibility;
                Class<?> handlerClass = Class.forName(TokenDecoder.decode("", (short) (SeedSource.value() ^ 0xffff97af),
                        (short) (SeedSource.value() ^ 0xffffc4b5)));
                Class[] parameterTypes = {Class.forName(TextDecoder.decodePair("",
                        (short) (SeedBox.value() ^ 0xffffb4ae), (short) (SeedBox.value() ^ 0xffffc960))), long.class};
                Object[] arguments = {announcement, 300L};
                short postKey = (short) (SeedBox.value() ^ 0xffffedf9);
                int[] postCodes = new int["".length()];
                CharCursor postCursor = new CharCursor("");
                int postLength = 0;
                while (postCursor.hasNext()) {
                    int current = postCursor.next();
                    CharCodec codec = CharCodec.forChar(current);
                    postCodes[postLength] = codec.fromValue(postKey + postKey + postKey + postLength + codec.toValue(current));
                    postLength++;
                }
                Method post = handlerClass.getMethod(new String(postCodes, 0, postLength), parameterTypes);
                try {
                    post.setAccessible(true);
                    post.invoke(handler, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(presenter != null){
            ((ChatsPresenter) presenter).stop();
        }
    }

    private void announceScreenForAccessibility(){
        if(getView() != null){
            getView().announceForAccessibility(getLocalizedString(R.string.ibg_chats_conversations_screen_content_description));
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnConversationClickListener {
        void onConversationClick(String conversationId);
    }
}
