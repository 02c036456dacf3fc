/*
 * Binds the fragment_sign_in layout, a LinearLayout root holding two TextInputEditText fields, two
 * TextViews and a Button. Inflating through either overload ends in bind, which finds the five
 * child ids in order and constructs the binding only if all exist. The binding holds view
 * references only; reading text or wiring clicks is left to the caller.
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
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the Material TextInputEditText, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView forgot;

  @NonNull
  public final Button buttonLogIn;

  @NonNull
  public final TextView signUp;

  private FragmentSignInBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText password, @NonNull TextView forgot, @NonNull Button buttonLogIn, @NonNull TextView signUp) {
    this.rootView = rootView;
    this.inputEmail = inputEmail;
    this.password = password;
    this.forgot = forgot;
    this.buttonLogIn = buttonLogIn;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the new root itself rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    int id;
    // The first id whose view is absent leaves the block early, skipping the constructor; id then
    // identifies that view.
    missingId: {
      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.forgot;
      TextView forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.button_log_in;
      Button buttonLogIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.sign_up;
      TextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentSignInBinding((LinearLayout) rootView, inputEmail, password, forgot, buttonLogIn, signUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
