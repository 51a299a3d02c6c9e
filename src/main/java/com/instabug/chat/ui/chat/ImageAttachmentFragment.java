package com.instabug.chat.ui.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.instabug.chat.R;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.threading.PoolProvider;
import com.instabug.library.view.ScaleImageView;

import org.jetbrains.annotations.NotNull;

import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3c2u41f;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u5da;

@SuppressLint({"ERADICATE_FIELD_NOT_INITIALIZED", "ERADICATE_FIELD_NOT_NULLABLE"})
public class ImageAttachmentFragment extends Fragment {

    public String imageSource;
    public ScaleImageView imageView;
    public float maxWidth, maxHeight;
    public ProgressBar progressBar;

    public ImageAttachmentFragment() {
    }

    public static ImageAttachmentFragment newInstance(String imageUri) {
        ImageAttachmentFragment fragment = new ImageAttachmentFragment();
        Bundle args = new Bundle();
        args.putString(u3c2u41f.ũ("", (short) (u43fu5d7.___22() ^ 0xffffe0b4),
                (short) (u43fu5d7.___22() ^ 0xffffd9f1)), imageUri);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        short key = (short) (u5da.乊() ^ 0x2954);
        int[] codes = new int["".length()];
        u44a cursor = new u44a("");
        int index = 0;
        while (cursor.ҁ()) {
            int codePoint = cursor.Щ();
            u3bdu5d7 mapper = u3bdu5d7.___12(codePoint);
            codes[index] = mapper.П(key + key + key + index + mapper.щ(codePoint));
            index++;
        }
        String argumentKey = new String(codes, 0, index);
        if (arguments != null) {
            imageSource = getArguments().getString(argumentKey);
        } else if (savedInstanceState != null) {
            imageSource = savedInstanceState.getString(argumentKey);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.instabug_fragment_image_attachment_viewer, container, false);
        progressBar = view.findViewById(R.id.instabug_attachment_progress_bar);
        imageView = view.findViewById(R.id.instabug_img_attachment);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        imageView = null; //NULLABLE
        progressBar = null; //NULLABLE
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        short key = (short) (u3bf.ρ() ^ 0xffff81ed);
        short step = (short) (u3bf.ρ() ^ 0xffffdc0a);
        int[] codes = new int["".length()];
        u44a cursor = new u44a("");
        int index = 0;
        while (cursor.ҁ()) {
            int codePoint = cursor.Щ();
            u3bdu5d7 mapper = u3bdu5d7.___12(codePoint);
            codes[index] = mapper.П(mapper.щ(codePoint) - (index * step ^ key));
            index++;
        }
        outState.putString(new String(codes, 0, index), imageSource);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() == null)
            return;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        int padding = (int) dpToPx(24, getActivity());
        maxWidth = displaymetrics.widthPixels - padding;
        maxHeight = displaymetrics.heightPixels - padding;

        if (URLUtil.isValidUrl(imageSource)) {
            PoolProvider.postIOTask(new ImageAttachmentLoader(this));
        } else {
            BitmapUtils.loadBitmap(imageSource, imageView, maxWidth, maxHeight);
        }
    }


    private void showBitmap(@Nullable Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.instabug_str_image_loading_error,
                        Toast.LENGTH_SHORT).show();
            }
        }
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public static void deliverBitmap(ImageAttachmentFragment fragment, Bitmap bitmap) {
        fragment.showBitmap(bitmap);
    }

    public float dpToPx(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * (metrics.densityDpi / 160f);
    }

    public static String getImageSource(ImageAttachmentFragment fragment) {
        return fragment.imageSource;
    }

    public static ScaleImageView getImageView(ImageAttachmentFragment fragment) {
        return fragment.imageView;
    }
}
