/*
 * Holds the fragment_order_detail views in typed fields: an app bar with its toolbar, a
 * RecyclerView and five TextViews under a ConstraintLayout root. Callers get an instance either
 * from inflate, which builds the tree and calls bind, or from bind on an existing root. bind
 * checks eight ids in order and throws with the resource name of the first one it cannot find. The
 * constructor is private and called only after all lookups pass, so a returned instance never has
 * a null field.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView orders;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView retailPrice;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView savePrice;

  private FragmentOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView orders, @NonNull TextView address, @NonNull TextView orderTime, @NonNull TextView retailPrice, @NonNull TextView total, @NonNull TextView savePrice) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.orders = orders;
    this.address = address;
    this.orderTime = orderTime;
    this.retailPrice = retailPrice;
    this.total = total;
    this.savePrice = savePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps its return value the layout root; with attach true
    // it would return parent.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search; a break leaves it naming the missing view for the message
    // after the block.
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

      id = R.id.orders;
      // orders must be a RecyclerView in the layout; a view of another type under this id fails
      // the assignment with ClassCastException.
      RecyclerView orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.retail_price;
      TextView retailPrice = ViewBindings.findChildViewById(rootView, id);
      if (retailPrice == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.save_price;
      TextView savePrice = ViewBindings.findChildViewById(rootView, id);
      if (savePrice == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, after every child lookup has passed.
      return new FragmentOrderDetailBinding((ConstraintLayout) rootView, appbar, toolbar, orders, address, orderTime, retailPrice, total, savePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
