/*
 * Wraps the fragment_cart layout: an app bar and toolbar, a not_deliverable text, the items
 * RecyclerView, a placeholder text with a btn_shop_now button, and a footer_checkout group with
 * coin points, a total and the checkout button. The inflate overloads create the tree and hand its
 * root to bind. bind resolves all twelve ids in order and builds the object only when each lookup
 * succeeds. Nothing here sets visibility or content; the fields are final references whose state
 * callers change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView notDeliverable;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final Button btnShopNow;

  /**
   * footer_checkout, container_coins and container_total are bound as LinearLayout fields of their
   * own, separate from the points and total TextViews, so a caller can act on a whole group
   * through one reference.
   */
  @NonNull
  public final LinearLayout footerCheckout;

  @NonNull
  public final LinearLayout containerCoins;

  @NonNull
  public final TextView points;

  @NonNull
  public final LinearLayout containerTotal;

  @NonNull
  public final TextView total;

  @NonNull
  public final Button checkout;

  private FragmentCartBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar, @NonNull TextView notDeliverable, @NonNull RecyclerView items, @NonNull TextView placeholder, @NonNull Button btnShopNow, @NonNull LinearLayout footerCheckout, @NonNull LinearLayout containerCoins, @NonNull TextView points, @NonNull LinearLayout containerTotal, @NonNull TextView total, @NonNull Button checkout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.notDeliverable = notDeliverable;
    this.items = items;
    this.placeholder = placeholder;
    this.btnShopNow = btnShopNow;
    this.footerCheckout = footerCheckout;
    this.containerCoins = containerCoins;
    this.points = points;
    this.containerTotal = containerTotal;
    this.total = total;
    this.checkout = checkout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters. Attaching is done afterwards and
    // only on request, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first view that
    // was not found. With toolbar present but not_deliverable missing, the remaining nine lookups
    // are skipped and the exception names not_deliverable even if later views are missing too.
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

      id = R.id.not_deliverable;
      TextView notDeliverable = ViewBindings.findChildViewById(rootView, id);
      if (notDeliverable == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.btn_shop_now;
      Button btnShopNow = ViewBindings.findChildViewById(rootView, id);
      if (btnShopNow == null) {
        break missingId;
      }

      id = R.id.footer_checkout;
      LinearLayout footerCheckout = ViewBindings.findChildViewById(rootView, id);
      if (footerCheckout == null) {
        break missingId;
      }

      id = R.id.container_coins;
      LinearLayout containerCoins = ViewBindings.findChildViewById(rootView, id);
      if (containerCoins == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.container_total;
      LinearLayout containerTotal = ViewBindings.findChildViewById(rootView, id);
      if (containerTotal == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.checkout;
      Button checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The root is cast, not searched for, so a root
      // that is not a LinearLayout fails with a ClassCastException.
      return new FragmentCartBinding((LinearLayout) rootView, appbar, toolbar, notDeliverable, items, placeholder, btnShopNow, footerCheckout, containerCoins, points, containerTotal, total, checkout);
    }
    // The message carries the resource name of the stored id, not its number, so the missing view
    // can be traced back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
