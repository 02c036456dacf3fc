/*
 * Binds the fragment_delivery layout to typed fields. inflate creates the view tree without
 * attaching it through the inflater, optionally adds it to a parent, and passes the root to bind.
 * bind looks up the seven required children in a fixed order and builds the object only when all
 * are present; otherwise it throws with the resource name of the first missing id. getRoot returns
 * the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout btnDelivery;

  @NonNull
  public final TextView selectAddress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button submit;

  /**
   * Private and reached only from bind once every view is resolved, so all fields are non-null.
   */
  private FragmentDeliveryBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout btnDelivery, @NonNull TextView selectAddress, @NonNull TextView name, @NonNull TextView address, @NonNull Button submit) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.btnDelivery = btnDelivery;
    this.selectAddress = selectAddress;
    this.name = name;
    this.address = address;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; passing true to the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.fragment_delivery, parent, false);
    // A true flag with a null parent fails here, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, with
    // id still holding the id just searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btn_delivery;
      // btn_delivery is looked up as a LinearLayout, so the view with that id must be a
      // LinearLayout or a subclass. Any other type fails at this assignment with
      // ClassCastException.
      LinearLayout btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.select_address;
      TextView selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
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

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and it runs only after all children were
      // found.
      return new FragmentDeliveryBinding((LinearLayout) rootView, appbar, toolbar, btnDelivery, selectAddress, name, address, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
