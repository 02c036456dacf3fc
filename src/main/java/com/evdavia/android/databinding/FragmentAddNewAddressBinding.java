/*
 * Binds the fragment_add_new_address layout. Its ConstraintLayout root holds an AppBarLayout, a
 * MaterialToolbar, seven Input fields, a phone_number TextView, a TextInputLayout with a separate
 * TextInputEditText, a CheckBox and a save Button. inflate creates the tree, optionally attaches
 * it, and hands it to bind, which resolves the fourteen children one after another. Only when all
 * fourteen are found does the private constructor store them, so every public field is non-null on
 * a returned binding.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdavia.android.R;
import com.evdavia.android.custom.Input;

public final class FragmentAddNewAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Input address1;

  @NonNull
  public final Input address2;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Input city;

  /**
   * Bound by its own ID, independently of inputPhoneNumber. bind requires both IDs to be present
   * but does not check how the two views are nested.
   */
  @NonNull
  public final TextInputLayout containerPhoneNumber;

  @NonNull
  public final CheckBox defaultAddress;

  @NonNull
  public final Input fullName;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final Input region;

  @NonNull
  public final Input states;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Input zip;

  /**
   * Private, so bind is the only way to obtain an instance. The arguments are positional and seven
   * of them share the type Input, so swapping two in the call would still compile but would bind
   * the wrong views to the fields.
   */
  private FragmentAddNewAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Input address1, @NonNull Input address2, @NonNull AppBarLayout appbar,
      @NonNull Button buttonSave, @NonNull Input city, @NonNull TextInputLayout containerPhoneNumber,
      @NonNull CheckBox defaultAddress, @NonNull Input fullName,
      @NonNull TextInputEditText inputPhoneNumber, @NonNull TextView phoneNumber,
      @NonNull Input region, @NonNull Input states, @NonNull MaterialToolbar toolbar,
      @NonNull Input zip) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.appbar = appbar;
    this.buttonSave = buttonSave;
    this.city = city;
    this.containerPhoneNumber = containerPhoneNumber;
    this.defaultAddress = defaultAddress;
    this.fullName = fullName;
    this.inputPhoneNumber = inputPhoneNumber;
    this.phoneNumber = phoneNumber;
    this.region = region;
    this.states = states;
    this.toolbar = toolbar;
    this.zip = zip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays false, so bind receives the layout's
    // own root. When attachToParent is true, addView then attaches that root and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_add_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ID names, and that order decides which ID the
      // exception reports. If zip and city were both missing, city, checked fifth, is the one
      // named.
      id = R.id.address1;
      Input address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      Input address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.city;
      Input city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.container_phone_number;
      TextInputLayout containerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.default_address;
      CheckBox defaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddress == null) {
        break missingId;
      }

      id = R.id.full_name;
      Input fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      TextInputEditText inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.region;
      Input region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.states;
      Input states = ViewBindings.findChildViewById(rootView, id);
      if (states == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zip;
      Input zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another class throws ClassCastException
      // here, only after all fourteen lookups have succeeded.
      return new FragmentAddNewAddressBinding((ConstraintLayout) rootView, address1, address2,
          appbar, buttonSave, city, containerPhoneNumber, defaultAddress, fullName,
          inputPhoneNumber, phoneNumber, region, states, toolbar, zip);
    }
    // id still holds the value set just before the failing lookup, and getResourceName expands it
    // to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
