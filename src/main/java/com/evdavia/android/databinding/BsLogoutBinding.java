/*
 * Types the bs_logout layout, a confirm button and a cancel button under a root LinearLayout.
 * inflate creates the views, and bind finds both buttons or throws for the first one missing.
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

public final class BsLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button yesButton;

  @NonNull
  public final Button cancelButton;

  private BsLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button yesButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.yesButton = yesButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsLogoutBinding bind(@NonNull View rootView) {
    int id;
    // yes_button is checked before cancel_button, so when both are absent the message names
    // yes_button.
    missingId: {
      id = R.id.yes_button;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root itself is cast, not looked up by id, so any LinearLayout root works.
      return new BsLogoutBinding((LinearLayout) rootView, yesButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
