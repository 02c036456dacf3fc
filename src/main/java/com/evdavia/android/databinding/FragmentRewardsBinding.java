/*
 * Binds the fragment_rewards layout: a LinearLayout root with a toolbar, two nested LinearLayouts,
 * a LottieAnimationView and three TextViews. Inflation through either overload feeds bind, which
 * fetches each id in turn and constructs the binding only after all seven are found. The fields
 * are final and filled once, so a binding always refers to the one view tree it was built from;
 * binding a new tree needs a new instance.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evdavia.android.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout badge;

  /**
   * The animation view comes from the Lottie library; the binding only holds the reference and
   * does not start or configure it.
   */
  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout coinsGold;

  @NonNull
  public final TextView totalCount;

  private FragmentRewardsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout badge, @NonNull LottieAnimationView icon, @NonNull TextView status, @NonNull TextView discount, @NonNull LinearLayout coinsGold, @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.badge = badge;
    this.icon = icon;
    this.status = status;
    this.discount = discount;
    this.coinsGold = coinsGold;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned even when a parent is given, because attaching is deferred to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on the first failed lookup skips the constructor and leaves id
    // pointing at the missing view for the error below.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.badge;
      // badge and coinsGold are declared as LinearLayout, so the layout must use that class or a
      // subclass for these ids, or the assignment fails with ClassCastException.
      LinearLayout badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.coins_gold;
      LinearLayout coinsGold = ViewBindings.findChildViewById(rootView, id);
      if (coinsGold == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      return new FragmentRewardsBinding((LinearLayout) rootView, toolbar, badge, icon, status, discount, coinsGold, totalCount);
    }
    // Only reached through a break, so id here is always one of the seven required ids whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
