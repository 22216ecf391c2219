/*
 * Holds direct references to the views of the fragment_messages layout: a toolbar with a back
 * button and title, a swipe-to-refresh list and an empty-content group. inflate reads the layout
 * and passes its root to bind, which finds nine children by id in a fixed order before calling the
 * constructor. The lookup stops at the first missing child and throws a NullPointerException
 * naming that resource.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessageEmptyContent;

  @NonNull
  public final AppCompatImageButton imgBtnMessagesBack;

  @NonNull
  public final ShapeableImageView imgMessageEmptyContent;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMessages;

  @NonNull
  public final MaterialToolbar toolBarMessages;

  @NonNull
  public final CustomTextView txtMessageEmptyContent;

  @NonNull
  public final CustomTextView txtMessagesTitle;

  @NonNull
  public final View viewMessageToolbarDivider;

  /**
   * Stores the references unchanged; the root is kept only as rootView, with no separate field for
   * it.
   */
  public FragmentMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessageEmptyContent,
      @NonNull AppCompatImageButton imgBtnMessagesBack,
      @NonNull ShapeableImageView imgMessageEmptyContent,
      @NonNull RecyclerView recyclerViewMessages, @NonNull SwipeRefreshLayout swipeRefreshMessages,
      @NonNull MaterialToolbar toolBarMessages, @NonNull CustomTextView txtMessageEmptyContent,
      @NonNull CustomTextView txtMessagesTitle, @NonNull View viewMessageToolbarDivider) {
    this.rootView = rootView;
    this.clMessageEmptyContent = clMessageEmptyContent;
    this.imgBtnMessagesBack = imgBtnMessagesBack;
    this.imgMessageEmptyContent = imgMessageEmptyContent;
    this.recyclerViewMessages = recyclerViewMessages;
    this.swipeRefreshMessages = swipeRefreshMessages;
    this.toolBarMessages = toolBarMessages;
    this.txtMessageEmptyContent = txtMessageEmptyContent;
    this.txtMessagesTitle = txtMessagesTitle;
    this.viewMessageToolbarDivider = viewMessageToolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it build layout params, while false keeps the inflater from
    // attaching the view; attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any break jumps out of this block past the constructor call, leaving id set to the view that
    // was not found.
    missingId: {
      // Lookups start with the empty-content group, so if several views are missing this one is
      // reported first.
      id = R.id.cl_message_emptyContent;
      ConstraintLayout clMessageEmptyContent = rootView.findViewById(id);
      if (clMessageEmptyContent == null) {
        break missingId;
      }

      id = R.id.imgBtn_messages_back;
      AppCompatImageButton imgBtnMessagesBack = rootView.findViewById(id);
      if (imgBtnMessagesBack == null) {
        break missingId;
      }

      id = R.id.img_message_emptyContent;
      ShapeableImageView imgMessageEmptyContent = rootView.findViewById(id);
      if (imgMessageEmptyContent == null) {
        break missingId;
      }

      id = R.id.recyclerView_messages;
      RecyclerView recyclerViewMessages = rootView.findViewById(id);
      if (recyclerViewMessages == null) {
        break missingId;
      }

      id = R.id.swipeRefresh_messages;
      SwipeRefreshLayout swipeRefreshMessages = rootView.findViewById(id);
      if (swipeRefreshMessages == null) {
        break missingId;
      }

      id = R.id.toolBar_messages;
      MaterialToolbar toolBarMessages = rootView.findViewById(id);
      if (toolBarMessages == null) {
        break missingId;
      }

      id = R.id.txt_message_emptyContent;
      CustomTextView txtMessageEmptyContent = rootView.findViewById(id);
      if (txtMessageEmptyContent == null) {
        break missingId;
      }

      id = R.id.txt_messages_title;
      CustomTextView txtMessagesTitle = rootView.findViewById(id);
      if (txtMessagesTitle == null) {
        break missingId;
      }

      id = R.id.view_message_toolbarDivider;
      // Read as a plain View, so a view of any type with this id satisfies the check.
      View viewMessageToolbarDivider = rootView.findViewById(id);
      if (viewMessageToolbarDivider == null) {
        break missingId;
      }

      // Cast without a check: a root that is not a ConstraintLayout throws ClassCastException even
      // after all nine lookups succeed.
      return new FragmentMessagesBinding((ConstraintLayout) rootView, clMessageEmptyContent,
          imgBtnMessagesBack, imgMessageEmptyContent, recyclerViewMessages, swipeRefreshMessages,
          toolBarMessages, txtMessageEmptyContent, txtMessagesTitle, viewMessageToolbarDivider);
    }
    // getResourceName turns the integer id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers either receive a fully populated binding or
    // get an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
