package com.instabug.survey.announcements.ui.fragment.versionupdate;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.instabug.library.ui.custom.InstabugAlertDialog;
import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.instabug.survey.utils.d;

import app.integrity._u5d7;
import app.integrity._u5d7_4;
import app.integrity.u13a0;
import app.integrity.u3c2_;
import app.integrity.u44f;

public class VersionUpdateDialogFragment extends com.instabug.survey.announcements.ui.fragment.a implements a {

    public AlertDialog dialog;
    public VersionUpdatePresenter presenter;
    public com.instabug.survey.announcements.ui.activity.a listener;
    public DialogInterface.OnClickListener positiveClickListener;
    public DialogInterface.OnClickListener negativeClickListener;


    public static VersionUpdateDialogFragment newInstance(com.instabug.survey.announcements.models.c item) {
        Bundle args = new Bundle();
        // decode the argument key
        short first = (short) (_u5d7.ח() ^ 0x7487);
        short second = (short) (_u5d7.ח() ^ 0x2947);
        int[] codePoints = new int["".length()];
        u44f cursor = new u44f("");
        int i = 0;
        while (cursor.亲()) {
            int codePoint = cursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            codePoints[i] = decoder.п(first + i + decoder.___18(codePoint) + second);
            i++;
        }
        args.putSerializable(new String(codePoints, 0, i), item);
        VersionUpdateDialogFragment fragment = new VersionUpdateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_dialog_version_update_announce;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        b_3 = view.findViewById(R.id.instabug_announcement_dialog_container);
        if (a != null) {
            presenter.presentAnnouncement(a);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (AnnouncementActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + u3c2_.亰("",
                    (short) (_u5d7.ח() ^ 0x501b)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // decode the argument key
            short seed = (short) (_u5d7_4.ח() ^ 0xffff815d);
            int[] codePoints = new int["".length()];
            u44f cursor = new u44f("");
            int i = 0;
            while (cursor.亲()) {
                int codePoint = cursor.___21();
                u13a0 decoder = u13a0.ח(codePoint);
                codePoints[i] = decoder.п(decoder.___18(codePoint) - (seed ^ i));
                i++;
            }
            a = (com.instabug.survey.announcements.models.c) arguments.getSerializable(new String(codePoints, 0, i));
        }
        presenter = new VersionUpdatePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null && getActivity() instanceof AnnouncementActivity) {
            ((AnnouncementActivity) getActivity()).e(false);
        }

        if (dialog != null && !dialog.isShowing() && getActivity() != null) {
            dialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
            dialog.setOnCancelListener(null);
            dialog.setOnShowListener(null);
            positiveClickListener = null;
            negativeClickListener = null;
            dialog = null;
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void a(String title, String message, String button) {
        positiveClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                handlePositiveAction();
            }
        };
        if (getActivity() == null) return;
        dialog = new InstabugAlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancellable(false)
                .setPositiveButton(button, positiveClickListener)
                .setPositiveButtonAccessibilityContentDescription("")
                .setNegativeButtonAccessibilityContentDescription("")
                .show();
    }

    public void handlePositiveAction() {
        if (c_3 != null && a != null) {
            if (c_3.c() != null) {
                for (com.instabug.survey.announcements.models.c question : c_3.c()) {
                    if (question.f() != null && question.f().size() > 0) {
                        question.a(question.f().get(0));
                    }
                }
            }
            if (a.f() != null) {
                a.a(a.f().get(0));
            }
            presenter.onAnnouncementAction(a, c_3);
        }
    }

    @Override
    public void b(String title, String message, String positiveButton, String negativeButton) {
        positiveClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                handlePositiveAction();
            }
        };
        negativeClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                submitAnnouncement();
            }
        };
        if (getActivity() == null) return;
        dialog = new InstabugAlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancellable(false)
                .setPositiveButton(positiveButton, positiveClickListener)
                .setNegativeButton(negativeButton, negativeClickListener)
                .setNegativeButtonAccessibilityContentDescription("")
                .setPositiveButtonAccessibilityContentDescription("")
                .show();
    }

    public void submitAnnouncement() {
        if (c_3 != null && c_3.c() != null && listener != null) {
            if (c_3.c() != null) {
                for (com.instabug.survey.announcements.models.c question : c_3.c()) {
                    if (question.f() != null) {
                        question.a(question.f().get(1));
                    }
                }
            }
            listener.a(c_3);
        }
    }

    @Override
    public void a(String action) {
        com.instabug.survey.announcements.ui.activity.a navigationListener = listener;
        if (getContext() != null && c_3 != null && navigationListener != null) {
            com.instabug.survey.announcements.ui.activity.c.a(getContext(), action);
            navigationListener.b(c_3);
        }
    }

    @Override
    public void c() {
        com.instabug.survey.announcements.ui.activity.a navigationListener = listener;
        if (getContext() != null && c_3 != null && navigationListener != null) {
            d.b(getContext());
            navigationListener.b(c_3);
        }
    }
}
