package com.instabug.chat.ui.chats;

import com.instabug.chat.model.Chat;
import com.instabug.library.core.ui.BaseContract;

import java.util.ArrayList;

public interface ChatsView extends BaseContract.View {

    void setConversations(ArrayList<Chat> conversations);

    boolean isChatsFragmentShown();

    void refreshConversations();
}
