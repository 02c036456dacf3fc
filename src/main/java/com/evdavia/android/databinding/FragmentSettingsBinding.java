/*
 * Binds the fragment_settings layout: a ConstraintLayout root with a LinearLayout header, a name
 * text and nine further TextViews. Callers get an instance from inflate, which inflates the layout
 * and forwards the root, or from bind on an existing root. bind searches for eleven children in a
 * fixed order and returns a binding only when all are present. The first absent one ends the
 * search and is reported in a NullPointerException.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts the supplied root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAccountInformation;

  @NonNull
  public final TextView buttonAddresses;

  @NonNull
  public final TextView buttonContactSupport;

  @NonNull
  public final TextView buttonDeleteAccount;

  @NonNull
  public final TextView buttonLogout;

  @NonNull
  public final TextView buttonOrders;

  @NonNull
  public final TextView buttonPaymentMethods;

  @NonNull
  public final TextView buttonPrivacy;

  @NonNull
  public final TextView buttonTerms;

  /**
   * Typed as LinearLayout; the lookup in bind assigns to this type, so a view of another class
   * with the same id fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView name;

  /**
   * Private constructor; bind is the only caller and passes the root plus eleven views it has
   * already null-checked.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAccountInformation, @NonNull TextView buttonAddresses,
      @NonNull TextView buttonContactSupport, @NonNull TextView buttonDeleteAccount,
      @NonNull TextView buttonLogout, @NonNull TextView buttonOrders,
      @NonNull TextView buttonPaymentMethods, @NonNull TextView buttonPrivacy,
      @NonNull TextView buttonTerms, @NonNull LinearLayout header, @NonNull TextView name) {
    this.rootView = rootView;
    this.buttonAccountInformation = buttonAccountInformation;
    this.buttonAddresses = buttonAddresses;
    this.buttonContactSupport = buttonContactSupport;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.buttonLogout = buttonLogout;
    this.buttonOrders = buttonOrders;
    this.buttonPaymentMethods = buttonPaymentMethods;
    this.buttonPrivacy = buttonPrivacy;
    this.buttonTerms = buttonTerms;
    this.header = header;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from one and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only shapes layout params, and
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search so that a break leaves it on the failing view: with the
    // first four TextViews found but button_logout missing, id is R.id.button_logout and the six
    // lookups after it do not run.
    missingId: {
      id = R.id.button_account_information;
      TextView buttonAccountInformation = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountInformation == null) {
        break missingId;
      }

      id = R.id.button_addresses;
      TextView buttonAddresses = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddresses == null) {
        break missingId;
      }

      id = R.id.button_contact_support;
      TextView buttonContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactSupport == null) {
        break missingId;
      }

      id = R.id.button_delete_account;
      TextView buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.button_logout;
      TextView buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.button_orders;
      TextView buttonOrders = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrders == null) {
        break missingId;
      }

      id = R.id.button_payment_methods;
      TextView buttonPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentMethods == null) {
        break missingId;
      }

      id = R.id.button_privacy;
      TextView buttonPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacy == null) {
        break missingId;
      }

      id = R.id.button_terms;
      TextView buttonTerms = ViewBindings.findChildViewById(rootView, id);
      if (buttonTerms == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, buttonAccountInformation,
          buttonAddresses, buttonContactSupport, buttonDeleteAccount, buttonLogout, buttonOrders,
          buttonPaymentMethods, buttonPrivacy, buttonTerms, header, name);
    }
    // Maps the int id to its resource name, for example one ending in id/button_logout, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
