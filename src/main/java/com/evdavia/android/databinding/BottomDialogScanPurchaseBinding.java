/*
 * Types the bottom_dialog_scan_purchase layout. bind finds the do-not-show checkbox and the
 * start-scan button under the root LinearLayout and throws if either is missing. Both inflate
 * overloads lead into bind.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class BottomDialogScanPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDoNotShow;

  @NonNull
  public final Button btnStartScan;

  private BottomDialogScanPurchaseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDoNotShow, @NonNull Button btnStartScan) {
    this.rootView = rootView;
    this.cbDoNotShow = cbDoNotShow;
    this.btnStartScan = btnStartScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogScanPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogScanPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_scan_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogScanPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup break out to one shared error path, where id holds the
    // id of the lookup that failed.
    missingId: {
      id = R.id.cb_do_not_show;
      CheckBox cbDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotShow == null) {
        break missingId;
      }

      id = R.id.btn_start_scan;
      Button btnStartScan = ViewBindings.findChildViewById(rootView, id);
      if (btnStartScan == null) {
        break missingId;
      }

      return new BottomDialogScanPurchaseBinding((LinearLayout) rootView, cbDoNotShow, btnStartScan);
    }
    // Turns the failed id into its resource name for the message, so a missing checkbox reports
    // its cb_do_not_show entry. A root that is not a LinearLayout fails on the cast above instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
