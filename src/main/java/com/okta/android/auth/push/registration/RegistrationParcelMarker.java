package com.okta.android.auth.push.registration;

public abstract class RegistrationParcelMarker {
}
