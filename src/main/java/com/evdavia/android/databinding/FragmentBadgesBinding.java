/*
 * Binds the fragment_badges layout, a LinearLayout root, to twelve typed fields: an app bar and
 * toolbar, two Lottie animation views with their discount texts, a progress bar, a RecyclerView
 * and a button. Both inflate overloads funnel into bind, so a layout inflated elsewhere can also
 * be wrapped by calling bind on its root. bind resolves the twelve ids one after another and
 * constructs the object only after every lookup succeeds. The first absent id aborts the whole
 * binding with a NullPointerException naming it. The instance keeps no state beyond these final
 * references.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdavia.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentBadgesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView title;

  /**
   * Typed as LottieAnimationView, as is newLevelImage. If the layout puts another view class under
   * that id, the assignment in bind fails with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final LottieAnimationView currentLevelImage;

  @NonNull
  public final TextView currentLevelDiscount;

  @NonNull
  public final LottieAnimationView newLevelImage;

  @NonNull
  public final TextView newLevelDiscount;

  @NonNull
  public final TextView balanceSilver;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView statuses;

  @NonNull
  public final Button shopNow;

  private FragmentBadgesBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar, @NonNull TextView title, @NonNull LottieAnimationView currentLevelImage, @NonNull TextView currentLevelDiscount, @NonNull LottieAnimationView newLevelImage, @NonNull TextView newLevelDiscount, @NonNull TextView balanceSilver, @NonNull ProgressBar progress, @NonNull TextView info, @NonNull RecyclerView statuses, @NonNull Button shopNow) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.title = title;
    this.currentLevelImage = currentLevelImage;
    this.currentLevelDiscount = currentLevelDiscount;
    this.newLevelImage = newLevelImage;
    this.newLevelDiscount = newLevelDiscount;
    this.balanceSilver = balanceSilver;
    this.progress = progress;
    this.info = info;
    this.statuses = statuses;
    this.shopNow = shopNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached to nothing.
   */
  @NonNull
  public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted. parent only lends layout parameters here, and
    // the manual addView below does the attaching, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order from appbar to shop_now, and id is overwritten before each
      // one so the failure branch always reports the view that was not found. For example, if only
      // progress is absent, the eight views before it resolve, info, statuses and shop_now are
      // never searched for, and the message ends with the resource name of R.id.progress.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.current_level_image;
      LottieAnimationView currentLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelImage == null) {
        break missingId;
      }

      id = R.id.current_level_discount;
      TextView currentLevelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelDiscount == null) {
        break missingId;
      }

      id = R.id.new_level_image;
      LottieAnimationView newLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (newLevelImage == null) {
        break missingId;
      }

      id = R.id.new_level_discount;
      TextView newLevelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (newLevelDiscount == null) {
        break missingId;
      }

      id = R.id.balance_silver;
      TextView balanceSilver = ViewBindings.findChildViewById(rootView, id);
      if (balanceSilver == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.statuses;
      RecyclerView statuses = ViewBindings.findChildViewById(rootView, id);
      if (statuses == null) {
        break missingId;
      }

      id = R.id.shop_now;
      Button shopNow = ViewBindings.findChildViewById(rootView, id);
      if (shopNow == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout raises a
      // ClassCastException here, after all twelve child lookups have passed.
      return new FragmentBadgesBinding((LinearLayout) rootView, appbar, toolbar, title, currentLevelImage, currentLevelDiscount, newLevelImage, newLevelDiscount, balanceSilver, progress, info, statuses, shopNow);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
