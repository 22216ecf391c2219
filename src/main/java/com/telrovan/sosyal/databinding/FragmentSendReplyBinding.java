/*
 * Holds a typed reference to each view with an id in the fragment_send_reply layout, plus one
 * bindable ContentHeaderModel variable. The fields are filled once through the constructor and are
 * never reassigned. FragmentSendReplyBindingImpl below supplies the constructor arguments and the
 * setter. The static inflate and bind overloads chain into one another, and the shorter forms pass
 * DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_send_reply, so the library builds the binding that belongs to that
 * layout.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextView;
import com.telrovan.sosyal.model.ContentHeaderModel;

/**
 * The class is abstract because setContentHeader has no body here; callers work with this type
 * while the concrete subclass decides what setting the variable does.
 */
public abstract class FragmentSendReplyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutUserProfile;

  @NonNull
  public final CustomButton btnPostDetailSend;

  @NonNull
  public final ConstraintLayout clReplyIcons;

  @NonNull
  public final ConstraintLayout clReplyListField;

  @NonNull
  public final ConstraintLayout clReplyReplyField;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarUserProfile;

  @NonNull
  public final View commentDivider;

  @NonNull
  public final CustomEditText edtReplyReply;

  @NonNull
  public final CircularRevealCardView flFullScreenFrameReply;

  @NonNull
  public final AppCompatImageButton imgBtnPostDetailBack;

  @NonNull
  public final ShapeableImageView imgReplyCamera;

  @NonNull
  public final ShapeableImageView imgReplyExtraInfo;

  @NonNull
  public final ShapeableImageView imgReplyGallery;

  @NonNull
  public final ShapeableImageView imgReplyProfilePhoto;

  @NonNull
  public final AppCompatImageButton imgReplyVideoClose;

  @NonNull
  public final AppCompatImageButton imgReplyVideoFilter;

  @NonNull
  public final LinearLayout incReplyInfoField;

  @NonNull
  public final LinearLayout llPostDetailTopBar;

  @NonNull
  public final ConstraintLayout llReplyMediaField;

  @NonNull
  public final PlayerView playerReplyReplyVideo;

  @NonNull
  public final CircularProgressIndicator progressIndicatorPostDetail;

  @NonNull
  public final RecyclerView recyclerViewReplyImages;

  @NonNull
  public final RecyclerView recyclerViewReplyPostDetail;

  @NonNull
  public final RecyclerView recyclerviewHashtagList;

  @NonNull
  public final RecyclerView recyclerviewMentionList;

  @NonNull
  public final RelativeLayout rlPostDetailOtherUserTopBar;

  @NonNull
  public final CustomTextView txtPostDetailCharacterCounter;

  @NonNull
  public final CustomTextView txtReplyExtraInfo;

  @NonNull
  public final View viewDividerBottom;

  @Bindable
  public ContentHeaderModel mContentHeader;

  /**
   * The view arguments must come in exactly this order, because the subclass passes array slots
   * positionally. _localFieldCount goes to ViewDataBinding and sizes its tracking of observable
   * fields; the subclass passes 0.
   */
  public FragmentSendReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutUserProfile, CustomButton btnPostDetailSend,
      ConstraintLayout clReplyIcons, ConstraintLayout clReplyListField,
      ConstraintLayout clReplyReplyField, CollapsingToolbarLayout collapsingToolBarUserProfile,
      View commentDivider, CustomEditText edtReplyReply, CircularRevealCardView flFullScreenFrameReply,
      AppCompatImageButton imgBtnPostDetailBack, ShapeableImageView imgReplyCamera,
      ShapeableImageView imgReplyExtraInfo, ShapeableImageView imgReplyGallery,
      ShapeableImageView imgReplyProfilePhoto, AppCompatImageButton imgReplyVideoClose,
      AppCompatImageButton imgReplyVideoFilter, LinearLayout incReplyInfoField,
      LinearLayout llPostDetailTopBar, ConstraintLayout llReplyMediaField,
      PlayerView playerReplyReplyVideo, CircularProgressIndicator progressIndicatorPostDetail,
      RecyclerView recyclerViewReplyImages, RecyclerView recyclerViewReplyPostDetail,
      RecyclerView recyclerviewHashtagList, RecyclerView recyclerviewMentionList,
      RelativeLayout rlPostDetailOtherUserTopBar, CustomTextView txtPostDetailCharacterCounter,
      CustomTextView txtReplyExtraInfo, View viewDividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutUserProfile = appBarLayoutUserProfile;
    this.btnPostDetailSend = btnPostDetailSend;
    this.clReplyIcons = clReplyIcons;
    this.clReplyListField = clReplyListField;
    this.clReplyReplyField = clReplyReplyField;
    this.collapsingToolBarUserProfile = collapsingToolBarUserProfile;
    this.commentDivider = commentDivider;
    this.edtReplyReply = edtReplyReply;
    this.flFullScreenFrameReply = flFullScreenFrameReply;
    this.imgBtnPostDetailBack = imgBtnPostDetailBack;
    this.imgReplyCamera = imgReplyCamera;
    this.imgReplyExtraInfo = imgReplyExtraInfo;
    this.imgReplyGallery = imgReplyGallery;
    this.imgReplyProfilePhoto = imgReplyProfilePhoto;
    this.imgReplyVideoClose = imgReplyVideoClose;
    this.imgReplyVideoFilter = imgReplyVideoFilter;
    this.incReplyInfoField = incReplyInfoField;
    this.llPostDetailTopBar = llPostDetailTopBar;
    this.llReplyMediaField = llReplyMediaField;
    this.playerReplyReplyVideo = playerReplyReplyVideo;
    this.progressIndicatorPostDetail = progressIndicatorPostDetail;
    this.recyclerViewReplyImages = recyclerViewReplyImages;
    this.recyclerViewReplyPostDetail = recyclerViewReplyPostDetail;
    this.recyclerviewHashtagList = recyclerviewHashtagList;
    this.recyclerviewMentionList = recyclerviewMentionList;
    this.rlPostDetailOtherUserTopBar = rlPostDetailOtherUserTopBar;
    this.txtPostDetailCharacterCounter = txtPostDetailCharacterCounter;
    this.txtReplyExtraInfo = txtReplyExtraInfo;
    this.viewDividerBottom = viewDividerBottom;
  }

  /**
   * In the subclass, this setter only stores the value in mContentHeader. A null argument is
   * allowed and clears the variable.
   */
  public abstract void setContentHeader(@Nullable ContentHeaderModel contentHeader);

  /**
   * This returns null until setContentHeader has stored a model, or after null has been set.
   */
  @Nullable
  public ContentHeaderModel getContentHeader() {
    return mContentHeader;
  }

  /**
   * This delegates to the four-argument overload with the default binding component. If
   * attachToRoot is true, root must be non-null for the inflated tree to have a parent to join.
   */
  @NonNull
  public static FragmentSendReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout params that a parent would supply are
   * not applied to the root.
   */
  @NonNull
  public static FragmentSendReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument form. inflateInternal inflates
   * R.layout.fragment_send_reply into root and returns the binding that the library creates for
   * it.
   */
  @NonNull
  @Deprecated
  public static FragmentSendReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendReplyBinding>inflateInternal(inflater, R.layout.fragment_send_reply, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentSendReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendReplyBinding>inflateInternal(inflater, R.layout.fragment_send_reply, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component. The view is expected to be the
   * root of fragment_send_reply.
   */
  public static FragmentSendReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id, and the result is
    // cast down to this type.
    return (FragmentSendReplyBinding)bind(component, view, R.layout.fragment_send_reply);
  }
}
