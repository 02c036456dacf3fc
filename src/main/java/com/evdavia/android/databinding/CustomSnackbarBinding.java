/*
 * Wraps the views of the custom_snackbar layout so callers reach them as typed fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind, which
 * resolves each child by id and stops at the first one that is absent. Only bind calls the private
 * constructor, so a returned binding never holds a null view. The root card is held twice:
 * privately as rootView for getRoot, and publicly as toastRoot.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evdavia.android.R;

public final class CustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearProgressIndicator indicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCardView toastRoot;

  private CustomSnackbarBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout container, @NonNull TextView desc, @NonNull ImageView icon,
      @NonNull LinearProgressIndicator indicator, @NonNull TextView title,
      @NonNull MaterialCardView toastRoot) {
    this.rootView = rootView;
    this.container = container;
    this.desc = desc;
    this.icon = icon;
    this.indicator = indicator;
    this.title = title;
    this.toastRoot = toastRoot;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout parameters and attaching happens on the next line; a true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // toastRoot is the root itself, not a child lookup, so a root that is not a MaterialCardView
      // fails here with ClassCastException rather than through the missing-view path.
      MaterialCardView toastRoot = (MaterialCardView) rootView;

      return new CustomSnackbarBinding((MaterialCardView) rootView, container, desc, icon,
          indicator, title, toastRoot);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing desc
    // gives a message ending in id/desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
