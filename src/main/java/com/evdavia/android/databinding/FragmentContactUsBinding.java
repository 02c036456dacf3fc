/*
 * Wraps the views of the fragment_contact_us layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload builds the tree and passes its root to
 * bind. bind finds each required child by id, throws if one is absent, and only then calls the
 * private constructor, so every field of a returned instance is non-null and fixed for its
 * lifetime. getRoot hands back the ConstraintLayout root for display.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutReportPod;

  @NonNull
  public final TextInputEditText textReportPod;

  @NonNull
  public final Button buttonSend;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText inputEmail, @NonNull TextInputLayout inputLayoutReportPod, @NonNull TextInputEditText textReportPod, @NonNull Button buttonSend) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.inputEmail = inputEmail;
    this.inputLayoutReportPod = inputLayoutReportPod;
    this.textReportPod = textReportPod;
    this.buttonSend = buttonSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root gets no layout params from a parent;
    // the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with attach set it would return the parent rather
    // than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found. Views are checked in the order listed, and later ones are not looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_report_pod;
      TextInputLayout inputLayoutReportPod = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutReportPod == null) {
        break missingId;
      }

      id = R.id.text_report_pod;
      TextInputEditText textReportPod = ViewBindings.findChildViewById(rootView, id);
      if (textReportPod == null) {
        break missingId;
      }

      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      return new FragmentContactUsBinding((ConstraintLayout) rootView, appbar, toolbar, inputEmail, inputLayoutReportPod, textReportPod, buttonSend);
    }
    // getResourceName turns the stored id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
