/*
 * Holds typed references to the views of the item_size layout: a CardView root holding two
 * TextViews, one for the not-selected state and one for the selected state. inflate builds the
 * layout and passes it to bind, and bind can also wrap a view inflated elsewhere. bind finds both
 * children before building the instance and throws naming the first one that is missing.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class ItemSizeBinding implements ViewBinding {
  /**
   * The root is a CardView here, unlike most item layouts, so getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView sizeNotSelected;

  @NonNull
  public final TextView sizeSelected;

  private ItemSizeBinding(@NonNull CardView rootView, @NonNull TextView sizeNotSelected, @NonNull TextView sizeSelected) {
    this.rootView = rootView;
    this.sizeNotSelected = sizeNotSelected;
    this.sizeSelected = sizeSelected;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout params; the view is added afterwards when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if size_not_selected is missing the break happens at once
    // and size_selected is never searched.
    missingId: {
      id = R.id.size_not_selected;
      TextView sizeNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (sizeNotSelected == null) {
        break missingId;
      }

      id = R.id.size_selected;
      TextView sizeSelected = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelected == null) {
        break missingId;
      }

      // The cast needs a CardView root; bind given any other view type fails here.
      return new ItemSizeBinding((CardView) rootView, sizeNotSelected, sizeSelected);
    }
    // Only reached after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
