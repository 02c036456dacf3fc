/*
 * Gives typed access to the views of the fragment_reward layout, whose root is a FrameLayout.
 * Callers either inflate the layout through one of the two inflate methods or pass an
 * already-inflated view to bind. Every path ends in bind, which looks up twelve child views by id
 * and passes them, with the root, to the private constructor. An instance is therefore only ever
 * built with every field non-null. A layout missing any of the ids makes bind throw instead of
 * returning a partial binding.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;
import com.evdavia.android.custom.ArcProgress;

public final class FragmentRewardBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, which satisfies
   * the ViewBinding contract while returning the concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView coins;

  /**
   * A custom ArcProgress view, separate from the standard ProgressBar held in linearProgress.
   */
  @NonNull
  public final ArcProgress progress;

  @NonNull
  public final ImageView glass;

  @NonNull
  public final ImageView currentLevel;

  @NonNull
  public final ProgressBar linearProgress;

  @NonNull
  public final ImageView newLevel;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final Button startShopping;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout containerAnim;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentRewardBinding(@NonNull FrameLayout rootView, @NonNull TextView title, @NonNull TextView coins, @NonNull ArcProgress progress, @NonNull ImageView glass, @NonNull ImageView currentLevel, @NonNull ProgressBar linearProgress, @NonNull ImageView newLevel, @NonNull TextView balance, @NonNull TextView discountText, @NonNull Button startShopping, @NonNull Button btnContinue, @NonNull FrameLayout containerAnim) {
    this.rootView = rootView;
    this.title = title;
    this.coins = coins;
    this.progress = progress;
    this.glass = glass;
    this.currentLevel = currentLevel;
    this.linearProgress = linearProgress;
    this.newLevel = newLevel;
    this.balance = balance;
    this.discountText = discountText;
    this.startShopping = startShopping;
    this.btnContinue = btnContinue;
    this.containerAnim = containerAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. A parent, when given, still supplies layout
    // params for the root, and the call returns the inflated root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, then breaks out of this labelled block on the first
    // missing view, so after the block id names exactly that view. Lookups run in the order below,
    // so if title and coins are both absent, only title is reported.
    missingId: {
      id = R.id.title;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, never
      // rootView itself.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.progress;
      ArcProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.glass;
      ImageView glass = ViewBindings.findChildViewById(rootView, id);
      if (glass == null) {
        break missingId;
      }

      id = R.id.current_level;
      ImageView currentLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.linear_progress;
      ProgressBar linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.new_level;
      ImageView newLevel = ViewBindings.findChildViewById(rootView, id);
      if (newLevel == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.start_shopping;
      Button startShopping = ViewBindings.findChildViewById(rootView, id);
      if (startShopping == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.container_anim;
      FrameLayout containerAnim = ViewBindings.findChildViewById(rootView, id);
      if (containerAnim == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentRewardBinding((FrameLayout) rootView, title, coins, progress, glass, currentLevel, linearProgress, newLevel, balance, discountText, startShopping, btnContinue, containerAnim);
    }
    // Java keeps labels in a separate namespace, so this local String does not clash with the
    // block label. getResourceName turns the int id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null field, so callers
    // get either a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
