/*
 * Holds typed references to the views of the item_scan_history layout: a LinearLayout root with an
 * ImageView and three TextViews for name, winery and date. Callers either inflate the layout
 * through inflate or hand an already inflated row to bind. All paths go through bind, which checks
 * every required child before the instance exists, so any field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class ItemScanHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wineImageList;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView winery;

  @NonNull
  public final TextView date;

  private ItemScanHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView wineImageList, @NonNull TextView name, @NonNull TextView winery, @NonNull TextView date) {
    this.rootView = rootView;
    this.wineImageList = wineImageList;
    this.name = name;
    this.winery = winery;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done without attaching; the layout params still come from parent, and
    // attaching happens in the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break carries the id
    // of that view out of the block; with winery missing, the image and name lookups succeed, the
    // break happens with id set to R.id.winery and date is never searched.
    missingId: {
      id = R.id.wine_image_list;
      ImageView wineImageList = ViewBindings.findChildViewById(rootView, id);
      if (wineImageList == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.winery;
      TextView winery = ViewBindings.findChildViewById(rootView, id);
      if (winery == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root must be a LinearLayout in every layout variant passed to bind, or this cast
      // throws ClassCastException.
      return new ItemScanHistoryBinding((LinearLayout) rootView, wineImageList, name, winery, date);
    }
    // Reached only through a break; the id is turned into its resource name so the exception names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
