/*
 * Holds final references to four views of the item_bs_address layout under a LinearLayout root:
 * rb, a name text, an address text and a star image. inflate builds the view tree and hands it to
 * bind. bind resolves the ids in that order and either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class ItemBsAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView star;

  /**
   * Private, so every instance has passed bind's null checks; the arguments are stored as given.
   */
  private ItemBsAddressBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rb, @NonNull TextView name, @NonNull TextView address, @NonNull ImageView star) {
    this.rootView = rootView;
    this.rb = rb;
    this.name = name;
    this.address = address;
    this.star = star;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent in place of the new root. If
    // attachToParent is true, the root is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bs_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBsAddressBinding bind(@NonNull View rootView) {
    // Updated ahead of each search, so a failed check leaves it at the missing view's id for the
    // message below.
    int id;
    missingId: {
      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // Runs only when all four lookups passed; a root that is not a LinearLayout fails at this
      // cast with ClassCastException.
      return new ItemBsAddressBinding((LinearLayout) rootView, rb, name, address, star);
    }
    // For example, if star alone is missing, rb, name and address are found first, and the message
    // ends with the resource name of R.id.star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
