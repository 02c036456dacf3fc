/*
 * Wraps the dialog_attention_address2 layout, holding its LinearLayout root, an ImageButton close
 * and a Button add_address. inflate builds the view tree and passes its root to bind. bind finds
 * close first and then add_address, and returns an instance only when both are present.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class DialogAttentionAddress2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here close is an ImageButton, whereas DialogAttentionAddressBinding types its close field as a
   * Button, so code written against one binding's close field cannot take the other's.
   */
  @NonNull
  public final ImageButton close;

  @NonNull
  public final Button addAddress;

  private DialogAttentionAddress2Binding(@NonNull LinearLayout rootView, @NonNull ImageButton close, @NonNull Button addAddress) {
    this.rootView = rootView;
    this.close = close;
    this.addAddress = addAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttentionAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttentionAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_attention_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttentionAddress2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id. If both views are absent the
    // exception names close, because close is checked first.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.add_address;
      Button addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      return new DialogAttentionAddress2Binding((LinearLayout) rootView, close, addAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
