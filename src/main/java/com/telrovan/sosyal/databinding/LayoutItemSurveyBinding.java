/*
 * Declares the binding type for a survey item: five included option bindings, the linear layout
 * that holds them, and three text views for the show-result action, the vote total and the time.
 * Callers reach it through the static inflate and bind methods, which delegate to ViewDataBinding
 * with this layout's id and use DataBindingUtil's default component when none is given. The
 * subclass supplies every view and nested binding through the constructor, and each is stored once
 * in a final field.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutItemSurveyBinding extends ViewDataBinding {

    /**
     * The five option fields are nested bindings of the same option layout, not plain views, so
     * each has its own views and its own pending work.
     */
    @NonNull
    public final LayoutSurveyOptionsBinding incSurveyFifth;

    @NonNull
    public final LayoutSurveyOptionsBinding incSurveyFirst;

    @NonNull
    public final LayoutSurveyOptionsBinding incSurveyFourth;

    @NonNull
    public final LayoutSurveyOptionsBinding incSurveySecond;

    @NonNull
    public final LayoutSurveyOptionsBinding incSurveyThirth;

    /**
     * Parent view of the included option layouts.
     */
    @NonNull
    public final LinearLayout llSurveyOptionField;

    @NonNull
    public final CustomTextView txtSurveyShowResult;

    @NonNull
    public final CustomTextView txtSurveySumOfVote;

    @NonNull
    public final CustomTextView txtSurveyTime;

    /**
     * The option parameters come in alphabetical field order (fifth, first, fourth, second,
     * thirth), not in option order, so a subclass must pass them in exactly this order.
     */
    public LayoutItemSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutSurveyOptionsBinding incSurveyFifth, LayoutSurveyOptionsBinding incSurveyFirst,
            LayoutSurveyOptionsBinding incSurveyFourth, LayoutSurveyOptionsBinding incSurveySecond,
            LayoutSurveyOptionsBinding incSurveyThirth, LinearLayout llSurveyOptionField,
            CustomTextView txtSurveyShowResult, CustomTextView txtSurveySumOfVote,
            CustomTextView txtSurveyTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incSurveyFifth = incSurveyFifth;
        this.incSurveyFirst = incSurveyFirst;
        this.incSurveyFourth = incSurveyFourth;
        this.incSurveySecond = incSurveySecond;
        this.incSurveyThirth = incSurveyThirth;
        this.llSurveyOptionField = llSurveyOptionField;
        this.txtSurveyShowResult = txtSurveyShowResult;
        this.txtSurveySumOfVote = txtSurveySumOfVote;
        this.txtSurveyTime = txtSurveyTime;
    }

    @NonNull
    public static LayoutItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding is created, and the result is returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_survey, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, for callers that add the root themselves.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_survey, null, false, component);
    }

    public static LayoutItemSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the cast assumes the binding made for this
        // layout id is a subclass of this type.
        return (LayoutItemSurveyBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_survey);
    }
}
