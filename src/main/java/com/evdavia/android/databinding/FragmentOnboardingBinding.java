/*
 * Binds the fragment_onboarding layout: a LinearLayout root with a ViewPager2, an IndicatorView
 * and a button. inflate creates the tree without attaching it through the inflater and passes the
 * root to bind. bind resolves the three children by id in order and throws naming the first one
 * not found. Every field of a returned instance is set once and is never null.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evdavia.android.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final Button btnGetStart;

  private FragmentOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull IndicatorView indicatorView, @NonNull Button btnGetStart) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.indicatorView = indicatorView;
    this.btnGetStart = btnGetStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root. Attaching to parent is done
    // separately just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that view's id, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.btn_get_start;
      Button btnGetStart = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStart == null) {
        break missingId;
      }

      // Reached only when all three were found; the root must also be a LinearLayout for this cast
      // to pass.
      return new FragmentOnboardingBinding((LinearLayout) rootView, viewPager, indicatorView, btnGetStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
