/*
 * Binds one row of the item_address layout, with seven final view references under a LinearLayout
 * root: name, two address lines, zipcode, phone number, a star image and a more text. A caller
 * inflates through either inflate overload, and both finish in bind, which checks every id before
 * creating the object. The first id that is not found ends the call with a NullPointerException
 * naming it, so a partly filled binding is never returned.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView zipcode;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView more;

  /**
   * Private; only bind calls it, after confirming that each argument is non-null.
   */
  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView address1, @NonNull TextView address2, @NonNull TextView zipcode, @NonNull TextView phoneNumber, @NonNull ImageView star, @NonNull TextView more) {
    this.rootView = rootView;
    this.name = name;
    this.address1 = address1;
    this.address2 = address2;
    this.zipcode = zipcode;
    this.phoneNumber = phoneNumber;
    this.star = star;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the inflated row, not parent, reaches bind;
    // parent still supplies layout params. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Assigned before each search, so when a check breaks out of the block, id still names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.address1;
      TextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      TextView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.zipcode;
      TextView zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups pass, so a wrong root
      // type fails with ClassCastException at this point.
      return new ItemAddressBinding((LinearLayout) rootView, name, address1, address2, zipcode, phoneNumber, star, more);
    }
    // For example, a row lacking only phone_number passes four checks and breaks at the fifth; the
    // message then carries that id's resource name instead of its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
