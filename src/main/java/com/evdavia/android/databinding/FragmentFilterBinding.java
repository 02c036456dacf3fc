/*
 * Binds the R.layout.fragment_filter view tree to one object of 22 final child-view fields plus
 * its LinearLayout root. Both inflate methods inflate the layout and pass the new root to bind.
 * bind, the only caller of the private constructor, finds each child beneath the root by R.id and
 * throws on the first one that is absent. Afterwards callers use the public fields directly and
 * reach the root through getRoot.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.slider.RangeSlider;
import com.evdavia.android.R;
import com.evdavia.android.custom.FilterChips;

/**
 * Every public field is non-null because bind builds an instance only after all lookups succeed.
 */
public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button clear;

  @NonNull
  public final ImageButton close;

  /**
   * The five dividers are typed as plain View, so any view class under these ids binds without a
   * cast failure.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelRating;

  @NonNull
  public final TextView labelVintage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rating;

  @NonNull
  public final Button show;

  /**
   * Each of the three RangeSlider fields holds a Material range slider found under its own id;
   * this class only holds the references.
   */
  @NonNull
  public final RangeSlider sliderPrice;

  @NonNull
  public final RangeSlider sliderRating;

  @NonNull
  public final RangeSlider sliderVintage;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final FilterChips type;

  @NonNull
  public final FilterChips typeCap;

  @NonNull
  public final FilterChips typeGrape;

  @NonNull
  public final TextView vintage;

  /**
   * Arguments must follow field order. Many parameters share the types View or TextView, so a
   * swapped pair compiles but binds the wrong views.
   */
  private FragmentFilterBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button clear, @NonNull ImageButton close, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull TextView labelPrice, @NonNull TextView labelRating,
      @NonNull TextView labelVintage, @NonNull TextView price, @NonNull TextView rating,
      @NonNull Button show, @NonNull RangeSlider sliderPrice, @NonNull RangeSlider sliderRating,
      @NonNull RangeSlider sliderVintage, @NonNull FrameLayout toolbar, @NonNull FilterChips type,
      @NonNull FilterChips typeCap, @NonNull FilterChips typeGrape, @NonNull TextView vintage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clear = clear;
    this.close = close;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.labelPrice = labelPrice;
    this.labelRating = labelRating;
    this.labelVintage = labelVintage;
    this.price = price;
    this.rating = rating;
    this.show = show;
    this.sliderPrice = sliderPrice;
    this.sliderRating = sliderRating;
    this.sliderVintage = sliderVintage;
    this.toolbar = toolbar;
    this.type = type;
    this.typeCap = typeCap;
    this.typeGrape = typeGrape;
    this.vintage = vintage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent, which bind
    // needs. parent is still passed so the root gets LayoutParams built from it.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    // On a failed lookup the block is left with id set to the missing view's R.id. For example,
    // with no slider_rating, id is R.id.slider_rating when the throw runs.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches beneath rootView, not rootView itself, and its generic result
      // is cast at assignment. A view of the wrong class here throws ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.label_price;
      TextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.label_rating;
      TextView labelRating = ViewBindings.findChildViewById(rootView, id);
      if (labelRating == null) {
        break missingId;
      }

      id = R.id.label_vintage;
      TextView labelVintage = ViewBindings.findChildViewById(rootView, id);
      if (labelVintage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.show;
      Button show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.slider_price;
      RangeSlider sliderPrice = ViewBindings.findChildViewById(rootView, id);
      if (sliderPrice == null) {
        break missingId;
      }

      id = R.id.slider_rating;
      RangeSlider sliderRating = ViewBindings.findChildViewById(rootView, id);
      if (sliderRating == null) {
        break missingId;
      }

      id = R.id.slider_vintage;
      RangeSlider sliderVintage = ViewBindings.findChildViewById(rootView, id);
      if (sliderVintage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type;
      FilterChips type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_cap;
      FilterChips typeCap = ViewBindings.findChildViewById(rootView, id);
      if (typeCap == null) {
        break missingId;
      }

      id = R.id.type_grape;
      FilterChips typeGrape = ViewBindings.findChildViewById(rootView, id);
      if (typeGrape == null) {
        break missingId;
      }

      id = R.id.vintage;
      TextView vintage = ViewBindings.findChildViewById(rootView, id);
      if (vintage == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all 22 children were found, so a root of
      // another type fails here with ClassCastException.
      return new FragmentFilterBinding((LinearLayout) rootView, appbar, clear, close, divider1,
          divider2, divider3, divider4, divider5, labelPrice, labelRating, labelVintage, price,
          rating, show, sliderPrice, sliderRating, sliderVintage, toolbar, type, typeCap, typeGrape,
          vintage);
    }
    // The full resource name lets the message show which id the layout lacks, e.g. one ending in
    // :id/slider_rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
