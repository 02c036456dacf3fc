/*
 * Holds typed references to the four required views of the fragment_qr layout, whose root must be
 * a ConstraintLayout. The inflate overloads build the view tree from that layout and hand it to
 * bind. bind finds each child by id in a fixed order and either returns a new binding or throws,
 * naming the first absent id. Callers place the tree through getRoot and reach the coin, header,
 * placeholder and point views through the public final fields.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class FragmentQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final TextView point;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private FragmentQrBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coin,
      @NonNull FrameLayout header, @NonNull LinearLayout placeholder, @NonNull TextView point) {
    this.rootView = rootView;
    this.coin = coin;
    this.header = header;
    this.placeholder = placeholder;
    this.point = point;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters; attaching happens separately, and
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.coin;
      // The typed assignment casts the found view, so a view with id coin that is not a TextView
      // throws ClassCastException rather than the missing-view error.
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // point is checked last, so if coin and point are both absent, the message names coin.
      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // Succeeds only when the inflated root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentQrBinding((ConstraintLayout) rootView, coin, header, placeholder, point);
    }
    // id still holds the failed lookup's value, which is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
