/*
 * Types the detail_prices layout: seven TextViews for a price breakdown (retail price, tier,
 * price, discount level, discount, amount saved and total) under a root LinearLayout. Both inflate
 * overloads end in bind. bind looks the seven up in a fixed order and returns a binding only when
 * all are present, so the final fields are never null once built.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class DetailPricesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView retailPrice;

  @NonNull
  public final TextView tier;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView discountLevel;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView amountSaving;

  @NonNull
  public final TextView totalPrice;

  private DetailPricesBinding(@NonNull LinearLayout rootView, @NonNull TextView retailPrice, @NonNull TextView tier, @NonNull TextView price, @NonNull TextView discountLevel, @NonNull TextView discount, @NonNull TextView amountSaving, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.retailPrice = retailPrice;
    this.tier = tier;
    this.price = price;
    this.discountLevel = discountLevel;
    this.discount = discount;
    this.amountSaving = amountSaving;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView gives bind the layout's own root in both
    // modes. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.detail_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPricesBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one exit. Each stores its id before searching, so after a break id is
    // the first one not found; with retail_price and tier present but price absent, id is
    // R.id.price.
    missingId: {
      id = R.id.retail_price;
      TextView retailPrice = ViewBindings.findChildViewById(rootView, id);
      if (retailPrice == null) {
        break missingId;
      }

      id = R.id.tier;
      TextView tier = ViewBindings.findChildViewById(rootView, id);
      if (tier == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.discount_level;
      TextView discountLevel = ViewBindings.findChildViewById(rootView, id);
      if (discountLevel == null) {
        break missingId;
      }

      // discount and discount_level are separate ids, so each must exist in the layout on its own.
      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.amount_saving;
      TextView amountSaving = ViewBindings.findChildViewById(rootView, id);
      if (amountSaving == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. All seven are TextViews, so swapping
      // two would still compile but bind the wrong view to a field.
      return new DetailPricesBinding((LinearLayout) rootView, retailPrice, tier, price, discountLevel, discount, amountSaving, totalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
