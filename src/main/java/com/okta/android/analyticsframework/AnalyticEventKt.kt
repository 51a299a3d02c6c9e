package com.okta.android.analyticsframework
