package com.instabug.chat.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.instabug.bug.R;
import com.instabug.chat.ui.chats.ChatsFragment;
import com.instabug.library.util.InstabugSDKLogger;

/**
 * The chats screen: it holds the conversations list in its fragment container. Picking a conversation would open
 * the chat; the chat fragment of this version is in no file ({@code ChatFragment} is another version's), so
 * the pick is logged.
 */
public class ChatActivity extends FragmentActivity implements ChatsFragment.OnConversationClickListener {

    private static final String TAG = "ChatActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.instabug_fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.instabug_fragment_container, ChatsFragment.newInstance(true))
                    .commitNow();
        }
    }

    @Override
    public void onConversationClick(String chatId) {
        InstabugSDKLogger.v(TAG, "onConversationClick");
    }
}
