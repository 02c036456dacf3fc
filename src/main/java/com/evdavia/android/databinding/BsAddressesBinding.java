/*
 * Types the bs_addresses layout: the address RecyclerView, the manage-address text and the done
 * button under a root LinearLayout. Either inflate overload ends in bind. bind needs all three
 * views to exist and otherwise throws, naming the first one missing.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class BsAddressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final TextView manageAddress;

  @NonNull
  public final Button yesDone;

  private BsAddressesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAddresses, @NonNull TextView manageAddress, @NonNull Button yesDone) {
    this.rootView = rootView;
    this.rvAddresses = rvAddresses;
    this.manageAddress = manageAddress;
    this.yesDone = yesDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching, so root is the layout's own top
    // view for bind. When attachToParent is true, the root is added by hand and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.bs_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsAddressesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_addresses;
      // findChildViewById searches the root's descendants but not the root itself.
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.manage_address;
      TextView manageAddress = ViewBindings.findChildViewById(rootView, id);
      if (manageAddress == null) {
        break missingId;
      }

      id = R.id.yes_done;
      Button yesDone = ViewBindings.findChildViewById(rootView, id);
      if (yesDone == null) {
        break missingId;
      }

      // Construction happens only after every lookup has succeeded, so a returned binding never
      // holds a null field.
      return new BsAddressesBinding((LinearLayout) rootView, rvAddresses, manageAddress, yesDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
