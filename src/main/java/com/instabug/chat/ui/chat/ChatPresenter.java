package com.instabug.chat.ui.chat;

import android.content.Intent;
import android.net.Uri;

import com.instabug.chat.model.Attachment2;
import com.instabug.chat.model.Chat;
import com.instabug.chat.model.Message;
import com.instabug.library.core.ui.BaseContract;

import java.util.List;

/**
 * Interface defining the contract between the Chat view and presenter.
 *
 * @see BaseContract.Presenter
 */
public interface ChatPresenter extends BaseContract.Presenter {

    /**
     * Handles the intent the chat screen was opened with.
     *
     * @param intent the intent to handle.
     */
    void handleIntent(Intent intent);

    /**
     * Refreshes the current chat.
     */
    void refresh();

    /**
     * Initializes the chat specified by chat number.
     *
     * @param chatNumber Unique identifier for the chat.
     */
    void init(String chatNumber);

    /**
     * Retrieves the current state of the chat.
     *
     * @return The current chat state.
     */
    Chat getChatState();

    /**
     * Adds a message to the current chat.
     *
     * @param message The message to be added.
     */
    void addMessage(Message message);

    /**
     * Builds a text message.
     *
     * @param text    The content of the message.
     * @param chatNumber The chatNumber associated with the message.
     * @return The built Text message.
     */
    Message buildTextMessage(String text, String chatNumber);

    /**
     * Builds a message with an attachment.
     *
     * @param text       The content of the message.
     * @param attachment The attachment associated with the message.
     * @return The built message.
     */
    Message buildMessage(String text, Attachment2 attachment);

    /**
     * Creates an attachment from a URI and type.
     *
     * @param uri  The URI associated with the attachment.
     * @param type The type of the attachment.
     * @return The created Attachment.
     */
    Attachment2 createAttachment(Uri uri, String type);

    /**
     * Adds an attachment to the chat.
     *
     * @param attachment The attachment to be added.
     */
    void addAttachment(Attachment2 attachment);

    /**
     * Processes a list of messages.
     *
     * @param messages The list of messages to be processed.
     * @return The processed list.
     */
    List processMessages(List messages);

    /**
     * Loads messages from a chat.
     */
    void loadMessages();

    /**
     * Resend all pending messages.
     */
    void resendPending();

    /**
     * Clears the chat.
     */
    void clearChat();

    /**
     * Sends the drafted message.
     */
    void sendMessage();

    /**
     * Handles the result of an activity.
     *
     * @param requestCode The request code passed in a call to startActivityForResult(Intent, int).
     * @param resultCode  The result code returned by the child activity.
     * @param data        The data returned by the child activity.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
