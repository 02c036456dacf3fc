/*
 * Wraps one cart line whose views show a wine image, name, old and new price, points, a
 * minus/count/plus stepper and a delete button. inflate builds the item layout and always passes
 * the resulting root to bind. bind looks up every child by id in a fixed order and builds the
 * binding only when all nine are present. Otherwise it raises a NullPointerException that carries
 * the resource name of the first one it could not find. The fields are final and set once in the
 * private constructor, so a binding never points at a different view later.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;

public final class ItemCartWineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wineImageList;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView points;

  /**
   * minus, bottleCount and plus are three separate views. This class only holds them and ties no
   * click or count behaviour to them.
   */
  @NonNull
  public final Button minus;

  @NonNull
  public final TextView bottleCount;

  @NonNull
  public final Button plus;

  @NonNull
  public final Button delete;

  private ItemCartWineBinding(@NonNull LinearLayout rootView, @NonNull ImageView wineImageList, @NonNull TextView name, @NonNull TextView oldPrice, @NonNull TextView newPrice, @NonNull TextView points, @NonNull Button minus, @NonNull TextView bottleCount, @NonNull Button plus, @NonNull Button delete) {
    this.rootView = rootView;
    this.wineImageList = wineImageList;
    this.name = name;
    this.oldPrice = oldPrice;
    this.newPrice = newPrice;
    this.points = points;
    this.minus = minus;
    this.bottleCount = bottleCount;
    this.plus = plus;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartWineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the view is built but added
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartWineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_wine, parent, false);
    if (attachToParent) {
      // Adding the root here, instead of letting the inflater attach it, keeps the root in hand
      // for bind. Calling this with attachToParent true but no parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartWineBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order and stop at the first gap. For example, if both old_price
    // and delete are absent, id is old_price at the break, so only old_price is named.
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

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.new_price;
      TextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.minus;
      Button minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.bottle_count;
      TextView bottleCount = ViewBindings.findChildViewById(rootView, id);
      if (bottleCount == null) {
        break missingId;
      }

      id = R.id.plus;
      Button plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      return new ItemCartWineBinding((LinearLayout) rootView, wineImageList, name, oldPrice, newPrice, points, minus, bottleCount, plus, delete);
    }
    // Only a break reaches this point. getResourceName turns the numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
