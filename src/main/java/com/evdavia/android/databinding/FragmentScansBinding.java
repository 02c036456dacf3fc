/*
 * Binds the fragment_scans layout: a ConstraintLayout root holding two coin text views with their
 * containers, a tab container and a header, two Lottie animation views, a TabLayout and a
 * ViewPager2. Instances come only from bind, reached directly or through inflate, which inflates
 * the layout first. bind searches for ten children in a fixed order and builds the binding only
 * when every one is found; otherwise it throws a NullPointerException naming the first absent id.
 * No field is reassigned after the constructor runs.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.evdavia.android.R;

public final class FragmentScansBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts whatever view it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coinsGold;

  @NonNull
  public final TextView coinsSilver;

  @NonNull
  public final LinearLayout containerGold;

  @NonNull
  public final LinearLayout containerSilver;

  @NonNull
  public final FrameLayout containerTab;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final LottieAnimationView icon1;

  @NonNull
  public final LottieAnimationView icon2;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so callers cannot build a binding with null views; bind supplies all ten after
   * checking them.
   */
  private FragmentScansBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coinsGold,
      @NonNull TextView coinsSilver, @NonNull LinearLayout containerGold,
      @NonNull LinearLayout containerSilver, @NonNull FrameLayout containerTab,
      @NonNull FrameLayout header, @NonNull LottieAnimationView icon1,
      @NonNull LottieAnimationView icon2, @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.coinsGold = coinsGold;
    this.coinsSilver = coinsSilver;
    this.containerGold = containerGold;
    this.containerSilver = containerSilver;
    this.containerTab = containerTab;
    this.header = header;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScansBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only provides layout params
    // here, and addView below does any attaching, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_scans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable is set before each search, so on a break it names the failing view:
    // with the coin texts, containers, header and icon1 found but icon2 absent, id is R.id.icon2,
    // and tabs and viewPager are not looked up.
    missingId: {
      id = R.id.coins_gold;
      TextView coinsGold = ViewBindings.findChildViewById(rootView, id);
      if (coinsGold == null) {
        break missingId;
      }

      id = R.id.coins_silver;
      TextView coinsSilver = ViewBindings.findChildViewById(rootView, id);
      if (coinsSilver == null) {
        break missingId;
      }

      id = R.id.container_gold;
      LinearLayout containerGold = ViewBindings.findChildViewById(rootView, id);
      if (containerGold == null) {
        break missingId;
      }

      id = R.id.container_silver;
      LinearLayout containerSilver = ViewBindings.findChildViewById(rootView, id);
      if (containerSilver == null) {
        break missingId;
      }

      id = R.id.container_tab;
      FrameLayout containerTab = ViewBindings.findChildViewById(rootView, id);
      if (containerTab == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon1;
      // The result is cast to LottieAnimationView on assignment, so a view of another class
      // carrying this id fails with ClassCastException instead of yielding null.
      LottieAnimationView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      LottieAnimationView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentScansBinding((ConstraintLayout) rootView, coinsGold, coinsSilver,
          containerGold, containerSilver, containerTab, header, icon1, icon2, tabs, viewPager);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
