/*
 * Binds the dialog_your_review layout: a LinearLayout root holding a got_it Button and four
 * SvgRatingBar views with IDs for label, overall, taste and worth. inflate inflates the tree and
 * optionally attaches it, then hands it to bind. bind fetches the five children in a fixed order
 * and either builds the binding or throws, naming the first absent ID.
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
import com.evdavia.android.custom.SvgRatingBar;

public final class DialogYourReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gotIt;

  /**
   * Each rating field has the type SvgRatingBar, so the matching layout element must be that class
   * or a subclass. bind assigns the found view to this type without an explicit type check.
   */
  @NonNull
  public final SvgRatingBar ratingLabel;

  @NonNull
  public final SvgRatingBar ratingOverall;

  @NonNull
  public final SvgRatingBar ratingTaste;

  @NonNull
  public final SvgRatingBar ratingWorth;

  private DialogYourReviewBinding(@NonNull LinearLayout rootView, @NonNull Button gotIt,
      @NonNull SvgRatingBar ratingLabel, @NonNull SvgRatingBar ratingOverall,
      @NonNull SvgRatingBar ratingTaste, @NonNull SvgRatingBar ratingWorth) {
    this.rootView = rootView;
    this.gotIt = gotIt;
    this.ratingLabel = ratingLabel;
    this.ratingOverall = ratingOverall;
    this.ratingTaste = ratingTaste;
    this.ratingWorth = ratingWorth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYourReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYourReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so the returned root is the layout's own view. When
    // attachToParent is true, addView attaches it afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_your_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYourReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.got_it;
      Button gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.rating_label;
      // findChildViewById is generic, so its result is cast to SvgRatingBar at this assignment. A
      // view of another class under rating_label raises ClassCastException here instead of
      // reaching the null check.
      SvgRatingBar ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.rating_overall;
      SvgRatingBar ratingOverall = ViewBindings.findChildViewById(rootView, id);
      if (ratingOverall == null) {
        break missingId;
      }

      id = R.id.rating_taste;
      SvgRatingBar ratingTaste = ViewBindings.findChildViewById(rootView, id);
      if (ratingTaste == null) {
        break missingId;
      }

      id = R.id.rating_worth;
      SvgRatingBar ratingWorth = ViewBindings.findChildViewById(rootView, id);
      if (ratingWorth == null) {
        break missingId;
      }

      return new DialogYourReviewBinding((LinearLayout) rootView, gotIt, ratingLabel, ratingOverall,
          ratingTaste, ratingWorth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
