/*
 * Declares the holder for the item_view_new_communication_list_item layout. It holds a switch and
 * two text views fixed at construction, plus two bindable variables: a CommunicationList item and
 * a nullable Boolean dark-mode flag. The setters are abstract and left to a subclass; the getters
 * here only return the stored fields. The inflate and bind overloads all end in ViewDataBinding
 * helpers given this layout's id, and those taking no component use DataBindingUtil's default.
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

public abstract class ItemViewNewCommunicationListItemBinding extends ViewDataBinding {
    @NonNull
    public final SwitchMaterial switchBtnNewCommunicationAgreement;

    @NonNull
    public final CustomTextView txtNewCommunicationTermDesc;

    @NonNull
    public final CustomTextView txtNewCommunicationTermTitle;

    /**
     * The subclass setter writes this field; it reads as null until an item has been set.
     */
    @Bindable
    public CommunicationList mNewCommunicationPreferencesItem;

    /**
     * Boxed, so it can be null besides true or false; check for null before unboxing.
     */
    @Bindable
    public Boolean mDarkMode;

    /**
     * The views must be passed in parameter order: the switch, then the term description, then the
     * term title. _localFieldCount goes to ViewDataBinding as given.
     */
    public ItemViewNewCommunicationListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SwitchMaterial switchBtnNewCommunicationAgreement,
            CustomTextView txtNewCommunicationTermDesc,
            CustomTextView txtNewCommunicationTermTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchBtnNewCommunicationAgreement = switchBtnNewCommunicationAgreement;
        this.txtNewCommunicationTermDesc = txtNewCommunicationTermDesc;
        this.txtNewCommunicationTermTitle = txtNewCommunicationTermTitle;
    }

    public abstract void setNewCommunicationPreferencesItem(
            @Nullable CommunicationList newCommunicationPreferencesItem);

    @Nullable
    public CommunicationList getNewCommunicationPreferencesItem() {
        return mNewCommunicationPreferencesItem;
    }

    public abstract void setDarkMode(@Nullable Boolean darkMode);

    @Nullable
    public Boolean getDarkMode() {
        return mDarkMode;
    }

    @NonNull
    public static ItemViewNewCommunicationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewNewCommunicationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewNewCommunicationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates with no parent and leaves the view detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_new_communication_list_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemViewNewCommunicationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root before the binding is
        // returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_new_communication_list_item, root, attachToRoot, component);
    }

    public static ItemViewNewCommunicationListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewNewCommunicationListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout, casting the result of
        // ViewDataBinding.bind to this type.
        return (ItemViewNewCommunicationListItemBinding)ViewDataBinding.bind(component, view, R.layout.item_view_new_communication_list_item);
    }
}
