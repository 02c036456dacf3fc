/*
 * Types the bottom_sheet_date_picker layout: a DatePicker with cancel and OK buttons inside a root
 * LinearLayout. inflate always goes through bind, which finds the three views in a fixed order and
 * throws on the first one absent.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class BottomSheetDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  private BottomSheetDatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker, @NonNull Button buttonCancel, @NonNull Button buttonOk) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order date picker, cancel, OK. id is reassigned before each one, so the
      // error names exactly the view not found; a layout without button_ok reports button_ok even
      // when it has the other two.
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // All three views were found. The root is cast here, so a layout whose root is not a
      // LinearLayout throws ClassCastException instead.
      return new BottomSheetDatePickerBinding((LinearLayout) rootView, datePicker, buttonCancel, buttonOk);
    }
    // Reached only through a break. It throws NullPointerException carrying the missing id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
