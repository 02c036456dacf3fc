/*
 * Binds the fragment_rewards_market_detail layout: a LinearLayout root with an app bar and
 * toolbar, an ImageView, four TextViews, a RecyclerView and a Button. Both inflate overloads
 * produce the tree and pass it to bind. bind resolves the nine child ids one by one and calls the
 * private constructor only after every one is found. Because of that order a binding never exposes
 * a null field, and a layout missing any id fails immediately with an exception naming the first
 * id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentRewardsMarketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView titleSize;

  /**
   * The only list in this layout; the binding sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rvSizes;

  @NonNull
  public final TextView notEnoughPoints;

  @NonNull
  public final Button redeem;

  /**
   * Stores the already-resolved views unchanged; it performs no lookups or checks of its own.
   */
  private FragmentRewardsMarketDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView desc, @NonNull TextView titleSize, @NonNull RecyclerView rvSizes, @NonNull TextView notEnoughPoints, @NonNull Button redeem) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.image = image;
    this.name = name;
    this.desc = desc;
    this.titleSize = titleSize;
    this.rvSizes = rvSizes;
    this.notEnoughPoints = notEnoughPoints;
    this.redeem = redeem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; the parent, if given, still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_rewards_market_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsMarketDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each null lookup into a jump to the error path below, with id set
    // to the missing view. For example, with image absent, appbar and toolbar succeed, id becomes
    // R.id.image, and the exception names that id.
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title_size;
      TextView titleSize = ViewBindings.findChildViewById(rootView, id);
      if (titleSize == null) {
        break missingId;
      }

      id = R.id.rv_sizes;
      RecyclerView rvSizes = ViewBindings.findChildViewById(rootView, id);
      if (rvSizes == null) {
        break missingId;
      }

      id = R.id.not_enough_points;
      TextView notEnoughPoints = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughPoints == null) {
        break missingId;
      }

      id = R.id.redeem;
      Button redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast requires the layout's root to be a LinearLayout.
      return new FragmentRewardsMarketDetailBinding((LinearLayout) rootView, appbar, toolbar, image, name, desc, titleSize, rvSizes, notEnoughPoints, redeem);
    }
    // getResourceName renders the numeric id as a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
