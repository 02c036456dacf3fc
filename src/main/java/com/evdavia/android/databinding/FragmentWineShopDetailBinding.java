/*
 * Gives typed, final references to the twenty-four views of the fragment_wine_shop_detail layout;
 * two of these are themselves bindings for nested sub-layouts. Either inflate overload inflates
 * the layout and ends in bind, and bind can also be called directly on a root inflated elsewhere.
 * bind looks up each child by id in a fixed order and hands the views found under prices and
 * detail_company to DetailPricesBinding.bind and DetailCompanyBinding.bind. It builds the instance
 * only when nothing is missing; the first absent id aborts the whole binding with a
 * NullPointerException that names it.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentWineShopDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout. bind gets it by casting the incoming root
   * after all lookups, so a root that is not a LinearLayout fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView wineImage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView wineName;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView fromCountry;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView wineType;

  @NonNull
  public final TextView sortWine;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView capType;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView ratings;

  @NonNull
  public final TextView reviews;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  /**
   * Holds a binding object rather than a view: bind passes the view found under R.id.prices to
   * DetailPricesBinding.bind and stores what that call returns.
   */
  @NonNull
  public final DetailPricesBinding prices;

  /**
   * Built the same way as prices, from the view found under R.id.detail_company.
   */
  @NonNull
  public final DetailCompanyBinding detailCompany;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final Button btnAddToCart;

  /**
   * Private, so only bind can create instances, after its null checks; the constructor stores each
   * argument without checking it.
   */
  private FragmentWineShopDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar, @NonNull ImageView wineImage, @NonNull LinearLayout ll1, @NonNull TextView wineName, @NonNull ImageView flagImage, @NonNull TextView fromCountry, @NonNull LinearLayout ll2, @NonNull TextView year, @NonNull TextView wineType, @NonNull TextView sortWine, @NonNull TextView percent, @NonNull TextView capType, @NonNull LinearLayout ll3, @NonNull TextView ratings, @NonNull TextView reviews, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull DetailPricesBinding prices, @NonNull DetailCompanyBinding detailCompany, @NonNull LinearLayout footer, @NonNull TextView footerText, @NonNull TextView minPrice, @NonNull Button btnAddToCart) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.wineImage = wineImage;
    this.ll1 = ll1;
    this.wineName = wineName;
    this.flagImage = flagImage;
    this.fromCountry = fromCountry;
    this.ll2 = ll2;
    this.year = year;
    this.wineType = wineType;
    this.sortWine = sortWine;
    this.percent = percent;
    this.capType = capType;
    this.ll3 = ll3;
    this.ratings = ratings;
    this.reviews = reviews;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.prices = prices;
    this.detailCompany = detailCompany;
    this.footer = footer;
    this.footerText = footerText;
    this.minPrice = minPrice;
    this.btnAddToCart = btnAddToCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWineShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever attachToParent is, because with true the inflater
    // would return parent instead of the layout root and bind would search the wrong tree; parent
    // is used only for layout params. Passing attachToParent true with a null parent makes the
    // addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wine_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws while the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWineShopDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each search, so a break leaves it
    // pointing at the id that failed.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wine_image;
      ImageView wineImage = ViewBindings.findChildViewById(rootView, id);
      if (wineImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      id = R.id.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.from_country;
      TextView fromCountry = ViewBindings.findChildViewById(rootView, id);
      if (fromCountry == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.wine_type;
      TextView wineType = ViewBindings.findChildViewById(rootView, id);
      if (wineType == null) {
        break missingId;
      }

      id = R.id.sort_wine;
      TextView sortWine = ViewBindings.findChildViewById(rootView, id);
      if (sortWine == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.cap_type;
      TextView capType = ViewBindings.findChildViewById(rootView, id);
      if (capType == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ratings;
      TextView ratings = ViewBindings.findChildViewById(rootView, id);
      if (ratings == null) {
        break missingId;
      }

      id = R.id.reviews;
      TextView reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.prices;
      // Looked up as a plain View because this id marks the root of a nested layout; it is given
      // to DetailPricesBinding.bind only after the null check.
      View pricesView = ViewBindings.findChildViewById(rootView, id);
      if (pricesView == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind goes straight out of this method and does not
      // pass through the missingId message below.
      DetailPricesBinding prices = DetailPricesBinding.bind(pricesView);

      id = R.id.detail_company;
      View detailCompanyView = ViewBindings.findChildViewById(rootView, id);
      if (detailCompanyView == null) {
        break missingId;
      }
      // Same as prices: the nested bind runs only on a non-null view, and its failures are not
      // renamed here.
      DetailCompanyBinding detailCompany = DetailCompanyBinding.bind(detailCompanyView);

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.min_price;
      TextView minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.btn_add_to_cart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      // Reached only after all twenty-four ids were found. For example, if only btn_add_to_cart is
      // absent, twenty-three lookups and both nested binds have already run before the break, and
      // that work is discarded.
      return new FragmentWineShopDetailBinding((LinearLayout) rootView, appbar, toolbar, wineImage, ll1, wineName, flagImage, fromCountry, ll2, year, wineType, sortWine, percent, capType, ll3, ratings, reviews, ll4, ll5, prices, detailCompany, footer, footerText, minPrice, btnAddToCart);
    }
    // Converts the failed int id to its resource name for the message, so the error names the view
    // (for example, ending in id/min_price) rather than showing a bare number. This String shares
    // its name with the label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
