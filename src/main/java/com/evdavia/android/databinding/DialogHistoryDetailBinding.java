/*
 * Wraps the dialog_history_detail layout, exposing its LinearLayout root and three Buttons:
 * detail, shop_from_winery and done. inflate and bind share one path, so a root inflated any other
 * way gets the same checks. bind resolves the three ids in that order and returns an instance only
 * after all are found.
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

public final class DialogHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button detail;

  @NonNull
  public final Button shopFromWinery;

  @NonNull
  public final Button done;

  private DialogHistoryDetailBinding(@NonNull LinearLayout rootView, @NonNull Button detail, @NonNull Button shopFromWinery, @NonNull Button done) {
    this.rootView = rootView;
    this.detail = detail;
    this.shopFromWinery = shopFromWinery;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so the first null result leaves id naming the view
    // that was not found. With detail present but shop_from_winery absent, done is never looked up
    // and the message names shop_from_winery.
    missingId: {
      id = R.id.detail;
      Button detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.shop_from_winery;
      Button shopFromWinery = ViewBindings.findChildViewById(rootView, id);
      if (shopFromWinery == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, and this cast runs only after all three
      // children have been found.
      return new DialogHistoryDetailBinding((LinearLayout) rootView, detail, shopFromWinery, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
