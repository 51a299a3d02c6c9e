package io.fabric.sdk.android;

import io.fabric.sdk.android.services.common.TimingMetric;
import io.fabric.sdk.android.services.concurrency.Priority;
import io.fabric.sdk.android.services.concurrency.PriorityAsyncTask;
import io.fabric.sdk.android.services.concurrency.UnmetDependencyException;

import app.reflect.___7;
import app.reflect.u13a5u41f;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3bfu5d7;
import app.reflect.u42du5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u5d9u5d7;

public class InitializationTask<Result> extends PriorityAsyncTask<Void, Void, Result> {
    public final Kit<Result> kit;

    public InitializationTask(Kit<Result> kit) {
        this.kit = kit;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        short key = (short) (u5d9u5d7.___23() ^ 0x492e);
        int[] chars = new int["".length()];
        u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            int unit = cursor.Щ();
            u3bdu5d7 codec = u3bdu5d7.___12(unit);
            chars[length] = codec.П(codec.щ(unit) - (key ^ length));
            length++;
        }
        TimingMetric timingMetric = createMetric(new String(chars, 0, length));
        boolean initialized = false;
        try {
            initialized = this.kit.onPreExecute();
        } catch (UnmetDependencyException e) {
            throw e;
        } catch (Exception e) {
            Logger logger = Fabric.getLogger();

            short tagKey = (short) (u3bfu5d7.亰() ^ 0x5600);
            int[] tagChars = new int["".length()];
            u44a tagCursor = new u44a("");
            int tagLength = 0;
            while (tagCursor.ҁ()) {
                int unit = tagCursor.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(unit);
                tagChars[tagLength] = codec.П(codec.щ(unit) - (tagKey + tagKey + tagLength));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);

            short messageOffset = (short) (u3bf.ρ() ^ 0xffffb913);
            short messageFactor = (short) (u3bf.ρ() ^ 0xffffc3c6);
            int[] messageChars = new int["".length()];
            u44a messageCursor = new u44a("");
            int messageLength = 0;
            while (messageCursor.ҁ()) {
                int unit = messageCursor.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(unit);
                int code = codec.щ(unit);
                short[] table = ___7.Ҁ;
                messageChars[messageLength] = codec.П(code
                        - (table[messageLength % table.length] ^ messageLength * messageFactor + messageOffset));
                messageLength++;
            }
            String message = new String(messageChars, 0, messageLength);

            logger.e(tag, message, e);
        } finally {
            timingMetric.stopMeasuring();
            // A failed or declined pre-execution cancels the task
            if (!initialized) {
                cancel(true);
            }
        }
    }

    @Override
    public Result doInBackground(Void... params) {
        short offset = (short) (u3bfu5d7.亰() ^ 0x7175);
        short shift = (short) (u3bfu5d7.亰() ^ 0x7493);
        int[] chars = new int["".length()];
        u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            int unit = cursor.Щ();
            u3bdu5d7 codec = u3bdu5d7.___12(unit);
            chars[length] = codec.П(offset + length + codec.щ(unit) + shift);
            length++;
        }
        TimingMetric timingMetric = createMetric(new String(chars, 0, length));
        Result result = !isCancelled() ? this.kit.doInBackground() : null;
        timingMetric.stopMeasuring();
        return result;
    }

    @Override
    public void onPostExecute(Result result) {
        this.kit.onPostExecute(result);
        this.kit.initializationCallback.success(result);
    }

    @Override
    public void onCancelled(Result result) {
        this.kit.onCancelled(result);
        StringBuilder builder = new StringBuilder().append(this.kit.getIdentifier());
        short key = (short) (u5d9u5d7.___23() ^ 0x146);
        int[] chars = new int["".length()];
        u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            int unit = cursor.Щ();
            u3bdu5d7 codec = u3bdu5d7.___12(unit);
            chars[length] = codec.П(codec.щ(unit) - (key + length));
            length++;
        }
        String message = builder.append(new String(chars, 0, length)).toString();
        InitializationException exception = new InitializationException(message);
        this.kit.initializationCallback.failure(exception);
    }

    @Override
    public Priority getPriority() {
        return Priority.HIGH;
    }

    private TimingMetric createMetric(String suffix) {
        String eventName = this.kit.getIdentifier()
                + u13a5u41f._҃("", (short) (u43fu5d7.___22() ^ 0xffffd411), (short) (u43fu5d7.___22() ^ 0xffff8ca2))
                + suffix;
        short offset = (short) (u42du5d7.י() ^ 0x4c02);
        short shift = (short) (u42du5d7.י() ^ 0x2df4);
        int[] chars = new int["".length()];
        u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            int unit = cursor.Щ();
            u3bdu5d7 codec = u3bdu5d7.___12(unit);
            chars[length] = codec.П(codec.щ(unit) - (offset + length) - shift);
            length++;
        }
        String tag = new String(chars, 0, length);
        TimingMetric timingMetric = new TimingMetric(eventName, tag);
        timingMetric.startMeasuring();
        return timingMetric;
    }
}
