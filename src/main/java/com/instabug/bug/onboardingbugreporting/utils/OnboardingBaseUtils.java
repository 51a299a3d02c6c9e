package com.instabug.bug.onboardingbugreporting.utils;

public abstract class OnboardingBaseUtils {

}
