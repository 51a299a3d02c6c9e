package com.instabug.bug.view.annotation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.instabug.bug.R;
import com.instabug.bug.view.BugReportContainer;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.chat.annotation.AnnotationLayout;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.util.BitmapUtils;

import java.io.File;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.IntegrityHook;
import app.integrity.KeyTable;
import app.integrity.LabelDecoder;
import app.integrity.MessageDecoder;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SingleKeyDecoder;
import app.integrity.StringCursor;
import app.integrity.TextDecoder;

/**
 * this class represent Instabug default implementation to get annotation of screen shot
 */
public class AnnotationFragment extends InstabugBaseFragment implements AnnotationView {
    public AnnotationLayout annotationLayout;
    public Bitmap bitmap;
    public Uri imageUri;
    public String title;
    public String reportState = "";

    public AnnotationListener listener;
    public BugReportContainer host;

    public static AnnotationFragment newInstance(String title, Uri imageUri, String reportState) {
        AnnotationFragment fragment = new AnnotationFragment();

        Bundle args = new Bundle();
        args.putString(TextDecoder.decode("", (short) (IntSource.nextInt() ^ 0x6ea1)), title);
        // decode the obfuscated image uri key
        short key = (short) (RandomSource3.nextInt2() ^ 0xffff8663);
        short step = (short) (RandomSource3.nextInt2() ^ 0xfffff2c0);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            codePoints[length] = decoder.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length * step) + value);
            length++;
        }
        args.putParcelable(new String(codePoints, 0, length), imageUri);
        args.putString(KeyTable.decodeString("", (short) (RandomSource3.nextInt2() ^ 0xffff95fd)), reportState);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.ibg_bug_fragment_annotation;
    }

    @Override
    public void initViews(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        AnnotationLayout annotationLayout = (AnnotationLayout) findViewById(R.id.annotationLayout);

        if (annotationLayout != null && getArguments() != null) {
            String titleKey = LabelDecoder.decode("", (short) (IntSource.nextInt() ^ 0x18f5));
            if (getArguments().getString(titleKey) != null) {
                View annotationImageView = annotationLayout.findViewById(R.id.instabug_annotation_image);
                if (annotationImageView != null)
                    ViewCompat.setTransitionName(annotationImageView, getArguments().getString(titleKey));
            }
        }

        this.annotationLayout = annotationLayout;

        if (this.presenter != null) {
            if (bitmap != null)
                ((AnnotationPresenter) this.presenter).handleBitmap(bitmap);
        }

        startPostponedEnterTransition();

        if (theme != null && theme.getBackgroundColor() != 0) {
            rootView.setBackgroundColor(theme.getBackgroundColor());
            AnnotationFragment.hideActionsBackground(rootView);
        }
    }

    public static void hideActionsBackground(View rootView) {
        LinearLayout actionsContainer = rootView.findViewById(R.id.instabug_annotation_actions_container);
        if (actionsContainer != null) {
            actionsContainer.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (AnnotationListener) getActivity();
        if (getActivity() instanceof BugReportContainer) {
            try {
                host = (BugReportContainer) getActivity();
            } catch (Exception e) {
                throw new RuntimeException(
                        MessageDecoder.decode("",
                                (short) (RandomSource.nextInt() ^ 0xffff9d97),
                                (short) (RandomSource.nextInt() ^ 0xffffd7a7)));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        postponeEnterTransition();
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            title = getArguments().getString(KeyTable.decodeLabel("", (short) (RandomSource.nextInt() ^ 0xffff8d80)));
            imageUri = getArguments().getParcelable(SingleKeyDecoder.decodeText("", (short) (RandomSource2.getEntropyInt() ^ 0xffffebbb)));
        }

        if (host != null) {
            reportState = host.getToolbarTitle();
            if (title != null) {
                host.setToolbarTitle(title);
            }
            host.refreshToolbar();
        }

        presenter = new AnnotationPresenter(this);

        if (getActivity() != null
                && imageUri != null
                && imageUri.getPath() != null) {
            BitmapUtils.compressBitmapAndSave(getActivity(), new File(imageUri.getPath()));
            bitmap = BitmapUtils.getBitmapFromUri(imageUri);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.ibg_bug_instabug_bug_annoataion, menu);
        final MenuItem doneItem = menu.findItem(R.id.instabug_bugreporting_annotaion_done);
        if (doneItem != null) {
            doneItem.setTitle(R.string.ibg_core_annotation_ic_done_content_description);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        if (host != null) {
            host.refreshToolbar();
            host.setToolbarTitle(reportState);
        }
        super.onDestroy();
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        if (annotationLayout != null)
            annotationLayout.setBitmap(bitmap);
    }

    @Override
    public void showBitmapError() {
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.instabug_bugreporting_annotaion_done) {
            finishAnnotation();
            return true;
        }
        if (item.getItemId() == android.R.id.home && getActivity() != null) {
            getActivity().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

        // to update the close icon action
        if (getActivity() instanceof ReportingContainerActivity) {
            ((ReportingContainerActivity) getActivity()).setCloseContentDescription(R.string.ibg_core_annotation_ic_close_content_description);
        }
    }

    public void finishAnnotation() {
        try {
            final FragmentActivity activity = getActivity();
            if (activity != null && listener != null && annotationLayout != null) {
                if (imageUri != null) {
                    // fire the annotation listener callback
                    listener.onAnnotationDone(annotationLayout.getAnnotatedBitmap(), imageUri);
                }

                // pop back
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                IntegrityHook.run();
                fragmentManager.beginTransaction().remove(this).commit();
                FragmentManager backStackManager = activity.getSupportFragmentManager();
                // decode the obfuscated back stack name
                short key = (short) (RandomSource2.getEntropyInt() ^ 0xfffffe92);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codePoints[length] = decoder.fromValue(key + key + length + decoder.toValue(codePoint));
                    length++;
                }
                String backStackName = new String(codePoints, 0, length);
                IntegrityHook.run();
                backStackManager.popBackStack(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface AnnotationListener {
        void onAnnotationDone(Bitmap annotatedBitmap, Uri fileUri);
    }
}
