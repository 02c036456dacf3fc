/*
 * Binds the fragment_scan_reward_history layout to typed fields: a ConstraintLayout root, a
 * RecyclerView, a SwipeRefreshLayout, an arrow image and a placeholder group with image, title and
 * description. inflate builds the view tree from the layout and forwards its root to bind. bind
 * alone creates instances, and only after confirming that all seven children exist. A missing
 * child stops the lookups at that point and raises a NullPointerException naming it, so callers
 * never receive a partly filled binding.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class FragmentScanRewardHistoryBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout placeholder;

  @NonNull
  public final TextView placeholderDesc;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final RecyclerView rvScan;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private FragmentScanRewardHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout placeholder,
      @NonNull TextView placeholderDesc, @NonNull ImageView placeholderImage,
      @NonNull TextView placeholderTitle, @NonNull RecyclerView rvScan,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.placeholder = placeholder;
    this.placeholderDesc = placeholderDesc;
    this.placeholderImage = placeholderImage;
    this.placeholderTitle = placeholderTitle;
    this.rvScan = rvScan;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent: no layout params are inherited and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so the parent is used for layout
    // params only and addView attaches when requested; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_scan_reward_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanRewardHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each records its id first; if arrow through
    // placeholder_title are present but rv_scan is not, the break leaves id equal to R.id.rv_scan
    // and swipe is never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ConstraintLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholder_desc;
      TextView placeholderDesc = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDesc == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      TextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.rv_scan;
      RecyclerView rvScan = ViewBindings.findChildViewById(rootView, id);
      if (rvScan == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view.
      return new FragmentScanRewardHistoryBinding((ConstraintLayout) rootView, arrow, placeholder,
          placeholderDesc, placeholderImage, placeholderTitle, rvScan, swipe);
    }
    // getResourceName turns the int id into a readable name, for example one ending in id/rv_scan,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
