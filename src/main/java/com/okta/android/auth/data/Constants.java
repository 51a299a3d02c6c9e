package com.okta.android.auth.data;

import java.util.concurrent.TimeUnit;

import integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import integrity.StringDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public class Constants {
    public static final String APP_DISPLAY_THEME_KEY;

    public static final String APPLINK_AUTHORITY;
    public static final String APPLINK_AUTHORITY_DEBUG;
    public static final String APP_NAME;
    public static final String BETA_URL;
    public static final String CHALLENGE_INFO_BUNDLE_KEY;
    public static final String CHALLENGE_ITEM_RESPONSE_KEY;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 27;
    public static final int DEFAULT_KEY_LENGTH = 6;
    public static final long DEFAULT_ENCOURAGE_UPGRADE_PROMPT_DISPLAY_FREQ_MILLIS;
    public static final int DEFAULT_TIMESTEP = 30;
    public static final String DEFAULT_DEV_DOMAIN;
    public static final String DEFAULT_ENCODING;
    public static final String DEVICE_REGISTRATION_ACTIVATION_TOKEN;
    public static final String DEVICE_REGISTRATION_DOMAIN_PARAM;
    public static final String DEVICE_REGISTRATION_FACTOR_ID_PARAM;
    public static final String DEVICE_REGISTRATION_IS_HW_KEYSTORE_REQUIRED_PARAM;
    public static final String DEVICE_REGISTRATION_ISSUER_PARAM;
    public static final String DEVICE_REGISTRATION_ORGANIZATION_VALUES_PARAM;
    public static final String DISK_NOT_ENCRYPTED_LEARN_MORE_URL;
    public static final String DISPLAY_NAME_MAP_KEY;
    public static final String EXAMPLE_OKTA_COM;
    public static final String FACTOR_LIST_ORDER_KEY;
    public static final String FAKE_ORG_ID;
    public static final String HAS_CLEARED_ANDROID_JOB;
    public static final String HAS_PREVIOUSLY_ENROLLED_KEY;
    public static final String HELP_MAIN_URL;
    public static final String HELP_RESET_URL;
    public static final int HTTP_UPGRADE_REQUIRED = 426;
    public static final String HW_KEYSTORE_KEY_ALIAS;
    public static final String IS_LAST_REMOTE_CONFIG_SYNC_SUCCESS;
    public static final String JOIN_BETA_KEY;
    public static final String LOGIN_EXAMPLE_COM;
    public static final String LOGO_PATH;
    public static final int MAX_SECRET_LEN = 245;
    public static final int MIN_SECRET_BYTE_LEN = 10;
    public static final String NO_ENROLLMENT_ISSUER;
    public static final String NO_ENROLLMENT_USERNAME;
    public static final String NUMBER_CHALLENGE_RESPONSE_KEY;
    public static final int NOTIFICATION_PERMISSION_REQUEST_CODE = 1028;
    public static final String PAYLOAD_TYPE_KEY;
    public static final String PLATFORM_NAME;
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    public static final String REGISTER_DEVICE;
    public static final String RELEASE_PACKAGE_NAME;
    public static final String RESPOND_ACCEPTED_IN_ACTIVITY;
    public static final String RESPOND_TO_SERVER;
    public static final String RETRY_ACTION_PUSH_CHALLENGE;
    public static final String SHARED_PREFERENCES_APP_DEFAULT_FILE;
    public static final String SHARED_PREFERENCES_FEATURES_SETTINGS;
    public static final String SHARED_PREFERENCES_FIPS_KEYSTORE;
    public static final String SHARED_PREFERENCES_PROTECTION_UAI;
    public static final String SHOULD_CANCEL_NOTIFICATION_KEY;
    public static final String SHOULD_FORCE_FETCH_REMOTE_CONFIG;
    public static final String SIGN_IN_URL_HELP_LINK_URI;
    public static final String SUPPORT_NUMBER_CHALLENGE_KEY;
    public static final String THIRD_PARTY_SOFTWARE_NOTICE_URL;
    public static final String TOTP_FACTOR_ID_ARRAY_KEY;
    public static final String TOTP_PUSH_FACTOR_ID_MAP_KEY;
    public static final String USER_NOT_AUTHENTICATED;
    public static final String USER_REPORTED_BUG;
    public static final String USER_RESPONSE_ACCEPTED_KEY;
    public static final String USER_RESPONSE_APP_VERSION_KEY;
    public static final String USER_RESPONSE_BUNDLE_ID_KEY;
    public static final String USER_RESPONSE_PLATFORM_KEY;
    public static final String USER_RESPONSE_STATE_KEY;
    public static final String USER_VERIFICATION_CHALLENGE_KEY;

    // Each string value is decoded from an encoded literal when the class loads.
    static {
        USER_VERIFICATION_CHALLENGE_KEY = KeyTable.decodePlain("", (short) (SeededRandom.nextInt3() ^ 0x4df4));
        USER_RESPONSE_STATE_KEY = ApkSignatureUtils.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffffaa4a), (short) (RegisterBank.getHashSeed() ^ 0xfffffd8e));
        short platformKey = (short) (RandomSource.nextInt() ^ 0xffffe082);
        short platformStep = (short) (RandomSource.nextInt() ^ 0xffffa8ce);
        int[] platformCodes = new int["".length()];
        StringCursor platformCursor = new StringCursor("");
        int platformLength = 0;
        while (platformCursor.hasNext()) {
            int ch = platformCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            platformCodes[platformLength] = decoder.fromValue(decoder.toValue(ch) - (platformKey + platformLength) - platformStep);
            platformLength++;
        }
        USER_RESPONSE_PLATFORM_KEY = new String(platformCodes, 0, platformLength);
        short bundleIdKey = (short) (SeededRandom.nextInt3() ^ 0x1de3);
        int[] bundleIdCodes = new int["".length()];
        StringCursor bundleIdCursor = new StringCursor("");
        int bundleIdLength = 0;
        while (bundleIdCursor.hasNext()) {
            int ch = bundleIdCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            bundleIdCodes[bundleIdLength] = decoder.fromValue(bundleIdKey + bundleIdKey + bundleIdKey + bundleIdLength + decoder.toValue(ch));
            bundleIdLength++;
        }
        USER_RESPONSE_BUNDLE_ID_KEY = new String(bundleIdCodes, 0, bundleIdLength);
        USER_RESPONSE_APP_VERSION_KEY = ReflectiveInvoker3.decodeString("", (short) (RandomSource2.getEntropyInt() ^ 0xffffb3de), (short) (RandomSource2.getEntropyInt() ^ 0xffffb193));
        USER_RESPONSE_ACCEPTED_KEY = ZipEocdReader.transformText("", (short) (RandomSource3.nextInt2() ^ 0xffff9d55), (short) (RandomSource3.nextInt2() ^ 0xffff8218));
        short reportedBugKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x388d);
        short reportedBugStep = (short) (SeedKeyProviderB.nextSeed() ^ 0x1bff);
        int[] reportedBugCodes = new int["".length()];
        StringCursor reportedBugCursor = new StringCursor("");
        int reportedBugLength = 0;
        while (reportedBugCursor.hasNext()) {
            int ch = reportedBugCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            reportedBugCodes[reportedBugLength] = decoder.fromValue(decoder.toValue(ch) - (KeyTable.keys[reportedBugLength % KeyTable.keys.length] ^ reportedBugLength * reportedBugStep + reportedBugKey));
            reportedBugLength++;
        }
        USER_REPORTED_BUG = new String(reportedBugCodes, 0, reportedBugLength);
        USER_NOT_AUTHENTICATED = KeyTable.decodeKeyed("", (short) (RandomSource2.getEntropyInt() ^ 0xffffc26a));
        TOTP_PUSH_FACTOR_ID_MAP_KEY = SecurityChecks.decodeString("", (short) (SeededRandom.nextInt3() ^ 0x4968), (short) (SeededRandom.nextInt3() ^ 0x47b));
        short factorIdArrayKey = (short) (SeededRandom.nextInt3() ^ 0x632c);
        int[] factorIdArrayCodes = new int["".length()];
        StringCursor factorIdArrayCursor = new StringCursor("");
        int factorIdArrayLength = 0;
        while (factorIdArrayCursor.hasNext()) {
            int ch = factorIdArrayCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            factorIdArrayCodes[factorIdArrayLength] = decoder.fromValue((factorIdArrayKey ^ factorIdArrayLength) + decoder.toValue(ch));
            factorIdArrayLength++;
        }
        TOTP_FACTOR_ID_ARRAY_KEY = new String(factorIdArrayCodes, 0, factorIdArrayLength);
        THIRD_PARTY_SOFTWARE_NOTICE_URL = CertUtils.decodeString("", (short) (RandomSource2.getEntropyInt() ^ 0xffff93e1));
        SUPPORT_NUMBER_CHALLENGE_KEY = CertificateUtils.decryptString("", (short) (KeySource.nextKey() ^ 0x1c72), (short) (KeySource.nextKey() ^ 0x1dcc));
        short helpLinkKey = (short) (RandomSource3.nextInt2() ^ 0xffffea70);
        int[] helpLinkCodes = new int["".length()];
        StringCursor helpLinkCursor = new StringCursor("");
        int helpLinkLength = 0;
        while (helpLinkCursor.hasNext()) {
            int ch = helpLinkCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            helpLinkCodes[helpLinkLength] = decoder.fromValue(helpLinkKey + helpLinkLength + decoder.toValue(ch));
            helpLinkLength++;
        }
        SIGN_IN_URL_HELP_LINK_URI = new String(helpLinkCodes, 0, helpLinkLength);
        SHOULD_FORCE_FETCH_REMOTE_CONFIG = KeyTable.decodeSimple("", (short) (KeySource.nextKey() ^ 0x7467));
        short cancelNotificationKey = (short) (KeySource.nextKey() ^ 0x3fbc);
        int[] cancelNotificationCodes = new int["".length()];
        StringCursor cancelNotificationCursor = new StringCursor("");
        int cancelNotificationLength = 0;
        while (cancelNotificationCursor.hasNext()) {
            int ch = cancelNotificationCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            cancelNotificationCodes[cancelNotificationLength] = decoder.fromValue(decoder.toValue(ch) - (KeyTable.keys[cancelNotificationLength % KeyTable.keys.length] ^ cancelNotificationKey + cancelNotificationLength));
            cancelNotificationLength++;
        }
        SHOULD_CANCEL_NOTIFICATION_KEY = new String(cancelNotificationCodes, 0, cancelNotificationLength);
        short protectionUaiKey = (short) (RegisterBank.getHashSeed() ^ 0xffffceb5);
        short protectionUaiStep = (short) (RegisterBank.getHashSeed() ^ 0xffffcb3d);
        int[] protectionUaiCodes = new int["".length()];
        StringCursor protectionUaiCursor = new StringCursor("");
        int protectionUaiLength = 0;
        while (protectionUaiCursor.hasNext()) {
            int ch = protectionUaiCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            protectionUaiCodes[protectionUaiLength] = decoder.fromValue(protectionUaiKey + protectionUaiLength + decoder.toValue(ch) - protectionUaiStep);
            protectionUaiLength++;
        }
        SHARED_PREFERENCES_PROTECTION_UAI = new String(protectionUaiCodes, 0, protectionUaiLength);
        short fipsKeystoreKey = (short) (SeededRandom.nextInt3() ^ 0x62b2);
        int[] fipsKeystoreCodes = new int["".length()];
        StringCursor fipsKeystoreCursor = new StringCursor("");
        int fipsKeystoreLength = 0;
        while (fipsKeystoreCursor.hasNext()) {
            int ch = fipsKeystoreCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            fipsKeystoreCodes[fipsKeystoreLength] = decoder.fromValue(decoder.toValue(ch) - (fipsKeystoreKey + fipsKeystoreKey + fipsKeystoreLength));
            fipsKeystoreLength++;
        }
        SHARED_PREFERENCES_FIPS_KEYSTORE = new String(fipsKeystoreCodes, 0, fipsKeystoreLength);
        short featuresSettingsKey = (short) (RandomSource.nextInt() ^ 0xffff821e);
        int[] featuresSettingsCodes = new int["".length()];
        StringCursor featuresSettingsCursor = new StringCursor("");
        int featuresSettingsLength = 0;
        while (featuresSettingsCursor.hasNext()) {
            int ch = featuresSettingsCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.toValue(ch);
            featuresSettingsCodes[featuresSettingsLength] = decoder.fromValue((KeyTable.keys[featuresSettingsLength % KeyTable.keys.length] ^ featuresSettingsKey + featuresSettingsKey + featuresSettingsLength) + value);
            featuresSettingsLength++;
        }
        SHARED_PREFERENCES_FEATURES_SETTINGS = new String(featuresSettingsCodes, 0, featuresSettingsLength);
        short appDefaultFileKey = (short) (KeySource.nextKey() ^ 0x72ff);
        int[] appDefaultFileCodes = new int["".length()];
        StringCursor appDefaultFileCursor = new StringCursor("");
        int appDefaultFileLength = 0;
        while (appDefaultFileCursor.hasNext()) {
            int ch = appDefaultFileCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            appDefaultFileCodes[appDefaultFileLength] = decoder.fromValue(decoder.toValue(ch) - (appDefaultFileKey + appDefaultFileKey + appDefaultFileKey + appDefaultFileLength));
            appDefaultFileLength++;
        }
        SHARED_PREFERENCES_APP_DEFAULT_FILE = new String(appDefaultFileCodes, 0, appDefaultFileLength);
        short retryActionKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x66b2);
        short retryActionStep = (short) (SeedKeyProviderB.nextSeed() ^ 0x6504);
        int[] retryActionCodes = new int["".length()];
        StringCursor retryActionCursor = new StringCursor("");
        int retryActionLength = 0;
        while (retryActionCursor.hasNext()) {
            int ch = retryActionCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            retryActionCodes[retryActionLength] = decoder.fromValue(decoder.toValue(ch) - (retryActionKey + retryActionLength) + retryActionStep);
            retryActionLength++;
        }
        RETRY_ACTION_PUSH_CHALLENGE = new String(retryActionCodes, 0, retryActionLength);
        short respondToServerKey = (short) (RandomSource.nextInt() ^ 0xffffc652);
        short respondToServerStep = (short) (RandomSource.nextInt() ^ 0xffffdcea);
        int[] respondToServerCodes = new int["".length()];
        StringCursor respondToServerCursor = new StringCursor("");
        int respondToServerLength = 0;
        while (respondToServerCursor.hasNext()) {
            int ch = respondToServerCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            respondToServerCodes[respondToServerLength] = decoder.fromValue(decoder.toValue(ch) - (respondToServerKey + respondToServerLength) - respondToServerStep);
            respondToServerLength++;
        }
        RESPOND_TO_SERVER = new String(respondToServerCodes, 0, respondToServerLength);
        RESPOND_ACCEPTED_IN_ACTIVITY = FileCacheUtilKt.decodeName("", (short) (SeededRandom.nextInt3() ^ 0x73f3));
        RELEASE_PACKAGE_NAME = ReflectiveInvoker3.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffff96e6), (short) (RegisterBank.getHashSeed() ^ 0xffffdb9b));
        short registerDeviceKey = (short) (IntSource.nextValue() ^ 0x3ead);
        short registerDeviceStep = (short) (IntSource.nextValue() ^ 0x64f3);
        int[] registerDeviceCodes = new int["".length()];
        StringCursor registerDeviceCursor = new StringCursor("");
        int registerDeviceLength = 0;
        while (registerDeviceCursor.hasNext()) {
            int ch = registerDeviceCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            registerDeviceCodes[registerDeviceLength] = decoder.fromValue((registerDeviceLength * registerDeviceStep ^ registerDeviceKey) + decoder.toValue(ch));
            registerDeviceLength++;
        }
        REGISTER_DEVICE = new String(registerDeviceCodes, 0, registerDeviceLength);
        PLATFORM_NAME = StringDecoder.decodeWide("", (short) (RegisterBank.getHashSeed() ^ 0xffffab2a), (short) (RegisterBank.getHashSeed() ^ 0xffffae50));
        PAYLOAD_TYPE_KEY = KeyTable.decodeKeyed("", (short) (RandomSource2.getEntropyInt() ^ 0xffff87ec));
        short numberChallengeKey = (short) (RandomSource.nextInt() ^ 0xffffce7b);
        short numberChallengeStep = (short) (RandomSource.nextInt() ^ 0xffffefd9);
        int[] numberChallengeCodes = new int["".length()];
        StringCursor numberChallengeCursor = new StringCursor("");
        int numberChallengeLength = 0;
        while (numberChallengeCursor.hasNext()) {
            int ch = numberChallengeCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            numberChallengeCodes[numberChallengeLength] = decoder.fromValue(numberChallengeKey + numberChallengeLength + decoder.toValue(ch) + numberChallengeStep);
            numberChallengeLength++;
        }
        NUMBER_CHALLENGE_RESPONSE_KEY = new String(numberChallengeCodes, 0, numberChallengeLength);
        short noEnrollmentUserKey = (short) (RegisterBank.getHashSeed() ^ 0xffffdb2f);
        int[] noEnrollmentUserCodes = new int["".length()];
        StringCursor noEnrollmentUserCursor = new StringCursor("");
        int noEnrollmentUserLength = 0;
        while (noEnrollmentUserCursor.hasNext()) {
            int ch = noEnrollmentUserCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            noEnrollmentUserCodes[noEnrollmentUserLength] = decoder.fromValue((noEnrollmentUserKey ^ noEnrollmentUserLength) + decoder.toValue(ch));
            noEnrollmentUserLength++;
        }
        NO_ENROLLMENT_USERNAME = new String(noEnrollmentUserCodes, 0, noEnrollmentUserLength);
        short noEnrollmentIssuerKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffaa3a);
        int[] noEnrollmentIssuerCodes = new int["".length()];
        StringCursor noEnrollmentIssuerCursor = new StringCursor("");
        int noEnrollmentIssuerLength = 0;
        while (noEnrollmentIssuerCursor.hasNext()) {
            int ch = noEnrollmentIssuerCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            noEnrollmentIssuerCodes[noEnrollmentIssuerLength] = decoder.fromValue(decoder.toValue(ch) - (noEnrollmentIssuerKey ^ noEnrollmentIssuerLength));
            noEnrollmentIssuerLength++;
        }
        NO_ENROLLMENT_ISSUER = new String(noEnrollmentIssuerCodes, 0, noEnrollmentIssuerLength);
        short logoPathKey = (short) (SeededRandom.nextInt3() ^ 0x7626);
        short logoPathStep = (short) (SeededRandom.nextInt3() ^ 0x3bc9);
        int[] logoPathCodes = new int["".length()];
        StringCursor logoPathCursor = new StringCursor("");
        int logoPathLength = 0;
        while (logoPathCursor.hasNext()) {
            int ch = logoPathCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.toValue(ch);
            logoPathCodes[logoPathLength] = decoder.fromValue((KeyTable.keys[logoPathLength % KeyTable.keys.length] ^ logoPathKey + logoPathKey + logoPathLength * logoPathStep) + value);
            logoPathLength++;
        }
        LOGO_PATH = new String(logoPathCodes, 0, logoPathLength);
        short loginExampleKey = (short) (SeededRandom.nextInt3() ^ 0x4c74);
        int[] loginExampleCodes = new int["".length()];
        StringCursor loginExampleCursor = new StringCursor("");
        int loginExampleLength = 0;
        while (loginExampleCursor.hasNext()) {
            int ch = loginExampleCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            loginExampleCodes[loginExampleLength] = decoder.fromValue(loginExampleKey + loginExampleLength + decoder.toValue(ch));
            loginExampleLength++;
        }
        LOGIN_EXAMPLE_COM = new String(loginExampleCodes, 0, loginExampleLength);
        JOIN_BETA_KEY = KeyTable.decodeSimple("", (short) (IntSource.nextValue() ^ 0x75b1));
        short lastSyncSuccessKey = (short) (SeededRandom.nextInt3() ^ 0x25a9);
        int[] lastSyncSuccessCodes = new int["".length()];
        StringCursor lastSyncSuccessCursor = new StringCursor("");
        int lastSyncSuccessLength = 0;
        while (lastSyncSuccessCursor.hasNext()) {
            int ch = lastSyncSuccessCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            lastSyncSuccessCodes[lastSyncSuccessLength] = decoder.fromValue(decoder.toValue(ch) - (KeyTable.keys[lastSyncSuccessLength % KeyTable.keys.length] ^ lastSyncSuccessKey + lastSyncSuccessLength));
            lastSyncSuccessLength++;
        }
        IS_LAST_REMOTE_CONFIG_SYNC_SUCCESS = new String(lastSyncSuccessCodes, 0, lastSyncSuccessLength);
        HW_KEYSTORE_KEY_ALIAS = CertificateUtils.decryptStringAlt("", (short) (RandomSource2.getEntropyInt() ^ 0xfffffa24), (short) (RandomSource2.getEntropyInt() ^ 0xffffbfc7));
        short helpResetKey = (short) (RandomSource2.getEntropyInt() ^ 0xffff84c4);
        int[] helpResetCodes = new int["".length()];
        StringCursor helpResetCursor = new StringCursor("");
        int helpResetLength = 0;
        while (helpResetCursor.hasNext()) {
            int ch = helpResetCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            helpResetCodes[helpResetLength] = decoder.fromValue(decoder.toValue(ch) - (helpResetKey + helpResetKey + helpResetLength));
            helpResetLength++;
        }
        HELP_RESET_URL = new String(helpResetCodes, 0, helpResetLength);
        short helpMainKey = (short) (RandomSource.nextInt() ^ 0xffff8d9b);
        int[] helpMainCodes = new int["".length()];
        StringCursor helpMainCursor = new StringCursor("");
        int helpMainLength = 0;
        while (helpMainCursor.hasNext()) {
            int ch = helpMainCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.toValue(ch);
            helpMainCodes[helpMainLength] = decoder.fromValue((KeyTable.keys[helpMainLength % KeyTable.keys.length] ^ helpMainKey + helpMainKey + helpMainLength) + value);
            helpMainLength++;
        }
        HELP_MAIN_URL = new String(helpMainCodes, 0, helpMainLength);
        HAS_PREVIOUSLY_ENROLLED_KEY = KeyTable.decodePlain("", (short) (RandomSource.nextInt() ^ 0xffffc1ef));
        short clearedJobKey = (short) (RegisterBank.getHashSeed() ^ 0xffff8075);
        short clearedJobStep = (short) (RegisterBank.getHashSeed() ^ 0xffff91a0);
        int[] clearedJobCodes = new int["".length()];
        StringCursor clearedJobCursor = new StringCursor("");
        int clearedJobLength = 0;
        while (clearedJobCursor.hasNext()) {
            int ch = clearedJobCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            clearedJobCodes[clearedJobLength] = decoder.fromValue(decoder.toValue(ch) - (clearedJobKey + clearedJobLength) + clearedJobStep);
            clearedJobLength++;
        }
        HAS_CLEARED_ANDROID_JOB = new String(clearedJobCodes, 0, clearedJobLength);
        short fakeOrgIdKey = (short) (KeySource.nextKey() ^ 0x7add);
        short fakeOrgIdStep = (short) (KeySource.nextKey() ^ 0x57);
        int[] fakeOrgIdCodes = new int["".length()];
        StringCursor fakeOrgIdCursor = new StringCursor("");
        int fakeOrgIdLength = 0;
        while (fakeOrgIdCursor.hasNext()) {
            int ch = fakeOrgIdCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            fakeOrgIdCodes[fakeOrgIdLength] = decoder.fromValue(decoder.toValue(ch) - (fakeOrgIdKey + fakeOrgIdLength) - fakeOrgIdStep);
            fakeOrgIdLength++;
        }
        FAKE_ORG_ID = new String(fakeOrgIdCodes, 0, fakeOrgIdLength);
        short factorListOrderKey = (short) (SeedKeyProviderB.nextSeed() ^ 0xaa1);
        int[] factorListOrderCodes = new int["".length()];
        StringCursor factorListOrderCursor = new StringCursor("");
        int factorListOrderLength = 0;
        while (factorListOrderCursor.hasNext()) {
            int ch = factorListOrderCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            factorListOrderCodes[factorListOrderLength] = decoder.fromValue(factorListOrderKey + factorListOrderKey + factorListOrderKey + factorListOrderLength + decoder.toValue(ch));
            factorListOrderLength++;
        }
        FACTOR_LIST_ORDER_KEY = new String(factorListOrderCodes, 0, factorListOrderLength);
        short exampleOktaKey = (short) (KeySource.nextKey() ^ 0x16cb);
        short exampleOktaStep = (short) (KeySource.nextKey() ^ 0x22b5);
        int[] exampleOktaCodes = new int["".length()];
        StringCursor exampleOktaCursor = new StringCursor("");
        int exampleOktaLength = 0;
        while (exampleOktaCursor.hasNext()) {
            int ch = exampleOktaCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            exampleOktaCodes[exampleOktaLength] = decoder.fromValue(decoder.toValue(ch) - (exampleOktaLength * exampleOktaStep ^ exampleOktaKey));
            exampleOktaLength++;
        }
        EXAMPLE_OKTA_COM = new String(exampleOktaCodes, 0, exampleOktaLength);
        short displayNameMapKey = (short) (RandomSource.nextInt() ^ 0xffffd545);
        short displayNameMapStep = (short) (RandomSource.nextInt() ^ 0xffff83a4);
        int[] displayNameMapCodes = new int["".length()];
        StringCursor displayNameMapCursor = new StringCursor("");
        int displayNameMapLength = 0;
        while (displayNameMapCursor.hasNext()) {
            int ch = displayNameMapCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            displayNameMapCodes[displayNameMapLength] = decoder.fromValue((displayNameMapLength * displayNameMapStep ^ displayNameMapKey) + decoder.toValue(ch));
            displayNameMapLength++;
        }
        DISPLAY_NAME_MAP_KEY = new String(displayNameMapCodes, 0, displayNameMapLength);
        DISK_NOT_ENCRYPTED_LEARN_MORE_URL = StringDecoder.decodeWide("", (short) (RandomSource2.getEntropyInt() ^ 0xfffff6ca), (short) (RandomSource2.getEntropyInt() ^ 0xffffcc67));
        DEVICE_REGISTRATION_ORGANIZATION_VALUES_PARAM = KeyTable.decodeKeyed("", (short) (SeededRandom.nextInt3() ^ 0x1897));
        short hwKeystoreRequiredKey = (short) (RandomSource.nextInt() ^ 0xffffaa27);
        short hwKeystoreRequiredStep = (short) (RandomSource.nextInt() ^ 0xffffe8ea);
        int[] hwKeystoreRequiredCodes = new int["".length()];
        StringCursor hwKeystoreRequiredCursor = new StringCursor("");
        int hwKeystoreRequiredLength = 0;
        while (hwKeystoreRequiredCursor.hasNext()) {
            int ch = hwKeystoreRequiredCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            hwKeystoreRequiredCodes[hwKeystoreRequiredLength] = decoder.fromValue(hwKeystoreRequiredKey + hwKeystoreRequiredLength + decoder.toValue(ch) + hwKeystoreRequiredStep);
            hwKeystoreRequiredLength++;
        }
        DEVICE_REGISTRATION_IS_HW_KEYSTORE_REQUIRED_PARAM = new String(hwKeystoreRequiredCodes, 0, hwKeystoreRequiredLength);
        DEVICE_REGISTRATION_ISSUER_PARAM = CertificateUtils.decryptStringShort("", (short) (SeededRandom.nextInt3() ^ 0x35e7));
        DEVICE_REGISTRATION_FACTOR_ID_PARAM = CertUtils.decodeString("", (short) (KeySource.nextKey() ^ 0x5ba0));
        short domainParamKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffb65e);
        short domainParamStep = (short) (RandomSource2.getEntropyInt() ^ 0xffffb920);
        int[] domainParamCodes = new int["".length()];
        StringCursor domainParamCursor = new StringCursor("");
        int domainParamLength = 0;
        while (domainParamCursor.hasNext()) {
            int ch = domainParamCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.toValue(ch);
            domainParamCodes[domainParamLength] = decoder.fromValue((KeyTable.keys[domainParamLength % KeyTable.keys.length] ^ domainParamKey + domainParamKey + domainParamLength * domainParamStep) + value);
            domainParamLength++;
        }
        DEVICE_REGISTRATION_DOMAIN_PARAM = new String(domainParamCodes, 0, domainParamLength);
        DEVICE_REGISTRATION_ACTIVATION_TOKEN = KeyTable.decodeTagged("", (short) (RegisterBank.getHashSeed() ^ 0xffffa055));
        short defaultEncodingKey = (short) (IntSource.nextValue() ^ 0x25b1);
        int[] defaultEncodingCodes = new int["".length()];
        StringCursor defaultEncodingCursor = new StringCursor("");
        int defaultEncodingLength = 0;
        while (defaultEncodingCursor.hasNext()) {
            int ch = defaultEncodingCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            defaultEncodingCodes[defaultEncodingLength] = decoder.fromValue(defaultEncodingKey + defaultEncodingKey + defaultEncodingLength + decoder.toValue(ch));
            defaultEncodingLength++;
        }
        DEFAULT_ENCODING = new String(defaultEncodingCodes, 0, defaultEncodingLength);
        DEFAULT_DEV_DOMAIN = MiscUtil.decodeText("", (short) (SeededRandom.nextInt3() ^ 0x4a9f));
        short challengeItemKey = (short) (RandomSource.nextInt() ^ 0xffffd6f2);
        short challengeItemStep = (short) (RandomSource.nextInt() ^ 0xffffb809);
        int[] challengeItemCodes = new int["".length()];
        StringCursor challengeItemCursor = new StringCursor("");
        int challengeItemLength = 0;
        while (challengeItemCursor.hasNext()) {
            int ch = challengeItemCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            challengeItemCodes[challengeItemLength] = decoder.fromValue(challengeItemKey + challengeItemLength + decoder.toValue(ch) - challengeItemStep);
            challengeItemLength++;
        }
        CHALLENGE_ITEM_RESPONSE_KEY = new String(challengeItemCodes, 0, challengeItemLength);
        CHALLENGE_INFO_BUNDLE_KEY = KeyTable.decodeShift("", (short) (RandomSource.nextInt() ^ 0xffffef9f));
        BETA_URL = FileCacheUtilKt.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffba28));
        APP_NAME = KeyTable.decodePlain("", (short) (IntSource.nextValue() ^ 0x2c54));
        APP_DISPLAY_THEME_KEY = ApkSignatureUtils.decodeString("", (short) (RandomSource2.getEntropyInt() ^ 0xfffff85c), (short) (RandomSource2.getEntropyInt() ^ 0xffffa4b3));
        APPLINK_AUTHORITY_DEBUG = CertUtils.decodeStringWithKeys("", (short) (RandomSource.nextInt() ^ 0xfffff1b7), (short) (RandomSource.nextInt() ^ 0xffffa9ec));
        short applinkAuthorityKey = (short) (RandomSource.nextInt() ^ 0xffffb205);
        int[] applinkAuthorityCodes = new int["".length()];
        StringCursor applinkAuthorityCursor = new StringCursor("");
        int applinkAuthorityLength = 0;
        while (applinkAuthorityCursor.hasNext()) {
            int ch = applinkAuthorityCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            applinkAuthorityCodes[applinkAuthorityLength] = decoder.fromValue(applinkAuthorityKey + applinkAuthorityKey + applinkAuthorityKey + applinkAuthorityLength + decoder.toValue(ch));
            applinkAuthorityLength++;
        }
        APPLINK_AUTHORITY = new String(applinkAuthorityCodes, 0, applinkAuthorityLength);
        DEFAULT_ENCOURAGE_UPGRADE_PROMPT_DISPLAY_FREQ_MILLIS = TimeUnit.DAYS.toMillis(14L);
    }
}
