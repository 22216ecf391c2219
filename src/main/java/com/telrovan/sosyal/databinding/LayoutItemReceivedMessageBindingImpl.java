/*
 * Fills the received-message views from a MessageData and writes edits of the message text back
 * into it. setContent sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the mask, then reads message, createdAt and fromUser.profileImage with a null check
 * at each step. It hands those values to the profile-image, date and text setters when either bit
 * is set. Only bit 0x2 attaches messageAttrChanged as the message view's after-change listener,
 * and that listener copies the view's current text into the stored content.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.networklayer.entity.response.ResponseMessage;
import com.telrovan.networklayer.entity.response.ResponseUserSettings;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;
import com.telrovan.sosyal.utils.BindingAdaptersKt;

public class LayoutItemReceivedMessageBindingImpl extends LayoutItemReceivedMessageBinding  {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the card lacks a binding expression; slots 0 to 3 are read by the constructor without
    // an id entry.
    sViewsWithIds.put(R.id.cardView_receivedMsg_msgField, 4);
  }
  @NonNull
  public final ConstraintLayout rootView;

    public LayoutItemReceivedMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 profile image, 2 message, 3 date, 4 card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LayoutItemReceivedMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircularRevealCardView) bindings[4]
        , (ShapeableImageView) bindings[1]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[2]
        );
    // Clears the tags on the bound views once mapBindings has located them.
    this.imgReceivedMsgProfilePhoto.setTag(null);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.txtReceivedMsgDate.setTag(null);
    this.txtReceivedMsgMsg.setTag(null);
    setRootTag(root);
    // The first bind sets both the view contents and the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only one that makes executeBindings attach the text watcher.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted; any other id returns false and changes nothing.
    if (4 == variableId) {
      setContent((ResponseMessage.MessageData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable ResponseMessage.MessageData Content) {
    // The field is written outside the lock; only the mask update is synchronized.
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setContent that runs during this bind sets a fresh
      // bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String contentMessage = null;
    String contentFromUserProfileImage = null;
    String contentCreatedAt = null;
    ResponseMessage.MessageData content = mContent;
    ResponseUserSettings.UserInfo contentFromUser = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: content present but fromUser null gives message and date values while the
            // profile image stays null.
            if (content != null) {
                // read content.message
                contentMessage = content.getMessage();
                // read content.fromUser
                contentFromUser = content.getFromUser();
                // read content.createdAt
                contentCreatedAt = content.getCreatedAt();
            }
            // Separate check, since fromUser can be null even when content is not; it is also null
            // whenever content is null.
            if (contentFromUser != null) {
                // read content.fromUser.profileImage
                contentFromUserProfileImage = contentFromUser.getProfileImage();
            }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All three setters run together, each receiving null when its source value is missing.
        BindingAdaptersKt.profileImage(this.imgReceivedMsgProfilePhoto, contentFromUserProfileImage);
        BindingAdaptersKt.setDateTime(this.txtReceivedMsgDate, contentCreatedAt);
        TextViewBindingAdapter.setText(this.txtReceivedMsgMsg, contentMessage);
    }
    // Example: after setContent alone the mask is 0x1, and 0x1 & 0x2 is 0, so the watcher from the
    // first pass is not replaced.
    if ((dirtyFlags & 0x2L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.txtReceivedMsgMsg, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, messageAttrChanged);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): null
    flag mapping end*/
  public InverseBindingListener messageAttrChanged = new InverseBindingListener() {
      // Reads the view's current text and stores it through setMessage; this sets no dirty bit, so
      // no rebind follows the write-back.
      @Override
      public void onChange() {
          // Inverse of content.message
          //         is content.setMessage((String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(txtReceivedMsgMsg);
          // content != null
          boolean contentJavaLangObjectNull = false;
          // content
          ResponseMessage.MessageData content = mContent;

          // With no content set, the edited text is dropped.
          contentJavaLangObjectNull = (content) != (null);
          if (contentJavaLangObjectNull) {


              content.setMessage(((String) (callbackArg_0)));
          }
      }
  };
}
