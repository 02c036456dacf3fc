/*
 * Binds one wine line inside an order, showing an image and text for the name, bottle count,
 * points and price. inflate creates the layout, attaches it to a parent only when asked, and gives
 * the root to bind. bind looks up the five children in a fixed order and builds the binding only
 * when all are found. Otherwise it raises a NullPointerException naming the first one missing. The
 * fields are public final references set once by the private constructor.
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

public final class ItemOrderWineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wineImageList;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView countBottles;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView price;

  private ItemOrderWineBinding(@NonNull LinearLayout rootView, @NonNull ImageView wineImageList, @NonNull TextView name, @NonNull TextView countBottles, @NonNull TextView points, @NonNull TextView price) {
    this.rootView = rootView;
    this.wineImageList = wineImageList;
    this.name = name;
    this.countBottles = countBottles;
    this.points = points;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderWineBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attachment, so the root has to be added
    // somewhere by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the item root. The parent still
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_order_wine, parent, false);
    if (attachToParent) {
      // This is the only place the row joins the parent. A null parent with attachToParent true
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderWineBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. When one fails, the break leaves id on that child so
    // the code after the block can report it.
    int id;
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

      id = R.id.count_bottles;
      TextView countBottles = ViewBindings.findChildViewById(rootView, id);
      if (countBottles == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // All five children were found by this point. The cast still needs the layout's root to be a
      // LinearLayout.
      return new ItemOrderWineBinding((LinearLayout) rootView, wineImageList, name, countBottles, points, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If points and price are both absent, the search stops at points, which is checked first, so
    // only points is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
