/*
 * Declares the binding type for the story-list item of another user, exposing its avatar image,
 * stroke image and name text as fields. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads go into
 * ViewDataBinding.bind. The overloads without a component argument use DataBindingUtil's default
 * component. A concrete subclass supplies the views through the constructor.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutItemStoryOtherUserBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imgStoryItemOthersAvatar;

    @NonNull
    public final ShapeableImageView imgStoryItemOthersStroke;

    @NonNull
    public final CustomTextView txtStoryItemOthersName;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the views arrive
     * already found by the subclass, in the order avatar, stroke, name.
     */
    public LayoutItemStoryOtherUserBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeableImageView imgStoryItemOthersAvatar,
            ShapeableImageView imgStoryItemOthersStroke,
            CustomTextView txtStoryItemOthersName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStoryItemOthersAvatar = imgStoryItemOthersAvatar;
        this.imgStoryItemOthersStroke = imgStoryItemOthersStroke;
        this.txtStoryItemOthersName = txtStoryItemOthersName;
    }

    @NonNull
    public static LayoutItemStoryOtherUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes attachToRoot through unchanged, so when it is true the inflated layout is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemStoryOtherUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_story_other_user, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemStoryOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemStoryOtherUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching: the caller must add the returned root to a view tree itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_story_other_user, null, false, component);
    }

    public static LayoutItemStoryOtherUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemStoryOtherUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout, and the result is cast to this type.
        return (LayoutItemStoryOtherUserBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_story_other_user);
    }
}
