/*
 * Holds the views of one order detail entry: a company image, a winery name and a status text. It
 * also holds a RecyclerView for the wines and an inner tracking container with a link. Either
 * inflate overload creates the layout, adds it to a parent only on request, and passes the root to
 * bind. bind resolves the six children in order, and the first one that is absent aborts the whole
 * binding with an exception. Each binding owns a single row's views; getRoot hands the root
 * LinearLayout to whatever displays the row.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class ItemDetailOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView companyImage;

  @NonNull
  public final TextView wineryName;

  @NonNull
  public final TextView status;

  /**
   * Only the reference is kept; nothing here sets an adapter or layout manager on wines.
   */
  @NonNull
  public final RecyclerView wines;

  /**
   * This LinearLayout is a child container distinct from rootView, though both share the same
   * type.
   */
  @NonNull
  public final LinearLayout trackingContainer;

  @NonNull
  public final TextView link;

  private ItemDetailOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView companyImage, @NonNull TextView wineryName, @NonNull TextView status, @NonNull RecyclerView wines, @NonNull LinearLayout trackingContainer, @NonNull TextView link) {
    this.rootView = rootView;
    this.companyImage = companyImage;
    this.wineryName = wineryName;
    this.status = status;
    this.wines = wines;
    this.trackingContainer = trackingContainer;
    this.link = link;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout parameters but is not attached by the inflater, so the returned
    // view is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_detail_order, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so callers wanting attachment must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailOrderBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to that child's id. A failed lookup exits the labelled block
    // with id still naming the missing child.
    int id;
    missingId: {
      id = R.id.company_image;
      ImageView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.winery_name;
      TextView wineryName = ViewBindings.findChildViewById(rootView, id);
      if (wineryName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.wines;
      RecyclerView wines = ViewBindings.findChildViewById(rootView, id);
      if (wines == null) {
        break missingId;
      }

      id = R.id.tracking_container;
      LinearLayout trackingContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackingContainer == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      // Every child was found when this line runs. The cast requires the layout root itself to be
      // a LinearLayout.
      return new ItemDetailOrderBinding((LinearLayout) rootView, companyImage, wineryName, status, wines, trackingContainer, link);
    }
    // If wines and link were both missing, only wines would appear here, because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
