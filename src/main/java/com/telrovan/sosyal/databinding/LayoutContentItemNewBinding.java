/*
 * Holds direct references to the child views of the layout_content_item_new layout, so callers
 * don't repeat id lookups. inflate builds the view tree from that layout and passes the root to
 * bind. bind looks up each required child by id, wraps the three included sub-layouts in their own
 * binding classes, and hands everything to the constructor. The first id that can't be found stops
 * the lookups and raises a NullPointerException naming that resource. The fields are final and set
 * once, so a binding always reflects the one tree it was bound to.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutContentItemNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clContentContentField;

  @NonNull
  public final ConstraintLayout feedItemContainerContstraintLayout;

  @NonNull
  public final AppCompatImageView ic;

  @NonNull
  public final ConstraintLayout incContentAddedCommend;

  @NonNull
  public final LayoutContentRepostTitleBinding incContentExtraInfoField;

  @NonNull
  public final LayoutContentFooterBinding incContentFooter;

  @NonNull
  public final LayoutContentHeaderBinding incContentHeader;

  @NonNull
  public final ConstraintLayout righReplyPostBackgorundContstraintLayout;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final CustomTextView txtContentCommendCounter;

  @NonNull
  public final ViewStub viewStubDetail;

  /**
   * Stores the references exactly as given, with no checks of its own; bind is the path that
   * ensures every argument was found before this runs.
   */
  public LayoutContentItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContentContentField,
      @NonNull ConstraintLayout feedItemContainerContstraintLayout,
      @NonNull AppCompatImageView ic, @NonNull ConstraintLayout incContentAddedCommend,
      @NonNull LayoutContentRepostTitleBinding incContentExtraInfoField,
      @NonNull LayoutContentFooterBinding incContentFooter,
      @NonNull LayoutContentHeaderBinding incContentHeader,
      @NonNull ConstraintLayout righReplyPostBackgorundContstraintLayout,
      @NonNull ConstraintLayout rootItem, @NonNull CustomTextView txtContentCommendCounter,
      @NonNull ViewStub viewStubDetail) {
    this.rootView = rootView;
    this.clContentContentField = clContentContentField;
    this.feedItemContainerContstraintLayout = feedItemContainerContstraintLayout;
    this.ic = ic;
    this.incContentAddedCommend = incContentAddedCommend;
    this.incContentExtraInfoField = incContentExtraInfoField;
    this.incContentFooter = incContentFooter;
    this.incContentHeader = incContentHeader;
    this.righReplyPostBackgorundContstraintLayout = righReplyPostBackgorundContstraintLayout;
    this.rootItem = rootItem;
    this.txtContentCommendCounter = txtContentCommendCounter;
    this.viewStubDetail = viewStubDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When built by bind, this is the same object as rootItem, because both are the bound root
    // cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutContentItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to resolve the root's layout parameters from
    // the XML against, so the caller must add the view and supply parameters itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the inflated root, and bind needs the root; attaching is done by hand
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_content_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentItemNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // A labeled block, so that any failed lookup can break straight to the error code after it
    // while id still holds the id that was not found.
    missingId: {
      id = R.id.cl_content_contentField;
      LinearLayout clContentContentField = rootView.findViewById(id);
      if (clContentContentField == null) {
        break missingId;
      }

      id = R.id.feedItemContainerContstraintLayout;
      ConstraintLayout feedItemContainerContstraintLayout = rootView.findViewById(id);
      if (feedItemContainerContstraintLayout == null) {
        break missingId;
      }

      id = R.id.ic;
      AppCompatImageView ic = rootView.findViewById(id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.inc_content_addedCommend;
      ConstraintLayout incContentAddedCommend = rootView.findViewById(id);
      if (incContentAddedCommend == null) {
        break missingId;
      }

      id = R.id.inc_content_extraInfoField;
      // Included layouts are found as plain Views and then wrapped by their own binding's bind,
      // which runs its own lookups and may fail on its own missing ids.
      View incContentExtraInfoField = rootView.findViewById(id);
      if (incContentExtraInfoField == null) {
        break missingId;
      }
      LayoutContentRepostTitleBinding binding_incContentExtraInfoField = LayoutContentRepostTitleBinding.bind(incContentExtraInfoField);

      id = R.id.inc_content_footer;
      View incContentFooter = rootView.findViewById(id);
      if (incContentFooter == null) {
        break missingId;
      }
      LayoutContentFooterBinding binding_incContentFooter = LayoutContentFooterBinding.bind(incContentFooter);

      id = R.id.inc_content_header;
      View incContentHeader = rootView.findViewById(id);
      if (incContentHeader == null) {
        break missingId;
      }
      LayoutContentHeaderBinding binding_incContentHeader = LayoutContentHeaderBinding.bind(incContentHeader);

      id = R.id.righReplyPostBackgorundContstraintLayout;
      ConstraintLayout righReplyPostBackgorundContstraintLayout = rootView.findViewById(id);
      if (righReplyPostBackgorundContstraintLayout == null) {
        break missingId;
      }

      // rootItem is the bound root itself, not a lookup, so a root that is not a ConstraintLayout
      // fails with a ClassCastException instead of the missing-id message.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.txt_content_commendCounter;
      CustomTextView txtContentCommendCounter = rootView.findViewById(id);
      if (txtContentCommendCounter == null) {
        break missingId;
      }

      id = R.id.viewStub_detail;
      ViewStub viewStubDetail = rootView.findViewById(id);
      if (viewStubDetail == null) {
        break missingId;
      }

      return new LayoutContentItemNewBinding((ConstraintLayout) rootView, clContentContentField,
          feedItemContainerContstraintLayout, ic, incContentAddedCommend,
          binding_incContentExtraInfoField, binding_incContentFooter, binding_incContentHeader,
          righReplyPostBackgorundContstraintLayout, rootItem, txtContentCommendCounter,
          viewStubDetail);
    }
    // getResourceName turns the numeric id into its readable "package:type/name" form, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
