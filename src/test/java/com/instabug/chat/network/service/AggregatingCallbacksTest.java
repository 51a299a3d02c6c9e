package com.instabug.chat.network.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.instabug.chat.model.Attachment2;
import com.instabug.chat.model.ChatInfo;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat message's attachment uploads report once, after the last of them has answered; the state logs request
 * reports its success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AggregatingCallbacksTest {

    private final List<Object> outcomes = new ArrayList<>();
    private final Request.Callbacks<Object, Object> callbacks = new Request.Callbacks<Object, Object>() {
        @Override public void onSucceeded(Object response) { outcomes.add(response); }
        @Override public void onFailed(Object error) { outcomes.add(error); }
    };

    private static ChatInfo messageWithTwoAttachments() {
        ChatInfo message = new ChatInfo("name", "mail", "token");
        message.getAttachments().add(new Attachment2());
        message.getAttachments().add(new Attachment2());
        return message;
    }

    private static RequestResponse ok() {
        RequestResponse response = new RequestResponse();
        response.setResponseCode(200);
        response.setResponseBody("{}");
        return response;
    }

    @Test
    public void succeedsOnlyWhenEveryAttachmentHasAnswered() {
        ChatInfo message = messageWithTwoAttachments();
        List<Object> done = new ArrayList<>();

        new AggregatingCallbacks(null, done, message.getAttachments().get(0), message, callbacks).onSucceeded(ok());
        assertEquals(List.of(), outcomes);

        new AggregatingCallbacks(null, done, message.getAttachments().get(1), message, callbacks).onSucceeded(ok());
        assertEquals(List.of(true), outcomes);
    }

    @Test
    public void aFailedLastUploadReportsTheMessageAsFailed() {
        ChatInfo message = messageWithTwoAttachments();
        List<Object> done = new ArrayList<>();

        new AggregatingCallbacks(null, done, message.getAttachments().get(0), message, callbacks).onSucceeded(ok());
        new AggregatingCallbacks(null, done, message.getAttachments().get(1), message, callbacks)
                .onFailed(new Throwable("upload failed"));

        assertEquals(1, outcomes.size());
        assertSame(message, outcomes.get(0));
    }

    @Test
    public void anEarlierFailedUploadReportsTheMessageAsFailed() {
        ChatInfo message = messageWithTwoAttachments();
        List<Object> done = new ArrayList<>();

        new AggregatingCallbacks(null, done, message.getAttachments().get(0), message, callbacks)
                .onFailed(new Throwable("upload failed"));
        new AggregatingCallbacks(null, done, message.getAttachments().get(1), message, callbacks).onSucceeded(ok());

        assertEquals(List.of(message), outcomes);
    }

    @Test
    public void stateLogsReportTheirSuccess() {
        new ResultLoggingCallbacks(null, callbacks, null).onSucceeded(ok());

        assertEquals(List.of(true), outcomes);
    }
}
