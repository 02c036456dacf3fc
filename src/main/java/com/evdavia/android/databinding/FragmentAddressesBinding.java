/*
 * Binds the fragment_addresses layout: a ConstraintLayout root with an add_address Button, an
 * addresses RecyclerView, a placeholder TextView, an AppBarLayout and a MaterialToolbar. inflate
 * produces the tree and optionally attaches it. bind resolves the five children and throws, naming
 * the first missing one. getRoot returns the root so the host can display it.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addAddress;

  /**
   * Only the view itself is bound here; this class sets no adapter and no layout manager on it.
   */
  @NonNull
  public final RecyclerView addresses;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAddressesBinding(@NonNull ConstraintLayout rootView, @NonNull Button addAddress,
      @NonNull RecyclerView addresses, @NonNull AppBarLayout appbar,
      @NonNull TextView placeholder, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addresses = addresses;
    this.appbar = appbar;
    this.placeholder = placeholder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so bind receives the layout's own root. When
    // attachToParent is true, addView attaches it afterwards, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a break leaves the block it identifies
      // exactly the child that was null. With add_address present but addresses absent, the
      // message names addresses.
      id = R.id.add_address;
      Button addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.addresses;
      RecyclerView addresses = ViewBindings.findChildViewById(rootView, id);
      if (addresses == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null values, which is what allows each
      // constructor parameter to carry @NonNull.
      return new FragmentAddressesBinding((ConstraintLayout) rootView, addAddress, addresses,
          appbar, placeholder, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
