/*
 * Binds the detail_company layout to one object that exposes its child views as public final typed
 * fields. The two inflate overloads build the view tree and pass it to bind. bind looks the
 * children up in a fixed order, stops at the first missing one, and reports it by resource name in
 * a NullPointerException. Only when every lookup succeeds does bind call the private constructor,
 * so a returned binding never holds a null view. The root ConstraintLayout is kept private and
 * reached through getRoot, and the binding only stores references and sets no content on any view.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.evdavia.android.R;

public final class DetailCompanyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the passed view to
   * ConstraintLayout, so a root of any other class is not accepted.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout awardList;

  @NonNull
  public final TextView btnViewWinery;

  @NonNull
  public final ShapeableImageView companyImage;

  @NonNull
  public final LinearLayout containerAward;

  @NonNull
  public final LinearLayout containerLocation;

  /**
   * containerRating is a FrameLayout, while the rating field below is a separate ConstraintLayout
   * child found by its own id; neither is the root.
   */
  @NonNull
  public final FrameLayout containerRating;

  @NonNull
  public final LinearLayout containerServe;

  @NonNull
  public final LinearLayout containerStore;

  @NonNull
  public final LinearLayout containerTasting;

  @NonNull
  public final LinearLayout containerWhyBuy;

  @NonNull
  public final LinearLayout containerWinemaker;

  @NonNull
  public final TextView descLocation;

  @NonNull
  public final TextView descWhyBuy;

  @NonNull
  public final TextView descWinemaker;

  /**
   * divider through divider3 are typed as plain View, so callers get only View methods on them,
   * and the lookups for these ids accept a view of any class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView experienceRate;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final TextView foodParing;

  /**
   * foods and reviewList are held as RecyclerView references only; nothing in this class sets an
   * adapter or any content on them.
   */
  @NonNull
  public final RecyclerView foods;

  @NonNull
  public final ShapeableImageView imageWinemaker;

  @NonNull
  public final TextView labelDesignRate;

  @NonNull
  public final TextView labelDesignText;

  @NonNull
  public final LinearLayout locationList;

  @NonNull
  public final TextView nameWinemaker;

  @NonNull
  public final ProgressBar pbExperience;

  @NonNull
  public final ProgressBar pbLabelDesign;

  @NonNull
  public final ProgressBar pbTaste;

  @NonNull
  public final ProgressBar pbValue;

  @NonNull
  public final TextView placeholderRating;

  @NonNull
  public final TextView rate;

  /**
   * rating is looked up by id among the children and is a different object from rootView, even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout rating;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final TextView reviewsText;

  @NonNull
  public final LinearLayout serveList;

  @NonNull
  public final TextView showAllReview;

  @NonNull
  public final LinearLayout storeList;

  @NonNull
  public final TextView tasteRate;

  @NonNull
  public final TextView tasteText;

  @NonNull
  public final LinearLayout tastingList;

  @NonNull
  public final TextView testingDesc;

  @NonNull
  public final TextView testingTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAward;

  @NonNull
  public final TextView titleLocation;

  @NonNull
  public final TextView titleServe;

  @NonNull
  public final TextView titleStore;

  @NonNull
  public final TextView titleWhyBuy;

  @NonNull
  public final TextView titleWinemaker;

  @NonNull
  public final TextView valueRate;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView wineryName;

  /**
   * The youtubePlayer view comes from the androidyoutubeplayer library; like every other field, it
   * is only stored here, with no player setup done by the binding.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Private so that bind is the only way to build an instance. Many parameters share a type, such
   * as TextView and LinearLayout, so swapping two arguments in bind's call would still compile and
   * wire a field to the wrong view; the argument order must match the parameter order exactly.
   */
  private DetailCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout awardList, @NonNull TextView btnViewWinery,
      @NonNull ShapeableImageView companyImage, @NonNull LinearLayout containerAward,
      @NonNull LinearLayout containerLocation, @NonNull FrameLayout containerRating,
      @NonNull LinearLayout containerServe, @NonNull LinearLayout containerStore,
      @NonNull LinearLayout containerTasting, @NonNull LinearLayout containerWhyBuy,
      @NonNull LinearLayout containerWinemaker, @NonNull TextView descLocation,
      @NonNull TextView descWhyBuy, @NonNull TextView descWinemaker, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull TextView experienceRate, @NonNull TextView experienceText,
      @NonNull TextView foodParing, @NonNull RecyclerView foods,
      @NonNull ShapeableImageView imageWinemaker, @NonNull TextView labelDesignRate,
      @NonNull TextView labelDesignText, @NonNull LinearLayout locationList,
      @NonNull TextView nameWinemaker, @NonNull ProgressBar pbExperience,
      @NonNull ProgressBar pbLabelDesign, @NonNull ProgressBar pbTaste, @NonNull ProgressBar pbValue,
      @NonNull TextView placeholderRating, @NonNull TextView rate,
      @NonNull ConstraintLayout rating, @NonNull RecyclerView reviewList,
      @NonNull TextView reviewsText, @NonNull LinearLayout serveList,
      @NonNull TextView showAllReview, @NonNull LinearLayout storeList, @NonNull TextView tasteRate,
      @NonNull TextView tasteText, @NonNull LinearLayout tastingList, @NonNull TextView testingDesc,
      @NonNull TextView testingTitle, @NonNull TextView title, @NonNull TextView titleAward,
      @NonNull TextView titleLocation, @NonNull TextView titleServe, @NonNull TextView titleStore,
      @NonNull TextView titleWhyBuy, @NonNull TextView titleWinemaker, @NonNull TextView valueRate,
      @NonNull TextView valueText, @NonNull TextView wineryName,
      @NonNull YouTubePlayerView youtubePlayer) {
    // Each field is assigned once here and is final, so a binding keeps pointing at the same views
    // for its whole life.
    this.rootView = rootView;
    this.awardList = awardList;
    this.btnViewWinery = btnViewWinery;
    this.companyImage = companyImage;
    this.containerAward = containerAward;
    this.containerLocation = containerLocation;
    this.containerRating = containerRating;
    this.containerServe = containerServe;
    this.containerStore = containerStore;
    this.containerTasting = containerTasting;
    this.containerWhyBuy = containerWhyBuy;
    this.containerWinemaker = containerWinemaker;
    this.descLocation = descLocation;
    this.descWhyBuy = descWhyBuy;
    this.descWinemaker = descWinemaker;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.experienceRate = experienceRate;
    this.experienceText = experienceText;
    this.foodParing = foodParing;
    this.foods = foods;
    this.imageWinemaker = imageWinemaker;
    this.labelDesignRate = labelDesignRate;
    this.labelDesignText = labelDesignText;
    this.locationList = locationList;
    this.nameWinemaker = nameWinemaker;
    this.pbExperience = pbExperience;
    this.pbLabelDesign = pbLabelDesign;
    this.pbTaste = pbTaste;
    this.pbValue = pbValue;
    this.placeholderRating = placeholderRating;
    this.rate = rate;
    this.rating = rating;
    this.reviewList = reviewList;
    this.reviewsText = reviewsText;
    this.serveList = serveList;
    this.showAllReview = showAllReview;
    this.storeList = storeList;
    this.tasteRate = tasteRate;
    this.tasteText = tasteText;
    this.tastingList = tastingList;
    this.testingDesc = testingDesc;
    this.testingTitle = testingTitle;
    this.title = title;
    this.titleAward = titleAward;
    this.titleLocation = titleLocation;
    this.titleServe = titleServe;
    this.titleStore = titleStore;
    this.titleWhyBuy = titleWhyBuy;
    this.titleWinemaker = titleWinemaker;
    this.valueRate = valueRate;
    this.valueText = valueText;
    this.wineryName = wineryName;
    this.youtubePlayer = youtubePlayer;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout class
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a parent at inflation time and is
   * not attached anywhere.
   */
  @NonNull
  public static DetailCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout parameters and attaching is done by hand below; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.detail_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if a lookup fails the view stays in
    // parent while the exception propagates to the caller.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose hierarchy holds every id below; bind
   * either returns a complete binding or throws, and it never returns a partial one.
   */
  @NonNull
  public static DetailCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the later local String share the name missingId without clashing, because Java
    // keeps statement labels in a separate namespace from variables.
    missingId: {
      // Lookups run in field order, and the first miss decides the report. For example, if
      // award_list is found but btn_view_winery is not, id still holds R.id.btn_view_winery when
      // the block is left, and no later lookup runs.
      id = R.id.award_list;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with the right id but another class throws ClassCastException here
      // instead of the missing-view exception.
      LinearLayout awardList = ViewBindings.findChildViewById(rootView, id);
      if (awardList == null) {
        break missingId;
      }

      id = R.id.btn_view_winery;
      TextView btnViewWinery = ViewBindings.findChildViewById(rootView, id);
      if (btnViewWinery == null) {
        break missingId;
      }

      id = R.id.company_image;
      ShapeableImageView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.container_award;
      LinearLayout containerAward = ViewBindings.findChildViewById(rootView, id);
      if (containerAward == null) {
        break missingId;
      }

      id = R.id.container_location;
      LinearLayout containerLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerLocation == null) {
        break missingId;
      }

      // The one lookup typed FrameLayout; a view with this id of another layout class fails on the
      // cast rather than as missing.
      id = R.id.container_rating;
      FrameLayout containerRating = ViewBindings.findChildViewById(rootView, id);
      if (containerRating == null) {
        break missingId;
      }

      id = R.id.container_serve;
      LinearLayout containerServe = ViewBindings.findChildViewById(rootView, id);
      if (containerServe == null) {
        break missingId;
      }

      id = R.id.container_store;
      LinearLayout containerStore = ViewBindings.findChildViewById(rootView, id);
      if (containerStore == null) {
        break missingId;
      }

      id = R.id.container_tasting;
      LinearLayout containerTasting = ViewBindings.findChildViewById(rootView, id);
      if (containerTasting == null) {
        break missingId;
      }

      id = R.id.container_why_buy;
      LinearLayout containerWhyBuy = ViewBindings.findChildViewById(rootView, id);
      if (containerWhyBuy == null) {
        break missingId;
      }

      id = R.id.container_winemaker;
      LinearLayout containerWinemaker = ViewBindings.findChildViewById(rootView, id);
      if (containerWinemaker == null) {
        break missingId;
      }

      id = R.id.desc_location;
      TextView descLocation = ViewBindings.findChildViewById(rootView, id);
      if (descLocation == null) {
        break missingId;
      }

      id = R.id.desc_why_buy;
      TextView descWhyBuy = ViewBindings.findChildViewById(rootView, id);
      if (descWhyBuy == null) {
        break missingId;
      }

      id = R.id.desc_winemaker;
      TextView descWinemaker = ViewBindings.findChildViewById(rootView, id);
      if (descWinemaker == null) {
        break missingId;
      }

      // Plain View lookups; any class of view with these ids passes, so only absence can fail
      // them.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.experience_rate;
      TextView experienceRate = ViewBindings.findChildViewById(rootView, id);
      if (experienceRate == null) {
        break missingId;
      }

      id = R.id.experience_text;
      TextView experienceText = ViewBindings.findChildViewById(rootView, id);
      if (experienceText == null) {
        break missingId;
      }

      id = R.id.food_paring;
      TextView foodParing = ViewBindings.findChildViewById(rootView, id);
      if (foodParing == null) {
        break missingId;
      }

      id = R.id.foods;
      RecyclerView foods = ViewBindings.findChildViewById(rootView, id);
      if (foods == null) {
        break missingId;
      }

      id = R.id.image_winemaker;
      ShapeableImageView imageWinemaker = ViewBindings.findChildViewById(rootView, id);
      if (imageWinemaker == null) {
        break missingId;
      }

      id = R.id.label_design_rate;
      TextView labelDesignRate = ViewBindings.findChildViewById(rootView, id);
      if (labelDesignRate == null) {
        break missingId;
      }

      id = R.id.label_design_text;
      TextView labelDesignText = ViewBindings.findChildViewById(rootView, id);
      if (labelDesignText == null) {
        break missingId;
      }

      id = R.id.location_list;
      LinearLayout locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.name_winemaker;
      TextView nameWinemaker = ViewBindings.findChildViewById(rootView, id);
      if (nameWinemaker == null) {
        break missingId;
      }

      // The four progress bars are checked in a row, each reported under its own name; a missing
      // pb_taste with pb_experience and pb_label_design present yields a message ending in
      // id/pb_taste.
      id = R.id.pb_experience;
      ProgressBar pbExperience = ViewBindings.findChildViewById(rootView, id);
      if (pbExperience == null) {
        break missingId;
      }

      id = R.id.pb_label_design;
      ProgressBar pbLabelDesign = ViewBindings.findChildViewById(rootView, id);
      if (pbLabelDesign == null) {
        break missingId;
      }

      id = R.id.pb_taste;
      ProgressBar pbTaste = ViewBindings.findChildViewById(rootView, id);
      if (pbTaste == null) {
        break missingId;
      }

      id = R.id.pb_value;
      ProgressBar pbValue = ViewBindings.findChildViewById(rootView, id);
      if (pbValue == null) {
        break missingId;
      }

      id = R.id.placeholder_rating;
      TextView placeholderRating = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRating == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // Finds a child whose id is rating; the root is never matched by this lookup even though it
      // shares the ConstraintLayout type.
      id = R.id.rating;
      ConstraintLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.review_list;
      RecyclerView reviewList = ViewBindings.findChildViewById(rootView, id);
      if (reviewList == null) {
        break missingId;
      }

      id = R.id.reviews_text;
      TextView reviewsText = ViewBindings.findChildViewById(rootView, id);
      if (reviewsText == null) {
        break missingId;
      }

      id = R.id.serve_list;
      LinearLayout serveList = ViewBindings.findChildViewById(rootView, id);
      if (serveList == null) {
        break missingId;
      }

      id = R.id.show_all_review;
      TextView showAllReview = ViewBindings.findChildViewById(rootView, id);
      if (showAllReview == null) {
        break missingId;
      }

      id = R.id.store_list;
      LinearLayout storeList = ViewBindings.findChildViewById(rootView, id);
      if (storeList == null) {
        break missingId;
      }

      id = R.id.taste_rate;
      TextView tasteRate = ViewBindings.findChildViewById(rootView, id);
      if (tasteRate == null) {
        break missingId;
      }

      id = R.id.taste_text;
      TextView tasteText = ViewBindings.findChildViewById(rootView, id);
      if (tasteText == null) {
        break missingId;
      }

      id = R.id.tasting_list;
      LinearLayout tastingList = ViewBindings.findChildViewById(rootView, id);
      if (tastingList == null) {
        break missingId;
      }

      id = R.id.testing_desc;
      TextView testingDesc = ViewBindings.findChildViewById(rootView, id);
      if (testingDesc == null) {
        break missingId;
      }

      id = R.id.testing_title;
      TextView testingTitle = ViewBindings.findChildViewById(rootView, id);
      if (testingTitle == null) {
        break missingId;
      }

      // R.id values are app-wide, so this is the same id constant the snackbar binding uses for
      // its title; the search is limited to rootView's hierarchy, so the two layouts do not
      // interfere.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_award;
      TextView titleAward = ViewBindings.findChildViewById(rootView, id);
      if (titleAward == null) {
        break missingId;
      }

      id = R.id.title_location;
      TextView titleLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleLocation == null) {
        break missingId;
      }

      id = R.id.title_serve;
      TextView titleServe = ViewBindings.findChildViewById(rootView, id);
      if (titleServe == null) {
        break missingId;
      }

      id = R.id.title_store;
      TextView titleStore = ViewBindings.findChildViewById(rootView, id);
      if (titleStore == null) {
        break missingId;
      }

      id = R.id.title_why_buy;
      TextView titleWhyBuy = ViewBindings.findChildViewById(rootView, id);
      if (titleWhyBuy == null) {
        break missingId;
      }

      id = R.id.title_winemaker;
      TextView titleWinemaker = ViewBindings.findChildViewById(rootView, id);
      if (titleWinemaker == null) {
        break missingId;
      }

      id = R.id.value_rate;
      TextView valueRate = ViewBindings.findChildViewById(rootView, id);
      if (valueRate == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.winery_name;
      TextView wineryName = ViewBindings.findChildViewById(rootView, id);
      if (wineryName == null) {
        break missingId;
      }

      // The last lookup; getting past this check means every required view was found, and control
      // falls through to the return.
      id = R.id.youtube_player;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a root that is not a ConstraintLayout
      // but holds every child still fails here with ClassCastException.
      return new DetailCompanyBinding((ConstraintLayout) rootView, awardList, btnViewWinery,
          companyImage, containerAward, containerLocation, containerRating, containerServe,
          containerStore, containerTasting, containerWhyBuy, containerWinemaker, descLocation,
          descWhyBuy, descWinemaker, divider, divider1, divider2, divider3, experienceRate,
          experienceText, foodParing, foods, imageWinemaker, labelDesignRate, labelDesignText,
          locationList, nameWinemaker, pbExperience, pbLabelDesign, pbTaste, pbValue,
          placeholderRating, rate, rating, reviewList, reviewsText, serveList, showAllReview,
          storeList, tasteRate, tasteText, tastingList, testingDesc, testingTitle, title,
          titleAward, titleLocation, titleServe, titleStore, titleWhyBuy, titleWinemaker,
          valueRate, valueText, wineryName, youtubePlayer);
    }
    // Reached only through a break, with id naming the first absent view; getResourceName resolves
    // it through rootView's Resources and throws Resources.NotFoundException instead if those
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null; a missing youtube_player, for
    // example, gives a message ending in id/youtube_player.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
