package com.instabug.library;

import java.util.HashMap;

public class InstabugCustomTextPlaceHolder {
    public enum Key {
        ADD_EXTRA_SCREENSHOT,
        ADD_IMAGE_FROM_GALLERY,
        ADD_VIDEO,
        CHATS_TEAM_STRING_NAME,
        CHATS_TYPE_AUDIO,
        CHATS_TYPE_IMAGE,
        CHATS_TYPE_VIDEO,
        COMMENT_FIELD_HINT_FOR_BUG_REPORT,
        COMMENT_FIELD_HINT_FOR_FEEDBACK,
        COMMENT_FIELD_HINT_FOR_FRUSTRATING_EXPERIENCE,
        COMMENT_FIELD_HINT_FOR_QUESTION,
        CONVERSATIONS_LIST_TITLE,
        CONVERSATION_TEXT_FIELD_HINT,
        EMAIL_FIELD_HINT,
        FEATURES_REQUEST_ADD_FEATURE_TOAST,
        FRUSTRATING_EXPERIENCE_TITLE,
        INVALID_COMMENT_MESSAGE,
        INVALID_EMAIL_MESSAGE,
        INVOCATION_HEADER,
        REPLIES_NOTIFICATION_DISMISS_BUTTON,
        REPLIES_NOTIFICATION_REPLY_BUTTON,
        REPORT_BUG,
        REPORT_BUG_DESCRIPTION,
        REPORT_FEEDBACK,
        REPORT_FEEDBACK_DESCRIPTION,
        REPORT_QUESTION,
        REPORT_QUESTION_DESCRIPTION,
        REPORT_SUCCESSFULLY_SENT,
        SURVEYS_STORE_RATING_THANKS_SUBTITLE,
        SURVEYS_STORE_RATING_THANKS_TITLE,
        SURVEYS_WELCOME_SCREEN_BUTTON,
        SURVEYS_WELCOME_SCREEN_SUBTITLE,
        SURVEYS_WELCOME_SCREEN_TITLE
    }

    private final HashMap<Key, String> placeHolders = new HashMap<>();

    public void set(Key key, String value) {
            placeHolders.put(key, value);
    }

    public String get(Key key) {
            return placeHolders.get(key);
    }

    public HashMap<Key, String> getPlaceHolders() {
            return placeHolders;
    }
}
