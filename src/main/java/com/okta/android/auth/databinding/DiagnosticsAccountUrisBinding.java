package com.okta.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.okta.android.auth.R;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.StringCursor;

public final class DiagnosticsAccountUrisBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  public DiagnosticsAccountUrisBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticsAccountUrisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticsAccountUrisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diagnostics_account_uris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticsAccountUrisBinding bind(@NonNull View rootView) {
    int id = R.id.container;
    LinearLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      // Report which required view is missing from the layout.
      String missingId = rootView.getResources().getResourceName(id);
      short seed = (short) (IntSource.nextInt() ^ 0x5fa2);
      short step = (short) (IntSource.nextInt() ^ 0x3ce5);
      int[] codePoints = new int["".length()];
      StringCursor stringCursor = new StringCursor("");
      int count = 0;
      while (stringCursor.hasMore()) {
        int codeUnit = stringCursor.nextChar();
        CharDecoder decoder = CharDecoder.of(codeUnit);
        int offset = decoder.offsetOf(codeUnit);
        codePoints[count] = decoder.toChar((KeyTable.keys[count % KeyTable.keys.length] ^ (seed + seed + count * step)) + offset);
        count++;
      }
      throw new NullPointerException(new String(codePoints, 0, count).concat(missingId));
    }

    return new DiagnosticsAccountUrisBinding((ScrollView) rootView, container);
  }
}
