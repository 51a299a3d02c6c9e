package com.instabug.survey.common;

import android.app.Activity;
import android.content.Intent;

import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.survey.d;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.utils.f;

import app.integrity.KeyTable;
import app.integrity.LaunchHook;
import app.integrity.SeedDelta;
import app.integrity.SeedGamma;
import app.integrity.SeedZeta;
import app.integrity.StringCodec;
import app.integrity.StringShield;

public class a$b$a implements Runnable {
    public final a$b this$1;

    public a$b$a(a$b task) {
        this$1 = task;
    }

    @Override
    public void run() {
        try {
            a$b task = this$1;
            if (!a.a(task.this$0, task.val$a.getId())) {
                InstabugSDKLogger.w(a.class.getSimpleName(),
                        KeyTable.unscramble("", (short) (SeedZeta.seed() ^ 0xffffc690)) + this$1.val$a.getId()
                        + StringShield.decode("",
                        (short) (SeedGamma.seed() ^ 0x2274)));
                return;
            }
            Activity targetActivity = InstabugInternalTrackingDelegate.getInstance().getTargetActivity();
            if (targetActivity != null && d.e() != null) {
                d.e().o();
                f.b();
                if (this$1.val$a.isOptInSurvey() && this$1.val$a.getSurveyEvents() != null
                        && this$1.val$a.getSurveyEvents().size() > 0 && !this$1.val$a.isLastEventDismiss()) {
                    this$1.val$a.clearAnswers();
                }
                this$1.this$0.b(true);
                this$1.val$a.addShowEvent();
                Intent intent = new Intent(targetActivity, SurveyActivity.class);
                Survey survey = this$1.val$a;
                intent.putExtra(StringCodec.reveal("", (short) (SeedDelta.seed() ^ 0xffff9b26),
                        (short) (SeedDelta.seed() ^ 0xffffa2ab)), survey);
                LaunchHook.beforeStart();
                targetActivity.startActivity(intent);
                targetActivity.overridePendingTransition(0, 0);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
