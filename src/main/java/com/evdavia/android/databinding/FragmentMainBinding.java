/*
 * Gives typed access to the fragment_main views: a FrameLayout root holding a container
 * FrameLayout, a bottom bar FrameLayout, a BottomNavigationView and a scan Button. inflate builds
 * the tree and hands the root to bind, which finds each child by id, stops at the first one absent
 * and throws with its resource name. container here is a child found by its own id, distinct from
 * the root returned by getRoot.
 */
package com.evdavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavia.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final Button scan;

  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull FrameLayout bottomBar, @NonNull BottomNavigationView navigation, @NonNull Button scan) {
    this.rootView = rootView;
    this.container = container;
    this.bottomBar = bottomBar;
    this.navigation = navigation;
    this.scan = scan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // When true, parent must be non-null. The view is added with addView because the inflater was
    // told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search starts with container; the order of these checks decides which missing id is
      // reported when several are absent.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.scan;
      Button scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException; it is reached only
      // after all four children were found.
      return new FragmentMainBinding((FrameLayout) rootView, container, bottomBar, navigation, scan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
