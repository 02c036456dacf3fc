/*
 * Holds typed references to the views of the item_review layout: a LinearLayout root and four
 * TextViews for name, rate, date and review. An instance comes either from inflate, which builds
 * the layout and then binds it, or from bind on a view that is already inflated. Both paths end in
 * bind, which looks up each child by id and builds the instance only when all four are found.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView review;

  private ItemReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView rate, @NonNull TextView date, @NonNull TextView review) {
    this.rootView = rootView;
    this.name = name;
    this.rate = rate;
    this.date = date;
    this.review = review;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params here; attaching is done
    // by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id always holds the id last tried, so a break leaves it
    // on the first view that is missing; later views are never looked up.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a view of another type passed to
      // bind fails here with ClassCastException.
      return new ItemReviewBinding((LinearLayout) rootView, name, rate, date, review);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so a missing date view
    // gives a message ending in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
