/*
 * Holds direct references to the notification screen's views so callers can reach them without
 * repeated lookups. Either inflate overload inflates R.layout.fragment_notification and passes the
 * resulting root to bind. bind finds each required child by id, wraps the included no-network
 * layout in its own LayoutNoNetworkBinding, and builds an instance whose fields stay fixed from
 * then on. If a required view is missing, binding stops with a NullPointerException that names
 * that id. A layout edit that removes or renames one of these ids therefore fails when the screen
 * is inflated, not later when the view is used.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTabLayout;
import com.telrovan.sosyal.customviews.CustomTextView;

/**
 * Every field is final and set once by the constructor, which bind calls only after all of its
 * lookups have succeeded.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNotificationTopBarField;

  @NonNull
  public final ConstraintLayout constraintNotificationEmpty;

  @NonNull
  public final ShapeableImageView imageViewEmptyNotify;

  @NonNull
  public final AppCompatImageButton imgBtnNotificationMsg;

  /**
   * Holds the binding of the included layout rather than its raw view, so that layout's children
   * are reached through that object's own fields.
   */
  @NonNull
  public final LayoutNoNetworkBinding incNotificationNetworkInfo;

  @NonNull
  public final AppCompatImageView notificationFragmentYaayIcon;

  @NonNull
  public final RecyclerView recyclerViewNotification;

  @NonNull
  public final RelativeLayout rlNotificationTopBar;

  @NonNull
  public final RecyclerView rvNotificationFollowing;

  @NonNull
  public final RecyclerView rvNotificationOther;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTabLayout tbNotificationSelect;

  @NonNull
  public final MaterialToolbar toolBarNotificationTopBar;

  @NonNull
  public final CustomTextView txtNotificationType;

  @NonNull
  public final CustomTextView txtNotificationUnReadCount;

  @NonNull
  public final View viewNotification;

  /**
   * Only stores references and performs no lookup or null check of its own; bind is the path that
   * verifies each view before calling it.
   */
  public FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotificationTopBarField,
      @NonNull ConstraintLayout constraintNotificationEmpty,
      @NonNull ShapeableImageView imageViewEmptyNotify, @NonNull AppCompatImageButton imgBtnNotificationMsg,
      @NonNull LayoutNoNetworkBinding incNotificationNetworkInfo,
      @NonNull AppCompatImageView notificationFragmentYaayIcon,
      @NonNull RecyclerView recyclerViewNotification, @NonNull RelativeLayout rlNotificationTopBar,
      @NonNull RecyclerView rvNotificationFollowing, @NonNull RecyclerView rvNotificationOther,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomTabLayout tbNotificationSelect,
      @NonNull MaterialToolbar toolBarNotificationTopBar, @NonNull CustomTextView txtNotificationType,
      @NonNull CustomTextView txtNotificationUnReadCount, @NonNull View viewNotification) {
    this.rootView = rootView;
    this.clNotificationTopBarField = clNotificationTopBarField;
    this.constraintNotificationEmpty = constraintNotificationEmpty;
    this.imageViewEmptyNotify = imageViewEmptyNotify;
    this.imgBtnNotificationMsg = imgBtnNotificationMsg;
    this.incNotificationNetworkInfo = incNotificationNetworkInfo;
    this.notificationFragmentYaayIcon = notificationFragmentYaayIcon;
    this.recyclerViewNotification = recyclerViewNotification;
    this.rlNotificationTopBar = rlNotificationTopBar;
    this.rvNotificationFollowing = rvNotificationFollowing;
    this.rvNotificationOther = rvNotificationOther;
    this.swipeRefresh = swipeRefresh;
    this.tbNotificationSelect = tbNotificationSelect;
    this.toolBarNotificationTopBar = toolBarNotificationTopBar;
    this.txtNotificationType = txtNotificationType;
    this.txtNotificationUnReadCount = txtNotificationUnReadCount;
    this.viewNotification = viewNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view comes back detached and no parent-derived layout params
   * are applied to its root.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. LayoutInflater returns
    // the parent when it attaches, and bind needs the layout's own root instead.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and stops at the first one that is absent. For
   * example, if txt_notification_type is missing, id still holds R.id.txt_notification_type when
   * the block breaks, and that name is what the exception reports. findViewById searches the whole
   * subtree under rootView, so an id may sit at any depth.
   */
  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block, skips the return and falls through to the error path
    // below; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.cl_notification_topBarField;
      ConstraintLayout clNotificationTopBarField = rootView.findViewById(id);
      if (clNotificationTopBarField == null) {
        break missingId;
      }

      id = R.id.constraint_notification_empty;
      ConstraintLayout constraintNotificationEmpty = rootView.findViewById(id);
      if (constraintNotificationEmpty == null) {
        break missingId;
      }

      id = R.id.imageView_empty_notify;
      ShapeableImageView imageViewEmptyNotify = rootView.findViewById(id);
      if (imageViewEmptyNotify == null) {
        break missingId;
      }

      id = R.id.imgBtn_notification_msg;
      AppCompatImageButton imgBtnNotificationMsg = rootView.findViewById(id);
      if (imgBtnNotificationMsg == null) {
        break missingId;
      }

      id = R.id.inc_notification_network_info;
      View incNotificationNetworkInfo = rootView.findViewById(id);
      if (incNotificationNetworkInfo == null) {
        break missingId;
      }
      // The included view is passed to its own binding's bind, which applies that layout's
      // required-view checks to the included subtree.
      LayoutNoNetworkBinding binding_incNotificationNetworkInfo = LayoutNoNetworkBinding.bind(incNotificationNetworkInfo);

      id = R.id.notificationFragmentYaayIcon;
      AppCompatImageView notificationFragmentYaayIcon = rootView.findViewById(id);
      if (notificationFragmentYaayIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView_notification;
      RecyclerView recyclerViewNotification = rootView.findViewById(id);
      if (recyclerViewNotification == null) {
        break missingId;
      }

      id = R.id.rl_notification_topBar;
      RelativeLayout rlNotificationTopBar = rootView.findViewById(id);
      if (rlNotificationTopBar == null) {
        break missingId;
      }

      id = R.id.rvNotificationFollowing;
      RecyclerView rvNotificationFollowing = rootView.findViewById(id);
      if (rvNotificationFollowing == null) {
        break missingId;
      }

      id = R.id.rvNotificationOther;
      RecyclerView rvNotificationOther = rootView.findViewById(id);
      if (rvNotificationOther == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tbNotificationSelect;
      CustomTabLayout tbNotificationSelect = rootView.findViewById(id);
      if (tbNotificationSelect == null) {
        break missingId;
      }

      id = R.id.toolBar_notification_topBar;
      MaterialToolbar toolBarNotificationTopBar = rootView.findViewById(id);
      if (toolBarNotificationTopBar == null) {
        break missingId;
      }

      id = R.id.txt_notification_type;
      CustomTextView txtNotificationType = rootView.findViewById(id);
      if (txtNotificationType == null) {
        break missingId;
      }

      id = R.id.txt_notification_unReadCount;
      CustomTextView txtNotificationUnReadCount = rootView.findViewById(id);
      if (txtNotificationUnReadCount == null) {
        break missingId;
      }

      id = R.id.view_notification;
      View viewNotification = rootView.findViewById(id);
      if (viewNotification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, clNotificationTopBarField,
          constraintNotificationEmpty, imageViewEmptyNotify, imgBtnNotificationMsg,
          binding_incNotificationNetworkInfo, notificationFragmentYaayIcon, recyclerViewNotification,
          rlNotificationTopBar, rvNotificationFollowing, rvNotificationOther, swipeRefresh,
          tbNotificationSelect, toolBarNotificationTopBar, txtNotificationType, txtNotificationUnReadCount,
          viewNotification);
    }
    // Turns the numeric id left by the last lookup into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
