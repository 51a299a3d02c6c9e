package com.instabug.chat.ui.chat;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.instabug.chat.R;
import com.instabug.chat.model.Attachment2;
import com.instabug.chat.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat's message list shows each message in its row, with its sender's avatar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageListAdapterTest {

    @Test
    public void aVideoMessageShowsItsSendersAvatar() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        File avatarFile = new File(context.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(avatarFile)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Attachment2 video = new Attachment2();
        video.setType("video");
        Message message = new Message("name", "mail", "token")
                .setSenderAvatarUrl(avatarFile.getPath())
                .setDirection(Message.Direction.INCOMING);
        message.getAttachments().add(video);
        List<Message> messages = new ArrayList<>(List.of(message));

        View row = new MessageListAdapter(messages, context, null, null).getView(0, null, new FrameLayout(context));
        ImageView avatar = row.findViewById(R.id.instabug_message_sender_avatar);
        for (int i = 0; i < 500 && avatar.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNotNull(avatar.getDrawable());
    }
}
