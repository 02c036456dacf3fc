/*
 * Binds the dialog_tier_system_info layout, exposing its LinearLayout root, a got_it Button and a
 * nested LinearLayout with the ID parent. inflate builds the tree and delegates to bind. bind
 * resolves both children in order and throws with the first ID it cannot find.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class DialogTierSystemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gotIt;

  /**
   * A child of the root, found by the ID parent. It is distinct from both the root and the
   * ViewGroup argument of inflate, which has the same name.
   */
  @NonNull
  public final LinearLayout parent;

  private DialogTierSystemInfoBinding(@NonNull LinearLayout rootView, @NonNull Button gotIt,
      @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.gotIt = gotIt;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTierSystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTierSystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; when attachToParent is true, addView attaches the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tier_system_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTierSystemInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.got_it;
      Button gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      // Reached only once got_it has been found, so if both children are missing the exception
      // names got_it.
      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      return new DialogTierSystemInfoBinding((LinearLayout) rootView, gotIt, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
