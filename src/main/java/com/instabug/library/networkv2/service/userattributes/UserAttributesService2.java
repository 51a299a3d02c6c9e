package com.instabug.library.networkv2.service.userattributes;

import android.content.Context;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.user.UserInfo;
import com.instabug.library.util.InstabugSDKLogger;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.MaskSource;
import integrity.NameDecoder;
import integrity.OffsetSource;
import integrity.SaltSource;
import integrity.SeedSource;
import app.integrity.StringCursor;

public class UserAttributesService2 {

    public UserAttributesSyncManager callback;

    public static UserAttributesService2 create(Context context) {
        NetworkManager networkManager = new NetworkManager();
        PreferencesUtils preferencesUtils = new PreferencesUtils(context,
                NameDecoder.decodeName("", (short) (MaskSource.seed() ^ 0x4a7b)));
        UserAttributesService service = new UserAttributesService(networkManager, preferencesUtils);
        UserAttributesProvider provider = new UserAttributesProvider();
        UserAttributesSyncManager syncManager = new UserAttributesSyncManager(service, provider);
        return new UserAttributesService2(syncManager);
    }

    public boolean isUserDataReady() {
        return UserInfo.isReady();
    }

    public UserAttributesService2(UserAttributesSyncManager callback) {
        this.callback = callback;
    }

    public void sendUserAttributes() {
        boolean userDataReady = isUserDataReady();
        // decodes the log tag
        short tagKey = (short) (SeedSource.seed() ^ 0x5d74);
        short tagStep = (short) (SeedSource.seed() ^ 0x5358);
        int[] tagCodePoints = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            tagCodePoints[tagLength] = decoder.encode(decoder.decode(codePoint) - (tagLength * tagStep ^ tagKey));
            tagLength++;
        }
        String tag = new String(tagCodePoints, 0, tagLength);

        if (!userDataReady) {
            short messageKey = (short) (KeySource.seed() ^ 0xffffe6c3);
            short messageStep = (short) (KeySource.seed() ^ 0xffff985d);
            int[] messageCodePoints = new int[""
                    .length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                messageCodePoints[messageLength] = decoder.encode((messageLength * messageStep ^ messageKey) + decoder.decode(codePoint));
                messageLength++;
            }
            InstabugSDKLogger.d(tag, new String(messageCodePoints, 0, messageLength));
            return;
        }

        if (!hasExperimentalFeature()) {
            short messageKey = (short) (SaltSource.seed() ^ 0x1875);
            short messageStep = (short) (SaltSource.seed() ^ 0x65df);
            int[] messageCodePoints = new int[""
                    .length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                messageCodePoints[messageLength] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[messageLength % KeyTable.KEYS.length] ^ messageLength * messageStep + messageKey));
                messageLength++;
            }
            InstabugSDKLogger.d(tag, new String(messageCodePoints, 0, messageLength));
            return;
        }
        String user_identifier = UserInfo.getUserIdentifier();
        String session_token = UserInfo.getSessionToken();

        UserAttributesSyncManager syncManager = this.callback;
        if (syncManager != null) {
            syncManager.fetchAttributes(user_identifier, session_token);
        }
    }

    public boolean hasExperimentalFeature() {
        // decodes the feature name
        short featureKey = (short) (OffsetSource.seed() ^ 0xffffbd4a);
        int[] featureCodePoints = new int["".length()];
        StringCursor featureCursor = new StringCursor("");
        int featureLength = 0;
        while (featureCursor.hasNext()) {
            int codePoint = featureCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            featureCodePoints[featureLength] = decoder.encode(decoder.decode(codePoint) - (featureKey + featureLength));
            featureLength++;
        }
        return InstabugCore.isExperimentalFeatureAvailable(new String(featureCodePoints, 0, featureLength));
    }
}
