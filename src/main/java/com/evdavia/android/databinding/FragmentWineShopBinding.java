/*
 * Holds typed, final references to the views of the fragment_wine_shop layout, so callers can use
 * them without repeated lookups. Either inflate overload inflates the layout and ends in bind, or
 * a caller can pass an already inflated root straight to bind. bind resolves eleven child views by
 * id in a fixed order and creates the instance only if every one is found; otherwise it throws and
 * names the first missing id. All fields are final, so a binding always points at the one view
 * tree it was built from.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class FragmentWineShopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout. bind gets this value by casting the root it was given, so a root of any other
   * class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView tierSystem;

  @NonNull
  public final FrameLayout cart;

  /**
   * Typed as a plain View, so callers must cast it before using anything beyond View methods.
   */
  @NonNull
  public final View badgeCart;

  @NonNull
  public final EditText search;

  @NonNull
  public final FrameLayout filter;

  @NonNull
  public final TextView badgeFilter;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final RecyclerView wines;

  @NonNull
  public final TextView placeholder;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null; the constructor itself checks nothing.
   */
  private FragmentWineShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header, @NonNull TextView location, @NonNull TextView tierSystem, @NonNull FrameLayout cart, @NonNull View badgeCart, @NonNull EditText search, @NonNull FrameLayout filter, @NonNull TextView badgeFilter, @NonNull SwipeRefreshLayout swipe, @NonNull RecyclerView wines, @NonNull TextView placeholder) {
    this.rootView = rootView;
    this.header = header;
    this.location = location;
    this.tierSystem = tierSystem;
    this.cart = cart;
    this.badgeCart = badgeCart;
    this.search = search;
    this.filter = filter;
    this.badgeFilter = badgeFilter;
    this.swipe = swipe;
    this.wines = wines;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWineShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return parent
    // rather than the inflated root; here parent only supplies layout params. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wine_shop, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWineShopBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that failed; the
    // labelled block lets every failure share the one throw below.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tier_system;
      TextView tierSystem = ViewBindings.findChildViewById(rootView, id);
      if (tierSystem == null) {
        break missingId;
      }

      id = R.id.cart;
      FrameLayout cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.badge_cart;
      View badgeCart = ViewBindings.findChildViewById(rootView, id);
      if (badgeCart == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.filter;
      FrameLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.badge_filter;
      TextView badgeFilter = ViewBindings.findChildViewById(rootView, id);
      if (badgeFilter == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.wines;
      RecyclerView wines = ViewBindings.findChildViewById(rootView, id);
      if (wines == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. For example, a layout lacking only
      // placeholder passes ten checks, breaks at the last one and never gets here.
      return new FragmentWineShopBinding((LinearLayout) rootView, header, location, tierSystem, cart, badgeCart, search, filter, badgeFilter, swipe, wines, placeholder);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a name
    // rather than a number. For example, it ends in id/badge_filter when that view is absent,
    // after seven earlier lookups have passed. The local String can share the label's name because
    // Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
