/*
 * Binds the dialog_scan layout to typed references: inflate builds the view tree, bind looks up
 * its eight required children and wraps them together with the ConstraintLayout root, and getRoot
 * hands that root back to the caller. Every instance comes from bind, so each field is non-null
 * once construction succeeds. A layout lacking any of the listed IDs fails at once with an
 * exception that names the ID.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class DialogScanBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout. bind casts the given view to this class, so a root of any other class throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout scanReward;

  @NonNull
  public final LinearLayout scanWine;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, after it has checked every
   * argument for null.
   */
  private DialogScanBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull ImageButton close, @NonNull Guideline guideline, @NonNull Guideline guidelineBottom,
      @NonNull ImageView image, @NonNull LinearLayout scanReward, @NonNull LinearLayout scanWine,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.close = close;
    this.guideline = guideline;
    this.guidelineBottom = guidelineBottom;
    this.image = image;
    this.scanReward = scanReward;
    this.scanWine = scanWine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false in this call. When attachToParent is true, addView attaches the view
    // afterwards, so bind still receives the layout's own root and not the parent. In that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block either returns a binding or is left by a break, with id still holding the
    // ID that failed. For example, if close and title are both absent, the break happens at close
    // and title is never looked up.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scan_reward;
      LinearLayout scanReward = ViewBindings.findChildViewById(rootView, id);
      if (scanReward == null) {
        break missingId;
      }

      id = R.id.scan_wine;
      LinearLayout scanWine = ViewBindings.findChildViewById(rootView, id);
      if (scanWine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogScanBinding((ConstraintLayout) rootView, bottom, close, guideline,
          guidelineBottom, image, scanReward, scanWine, title);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
