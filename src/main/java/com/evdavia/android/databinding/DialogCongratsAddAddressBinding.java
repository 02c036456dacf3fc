/*
 * Wraps the dialog_congrats_add_address layout, exposing its LinearLayout root and the now Button.
 * inflate creates the view tree, optionally adds it to a parent, and passes the root to bind,
 * which requires the now view to be present.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class DialogCongratsAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button now;

  private DialogCongratsAddAddressBinding(@NonNull LinearLayout rootView, @NonNull Button now) {
    this.rootView = rootView;
    this.now = now;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratsAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratsAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards means the root takes its layout parameters from
    // parent but is added to parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_congrats_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratsAddAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.now;
      Button now = ViewBindings.findChildViewById(rootView, id);
      if (now == null) {
        break missingId;
      }

      return new DialogCongratsAddAddressBinding((LinearLayout) rootView, now);
    }
    // Reached only through the break, with id equal to R.id.now. getResourceName turns that number
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
