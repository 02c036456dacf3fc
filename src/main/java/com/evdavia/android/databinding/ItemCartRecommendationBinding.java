/*
 * Keeps direct references to the views of one cart recommendation row, so callers do not look them
 * up again. Both inflate overloads build the row's layout and pass its root to bind. bind finds
 * the image, name, rating, price and add button beneath that root and throws at once if any is
 * absent. getRoot returns the LinearLayout that holds the whole row.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class ItemCartRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wineImageList;

  @NonNull
  public final TextView wineName;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView price;

  @NonNull
  public final Button btnAdd;

  private ItemCartRecommendationBinding(@NonNull LinearLayout rootView, @NonNull ImageView wineImageList, @NonNull TextView wineName, @NonNull TextView rating, @NonNull TextView price, @NonNull Button btnAdd) {
    this.rootView = rootView;
    this.wineImageList = wineImageList;
    this.wineName = wineName;
    this.rating = rating;
    this.price = price;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the row's layout parameters are resolved against it. Attaching
    // is left false and done below, so the value returned here is always the row's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.item_cart_recommendation, parent, false);
    // With attachToParent true and a null parent, addView fails, so true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartRecommendationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it still holds the id that was not found and the
    // exception can name it.
    int id;
    missingId: {
      id = R.id.wine_image_list;
      ImageView wineImageList = ViewBindings.findChildViewById(rootView, id);
      if (wineImageList == null) {
        break missingId;
      }

      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemCartRecommendationBinding((LinearLayout) rootView, wineImageList, wineName, rating, price, btnAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
