/*
 * Holds typed references to the views of the fragment_story_link_detail layout so callers can use
 * them without repeated lookups. The two-argument inflate builds the layout unattached, adds it to
 * the parent if asked, and passes its root to bind. bind finds each required child by id and wraps
 * the included network-info layout in its own LayoutNoNetworkBinding before building the binding.
 * If any required view is missing, bind throws a NullPointerException naming the missing resource,
 * so the layout's ids and view types must stay in step with the fields here.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;
import com.telrovan.sosyal.utils.webview.ObservableWebView;

public final class FragmentStoryLinkDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageButton imgMediaDetailClose;

  @NonNull
  public final AppCompatImageButton imgMediaDetailTryAgain;

  /**
   * A nested binding rather than a View; the included layout's own views are reached through it,
   * and its root through its getRoot.
   */
  @NonNull
  public final LayoutNoNetworkBinding incHomeNetworkInfo;

  @NonNull
  public final ProgressBar progressbarLinkDetailLoad;

  @NonNull
  public final ConstraintLayout rlHomeTopBar;

  @NonNull
  public final MaterialToolbar toolBarLinkDetailTopBar;

  @NonNull
  public final CustomTextView txtLinkDetailConnectionUrl;

  @NonNull
  public final View viewLinkDetailDiv;

  /**
   * The layout element with this id must be an ObservableWebView or a subclass, since bind assigns
   * the lookup result to this type and a different class fails with a ClassCastException there.
   */
  @NonNull
  public final ObservableWebView webViewLinkDetail;

  public FragmentStoryLinkDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageButton imgMediaDetailClose,
      @NonNull AppCompatImageButton imgMediaDetailTryAgain,
      @NonNull LayoutNoNetworkBinding incHomeNetworkInfo,
      @NonNull ProgressBar progressbarLinkDetailLoad, @NonNull ConstraintLayout rlHomeTopBar,
      @NonNull MaterialToolbar toolBarLinkDetailTopBar,
      @NonNull CustomTextView txtLinkDetailConnectionUrl, @NonNull View viewLinkDetailDiv,
      @NonNull ObservableWebView webViewLinkDetail) {
    this.rootLayout = rootLayout;
    this.imgMediaDetailClose = imgMediaDetailClose;
    this.imgMediaDetailTryAgain = imgMediaDetailTryAgain;
    this.incHomeNetworkInfo = incHomeNetworkInfo;
    this.progressbarLinkDetailLoad = progressbarLinkDetailLoad;
    this.rlHomeTopBar = rlHomeTopBar;
    this.toolBarLinkDetailTopBar = toolBarLinkDetailTopBar;
    this.txtLinkDetailConnectionUrl = txtLinkDetailConnectionUrl;
    this.viewLinkDetailDiv = viewLinkDetailDiv;
    this.webViewLinkDetail = webViewLinkDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view bind received as rootView, so it is the root of the inflated layout.
    return rootLayout;
  }

  @NonNull
  public static FragmentStoryLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from the XML root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the layout's own root rather than the parent; the parent
    // still supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_story_link_detail, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryLinkDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_mediaDetail_close;
      AppCompatImageButton imgMediaDetailClose = rootView.findViewById(id);
      if (imgMediaDetailClose == null) {
        break missingId;
      }

      id = R.id.img_mediaDetail_tryAgain;
      AppCompatImageButton imgMediaDetailTryAgain = rootView.findViewById(id);
      if (imgMediaDetailTryAgain == null) {
        break missingId;
      }

      id = R.id.inc_home_network_info;
      View incHomeNetworkInfo = rootView.findViewById(id);
      if (incHomeNetworkInfo == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so a view missing inside it makes
      // LayoutNoNetworkBinding.bind fail before the lookups below run.
      LayoutNoNetworkBinding binding_incHomeNetworkInfo = LayoutNoNetworkBinding.bind(incHomeNetworkInfo);

      id = R.id.progressbar_linkDetail_load;
      ProgressBar progressbarLinkDetailLoad = rootView.findViewById(id);
      if (progressbarLinkDetailLoad == null) {
        break missingId;
      }

      id = R.id.rl_home_topBar;
      ConstraintLayout rlHomeTopBar = rootView.findViewById(id);
      if (rlHomeTopBar == null) {
        break missingId;
      }

      id = R.id.toolBar_linkDetail_topBar;
      MaterialToolbar toolBarLinkDetailTopBar = rootView.findViewById(id);
      if (toolBarLinkDetailTopBar == null) {
        break missingId;
      }

      id = R.id.txt_linkDetail_connectionUrl;
      CustomTextView txtLinkDetailConnectionUrl = rootView.findViewById(id);
      if (txtLinkDetailConnectionUrl == null) {
        break missingId;
      }

      id = R.id.view_linkDetail_div;
      View viewLinkDetailDiv = rootView.findViewById(id);
      if (viewLinkDetailDiv == null) {
        break missingId;
      }

      id = R.id.webView_linkDetail;
      ObservableWebView webViewLinkDetail = rootView.findViewById(id);
      if (webViewLinkDetail == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is cast, so a root that is not a
      // ConstraintLayout throws a ClassCastException.
      return new FragmentStoryLinkDetailBinding((ConstraintLayout) rootView, imgMediaDetailClose,
          imgMediaDetailTryAgain, binding_incHomeNetworkInfo, progressbarLinkDetailLoad,
          rlHomeTopBar, toolBarLinkDetailTopBar, txtLinkDetailConnectionUrl, viewLinkDetailDiv,
          webViewLinkDetail);
    }
    // Only reached through a break, so id still holds the first id not found; getResourceName
    // turns that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
