/*
 * Gives typed access to the views of the fragment_set_password layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. It covers an app bar with a toolbar, two text input
 * layouts with their edit fields, a button, a progress indicator with its block and title, and
 * several status texts. inflate builds the tree from the layout and passes its root to bind. bind
 * checks thirteen children in order and constructs the binding only if all exist; otherwise it
 * throws a NullPointerException naming the first missing id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdavia.android.R;

public final class FragmentSetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so passing a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final TextView dontMatchText;

  /**
   * The input layouts and the edit fields below are separate lookups, so each one needs its own id
   * in the layout.
   */
  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutPasswordConfirm;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputPasswordConfirm;

  @NonNull
  public final TextView lengthCheck;

  @NonNull
  public final LinearProgressIndicator passwordStrength;

  @NonNull
  public final LinearLayout passwordStrengthBlock;

  @NonNull
  public final TextView passwordStrengthTitle;

  @NonNull
  public final TextView specialCharsCheck;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reachable only from bind, which passes views that were each found non-null.
   */
  private FragmentSetPasswordBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnCreateAccount, @NonNull TextView dontMatchText,
      @NonNull TextInputLayout inputLayoutPassword,
      @NonNull TextInputLayout inputLayoutPasswordConfirm,
      @NonNull TextInputEditText inputPassword, @NonNull TextInputEditText inputPasswordConfirm,
      @NonNull TextView lengthCheck, @NonNull LinearProgressIndicator passwordStrength,
      @NonNull LinearLayout passwordStrengthBlock, @NonNull TextView passwordStrengthTitle,
      @NonNull TextView specialCharsCheck, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCreateAccount = btnCreateAccount;
    this.dontMatchText = dontMatchText;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutPasswordConfirm = inputLayoutPasswordConfirm;
    this.inputPassword = inputPassword;
    this.inputPasswordConfirm = inputPasswordConfirm;
    this.lengthCheck = lengthCheck;
    this.passwordStrength = passwordStrength;
    this.passwordStrengthBlock = passwordStrengthBlock;
    this.passwordStrengthTitle = passwordStrengthTitle;
    this.specialCharsCheck = specialCharsCheck;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false here; with attachToParent true, addView adds the view
    // afterwards and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so the id at a break is the first one missing: if appbar,
    // btn_create_account and dont_match_text are found but input_layout_password is not, id holds
    // R.id.input_layout_password and the remaining nine are skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_create_account;
      Button btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.dont_match_text;
      TextView dontMatchText = ViewBindings.findChildViewById(rootView, id);
      if (dontMatchText == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_password_confirm;
      TextInputLayout inputLayoutPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_password_confirm;
      TextInputEditText inputPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.length_check;
      TextView lengthCheck = ViewBindings.findChildViewById(rootView, id);
      if (lengthCheck == null) {
        break missingId;
      }

      id = R.id.password_strength;
      // The found view is cast to LinearProgressIndicator on assignment, so a view of another
      // class with this id fails with ClassCastException rather than producing a null result.
      LinearProgressIndicator passwordStrength = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrength == null) {
        break missingId;
      }

      id = R.id.password_strength_block;
      LinearLayout passwordStrengthBlock = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthBlock == null) {
        break missingId;
      }

      id = R.id.password_strength_title;
      TextView passwordStrengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthTitle == null) {
        break missingId;
      }

      id = R.id.special_chars_check;
      TextView specialCharsCheck = ViewBindings.findChildViewById(rootView, id);
      if (specialCharsCheck == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new FragmentSetPasswordBinding((LinearLayout) rootView, appbar, btnCreateAccount,
          dontMatchText, inputLayoutPassword, inputLayoutPasswordConfirm, inputPassword,
          inputPasswordConfirm, lengthCheck, passwordStrength, passwordStrengthBlock,
          passwordStrengthTitle, specialCharsCheck, toolbar);
    }
    // getResourceName resolves the int id to a name, such as one ending in
    // id/input_layout_password, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
