package com.instabug.terminations.sync;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.terminations.di.TerminationsLocator;
import com.instabug.terminations.model.TerminationIncident;

import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.ReflectiveCalls;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;

public final class TerminationsSyncCallback implements Request.Callbacks {

    public final TerminationSyncJob syncer;
    public final TerminationIncident termination;

    public void onResponse(@Nullable RequestResponse response) {
        TerminationSyncJob.getRateLimiter(this.syncer).reset();

        String uuid = null;
        if (response != null) {
            Object body = response.getResponseBody();
            if (body != null) {
                TerminationSyncJob job = this.syncer;
                Object parsed;
                try {
                    Result.Companion companion = Result.Companion;
                    JSONObject json = new JSONObject((String) body);
                    short idSeed = (short) (MersenneRandom.seed() ^ 0xffff9550);
                    short idStep = (short) (MersenneRandom.seed() ^ 0xffffdd46);
                    int[] idChars = new int["".length()];
                    TextCursor idCursor = new TextCursor("");
                    int idLength = 0;
                    while (idCursor.hasNext()) {
                        int ch = idCursor.next();
                        Mapper2 mapper = Mapper2.of(ch);
                        idChars[idLength] = mapper.toChar((idLength * idStep ^ idSeed) + mapper.toCode(ch));
                        idLength++;
                    }
                    String idKey = new String(idChars, 0, idLength);
                    parsed = Result.constructor_impl(json.getString(idKey));
                } catch (Throwable error) {
                    Result.Companion companion2 = Result.Companion;
                    parsed = Result.constructor_impl(ResultKt.createFailure(error));
                }
                uuid = (String) TerminationSyncJob.resolveResult(
                        job,
                        parsed,
                        null,
                        ReflectiveCalls.decodeMixed("",
                                (short) (MersenneRandom.seed() ^ 0xffffe48d), (short) (MersenneRandom.seed() ^ 0xffffd896))
                );
            }
        }

        if (uuid == null) {
            return;
        }

        termination.setPath(uuid);
        termination.setVersion(2);
        TerminationsLocator.INSTANCE.getTerminationsCache().delete(termination);
        TerminationSyncJob.processPendingTermination(this.syncer, termination);
    }

    public void onError(@Nullable Throwable error) {
        if (error == null) {
            return;
        }

        boolean limited = TerminationSyncJob.getRateLimiter(syncer).inspect(error, termination);
        if (limited) {
            return;
        }

        short tagSeed = (short) (Entropy.seed() ^ 0x517e);
        int[] tagChars = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            tagChars[tagLength] = mapper.toChar(tagSeed + tagSeed + tagSeed + tagLength + mapper.toCode(ch));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        short messageSeed = (short) (SeedKeys.seed() ^ 0xfffffda2);
        short messageStep = (short) (SeedKeys.seed() ^ 0xffff8685);
        int[] messageChars = new int["".length()];
        TextCursor messageCursor = new TextCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            messageChars[messageLength] = mapper.toChar(mapper.toCode(ch) - (messageLength * messageStep ^ messageSeed));
            messageLength++;
        }

        InstabugSDKLogger.e(
                tag,
                new String(messageChars, 0, messageLength),
                error
        );
    }

    public TerminationsSyncCallback(TerminationSyncJob syncer, TerminationIncident termination) {
        this.syncer = syncer;
        this.termination = termination;
    }

    @Override
    public void onFailed(Object throwable) {
        onError((Throwable) throwable);
    }

    @Override
    public void onSucceeded(Object value) {
        onResponse((RequestResponse) value);
    }
}
