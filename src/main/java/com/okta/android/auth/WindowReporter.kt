package com.okta.android.auth

interface WindowReporter

class FlagSecureWindowReporter : WindowReporter
