package com.okta.android.auth.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.okta.android.auth.AppRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 10, push registration: a new push token from the messaging service schedules the registration job; a blank one schedules nothing. */
@RunWith(AppRunner.class)
public class PushTokenTest {

    @Test
    public void aNewTokenSchedulesTheRegistrationJob() throws Exception {
        OktaFcmListenerService service = Robolectric.buildService(OktaFcmListenerService.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        WorkQuery scheduled = WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED);
        int before = work.getWorkInfos(scheduled).get().size();
        service.onNewToken(" ");
        assertEquals(before, work.getWorkInfos(scheduled).get().size());
        service.onNewToken("token-1");
        List<WorkInfo> after = work.getWorkInfos(scheduled).get();
        assertTrue(after.size() > before);
    }
}
