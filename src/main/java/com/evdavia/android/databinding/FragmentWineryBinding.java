/*
 * Collects final references to the eight views of the fragment_winery layout: an app bar with a
 * toolbar, a ShapeableImageView, two text views, a search field, a RecyclerView and a placeholder
 * text. Both inflate overloads inflate the layout and end in bind, and bind alone decides whether
 * an instance is made. It searches for each id under the given root in declaration order and
 * throws on the first one it cannot find.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentWineryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the root it was given, which throws
   * ClassCastException if that root is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ShapeableImageView companyImage;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyDesc;

  @NonNull
  public final EditText search;

  @NonNull
  public final RecyclerView rvWines;

  @NonNull
  public final TextView placeholder;

  private FragmentWineryBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar, @NonNull ShapeableImageView companyImage, @NonNull TextView companyName, @NonNull TextView companyDesc, @NonNull EditText search, @NonNull RecyclerView rvWines, @NonNull TextView placeholder) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.companyImage = companyImage;
    this.companyName = companyName;
    this.companyDesc = companyDesc;
    this.search = search;
    this.rvWines = rvWines;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWineryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the caller places getRoot into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, since attaching through it would return parent rather than
    // the inflated root; parent only shapes layout params. Setting attachToParent true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_winery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWineryBinding bind(@NonNull View rootView) {
    // Set before every lookup, so a break out of the labelled block leaves the id that was not
    // found.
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

      id = R.id.company_image;
      ShapeableImageView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_desc;
      TextView companyDesc = ViewBindings.findChildViewById(rootView, id);
      if (companyDesc == null) {
        break missingId;
      }

      // Ids reused across layouts, such as search and placeholder, are looked up only under
      // rootView, so views with the same id outside this tree are not picked up.
      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.rv_wines;
      RecyclerView rvWines = ViewBindings.findChildViewById(rootView, id);
      if (rvWines == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast of rootView happens here, after
      // the searches.
      return new FragmentWineryBinding((LinearLayout) rootView, appbar, toolbar, companyImage, companyName, companyDesc, search, rvWines, placeholder);
    }
    // Turns the failing id into its resource name so the message names the view. For example, a
    // layout without company_desc passes four checks and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
