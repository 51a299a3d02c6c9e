package sdk.pendo.io.dialogs;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sdk.pendo.io.events.CaptureDialogs;

/** The dialog that tells that a screen capture failed: the given layout; a tap on its close view's frame closes it. */
public class CaptureFailDialog extends DialogFragment {

    private static final String LAYOUT_ID = "layoutId";
    private static final String CLOSE_VIEW_ID = "closeViewId";

    public static CaptureFailDialog create(int layoutId, int closeViewId) {
        CaptureFailDialog dialog = new CaptureFailDialog();
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID, layoutId);
        args.putInt(CLOSE_VIEW_ID, closeViewId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getArguments().getInt(LAYOUT_ID), container, false);
        View closeView = view.findViewById(getArguments().getInt(CLOSE_VIEW_ID));
        if (closeView != null) {
            ((View) closeView.getParent()).setOnClickListener(v -> {
                dismissAllowingStateLoss();
                CaptureDialogs.onCloseClick(v);
            });
        }
        return view;
    }
}
