/*
 * Binds the R.layout.fragment_double_reward view tree to one object of final fields, so callers
 * reach its 33 child views without their own findViewById calls. A caller either inflates the
 * layout through one of the two inflate methods or passes an existing root view to bind. Both
 * inflate methods end in bind, and bind is the only caller of the private constructor. bind looks
 * up each child by its R.id constant beneath the root, and the root itself must be a
 * ConstraintLayout, which getRoot returns. The object keeps no other state, and its references are
 * set once and never reassigned.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdavia.android.R;
import com.evdavia.android.custom.ArcProgress;

/**
 * Instances come only from bind, which refuses to build one while any lookup returns null, so
 * every public field is non-null for the life of the object.
 */
public final class FragmentDoubleRewardBinding implements ViewBinding {
  /**
   * The view passed to bind, the one the child lookups searched beneath; it stays private and is
   * reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final TextView balanceGold;

  @NonNull
  public final TextView balanceSilver;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView coinsGold;

  @NonNull
  public final TextView coinsSilver;

  @NonNull
  public final FrameLayout containerAnim;

  @NonNull
  public final LinearLayout containerBalance;

  @NonNull
  public final LinearLayout currentLevel;

  @NonNull
  public final TextView currentLevelDiscount;

  @NonNull
  public final ImageView currentLevelImage;

  @NonNull
  public final ImageView glass;

  /**
   * A ConstraintLayout helper view; it is looked up like every other child and must exist for bind
   * to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout newLevel;

  @NonNull
  public final TextView newLevelDiscount;

  @NonNull
  public final ImageView newLevelImage;

  @NonNull
  public final ArcProgress progress;

  @NonNull
  public final FrameLayout rewardFirst;

  @NonNull
  public final ImageView rewardFirstImage;

  @NonNull
  public final TextView rewardFirstPrice;

  @NonNull
  public final FrameLayout rewardFourth;

  @NonNull
  public final ImageView rewardFourthImage;

  @NonNull
  public final TextView rewardFourthPrice;

  @NonNull
  public final FrameLayout rewardSecond;

  @NonNull
  public final ImageView rewardSecondImage;

  @NonNull
  public final TextView rewardSecondPrice;

  @NonNull
  public final FrameLayout rewardThird;

  @NonNull
  public final ImageView rewardThirdImage;

  @NonNull
  public final TextView rewardThirdPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView wallet;

  /**
   * Receives the root and every child in the same order as the field declarations. Several
   * parameters share a type, such as the many TextView and ImageView ones, so swapping two
   * arguments still compiles but binds the wrong view to a field. Adding a view means adding a
   * field, a parameter here and a lookup in bind in matching order.
   */
  private FragmentDoubleRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView anim, @NonNull TextView balanceGold,
      @NonNull TextView balanceSilver, @NonNull FrameLayout bottom, @NonNull Button btnContinue,
      @NonNull TextView coinsGold, @NonNull TextView coinsSilver,
      @NonNull FrameLayout containerAnim, @NonNull LinearLayout containerBalance,
      @NonNull LinearLayout currentLevel, @NonNull TextView currentLevelDiscount,
      @NonNull ImageView currentLevelImage, @NonNull ImageView glass, @NonNull Guideline guideline,
      @NonNull ImageView ivBackground, @NonNull LinearLayout newLevel,
      @NonNull TextView newLevelDiscount, @NonNull ImageView newLevelImage,
      @NonNull ArcProgress progress, @NonNull FrameLayout rewardFirst,
      @NonNull ImageView rewardFirstImage, @NonNull TextView rewardFirstPrice,
      @NonNull FrameLayout rewardFourth, @NonNull ImageView rewardFourthImage,
      @NonNull TextView rewardFourthPrice, @NonNull FrameLayout rewardSecond,
      @NonNull ImageView rewardSecondImage, @NonNull TextView rewardSecondPrice,
      @NonNull FrameLayout rewardThird, @NonNull ImageView rewardThirdImage,
      @NonNull TextView rewardThirdPrice, @NonNull TextView title, @NonNull ImageView wallet) {
    this.rootView = rootView;
    this.anim = anim;
    this.balanceGold = balanceGold;
    this.balanceSilver = balanceSilver;
    this.bottom = bottom;
    this.btnContinue = btnContinue;
    this.coinsGold = coinsGold;
    this.coinsSilver = coinsSilver;
    this.containerAnim = containerAnim;
    this.containerBalance = containerBalance;
    this.currentLevel = currentLevel;
    this.currentLevelDiscount = currentLevelDiscount;
    this.currentLevelImage = currentLevelImage;
    this.glass = glass;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.newLevel = newLevel;
    this.newLevelDiscount = newLevelDiscount;
    this.newLevelImage = newLevelImage;
    this.progress = progress;
    this.rewardFirst = rewardFirst;
    this.rewardFirstImage = rewardFirstImage;
    this.rewardFirstPrice = rewardFirstPrice;
    this.rewardFourth = rewardFourth;
    this.rewardFourthImage = rewardFourthImage;
    this.rewardFourthPrice = rewardFourthPrice;
    this.rewardSecond = rewardSecond;
    this.rewardSecondImage = rewardSecondImage;
    this.rewardSecondPrice = rewardSecondPrice;
    this.rewardThird = rewardThird;
    this.rewardThirdImage = rewardThirdImage;
    this.rewardThirdPrice = rewardThirdPrice;
    this.title = title;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, the type bind cast
    // the root to.
    return rootView;
  }

  @NonNull
  public static FragmentDoubleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater has no container to build LayoutParams from, so layout
    // attributes on the root element are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, inflate would return the
    // parent instead of the new root, and bind needs the root. Passing parent still lets the
    // inflater derive LayoutParams for the root from it.
    View root = inflater.inflate(R.layout.fragment_double_reward, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if bind throws, the root is left attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDoubleRewardBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the R.id that was not found. The return inside the block runs only when all lookups
    // succeed.
    missingId: {
      id = R.id.anim;
      // findChildViewById searches the children of rootView and skips rootView itself. Its result
      // is generic, so it is cast to the declared type at this assignment. A view of another class
      // under this id throws ClassCastException instead of reaching the missing-view error.
      LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.balance_gold;
      TextView balanceGold = ViewBindings.findChildViewById(rootView, id);
      if (balanceGold == null) {
        break missingId;
      }

      id = R.id.balance_silver;
      TextView balanceSilver = ViewBindings.findChildViewById(rootView, id);
      if (balanceSilver == null) {
        break missingId;
      }

      id = R.id.bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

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

      id = R.id.container_anim;
      FrameLayout containerAnim = ViewBindings.findChildViewById(rootView, id);
      if (containerAnim == null) {
        break missingId;
      }

      id = R.id.container_balance;
      LinearLayout containerBalance = ViewBindings.findChildViewById(rootView, id);
      if (containerBalance == null) {
        break missingId;
      }

      id = R.id.current_level;
      LinearLayout currentLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.current_level_discount;
      TextView currentLevelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelDiscount == null) {
        break missingId;
      }

      id = R.id.current_level_image;
      ImageView currentLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelImage == null) {
        break missingId;
      }

      id = R.id.glass;
      ImageView glass = ViewBindings.findChildViewById(rootView, id);
      if (glass == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.new_level;
      LinearLayout newLevel = ViewBindings.findChildViewById(rootView, id);
      if (newLevel == null) {
        break missingId;
      }

      id = R.id.new_level_discount;
      TextView newLevelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (newLevelDiscount == null) {
        break missingId;
      }

      id = R.id.new_level_image;
      ImageView newLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (newLevelImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ArcProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, so the reward groups go first, fourth,
      // second, third. If reward_second and reward_fourth are both absent, the error names
      // reward_fourth.
      id = R.id.reward_first;
      FrameLayout rewardFirst = ViewBindings.findChildViewById(rootView, id);
      if (rewardFirst == null) {
        break missingId;
      }

      id = R.id.reward_first_image;
      ImageView rewardFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardFirstImage == null) {
        break missingId;
      }

      id = R.id.reward_first_price;
      TextView rewardFirstPrice = ViewBindings.findChildViewById(rootView, id);
      if (rewardFirstPrice == null) {
        break missingId;
      }

      id = R.id.reward_fourth;
      FrameLayout rewardFourth = ViewBindings.findChildViewById(rootView, id);
      if (rewardFourth == null) {
        break missingId;
      }

      id = R.id.reward_fourth_image;
      ImageView rewardFourthImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardFourthImage == null) {
        break missingId;
      }

      id = R.id.reward_fourth_price;
      TextView rewardFourthPrice = ViewBindings.findChildViewById(rootView, id);
      if (rewardFourthPrice == null) {
        break missingId;
      }

      id = R.id.reward_second;
      FrameLayout rewardSecond = ViewBindings.findChildViewById(rootView, id);
      if (rewardSecond == null) {
        break missingId;
      }

      id = R.id.reward_second_image;
      ImageView rewardSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardSecondImage == null) {
        break missingId;
      }

      id = R.id.reward_second_price;
      TextView rewardSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (rewardSecondPrice == null) {
        break missingId;
      }

      id = R.id.reward_third;
      FrameLayout rewardThird = ViewBindings.findChildViewById(rootView, id);
      if (rewardThird == null) {
        break missingId;
      }

      id = R.id.reward_third_image;
      ImageView rewardThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardThirdImage == null) {
        break missingId;
      }

      id = R.id.reward_third_price;
      TextView rewardThirdPrice = ViewBindings.findChildViewById(rootView, id);
      if (rewardThirdPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wallet;
      ImageView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found. A root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new FragmentDoubleRewardBinding((ConstraintLayout) rootView, anim, balanceGold,
          balanceSilver, bottom, btnContinue, coinsGold, coinsSilver, containerAnim,
          containerBalance, currentLevel, currentLevelDiscount, currentLevelImage, glass, guideline,
          ivBackground, newLevel, newLevelDiscount, newLevelImage, progress, rewardFirst,
          rewardFirstImage, rewardFirstPrice, rewardFourth, rewardFourthImage, rewardFourthPrice,
          rewardSecond, rewardSecondImage, rewardSecondPrice, rewardThird, rewardThirdImage,
          rewardThirdPrice, title, wallet);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing wallet view
    // gives a name ending in :id/wallet.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; any others stay unknown until that
    // one is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
