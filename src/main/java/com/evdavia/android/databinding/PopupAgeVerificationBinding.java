/*
 * Holds typed references to the views of the popup_age_verification layout: a LinearLayout root
 * with a Button for yes and a TextView for no. inflate builds the layout and passes it to bind;
 * bind can also wrap a view already inflated. bind requires both views and throws naming the first
 * one not found.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class PopupAgeVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button yes;

  /**
   * A TextView, not a Button, so bind needs the view under this id to be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView no;

  private PopupAgeVerificationBinding(@NonNull LinearLayout rootView, @NonNull Button yes, @NonNull TextView no) {
    this.rootView = rootView;
    this.yes = yes;
    this.no = no;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAgeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAgeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; when attachToParent is true the
    // view is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.popup_age_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAgeVerificationBinding bind(@NonNull View rootView) {
    int id;
    // yes is looked up first; if it is missing, the break leaves id at R.id.yes and no is never
    // searched.
    missingId: {
      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new PopupAgeVerificationBinding((LinearLayout) rootView, yes, no);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
