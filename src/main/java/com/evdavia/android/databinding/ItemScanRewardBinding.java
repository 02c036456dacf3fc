/*
 * Holds typed references to the twelve views of the item_scan_reward layout, from the image and
 * text rows to two LinearLayout containers, a rate prompt with its button, and a rating text.
 * inflate builds the layout and hands it to bind; bind can also be called on a row that is already
 * inflated. bind looks the children up one by one and throws as soon as one is missing, so a
 * returned binding never holds a null field. The root is kept private and reached through getRoot.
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

public final class ItemScanRewardBinding implements ViewBinding {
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

  @NonNull
  public final TextView coinsSilver;

  @NonNull
  public final TextView coinsGold;

  /**
   * A LinearLayout and not a TextView, so callers can show or hide the whole rate group, which
   * holds views such as rateText and btnRateNow, at once.
   */
  @NonNull
  public final LinearLayout containerRate;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final Button btnRateNow;

  /**
   * A second container, separate from containerRate; the binding itself never decides which of the
   * two is visible.
   */
  @NonNull
  public final LinearLayout containerRating;

  @NonNull
  public final TextView rating;

  private ItemScanRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView wineImageList, @NonNull TextView name, @NonNull TextView winery, @NonNull TextView date, @NonNull TextView coinsSilver, @NonNull TextView coinsGold, @NonNull LinearLayout containerRate, @NonNull TextView rateText, @NonNull Button btnRateNow, @NonNull LinearLayout containerRating, @NonNull TextView rating) {
    this.rootView = rootView;
    this.wineImageList = wineImageList;
    this.name = name;
    this.winery = winery;
    this.date = date;
    this.coinsSilver = coinsSilver;
    this.coinsGold = coinsGold;
    this.containerRate = containerRate;
    this.rateText = rateText;
    this.btnRateNow = btnRateNow;
    this.containerRating = containerRating;
    this.rating = rating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent gives the layout params, and the view is attached
    // in the next step only when asked, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_scan_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanRewardBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in declaration order and id is updated before each one. With
    // coins_gold missing, the first five lookups succeed, the break happens while id is
    // R.id.coins_gold, and container_rate and the views after it are never searched.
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

      id = R.id.coins_silver;
      TextView coinsSilver = ViewBindings.findChildViewById(rootView, id);
      if (coinsSilver == null) {
        break missingId;
      }

      id = R.id.coins_gold;
      TextView coinsGold = ViewBindings.findChildViewById(rootView, id);
      if (coinsGold == null) {
        break missingId;
      }

      id = R.id.container_rate;
      // The containers are found by the same id lookup as the leaf views; a LinearLayout with this
      // id must exist even if it is empty.
      LinearLayout containerRate = ViewBindings.findChildViewById(rootView, id);
      if (containerRate == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.btn_rate_now;
      // A Button is looked up with the same generic call; the declared type decides the cast, so a
      // view of another class under this id would fail there.
      Button btnRateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRateNow == null) {
        break missingId;
      }

      id = R.id.container_rating;
      LinearLayout containerRating = ViewBindings.findChildViewById(rootView, id);
      if (containerRating == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails here with ClassCastException
      // even after every child was found.
      return new ItemScanRewardBinding((LinearLayout) rootView, wineImageList, name, winery, date, coinsSilver, coinsGold, containerRate, rateText, btnRateNow, containerRating, rating);
    }
    // The numeric id of the missing view is turned into its resource name, so the message names
    // the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
