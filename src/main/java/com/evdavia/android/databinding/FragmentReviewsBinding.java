/*
 * Collects the nineteen required views of the fragment_reviews layout, rooted in a
 * ConstraintLayout, into public final fields. Callers either inflate the layout, which always ends
 * in bind, or call bind on an existing tree. bind checks each id in the order the fields are
 * declared. At the first absent view it leaves the labelled block, and the id of that step is
 * reported in a NullPointerException. Only when all nineteen lookups succeed are the views passed
 * to the private constructor, so a returned binding never has a null field.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evdavia.android.R;

public final class FragmentReviewsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout containerRating;

  /**
   * Only the reference is held here; nothing in this code sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView detailReviews;

  /**
   * Declared as plain View, so the type check on assignment accepts any view carrying this id.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final TextView experienceRate;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final TextView labelDesignRate;

  @NonNull
  public final TextView labelDesignText;

  @NonNull
  public final ProgressBar pbExperience;

  @NonNull
  public final ProgressBar pbLabelDesign;

  @NonNull
  public final ProgressBar pbTaste;

  @NonNull
  public final ProgressBar pbValue;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView reviewsText;

  @NonNull
  public final TextView tasteRate;

  @NonNull
  public final TextView tasteText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView valueRate;

  @NonNull
  public final TextView valueText;

  /**
   * Many parameters share the TextView or ProgressBar type, so the argument order in bind must
   * match this list exactly. A swap would still compile but would put views into the wrong fields.
   */
  private FragmentReviewsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout containerRating, @NonNull RecyclerView detailReviews,
      @NonNull View divider3, @NonNull TextView experienceRate, @NonNull TextView experienceText,
      @NonNull TextView labelDesignRate, @NonNull TextView labelDesignText,
      @NonNull ProgressBar pbExperience, @NonNull ProgressBar pbLabelDesign,
      @NonNull ProgressBar pbTaste, @NonNull ProgressBar pbValue, @NonNull TextView rate,
      @NonNull TextView reviewsText, @NonNull TextView tasteRate, @NonNull TextView tasteText,
      @NonNull MaterialToolbar toolbar, @NonNull TextView valueRate, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.containerRating = containerRating;
    this.detailReviews = detailReviews;
    this.divider3 = divider3;
    this.experienceRate = experienceRate;
    this.experienceText = experienceText;
    this.labelDesignRate = labelDesignRate;
    this.labelDesignText = labelDesignText;
    this.pbExperience = pbExperience;
    this.pbLabelDesign = pbLabelDesign;
    this.pbTaste = pbTaste;
    this.pbValue = pbValue;
    this.rate = rate;
    this.reviewsText = reviewsText;
    this.tasteRate = tasteRate;
    this.tasteText = tasteText;
    this.toolbar = toolbar;
    this.valueRate = valueRate;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done during inflation, so bind always receives the layout's own root. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // With nineteen checks in order, a layout missing both pb_taste and value_text reports
      // pb_taste, the eleventh check, and never reaches value_text, the last.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container_rating;
      ConstraintLayout containerRating = ViewBindings.findChildViewById(rootView, id);
      if (containerRating == null) {
        break missingId;
      }

      id = R.id.detail_reviews;
      RecyclerView detailReviews = ViewBindings.findChildViewById(rootView, id);
      if (detailReviews == null) {
        break missingId;
      }

      id = R.id.divider3;
      // A view with this id passes whatever its concrete type is, unlike the typed lookups around
      // it, which throw ClassCastException on a type mismatch.
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.experience_rate;
      TextView experienceRate = ViewBindings.findChildViewById(rootView, id);
      if (experienceRate == null) {
        break missingId;
      }

      id = R.id.experience_text;
      TextView experienceText = ViewBindings.findChildViewById(rootView, id);
      if (experienceText == null) {
        break missingId;
      }

      id = R.id.label_design_rate;
      TextView labelDesignRate = ViewBindings.findChildViewById(rootView, id);
      if (labelDesignRate == null) {
        break missingId;
      }

      id = R.id.label_design_text;
      TextView labelDesignText = ViewBindings.findChildViewById(rootView, id);
      if (labelDesignText == null) {
        break missingId;
      }

      id = R.id.pb_experience;
      ProgressBar pbExperience = ViewBindings.findChildViewById(rootView, id);
      if (pbExperience == null) {
        break missingId;
      }

      id = R.id.pb_label_design;
      ProgressBar pbLabelDesign = ViewBindings.findChildViewById(rootView, id);
      if (pbLabelDesign == null) {
        break missingId;
      }

      id = R.id.pb_taste;
      ProgressBar pbTaste = ViewBindings.findChildViewById(rootView, id);
      if (pbTaste == null) {
        break missingId;
      }

      id = R.id.pb_value;
      ProgressBar pbValue = ViewBindings.findChildViewById(rootView, id);
      if (pbValue == null) {
        break missingId;
      }

      // The search starts at this rootView, so the typed cast to TextView applies only to the view
      // found in this tree.
      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.reviews_text;
      TextView reviewsText = ViewBindings.findChildViewById(rootView, id);
      if (reviewsText == null) {
        break missingId;
      }

      id = R.id.taste_rate;
      TextView tasteRate = ViewBindings.findChildViewById(rootView, id);
      if (tasteRate == null) {
        break missingId;
      }

      id = R.id.taste_text;
      TextView tasteText = ViewBindings.findChildViewById(rootView, id);
      if (tasteText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked after the rating views, so an absent toolbar is reported only if every earlier
      // view was found.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.value_rate;
      TextView valueRate = ViewBindings.findChildViewById(rootView, id);
      if (valueRate == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all nineteen lookups have passed.
      return new FragmentReviewsBinding((ConstraintLayout) rootView, appbar, containerRating,
          detailReviews, divider3, experienceRate, experienceText, labelDesignRate,
          labelDesignText, pbExperience, pbLabelDesign, pbTaste, pbValue, rate, reviewsText,
          tasteRate, tasteText, toolbar, valueRate, valueText);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the package:type/entry text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
