/*
 * Wraps the dialog_attention_address layout, exposing its LinearLayout root and two Buttons,
 * add_address and close. Callers use inflate or pass an existing root to bind. bind resolves
 * add_address before close and constructs the instance only when both views exist.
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

public final class DialogAttentionAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAddress;

  @NonNull
  public final Button close;

  private DialogAttentionAddressBinding(@NonNull LinearLayout rootView, @NonNull Button addAddress, @NonNull Button close) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttentionAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttentionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. When it is true the root is added
    // afterwards, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_attention_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttentionAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing id stops the block and is the one
    // reported, so a layout missing both views reports add_address.
    missingId: {
      id = R.id.add_address;
      Button addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new DialogAttentionAddressBinding((LinearLayout) rootView, addAddress, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
