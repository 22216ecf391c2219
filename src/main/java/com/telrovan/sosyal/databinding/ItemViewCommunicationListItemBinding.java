/*
 * Declares the holder for the item_view_communication_list_item layout. It holds three child views
 * fixed at construction and two bindable variables: a CommunicationList item and a nullable
 * Boolean dark-mode flag. The setters are abstract, so a subclass decides whether a new value
 * reaches the views; the getters here only return the stored fields. Every inflate and bind
 * overload ends in a ViewDataBinding helper given this layout's id, and the overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telrovan.networklayer.entity.response.CommunicationList;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class ItemViewCommunicationListItemBinding extends ViewDataBinding {
    @NonNull
    public final SwitchMaterial switchBtnCommunicationAgreement;

    @NonNull
    public final CustomTextView txtAgreementDescription;

    @NonNull
    public final CustomTextView txtCommunicationTermDesc;

    /**
     * The subclass setter writes this field, and it reads as null until a value has been set.
     */
    @Bindable
    public CommunicationList mCommunicationPreferencesItem;

    /**
     * Boxed, so it can be null as well as true or false; callers that unbox it must check for null
     * first.
     */
    @Bindable
    public Boolean mDarkMode;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the three views must arrive in the
     * order the parameters name them.
     */
    public ItemViewCommunicationListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SwitchMaterial switchBtnCommunicationAgreement,
            CustomTextView txtAgreementDescription, CustomTextView txtCommunicationTermDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchBtnCommunicationAgreement = switchBtnCommunicationAgreement;
        this.txtAgreementDescription = txtAgreementDescription;
        this.txtCommunicationTermDesc = txtCommunicationTermDesc;
    }

    public abstract void setCommunicationPreferencesItem(
            @Nullable CommunicationList communicationPreferencesItem);

    @Nullable
    public CommunicationList getCommunicationPreferencesItem() {
        return mCommunicationPreferencesItem;
    }

    public abstract void setDarkMode(@Nullable Boolean darkMode);

    @Nullable
    public Boolean getDarkMode() {
        return mDarkMode;
    }

    @NonNull
    public static ItemViewCommunicationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, so this non-deprecated entry point needs no component
        // argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewCommunicationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewCommunicationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates with no parent and leaves the view detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_communication_list_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemViewCommunicationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root before the binding comes
        // back.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_communication_list_item, root, attachToRoot, component);
    }

    public static ItemViewCommunicationListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewCommunicationListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout, and casts the result of
        // ViewDataBinding.bind to this type.
        return (ItemViewCommunicationListItemBinding)ViewDataBinding.bind(component, view, R.layout.item_view_communication_list_item);
    }
}
