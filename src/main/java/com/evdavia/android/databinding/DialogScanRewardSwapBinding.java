/*
 * Binds the dialog_scan_reward_swap layout, whose LinearLayout root must contain one required
 * Button with the ID got_it. inflate creates the tree and passes it to bind, which either wraps
 * the root and the button or throws when the button is absent.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class DialogScanRewardSwapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gotIt;

  private DialogScanRewardSwapBinding(@NonNull LinearLayout rootView, @NonNull Button gotIt) {
    this.rootView = rootView;
    this.gotIt = gotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanRewardSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanRewardSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's own root. Attaching happens
    // separately through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_scan_reward_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanRewardSwapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.got_it;
      Button gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; otherwise ClassCastException
      // is thrown.
      return new DialogScanRewardSwapBinding((LinearLayout) rootView, gotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
