/*
 * Gives typed access to the fragment_create_profile views. inflate builds the tree and hands its
 * root to bind, which resolves thirteen children by id in a fixed order and throws naming the
 * first one missing. The root LinearLayout appears twice: once as the private root returned by
 * getRoot, and once as the public container field, because bind takes container straight from the
 * root rather than searching for it. Instances exist only after every lookup succeeds, so no field
 * is ever null.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCreateProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout createToolbar;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final AppBarLayout editProfileToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final MaterialCardView checkMale;

  @NonNull
  public final MaterialCardView checkFemale;

  @NonNull
  public final MaterialCardView checkOther;

  @NonNull
  public final MaterialCardView checkNoSay;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final Button btnNext;

  /**
   * Takes every view already resolved. It is private, so only bind can create an instance, and
   * only after all lookups pass.
   */
  private FragmentCreateProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull LinearLayout createToolbar, @NonNull TextView logOut, @NonNull AppBarLayout editProfileToolbar, @NonNull MaterialToolbar toolbar, @NonNull TextView profileName, @NonNull TextInputEditText firstName, @NonNull TextInputEditText lastName, @NonNull MaterialCardView checkMale, @NonNull MaterialCardView checkFemale, @NonNull MaterialCardView checkOther, @NonNull MaterialCardView checkNoSay, @NonNull TextView birthDate, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.container = container;
    this.createToolbar = createToolbar;
    this.logOut = logOut;
    this.editProfileToolbar = editProfileToolbar;
    this.toolbar = toolbar;
    this.profileName = profileName;
    this.firstName = firstName;
    this.lastName = lastName;
    this.checkMale = checkMale;
    this.checkFemale = checkFemale;
    this.checkOther = checkOther;
    this.checkNoSay = checkNoSay;
    this.birthDate = birthDate;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here so the inflater returns the layout root, not the parent.
    // Attaching, if asked, is done below with addView.
    View root = inflater.inflate(R.layout.fragment_create_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, taken by cast instead of a lookup, since
      // findChildViewById searches the root's children and not the root. A root that is not a
      // LinearLayout fails here with ClassCastException before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      // id is set before each search so that, on a break out of the block, it names the view that
      // was missing. Checks run in this order and stop at the first failure.
      id = R.id.create_toolbar;
      LinearLayout createToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createToolbar == null) {
        break missingId;
      }

      id = R.id.log_out;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.edit_profile_toolbar;
      AppBarLayout editProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editProfileToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      // All four MaterialCardView options are required; if any one of them is absent from the
      // layout, bind throws for that id.
      id = R.id.check_male;
      MaterialCardView checkMale = ViewBindings.findChildViewById(rootView, id);
      if (checkMale == null) {
        break missingId;
      }

      id = R.id.check_female;
      MaterialCardView checkFemale = ViewBindings.findChildViewById(rootView, id);
      if (checkFemale == null) {
        break missingId;
      }

      id = R.id.check_other;
      MaterialCardView checkOther = ViewBindings.findChildViewById(rootView, id);
      if (checkOther == null) {
        break missingId;
      }

      id = R.id.check_no_say;
      MaterialCardView checkNoSay = ViewBindings.findChildViewById(rootView, id);
      if (checkNoSay == null) {
        break missingId;
      }

      id = R.id.birth_date;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      return new FragmentCreateProfileBinding((LinearLayout) rootView, container, createToolbar, logOut, editProfileToolbar, toolbar, profileName, firstName, lastName, checkMale, checkFemale, checkOther, checkNoSay, birthDate, btnNext);
    }
    // getResourceName turns the stored id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
