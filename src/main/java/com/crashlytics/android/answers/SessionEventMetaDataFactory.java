package com.crashlytics.android.answers;

import android.content.Context;

import io.fabric.sdk.android.services.common.CommonUtils;
import io.fabric.sdk.android.services.common.IdManager;

import java.util.Map;
import java.util.UUID;

// Referenced classes of package com.crashlytics.android.answers:
//            AnswersEvent

public class SessionEventMetaDataFactory {

    public final Context context;
    public final IdManager idManager;
    public final String versionCode;
    public final String versionName;

    public SessionEventMetaDataFactory(Context context, IdManager idManager, String versionCode, String versionName) {
        this.context = context;
        this.idManager = idManager;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public AnswersEvent buildMetaData() {
        Map<IdManager.DeviceIdentifierType, String> deviceIdentifiers = idManager.getDeviceIdentifiers();
        String appIdentifier = idManager.getAppIdentifier();
        String appInstallIdentifier = idManager.getAppInstallIdentifier();
        String androidId = deviceIdentifiers.get(IdManager.DeviceIdentifierType.ANDROID_ID);
        String advertisingId = deviceIdentifiers.get(IdManager.DeviceIdentifierType.ANDROID_ADVERTISING_ID);
        Boolean limitAdTrackingEnabled = idManager.isLimitAdTrackingEnabled();
        String fontToken = deviceIdentifiers.get(IdManager.DeviceIdentifierType.FONT_TOKEN);
        String buildId = CommonUtils.resolveBuildId(context);
        String osVersionString = idManager.getOsVersionString();
        String modelName = idManager.getModelName();
        String uuid = UUID.randomUUID().toString();
        return new AnswersEvent(appIdentifier, uuid, appInstallIdentifier, androidId, advertisingId,
                limitAdTrackingEnabled, fontToken, buildId, osVersionString, modelName, versionCode, versionName);
    }
}
