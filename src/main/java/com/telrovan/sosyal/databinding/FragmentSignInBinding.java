/*
 * Provides view binding for fragment_sign_in. inflate always inflates the layout detached and adds
 * the root to the parent only when asked, then hands the layout root to bind. bind looks up eight
 * required views in a fixed order and stops at the first one missing. It wraps the included
 * toolbar in its own LayoutToolbarBinding. A missing view produces a NullPointerException that
 * names the resource; otherwise bind builds an immutable holder whose root must be a
 * NestedScrollView.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextInputLayout;
import com.telrovan.sosyal.customviews.CustomTextView;

/**
 * Final and free of data variables; it only holds view references found once in bind.
 */
public final class FragmentSignInBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final CustomButton btnSignIn;

    @NonNull
    public final CustomTextInputLayout edtIptLytSignInPassword;

    @NonNull
    public final CustomTextInputLayout edtIptLytSignInUserName;

    @NonNull
    public final CustomEditText edtSignInPassword;

    @NonNull
    public final CustomEditText edtSignInUserName;

    /**
     * Stores a nested binding, not a View, so the toolbar's inner views are reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding incSignInToolbar;

    @NonNull
    public final CustomTextView txSignIn;

    @NonNull
    public final CustomTextView txtForgotPassword;

    public FragmentSignInBinding(@NonNull NestedScrollView rootView, @NonNull CustomButton btnSignIn,
            @NonNull CustomTextInputLayout edtIptLytSignInPassword,
            @NonNull CustomTextInputLayout edtIptLytSignInUserName,
            @NonNull CustomEditText edtSignInPassword, @NonNull CustomEditText edtSignInUserName,
            @NonNull LayoutToolbarBinding incSignInToolbar, @NonNull CustomTextView txSignIn,
            @NonNull CustomTextView txtForgotPassword) {
        this.rootView = rootView;
        this.btnSignIn = btnSignIn;
        this.edtIptLytSignInPassword = edtIptLytSignInPassword;
        this.edtIptLytSignInUserName = edtIptLytSignInUserName;
        this.edtSignInPassword = edtSignInPassword;
        this.edtSignInUserName = edtSignInUserName;
        this.incSignInToolbar = incSignInToolbar;
        this.txSignIn = txSignIn;
        this.txtForgotPassword = txtForgotPassword;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no parent is ever touched on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because inflating with true would
        // return the parent instead of the layout root that bind needs. Calling with
        // attachToParent true and a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignInBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // A labeled block lets any failed lookup jump straight to the error code after the block,
        // skipping the constructor call.
        missingId: {
            // id is assigned before each lookup, so when the code breaks out it still holds the id
            // that was not found.
            id = R.id.btn_signIn;
            CustomButton btnSignIn = rootView.findViewById(id);
            if (btnSignIn == null) {
                break missingId;
            }

            id = R.id.edtIptLyt_signIn_password;
            CustomTextInputLayout edtIptLytSignInPassword = rootView.findViewById(id);
            if (edtIptLytSignInPassword == null) {
                break missingId;
            }

            id = R.id.edtIptLyt_signIn_userName;
            CustomTextInputLayout edtIptLytSignInUserName = rootView.findViewById(id);
            if (edtIptLytSignInUserName == null) {
                break missingId;
            }

            id = R.id.edt_signIn_password;
            CustomEditText edtSignInPassword = rootView.findViewById(id);
            if (edtSignInPassword == null) {
                break missingId;
            }

            id = R.id.edt_signIn_userName;
            CustomEditText edtSignInUserName = rootView.findViewById(id);
            if (edtSignInUserName == null) {
                break missingId;
            }

            id = R.id.inc_sign_in_toolbar;
            // Looked up as a plain View, checked for null, then passed to
            // LayoutToolbarBinding.bind to build the nested binding.
            View incSignInToolbar = rootView.findViewById(id);
            if (incSignInToolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_incSignInToolbar = LayoutToolbarBinding.bind(incSignInToolbar);

            id = R.id.tx_sign_in;
            CustomTextView txSignIn = rootView.findViewById(id);
            if (txSignIn == null) {
                break missingId;
            }

            id = R.id.txt_forgot_Password;
            CustomTextView txtForgotPassword = rootView.findViewById(id);
            if (txtForgotPassword == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast throws ClassCastException if
            // the root view is not a NestedScrollView.
            return new FragmentSignInBinding((NestedScrollView) rootView, btnSignIn,
                    edtIptLytSignInPassword, edtIptLytSignInUserName, edtSignInPassword,
                    edtSignInUserName, binding_incSignInToolbar, txSignIn, txtForgotPassword);
        }
        // Turns the numeric id into its full resource name, in the form package:id/entry. For
        // example, a missing edt_signIn_password yields a message ending in
        // "id/edt_signIn_password".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
