package com.instabug.survey.announcements.ui.fragment.versionupdate;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

public class VersionUpdatePresenter extends BasePresenter implements BaseContract.Presenter {


    public VersionUpdatePresenter(a view) {
        super(view);
    }

    public boolean hasValidAction(com.instabug.survey.announcements.models.c announcement) {
        return announcement.a() != null &&
                announcement.a().a() != null &&
                announcement.a().a().a() != null &&
                !announcement.a().a().a().isEmpty();
    }

    public void presentAnnouncement(com.instabug.survey.announcements.models.c item) {
        if (item.f() != null) {
            if (item.f().size() < 2) {
                showSingleButtonDialog(item);
            } else {
                showTwoButtonDialog(item);
            }
        }
    }

    public void showSingleButtonDialog(com.instabug.survey.announcements.models.c item) {
        String title = item.g();
        String content = item.c();

        if (item.f() != null && item.f().size() > 0) {
            String button = item.f().get(0);
            if (view != null) {
                a view = (a) this.view.get();
                if (view != null) {
                    view.a(title, content, button);
                }
            }
        }
    }

    public void showTwoButtonDialog(com.instabug.survey.announcements.models.c item) {
        String title = item.g();
        String content = item.c();

        if (item.f() != null && item.f().size() > 1) {
            String positiveButton = item.f().get(0);
            String negativeButton = item.f().get(1);

            if (view != null) {
                a view = (a) this.view.get();
                if (view != null) {
                    view.b(title, content, positiveButton, negativeButton);
                }
            }
        }
    }


    public void onAnnouncementAction(com.instabug.survey.announcements.models.c item,
                                     com.instabug.survey.announcements.models.a announcement) {
        if (hasValidAction(item)) {
            if (view != null) {
                a view = (a) this.view.get();
                if (view != null && item.a() != null && item.a().a() != null &&
                        item.a().a().a() != null) {
                    view.a(item.a().a().a());
                }
            }
        } else {
            if (view != null) {
                a view = (a) this.view.get();
                if (view != null) {
                    view.c();
                }
            }
        }

        processItems(announcement);
    }

    private void processItems(com.instabug.survey.announcements.models.a announcement) {
        if (announcement.c() != null) {
            for (com.instabug.survey.announcements.models.c question : announcement.c()) {
                if (question.f() != null && question.f().size() > 0) {
                    question.a(question.f().get(0));
                }
            }
        }
    }
}
