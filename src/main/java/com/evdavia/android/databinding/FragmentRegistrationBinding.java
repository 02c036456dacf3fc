/*
 * Gives typed access to the five required views of the fragment_registration layout, which is
 * rooted in a FrameLayout. The inflate overloads inflate that layout and pass the root to bind.
 * bind searches the root for each id in a fixed order and throws at the first absent one, naming
 * it. A binding exists only when all five views were found. Its fields are final, so they always
 * refer to the views found at bind time.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.evdavia.android.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a FrameLayout for placing the whole tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView btnLogIn;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextView termsPrivacy;

  private FragmentRegistrationBinding(@NonNull FrameLayout rootView, @NonNull Button btnContinue,
      @NonNull TextView btnLogIn, @NonNull CheckBox checkAgree,
      @NonNull TextInputEditText inputEmail, @NonNull TextView termsPrivacy) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLogIn = btnLogIn;
    this.checkAgree = checkAgree;
    this.inputEmail = inputEmail;
    this.termsPrivacy = termsPrivacy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only shapes layout parameters, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_log_in;
      // Declared as TextView, so any TextView subclass carrying this id passes the cast; only a
      // view of an unrelated type would throw ClassCastException.
      TextView btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.check_agree;
      // Checked third, so if both check_agree and terms_privacy are absent, the error names
      // check_agree.
      CheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.terms_privacy;
      TextView termsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (termsPrivacy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException is
      // thrown after every lookup has passed.
      return new FragmentRegistrationBinding((FrameLayout) rootView, btnContinue, btnLogIn,
          checkAgree, inputEmail, termsPrivacy);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
