/*
 * Wraps the views of the fragment_profile layout in one object, so callers reach each required
 * child through a typed field instead of repeated lookups. Both inflate overloads end in bind,
 * which looks up seven ids under the root and throws at the first one that is absent, or else
 * builds the binding. The constructor is private, so bind is the only way to get an instance. The
 * fields are final and set once, so a binding keeps exactly the views found at bind time.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evdavia.android.R;
import com.evdavia.android.custom.Input;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding interface returns it with its
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView buttonEdit;

  @NonNull
  public final Input dateOfBirth;

  @NonNull
  public final Input firstName;

  @NonNull
  public final Input gender;

  @NonNull
  public final Input lastName;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView buttonEdit, @NonNull Input dateOfBirth, @NonNull Input firstName,
      @NonNull Input gender, @NonNull Input lastName, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonEdit = buttonEdit;
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.gender = gender;
    this.lastName = lastName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container; use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the parent only supplies layout parameters and
    // bind runs the same way in both cases. A true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      // Assigning the result to a typed local casts it, so a view with this id but of another type
      // throws ClassCastException instead of breaking out.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_edit;
      TextView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.date_of_birth;
      Input dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      // Checks run in field order. If both first_name and gender are absent, the break happens
      // here and the message names only first_name.
      id = R.id.first_name;
      Input firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.gender;
      Input gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.last_name;
      Input lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all seven lookups succeed.
      return new FragmentProfileBinding((ConstraintLayout) rootView, appbar, buttonEdit,
          dateOfBirth, firstName, gender, lastName, toolbar);
    }
    // Each step sets id before its lookup, so id here is the one that failed, and getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
