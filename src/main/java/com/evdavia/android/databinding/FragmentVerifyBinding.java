/*
 * Binds the fragment_verify layout, a LinearLayout root with twenty-two child views. Ten are
 * TextViews: buttonBack, phoneNumber, numOne to numSix, textTimer and countdown. Twelve are
 * Buttons: buttonResend, ten digit-named buttons and buttonClear. Both inflate overloads end in
 * bind, which resolves every id in declaration order and calls the private constructor only after
 * all succeed. The fields are plain final references; the binding holds no input state and sets no
 * text or listeners. A layout lacking any of these ids fails with an exception naming the first
 * one missing.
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

public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, not a Button, so the view with this id may be any TextView subclass,
   * including a Button.
   */
  @NonNull
  public final TextView buttonBack;

  @NonNull
  public final TextView phoneNumber;

  /**
   * numOne to numSix are six separate fields with no array behind them, so code that walks them in
   * order must list all six itself.
   */
  @NonNull
  public final TextView numOne;

  @NonNull
  public final TextView numTwo;

  @NonNull
  public final TextView numThree;

  @NonNull
  public final TextView numFour;

  @NonNull
  public final TextView numFive;

  @NonNull
  public final TextView numSix;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final Button buttonResend;

  /**
   * Buttons are held one field per digit; buttonZero is looked up after buttonNine, following
   * declaration order rather than numeric order.
   */
  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final Button buttonFour;

  @NonNull
  public final Button buttonFive;

  @NonNull
  public final Button buttonSix;

  @NonNull
  public final Button buttonSeven;

  @NonNull
  public final Button buttonEight;

  @NonNull
  public final Button buttonNine;

  @NonNull
  public final Button buttonZero;

  @NonNull
  public final Button buttonClear;

  /**
   * The twenty-two arguments are positional and many share a type, so swapping two TextViews or
   * two Buttons would still compile; bind passes them in field order.
   */
  private FragmentVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonBack, @NonNull TextView phoneNumber, @NonNull TextView numOne, @NonNull TextView numTwo, @NonNull TextView numThree, @NonNull TextView numFour, @NonNull TextView numFive, @NonNull TextView numSix, @NonNull TextView textTimer, @NonNull TextView countdown, @NonNull Button buttonResend, @NonNull Button buttonOne, @NonNull Button buttonTwo, @NonNull Button buttonThree, @NonNull Button buttonFour, @NonNull Button buttonFive, @NonNull Button buttonSix, @NonNull Button buttonSeven, @NonNull Button buttonEight, @NonNull Button buttonNine, @NonNull Button buttonZero, @NonNull Button buttonClear) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.phoneNumber = phoneNumber;
    this.numOne = numOne;
    this.numTwo = numTwo;
    this.numThree = numThree;
    this.numFour = numFour;
    this.numFive = numFive;
    this.numSix = numSix;
    this.textTimer = textTimer;
    this.countdown = countdown;
    this.buttonResend = buttonResend;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.buttonSeven = buttonSeven;
    this.buttonEight = buttonEight;
    this.buttonNine = buttonNine;
    this.buttonZero = buttonZero;
    this.buttonClear = buttonClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the root; attaching, when requested,
    // happens through addView below.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up; if any of the twenty-two lookups returns null, control
    // jumps past the constructor with id holding that view's id. For example, with countdown
    // missing, the first nine lookups succeed, id becomes R.id.countdown, and the exception names
    // it.
    missingId: {
      id = R.id.button_back;
      TextView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.num_one;
      TextView numOne = ViewBindings.findChildViewById(rootView, id);
      if (numOne == null) {
        break missingId;
      }

      id = R.id.num_two;
      TextView numTwo = ViewBindings.findChildViewById(rootView, id);
      if (numTwo == null) {
        break missingId;
      }

      id = R.id.num_three;
      TextView numThree = ViewBindings.findChildViewById(rootView, id);
      if (numThree == null) {
        break missingId;
      }

      id = R.id.num_four;
      TextView numFour = ViewBindings.findChildViewById(rootView, id);
      if (numFour == null) {
        break missingId;
      }

      id = R.id.num_five;
      TextView numFive = ViewBindings.findChildViewById(rootView, id);
      if (numFive == null) {
        break missingId;
      }

      id = R.id.num_six;
      TextView numSix = ViewBindings.findChildViewById(rootView, id);
      if (numSix == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.button_resend;
      Button buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.button_one;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_two;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.button_three;
      Button buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_four;
      Button buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.button_five;
      Button buttonFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      id = R.id.button_six;
      Button buttonSix = ViewBindings.findChildViewById(rootView, id);
      if (buttonSix == null) {
        break missingId;
      }

      id = R.id.button_seven;
      Button buttonSeven = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeven == null) {
        break missingId;
      }

      id = R.id.button_eight;
      Button buttonEight = ViewBindings.findChildViewById(rootView, id);
      if (buttonEight == null) {
        break missingId;
      }

      id = R.id.button_nine;
      Button buttonNine = ViewBindings.findChildViewById(rootView, id);
      if (buttonNine == null) {
        break missingId;
      }

      id = R.id.button_zero;
      Button buttonZero = ViewBindings.findChildViewById(rootView, id);
      if (buttonZero == null) {
        break missingId;
      }

      id = R.id.button_clear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast needs the root to be a LinearLayout.
      return new FragmentVerifyBinding((LinearLayout) rootView, buttonBack, phoneNumber, numOne, numTwo, numThree, numFour, numFive, numSix, textTimer, countdown, buttonResend, buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix, buttonSeven, buttonEight, buttonNine, buttonZero, buttonClear);
    }
    // Converts the failed id into its package:type/entry resource name, so the message identifies
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
