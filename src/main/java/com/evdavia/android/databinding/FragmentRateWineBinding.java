/*
 * Binds the thirteen required views of the fragment_rate_wine layout to typed fields under a root
 * of type Page. Control always flows from an inflate overload into bind, or straight into bind
 * when a view tree already exists. bind checks each id in declaration order, breaks out of the
 * labelled block at the first absent one, and throws with that id's resource name. Only when every
 * lookup succeeds does it cast the root and call the private constructor, so every binding holds a
 * complete set of views.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdavia.android.R;
import com.evdavia.android.custom.Page;
import com.evdavia.android.custom.SvgRatingBar;

public final class FragmentRateWineBinding implements ViewBinding {
  /**
   * Typed as Page because bind casts the inflated root to it; getRoot returns this same instance.
   */
  @NonNull
  private final Page rootView;

  @NonNull
  public final FrameLayout containerRate;

  @NonNull
  public final ConstraintLayout containerReview;

  @NonNull
  public final LinearLayoutCompat containerWinery;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView question;

  @NonNull
  public final SvgRatingBar rate;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextInputEditText review;

  @NonNull
  public final TextInputLayout reviewInput;

  @NonNull
  public final TextView reviewLabel;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView winery;

  /**
   * The argument order must match the parameter list exactly: several parameters share the
   * TextView type, so a swap would still compile but would put the wrong views into the fields.
   */
  private FragmentRateWineBinding(@NonNull Page rootView, @NonNull FrameLayout containerRate,
      @NonNull ConstraintLayout containerReview, @NonNull LinearLayoutCompat containerWinery,
      @NonNull TextView name, @NonNull Button next, @NonNull TextView question,
      @NonNull SvgRatingBar rate, @NonNull TextView ratingText, @NonNull TextInputEditText review,
      @NonNull TextInputLayout reviewInput, @NonNull TextView reviewLabel,
      @NonNull TextView textCounter, @NonNull TextView winery) {
    this.rootView = rootView;
    this.containerRate = containerRate;
    this.containerReview = containerReview;
    this.containerWinery = containerWinery;
    this.name = name;
    this.next = next;
    this.question = question;
    this.rate = rate;
    this.ratingText = ratingText;
    this.review = review;
    this.reviewInput = reviewInput;
    this.reviewLabel = reviewLabel;
    this.textCounter = textCounter;
    this.winery = winery;
  }

  @Override
  @NonNull
  public Page getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateWineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateWineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets bind receive the
    // layout's own root rather than the parent. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_rate_wine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateWineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // With thirteen lookups, a layout that lost both next and winery reports next, because its
      // check comes fifth and winery's comes last.
      id = R.id.container_rate;
      FrameLayout containerRate = ViewBindings.findChildViewById(rootView, id);
      if (containerRate == null) {
        break missingId;
      }

      id = R.id.container_review;
      ConstraintLayout containerReview = ViewBindings.findChildViewById(rootView, id);
      if (containerReview == null) {
        break missingId;
      }

      id = R.id.container_winery;
      LinearLayoutCompat containerWinery = ViewBindings.findChildViewById(rootView, id);
      if (containerWinery == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.rate;
      // The typed assignment casts the found view, so a view with id rate that is not a
      // SvgRatingBar throws ClassCastException instead of the missing-view error.
      SvgRatingBar rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.review;
      // The review field and its surrounding reviewInput use separate ids, and both must be
      // present; losing either one fails the whole bind.
      TextInputEditText review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.review_input;
      TextInputLayout reviewInput = ViewBindings.findChildViewById(rootView, id);
      if (reviewInput == null) {
        break missingId;
      }

      id = R.id.review_label;
      TextView reviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewLabel == null) {
        break missingId;
      }

      id = R.id.text_counter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.winery;
      TextView winery = ViewBindings.findChildViewById(rootView, id);
      if (winery == null) {
        break missingId;
      }

      // The root must be a Page; any other root type throws ClassCastException here, after all
      // lookups have passed.
      return new FragmentRateWineBinding((Page) rootView, containerRate, containerReview,
          containerWinery, name, next, question, rate, ratingText, review, reviewInput, reviewLabel,
          textCounter, winery);
    }
    // Because id is assigned before each lookup, it names the one that failed, turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
