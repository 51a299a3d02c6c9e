package com.okta.android.auth.shared;

/**
 * Auto generated resources definition. DO NOT EDIT IT!!
 */
public final class R
{

    public static final class string
    {

        public static int app_name = 2131886149;
    }
}
