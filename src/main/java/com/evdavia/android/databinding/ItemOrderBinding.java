/*
 * Binds an order summary row with text only: order id, bottle count, total and status, and no
 * image view. Both inflate overloads build the layout and route its root through bind. bind finds
 * the four children beneath the root and throws if any is absent, so a returned binding always has
 * every field set. getRoot exposes the LinearLayout that contains the row.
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

import com.evdavia.android.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView countBottles;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView status;

  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView orderId, @NonNull TextView countBottles, @NonNull TextView total, @NonNull TextView status) {
    this.rootView = rootView;
    this.orderId = orderId;
    this.countBottles = countBottles;
    this.total = total;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is built without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment false gives correct layout parameters, and the
    // value returned is still the row root that bind requires.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. A break leaves it set to the first missing child, in the
    // order order_id, count_bottles, total, status.
    int id;
    missingId: {
      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.count_bottles;
      TextView countBottles = ViewBindings.findChildViewById(rootView, id);
      if (countBottles == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails.
      return new ItemOrderBinding((LinearLayout) rootView, orderId, countBottles, total, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, which is easier to read than the
    // raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
