package com.okta.mobile.android.s2nlib.glue;

public interface ConnectionListener
{
               public String onMessageReceived(String message);

    }
