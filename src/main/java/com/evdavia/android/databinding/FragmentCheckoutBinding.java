/*
 * Wraps the fragment_checkout layout, exposing its LinearLayout root and fourteen views: app bar
 * and toolbar, a btn_delivery container, address texts, a set of price, tier, discount and saving
 * texts, a total price and the pay button. Callers inflate through either overload or pass an
 * existing root to bind, and both routes meet in bind. bind resolves the ids in field order and
 * returns an instance only when every view is found. A missing view raises a NullPointerException
 * naming its id, and nothing is partly bound.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * btnDelivery is typed as a LinearLayout, not a Button, so callers reach it through LinearLayout
   * and View methods only.
   */
  @NonNull
  public final LinearLayout btnDelivery;

  @NonNull
  public final TextView selectAddress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView address;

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

  @NonNull
  public final Button pay;

  private FragmentCheckoutBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout btnDelivery, @NonNull TextView selectAddress, @NonNull TextView name, @NonNull TextView address, @NonNull TextView retailPrice, @NonNull TextView tier, @NonNull TextView price, @NonNull TextView discountLevel, @NonNull TextView discount, @NonNull TextView amountSaving, @NonNull TextView totalPrice, @NonNull Button pay) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.btnDelivery = btnDelivery;
    this.selectAddress = selectAddress;
    this.name = name;
    this.address = address;
    this.retailPrice = retailPrice;
    this.tier = tier;
    this.price = price;
    this.discountLevel = discountLevel;
    this.discount = discount;
    this.amountSaving = amountSaving;
    this.totalPrice = totalPrice;
    this.pay = pay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call and done below only when requested. A true flag
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups share one id variable, set before each search, so the break leaves the
    // failing id behind. For example, if retail_price is absent, the six views before it resolve,
    // the seven after it are never searched for, and the message names retail_price.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btn_delivery;
      LinearLayout btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.select_address;
      TextView selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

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

      id = R.id.pay;
      Button pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // even after every child has been found.
      return new FragmentCheckoutBinding((LinearLayout) rootView, appbar, toolbar, btnDelivery, selectAddress, name, address, retailPrice, tier, price, discountLevel, discount, amountSaving, totalPrice, pay);
    }
    // Reached only by a break. getResourceName gives the package:type/name form of the stored id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
