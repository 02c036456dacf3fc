/*
 * Gives final references to the views of the item_cart layout, including a RecyclerView, two
 * LinearLayout containers and two nested bindings of the same ItemCartRecommendationBinding type.
 * Either inflate overload inflates the layout and ends in bind. bind searches for each id under
 * the root in a fixed order and passes the views under recommendation_first and
 * recommendation_second to ItemCartRecommendationBinding.bind. It creates the instance only when
 * every lookup succeeds; the first missing id ends the call with a NullPointerException naming it.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView companyImage;

  @NonNull
  public final TextView wineryName;

  @NonNull
  public final TextView wineryTotal;

  @NonNull
  public final TextView viewWinery;

  @NonNull
  public final TextView notDeliverable;

  @NonNull
  public final RecyclerView rvWines;

  @NonNull
  public final LinearLayout containerMinimumAmount;

  @NonNull
  public final TextView titleMinimumAmount;

  @NonNull
  public final TextView minimumAmount;

  @NonNull
  public final LinearLayout containerRecommendation;

  /**
   * A binding object, not a view: it wraps the subtree found under R.id.recommendation_first.
   */
  @NonNull
  public final ItemCartRecommendationBinding recommendationFirst;

  /**
   * A second, separate instance of the same binding class, built from the view under
   * R.id.recommendation_second.
   */
  @NonNull
  public final ItemCartRecommendationBinding recommendationSecond;

  /**
   * Private; bind is the only caller, and only after every argument has passed its null check.
   */
  private ItemCartBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView companyImage, @NonNull TextView wineryName, @NonNull TextView wineryTotal, @NonNull TextView viewWinery, @NonNull TextView notDeliverable, @NonNull RecyclerView rvWines, @NonNull LinearLayout containerMinimumAmount, @NonNull TextView titleMinimumAmount, @NonNull TextView minimumAmount, @NonNull LinearLayout containerRecommendation, @NonNull ItemCartRecommendationBinding recommendationFirst, @NonNull ItemCartRecommendationBinding recommendationSecond) {
    this.rootView = rootView;
    this.companyImage = companyImage;
    this.wineryName = wineryName;
    this.wineryTotal = wineryTotal;
    this.viewWinery = viewWinery;
    this.notDeliverable = notDeliverable;
    this.rvWines = rvWines;
    this.containerMinimumAmount = containerMinimumAmount;
    this.titleMinimumAmount = titleMinimumAmount;
    this.minimumAmount = minimumAmount;
    this.containerRecommendation = containerRecommendation;
    this.recommendationFirst = recommendationFirst;
    this.recommendationSecond = recommendationSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater in all cases, because attaching there would return parent
    // instead of the inflated root; parent only provides layout params. If attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so a failure in bind leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Set ahead of each lookup; after a break it is the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.company_image;
      ShapeableImageView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.winery_name;
      TextView wineryName = ViewBindings.findChildViewById(rootView, id);
      if (wineryName == null) {
        break missingId;
      }

      id = R.id.winery_total;
      TextView wineryTotal = ViewBindings.findChildViewById(rootView, id);
      if (wineryTotal == null) {
        break missingId;
      }

      id = R.id.view_winery;
      TextView viewWinery = ViewBindings.findChildViewById(rootView, id);
      if (viewWinery == null) {
        break missingId;
      }

      id = R.id.not_deliverable;
      TextView notDeliverable = ViewBindings.findChildViewById(rootView, id);
      if (notDeliverable == null) {
        break missingId;
      }

      id = R.id.rv_wines;
      RecyclerView rvWines = ViewBindings.findChildViewById(rootView, id);
      if (rvWines == null) {
        break missingId;
      }

      id = R.id.container_minimum_amount;
      LinearLayout containerMinimumAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerMinimumAmount == null) {
        break missingId;
      }

      id = R.id.title_minimum_amount;
      TextView titleMinimumAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleMinimumAmount == null) {
        break missingId;
      }

      id = R.id.minimum_amount;
      TextView minimumAmount = ViewBindings.findChildViewById(rootView, id);
      if (minimumAmount == null) {
        break missingId;
      }

      id = R.id.container_recommendation;
      LinearLayout containerRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (containerRecommendation == null) {
        break missingId;
      }

      id = R.id.recommendation_first;
      // Found as a plain View because this id is the root of a nested layout; the null check
      // guards it before the nested bind runs.
      View recommendationFirstView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationFirstView == null) {
        break missingId;
      }
      // Exceptions from this nested bind leave this method directly and skip the message built
      // below.
      ItemCartRecommendationBinding recommendationFirst = ItemCartRecommendationBinding.bind(recommendationFirstView);

      id = R.id.recommendation_second;
      View recommendationSecondView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSecondView == null) {
        break missingId;
      }
      // Runs only after recommendation_first has already been bound, so a missing
      // recommendation_second discards that earlier work.
      ItemCartRecommendationBinding recommendationSecond = ItemCartRecommendationBinding.bind(recommendationSecondView);

      // Reached only when all twelve lookups succeed, with the root cast to LinearLayout last.
      return new ItemCartBinding((LinearLayout) rootView, companyImage, wineryName, wineryTotal, viewWinery, notDeliverable, rvWines, containerMinimumAmount, titleMinimumAmount, minimumAmount, containerRecommendation, recommendationFirst, recommendationSecond);
    }
    // Example: if not_deliverable is missing, four lookups pass, id stays at R.id.not_deliverable,
    // and the message shows its resource name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
