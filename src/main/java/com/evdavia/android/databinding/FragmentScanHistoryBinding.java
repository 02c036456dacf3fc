/*
 * Gives typed, non-null access to the views of the fragment_scan_history layout: a RecyclerView, a
 * SwipeRefreshLayout, an arrow image and a placeholder group with its own image and two texts. The
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind looks up seven child views by id, stops at the first one missing
 * and throws, so any instance it returns holds all seven plus the root.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class FragmentScanHistoryBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to ConstraintLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout placeholder;

  @NonNull
  public final TextView placeholderDesc;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final RecyclerView rvScan;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentScanHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout placeholder, @NonNull TextView placeholderDesc,
      @NonNull ImageView placeholderImage, @NonNull TextView placeholderTitle,
      @NonNull RecyclerView rvScan, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.placeholder = placeholder;
    this.placeholderDesc = placeholderDesc;
    this.placeholderImage = placeholderImage;
    this.placeholderTitle = placeholderTitle;
    this.rvScan = rvScan;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params; when
    // attachToParent is true, addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view: with
    // arrow and placeholder found but placeholder_desc absent, id ends as R.id.placeholder_desc.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the root's children and their subtrees, and returns null when
      // no view has the id.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ConstraintLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholder_desc;
      TextView placeholderDesc = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDesc == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      TextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.rv_scan;
      RecyclerView rvScan = ViewBindings.findChildViewById(rootView, id);
      if (rvScan == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentScanHistoryBinding((ConstraintLayout) rootView, arrow, placeholder,
          placeholderDesc, placeholderImage, placeholderTitle, rvScan, swipe);
    }
    // Converts that id into its full resource name, for example one ending in id/placeholder_desc,
    // so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
