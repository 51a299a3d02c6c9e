package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.StringCursor;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager introViewPager;

  @NonNull
  public final Button next;

  @NonNull
  public final ConstraintLayout pagerButtons;

  @NonNull
  public final Button secondary;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager introViewPager, @NonNull Button next,
      @NonNull ConstraintLayout pagerButtons, @NonNull Button secondary) {
    this.rootView = rootView;
    this.introViewPager = introViewPager;
    this.next = next;
    this.pagerButtons = pagerButtons;
    this.secondary = secondary;
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.introViewPager;
      ViewPager introViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pagerButtons;
      ConstraintLayout pagerButtons = ViewBindings.findChildViewById(rootView, id);
      if (pagerButtons == null) {
        break missingId;
      }

      id = R.id.secondary;
      Button secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, introViewPager, next,
          pagerButtons, secondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    short key = (short)(KeySource.next() ^ 16979);
    int[] codePoints = new int["".length()];
    StringCursor ts = new StringCursor("");
    int index = 0;
    while (ts.hasMore()) {
      int ch = ts.nextChar();
      CharDecoder dec = CharDecoder.of(ch);
      int i = index;
      codePoints[index] = dec.toChar(dec.offsetOf(ch) - (key + key + i));
      i++;
      index = i;
    }
    String str = new String(codePoints, 0, index).concat(missingId);
    throw new NullPointerException(str);
  }
}
