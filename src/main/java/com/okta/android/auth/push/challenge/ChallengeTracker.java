package com.okta.android.auth.push.challenge;

import android.app.Notification;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.MutableLiveData;

import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.time.CurrentTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import guard.CodePointMapper;
import app.integrity.KeyTable;
import guard.MaskSeed;
import guard.MixDecoder;
import guard.OffsetSeed;
import guard.PairKeyDecoder;
import guard.ShiftDecoder;
import guard.ShortSeed;
import guard.SingleKeyDecoder;
import app.integrity.StringCursor;
import guard.XorSeed;

@Singleton
public class ChallengeTracker {
    public static String TAG;

    @CurrentTime
    @Inject
    public Provider<Date> currentDate;

    public final MutableLiveData<List<ChallengeInformation>> pendingChallengesLiveData =
            new MutableLiveData<>(new ArrayList<>());
    public final Set<ChallengeInformation> pendingChallengesSet = new LinkedHashSet<>();
    public final Set<ChallengeInformation> inFlightChallengeSet = new LinkedHashSet<>();

    @Inject
    public NotificationManagerCompat notificationManagerCompat;

    // Decodes the log tag when the class is loaded.
    static {
        TAG = "";
        short key1 = (short) (XorSeed.value() ^ 0x5a55);
        short key2 = (short) (XorSeed.value() ^ 0x7314);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key1 + index) + key2);
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }

    @Inject
    public ChallengeTracker() {
        // Required default constructor
    }

    public synchronized void addChallengeToQueue(ChallengeInformation challengeInformation) {
        if (inFlightChallengeSet.contains(challengeInformation)) {
            short key1 = (short) (ShortSeed.value() ^ 0xffffd5af);
            short key2 = (short) (ShortSeed.value() ^ 0xfffffe39);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key1 + index) - key2);
                index++;
            }
            OkLog.i(TAG, String.format(new String(codePoints, 0, index), challengeInformation.getTransactionId()));
            return;
        }

        OkLog.d(TAG, String.format(SingleKeyDecoder.decode("", (short) (ShortSeed.value() ^ 0xffffe720)),
                challengeInformation.getTransactionId(), pendingChallengesSet.size()));

        OkLog.d(TAG, PairKeyDecoder.decode("", (short) (ShortSeed.value() ^ 0xffffa364),
                (short) (ShortSeed.value() ^ 0xffffc67e)) + pendingChallengesSet.add(challengeInformation));

        pruneAndUpdatePendingChallengesLiveData();
    }

    public void cancelNotifications(String tag, int challengeNotificationId) {
        short key1 = (short) (ShortSeed.value() ^ 0xffffeff9);
        short key2 = (short) (ShortSeed.value() ^ 0xffffee17);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue((index * key2 ^ key1) + mapper.toValue(codePoint));
            index++;
        }
        OkLog.d(TAG, new String(codePoints, 0, index));
        if (tag == null) {
            notificationManagerCompat.cancel(challengeNotificationId);
        } else {
            notificationManagerCompat.cancel(tag, challengeNotificationId);
        }
    }

    public MutableLiveData<List<ChallengeInformation>> getPendingChallengesLiveData() {
        return pendingChallengesLiveData;
    }

    public synchronized boolean hasChallengeInFlight() {
        return !inFlightChallengeSet.isEmpty();
    }

    public synchronized boolean markChallengeAsInFlight(@NonNull ChallengeInformation challengeInformation) {
        short key1 = (short) (MaskSeed.value() ^ 0xffffd282);
        short key2 = (short) (MaskSeed.value() ^ 0xffffb190);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint)
                    - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * key2 + key1));
            index++;
        }
        OkLog.d(TAG, new String(codePoints, 0, index));
        return inFlightChallengeSet.add(challengeInformation);
    }

    /**
     * Shows the notification for a challenge, tagged by its transactionId when one is present.
     *
     * @param challengeInformation information about the challenge that has been received
     * @param notification The {@link Notification} that should be shown to the user prompting them to answer
     */
    public void notifyChallenge(ChallengeInformation challengeInformation, Notification notification)
            throws Throwable {
        OkLog.d(TAG, KeyTable.decode("", (short) (MaskSeed.value() ^ 0xffffd2c8)));

        String transactionId = challengeInformation.getTransactionId();
        if (!TextUtils.isEmpty(transactionId)) {
            notificationManagerCompat.notify(
                    transactionId,
                    transactionId.hashCode(),
                    notification
            );
        } else {
            OkLog.e(TAG, ShiftDecoder.decode("", (short) (XorSeed.value() ^ 5),
                    (short) (XorSeed.value() ^ 0x42d2)));
            notificationManagerCompat.notify(1, notification);
        }
    }

    public synchronized void pruneAndUpdatePendingChallengesLiveData() {
        prunePendingChallenges();

        List<ChallengeInformation> challengeInformationList = Arrays.asList(pendingChallengesSet.toArray(
                new ChallengeInformation[0]));
        pendingChallengesLiveData.postValue(challengeInformationList);
    }

    public synchronized void prunePendingChallenges() {
        short key = (short) (MaskSeed.value() ^ 0xffff85fb);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue((key ^ index) + mapper.toValue(codePoint));
            index++;
        }
        OkLog.d(TAG, new String(codePoints, 0, index));
        Date now = currentDate.get();
        Iterator<ChallengeInformation> iterator = pendingChallengesSet.iterator();

        while (iterator.hasNext()) {
            ChallengeInformation challengeInformation = iterator.next();

            if (challengeInformation.isExpired(now)) {
                short expiredKey = (short) (OffsetSeed.value() ^ 0xfffffcca);
                int[] expiredCodePoints = new int["".length()];
                StringCursor expiredCursor = new StringCursor("");
                int expiredIndex = 0;
                while (expiredCursor.hasNext()) {
                    int codePoint = expiredCursor.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    expiredCodePoints[expiredIndex] =
                            mapper.fromValue(mapper.toValue(codePoint) - (expiredKey ^ expiredIndex));
                    expiredIndex++;
                }
                OkLog.d(TAG, String.format(new String(expiredCodePoints, 0, expiredIndex),
                        challengeInformation.getTransactionId()));

                inFlightChallengeSet.remove(challengeInformation);
                iterator.remove();
            }
        }
    }

    public synchronized void removeChallengeFromQueue(@NonNull ChallengeInformation challengeInformation) {
        inFlightChallengeSet.remove(challengeInformation);
        pendingChallengesSet.remove(challengeInformation);

        pruneAndUpdatePendingChallengesLiveData();
    }

    /**
     * Allows removal by usage of a known transactionId rather than a {@link ChallengeInformation} instance.
     *
     * @param transactionIdToExpire - transactionId of the ChallengeInformation to remove.
     */
    public synchronized void removeChallengesFromQueueById(@NonNull String transactionIdToExpire) {
        pendingChallengesSet.removeIf(challengeInformation ->
                Objects.equals(challengeInformation.getTransactionId(), transactionIdToExpire));

        inFlightChallengeSet.removeIf(inFlightChallenge ->
                Objects.equals(inFlightChallenge.getTransactionId(), transactionIdToExpire));

        pruneAndUpdatePendingChallengesLiveData();
    }

    public synchronized boolean unmarkChallengeAsInFlight(@NonNull ChallengeInformation challengeInformation) {
        OkLog.d(TAG, MixDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffc314),
                (short) (OffsetSeed.value() ^ 0xffffef79)));
        return inFlightChallengeSet.remove(challengeInformation);
    }
}
