package com.instabug.survey.announcements;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.user.UserManagerWrapper;
import com.instabug.library.util.DeviceStateProvider;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.TimeUtils;
import com.instabug.library.util.threading.PoolProvider;
import com.instabug.survey.announcements.cache.d;
import com.instabug.survey.announcements.network.c;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.___7;
import app.integrity.___8;
import app.integrity._u5d7;
import app.integrity.u13a0;
import app.integrity.u13a0_;
import app.integrity.u13a5_;
import app.integrity.u3c2_;
import app.integrity.u3c2u44a;
import app.integrity.u44au44a;
import app.integrity.u44f;
import app.integrity.u4e4b_;
import app.integrity.u4eae;
import app.integrity.u4eb0u44a;
import app.integrity.u909u5d7;
import app.integrity.u90a_;
import app.integrity.ue14u44a;

public class AnnouncementManager {
    public final Context context;
    public static AnnouncementManager instance;
    public boolean processing = false;
    public b versionInfo;

    public static AnnouncementManager getInstance(Context context) {
        if (instance == null) {
            createInstance(context);
        }
        return instance;
    }

    public static void createInstance(Context context) {
        instance = new AnnouncementManager(context);
    }

    public AnnouncementManager(Context context) {
        this.context = context;
        initialize();
    }

    private void initialize() {
        if (context != null) {
            PoolProvider.postIOTask(AnnouncementManager::startSyncIfNeeded);
        } else {
            InstabugSDKLogger.e(ue14u44a.ח("", (short) (u4eb0u44a.ח() ^ 0x4886)),
                    ___8.ρ("",
                    (short) (u4eae.ח() ^ 0x3f86), (short) (u4eae.ח() ^ 0x291d)));
        }
    }

    private b getVersionInfo() {
        if (versionInfo == null)
            versionInfo = new b(
                    InstabugDeviceProperties.getAppVersionName(context),
                    DeviceStateProvider.getAppVersion(context)
            );
        return versionInfo;
    }

    private void resetVersionInfo() {
        versionInfo = null;
        fetchIfNeeded();
    }

    /**
     * Resets the cached version info and checks for pending announcements on an IO thread
     */
    public void resetVersionInfoAsync() {
        PoolProvider.postIOTask(this::resetVersionInfo);
    }

    public static void dismissCachedAnnouncements(String userId) {
        List announcements = com.instabug.survey.announcements.cache.b.b();
        if (!announcements.isEmpty()) {
            com.instabug.survey.common.userInteractions.a.a(announcements, userId);
            com.instabug.survey.announcements.cache.b.a(announcements);
        }
    }

    /**
     * Dismisses the cached announcements for the current user
     */
    public void dismissForUser() {
        UserManagerWrapper.getUUIDAsync(AnnouncementManager::dismissCachedAnnouncements);
    }

    private void refreshInteractions() {
        List<com.instabug.survey.announcements.models.a> announcements = com.instabug.survey.announcements.cache.b.b();
        if (!announcements.isEmpty()) {
            attachInteractions(announcements);
        }
    }

    public void refreshInteractionsAsync() {
        PoolProvider.postIOTask(this::refreshInteractions);
    }

    public static boolean isAnnouncementsFeatureAvailable() {
        return InstabugCore.isFeatureAvailable(u4e4b_.ต("", (short) (u4eae.ח() ^ 0x7b98),
                (short) (u4eae.ח() ^ 0x9c3)));
    }

    public static boolean isFeatureEnabled() {
        return InstabugCore.getFeatureState(u13a0_.к("", (short) (___7.ח() ^ 0xffffd283),
                (short) (___7.ח() ^ 0xffffe7c0))) == Feature.State.ENABLED;
    }

    private boolean areFeaturesFetched() {
        return InstabugCore.isFeaturesFetchedBefore();
    }

    public boolean isReadyToShow() {
        return isAnnouncementsFeatureAvailable() && isFeatureEnabled() && !processing;
    }

    public void updateSettingsVersion() {
        if (com.instabug.survey.announcements.settings.b.b() == null) return;
        com.instabug.survey.announcements.settings.b.b().b(DeviceStateProvider.getAppVersion(context));
    }


    /**
     * Attaches the stored user interactions to the given announcements and updates the cache with them
     *
     * @param announcements cached announcements
     */
    private void attachInteractions(List<com.instabug.survey.announcements.models.a> announcements) {
        String currentUuid = UserManagerWrapper.getUserUUID();
        List<com.instabug.survey.announcements.models.a> announcementsWithInteractions = new ArrayList<>();
        for (com.instabug.survey.announcements.models.a announcement : announcements) {
            com.instabug.survey.common.models.i interactionState = com.instabug.survey.common.userInteractions.a.a(announcement.i(), currentUuid, 1);
            if (interactionState != null) {
                announcement.a(interactionState);
                announcementsWithInteractions.add(announcement);
            }
        }
        //update announcements's cache with user interactions
        if (!announcements.isEmpty()) com.instabug.survey.announcements.cache.b.b(announcementsWithInteractions);
    }


    /**
     * Shows the next announcement after its delay, if announcements are ready to be shown
     */
    public void showNextAnnouncement() {
        if (isReadyToShow()) {
            final com.instabug.survey.announcements.models.a announcement = getVersionInfo().a();
            if (announcement != null) {
                PoolProvider.postIOTask(() -> showAfterDelay(announcement));
            }
        }
    }

    public static void startSyncIfNeeded() {
        if (!com.instabug.survey.announcements.cache.b.c().isEmpty())
            c.a().start();
    }

    private void fetchIfNeeded() {
        // Show the next announcement if any cached one is pending
        List<com.instabug.survey.announcements.models.a> inAppAnnouncements = com.instabug.survey.announcements.cache.b.a(101);
        List<com.instabug.survey.announcements.models.a> featureAnnouncements = com.instabug.survey.announcements.cache.b.a(100);

        if (inAppAnnouncements.size() > 0) {
            for (com.instabug.survey.announcements.models.a announcement : inAppAnnouncements) {
                if (announcement.z()) {
                    showNextAnnouncement();
                    return;
                }
            }
        }

        if (featureAnnouncements.size() > 0) {
            showNextAnnouncement();
        }
    }

    private void showAfterDelay(final com.instabug.survey.announcements.models.a announcement) {
        try {
            Thread.sleep(announcement.n().f().a() * 1000L);
            showIfForeground(announcement);
        } catch (InterruptedException e) {
            int type = announcement.p();
            short key = (short) (_u5d7.ח() ^ 0x33ce);
            int[] codes = new int["".length()];
            u44f cursor = new u44f("");
            int index = 0;
            while (cursor.亲()) {
                int codePoint = cursor.___21();
                u13a0 decoder = u13a0.ח(codePoint);
                codes[index] = decoder.п(key + index + decoder.___18(codePoint));
                index++;
            }
            final String logTag = new String(codes, 0, index);
            if (type == 101) {
                InstabugSDKLogger.e(logTag,
                        ue14u44a.Љ("",
                        (short) (u44au44a.ח() ^ 0xffffe5e7)), e);
            } else if (announcement.p() == 100) {
                short messageKey = (short) (u4eae.ח() ^ 0x3dc2);
                int[] messageCodes = new int[""
                        .length()];
                u44f messageCursor = new u44f("");
                int messageIndex = 0;
                while (messageCursor.亲()) {
                    int codePoint = messageCursor.___21();
                    u13a0 decoder = u13a0.ח(codePoint);
                    messageCodes[messageIndex] = decoder.п(decoder.___18(codePoint) - (ue14u44a.ח[messageIndex % ue14u44a.ח.length] ^ messageKey + messageIndex));
                    messageIndex++;
                }
                InstabugSDKLogger.e(logTag, new String(messageCodes, 0, messageIndex), e);
            }
        }
    }

    private void showIfForeground(com.instabug.survey.announcements.models.a announcement) {
        try {
            final Context appContext = Instabug.getApplicationContext();
            if (appContext == null) return;
            short argumentKey = (short) (___7.ח() ^ 0xffff9fa0);
            int[] argumentCodes = new int["".length()];
            u44f argumentCursor = new u44f("");
            int argumentIndex = 0;
            while (argumentCursor.亲()) {
                int codePoint = argumentCursor.___21();
                u13a0 decoder = u13a0.ח(codePoint);
                int value = decoder.___18(codePoint);
                argumentCodes[argumentIndex] = decoder.п((ue14u44a.ח[argumentIndex % ue14u44a.ח.length] ^ argumentKey + argumentKey + argumentIndex) + value);
                argumentIndex++;
            }
            String argument = new String(argumentCodes, 0, argumentIndex);
            Class<?> targetClass = Class.forName(ue14u44a.π("",
                    (short) (u44au44a.ח() ^ 0xffffd9d6)));
            Class<?>[] parameterTypes = new Class[1];
            short typeKey = (short) (___7.ח() ^ 0xffffd174);
            short typeOffset = (short) (___7.ח() ^ 0xffffe2b3);
            int[] typeCodes = new int["".length()];
            u44f typeCursor = new u44f("");
            int typeIndex = 0;
            while (typeCursor.亲()) {
                int codePoint = typeCursor.___21();
                u13a0 decoder = u13a0.ח(codePoint);
                typeCodes[typeIndex] = decoder.п(decoder.___18(codePoint) - (typeKey + typeIndex) + typeOffset);
                typeIndex++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
            Object[] arguments = {argument};
            Method method = targetClass.getMethod(u90a_.Ꭱ("", (short) (u4eae.ח() ^ 0x5106),
                    (short) (u4eae.ח() ^ 0x70ac)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(appContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ComponentName topActivity = ((ActivityManager) result).getRunningTasks(1).get(0).topActivity;
            String topClassName = topActivity != null ? topActivity.getClassName() : "";
            if (!AnnouncementActivity.class.getName().equals(topClassName)) {
                com.instabug.survey.common.a.a().a(announcement);
            } else {
                String logTag = u13a5_.ל("", (short) (u4eb0u44a.ח() ^ 0x1dab));
                short messageKey = (short) (_u5d7.ח() ^ 0x43cb);
                short messageStep = (short) (_u5d7.ח() ^ 0x2408);
                int[] messageCodes = new int[""
                        .length()];
                u44f messageCursor = new u44f("");
                int messageIndex = 0;
                while (messageCursor.亲()) {
                    int codePoint = messageCursor.___21();
                    u13a0 decoder = u13a0.ח(codePoint);
                    messageCodes[messageIndex] = decoder.п(decoder.___18(codePoint) - (messageIndex * messageStep ^ messageKey));
                    messageIndex++;
                }
                InstabugSDKLogger.d(logTag, new String(messageCodes, 0, messageIndex));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * check whether the announcement's state differs from the cached one
     */
    public boolean hasChangedVersion(com.instabug.survey.announcements.models.a announcement, com.instabug.survey.announcements.models.a cachedAnnouncement) {
        if (cachedAnnouncement == null || cachedAnnouncement.v() == announcement.v()) {
            return false;
        }
        return true;
    }

    /**
     * check whether the announcement has changed its content after update or not
     */
    public boolean hasChangedContent(com.instabug.survey.announcements.models.a announcement, com.instabug.survey.announcements.models.a cachedAnnouncement) {
        if (cachedAnnouncement == null) {
            return false;
        }
        return announcement.j().a() != null &&
                !announcement.j().a().equals(cachedAnnouncement.j().a());
    }

    /**
     * Add remote announcements to cache if not found, or update cached ones that changed
     *
     * @param remoteAnnouncements to be cached
     */
    public void updateCache(List<com.instabug.survey.announcements.models.a> remoteAnnouncements) {
        if (remoteAnnouncements != null) {
            for (com.instabug.survey.announcements.models.a announcement : remoteAnnouncements) {
                if (announcement == null) continue;
                if (com.instabug.survey.announcements.cache.b.b(announcement.i())) {
                    com.instabug.survey.announcements.models.a cachedAnnouncement = com.instabug.survey.announcements.cache.b.a(announcement.i());
                    boolean hasChangedVersion = hasChangedVersion(announcement, cachedAnnouncement);
                    boolean hasChangedContent = hasChangedContent(announcement, cachedAnnouncement);
                    if (announcement.e() == 0) d.a(announcement);
                    if (hasChangedVersion || hasChangedContent)
                        com.instabug.survey.announcements.cache.b.a(announcement, hasChangedVersion, hasChangedContent);
                } else {
                    if (!announcement.v()) {
                        d.a(announcement);
                        com.instabug.survey.announcements.cache.b.a(announcement);
                    }
                }
            }
        }
    }

    /**
     * Removes cached announcements that are no longer returned remotely.
     *
     * @param remoteAnnouncements fetched from the server
     */
    public void removeStaleAnnouncements(List<com.instabug.survey.announcements.models.a> remoteAnnouncements) {
        List<com.instabug.survey.announcements.models.a> cachedAnnouncements = com.instabug.survey.announcements.cache.b.b();
        for (final com.instabug.survey.announcements.models.a announcement : cachedAnnouncements) {
            if (!remoteAnnouncements.contains(announcement)) {
                com.instabug.survey.announcements.cache.b.a(String.valueOf(announcement.i()));
            }
        }
    }


    /**
     * Stores the user interactions of cached announcements that are no longer returned remotely
     *
     * @param remoteAnnouncements fetched from the server
     */
    public void addMissingInteractions(List<com.instabug.survey.announcements.models.a> remoteAnnouncements) {
        List<com.instabug.survey.announcements.models.a> cachedAnnouncements = com.instabug.survey.announcements.cache.b.b();
        String currentUuid = UserManagerWrapper.getUserUUID();
        List<com.instabug.survey.common.models.i> announcementStates = new ArrayList<>();
        for (final com.instabug.survey.announcements.models.a announcement : cachedAnnouncements) {
            if (!remoteAnnouncements.contains(announcement)) {
                com.instabug.survey.common.models.i interactionState = com.instabug.survey.common.userInteractions.a.a(announcement.i(), currentUuid, 1);
                if (interactionState != null) {
                    announcementStates.add(interactionState);
                }
            }
        }

        if (!announcementStates.isEmpty())
            com.instabug.survey.common.userInteractions.a.a(announcementStates);
    }

    /**
     * Set processing flag
     *
     * @param processing pre/post processing
     */
    public void setProcessing(boolean processing) {
        this.processing = processing;
    }

    /**
     * Handles announcements fetched from the server: updates settings, interactions and cache.
     *
     * @param remoteAnnouncements to be cached
     */
    public void handleFetchedAnnouncements(final List<com.instabug.survey.announcements.models.a> remoteAnnouncements) {
        short tagKey = (short) (u4eb0u44a.ח() ^ 0x785a);
        short tagStep = (short) (u4eb0u44a.ח() ^ 0x7a13);
        int[] tagCodes = new int["".length()];
        u44f tagCursor = new u44f("");
        int tagIndex = 0;
        while (tagCursor.亲()) {
            int codePoint = tagCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            int value = decoder.___18(codePoint);
            tagCodes[tagIndex] = decoder.п((ue14u44a.ח[tagIndex % ue14u44a.ח.length] ^ tagKey + tagKey + tagIndex * tagStep) + value);
            tagIndex++;
        }
        String logTag = new String(tagCodes, 0, tagIndex);
        short messageKey = (short) (u909u5d7.ח() ^ 0x758d);
        int[] messageCodes = new int["".length()];
        u44f messageCursor = new u44f("");
        int messageIndex = 0;
        while (messageCursor.亲()) {
            int codePoint = messageCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            messageCodes[messageIndex] = decoder.п(messageKey + messageIndex + decoder.___18(codePoint));
            messageIndex++;
        }
        InstabugSDKLogger.d(logTag, new String(messageCodes, 0, messageIndex));
        if (!Instabug.isEnabled()) {
            return;
        }

        applyLocale();
        updateSettings(remoteAnnouncements);
        addMissingInteractions(remoteAnnouncements);
        removeStaleAnnouncements(remoteAnnouncements);
        updateCache(remoteAnnouncements);
        fetchIfNeeded();
        setProcessing(false);
    }

    /**
     * Stores the announcements' delay values in the settings, per announcement type
     *
     * @param remoteAnnouncements to be cached
     */
    public void updateSettings(List<com.instabug.survey.announcements.models.a> remoteAnnouncements) {
        for (com.instabug.survey.announcements.models.a announcement : remoteAnnouncements) {
            if (announcement.p() == 101) {
                com.instabug.survey.announcements.settings.a.b().a(announcement.n().f().a());
            } else if (announcement.p() == 100) {
                com.instabug.survey.announcements.settings.a.b().b(announcement.n().f().a());
            }
        }
    }

    private void applyLocale() {
        if (context != null) {
            com.instabug.survey.announcements.settings.a.b(LocaleUtils.getCurrentLocaleResolved(context));
        }
    }

    /**
     * Fetches announcements for the given locale, or shows pending ones if they were fetched
     * within the last 10 seconds
     *
     * @param currentLocale user application locale
     */
    public void fetchAnnouncements(String currentLocale) {
        if (context == null) {
            return;
        }
        try {
            if (areFeaturesFetched() && isFeatureEnabled()) {
                if (TimeUtils.currentTimeMillis() - com.instabug.survey.announcements.settings.a.b().c() > 10000L) {
                    com.instabug.survey.announcements.network.b.a().a(currentLocale, new Request.Callbacks<JSONObject, Throwable>() {
                        @Override
                        public void onSucceeded(JSONObject jsonObject) {
                            try {
                                com.instabug.survey.announcements.settings.a.b().b(TimeUtils.currentTimeMillis());
                                if (jsonObject != null) {
                                    List<com.instabug.survey.announcements.models.a> announcements = com.instabug.survey.announcements.models.a.a(jsonObject);
                                    handleFetchedAnnouncements(announcements);
                                } else {
                                    logError(new NullPointerException(u3c2_.Й("",
                                            (short) (u909u5d7.ח() ^ 0x6d62), (short) (u909u5d7.ח() ^ 0x7130))));
                                }
                            } catch (JSONException e) {
                                logError(e);
                            }
                        }

                        @Override
                        public void onFailed(Throwable error) {
                            logError(error);
                        }
                    });
                } else {
                    showNextAnnouncement();
                }
            }
        } catch (JSONException e) {
            logError(e);
            short tagKey = (short) (_u5d7.ח() ^ 0x346a);
            int[] tagCodes = new int["".length()];
            u44f tagCursor = new u44f("");
            int tagIndex = 0;
            while (tagCursor.亲()) {
                int codePoint = tagCursor.___21();
                u13a0 decoder = u13a0.ח(codePoint);
                tagCodes[tagIndex] = decoder.п((tagKey ^ tagIndex) + decoder.___18(codePoint));
                tagIndex++;
            }
            InstabugSDKLogger.e(new String(tagCodes, 0, tagIndex),
                    u90a_.अ("",
                    (short) (u4eb0u44a.ח() ^ 0x78a4)), e);
        }
    }

    private void logError(Throwable e) {
        short key = (short) (u3c2u44a.ח() ^ 0xffff9372);
        short offset = (short) (u3c2u44a.ח() ^ 0xffffdf16);
        int[] codes = new int["".length()];
        u44f cursor = new u44f("");
        int index = 0;
        while (cursor.亲()) {
            int codePoint = cursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            codes[index] = decoder.п(key + index + decoder.___18(codePoint) - offset);
            index++;
        }
        InstabugSDKLogger.e(ue14u44a.ъ("", (short) (u44au44a.ח() ^ 0xffffb729)), new String(codes, 0, index) + e.getMessage());
        fetchIfNeeded();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
