/*
 * Implements the sign-up binding by mapping the layout's views into slots and keeping six LiveData
 * strings of the view model in step with the edit texts in both directions. It also forwards work
 * to the included toolbar binding. The long bit mask mDirtyFlags records what has changed: bits
 * 0x1 to 0x40 stand for observed slots, 0x80 for a new view model and 0x100 for a full
 * invalidation. Setters and change callbacks set bits and request a rebind, and executeBindings
 * later takes and clears the mask, rereads only the affected LiveData and writes the values into
 * the edit texts. In the other direction, text watchers call the InverseBindingListener fields,
 * which copy typed text into the view model's LiveData, and that change returns through
 * onFieldChange.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.fragment.signup.SignUpViewModel;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {

    /**
     * Describes the included toolbar: 24 is the total number of binding slots, and slot 7 under
     * the root (slot 0) holds the layout_toolbar include.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(
                0, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});
        // Maps each plain view id to its slot in the bindings array (8 to 23); slots 1 to 6 are
        // the edit texts, which mapBindings finds through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_signUp_title, 8);
        sViewsWithIds.put(R.id.ll_signUp_textField, 9);
        sViewsWithIds.put(R.id.txtIptLyt_signUp_nameSurname, 10);
        sViewsWithIds.put(R.id.txtIptLyt_signUp_userName, 11);
        sViewsWithIds.put(R.id.txtIptLyt_signUp_eMail, 12);
        sViewsWithIds.put(R.id.txtIptLyt_signUp_password, 13);
        sViewsWithIds.put(R.id.txtIptLyt_signUp_passwordConfirm, 14);
        sViewsWithIds.put(R.id.ll_signUp_referenceField, 15);
        sViewsWithIds.put(R.id.txtIptLyt_signUp_referenceName, 16);
        sViewsWithIds.put(R.id.txt_signUp_referenceInfo, 17);
        sViewsWithIds.put(R.id.ll_signUp_agreement, 18);
        sViewsWithIds.put(R.id.txt_signUp_termDesc, 19);
        sViewsWithIds.put(R.id.switchBtn_signUp_agreement, 20);
        sViewsWithIds.put(R.id.ll_signUp_agreementField, 21);
        sViewsWithIds.put(R.id.signupAgreement_recyclerView, 22);
        sViewsWithIds.put(R.id.btn_singUp_signUp, 23);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Fired by the text watcher installed in executeBindings after the email field's text changes,
     * it stores the text in the view model's email LiveData. With no view model, or a null
     * LiveData, the text is stored nowhere and stays only in the field. setValue must run on the
     * main thread, which is where text watchers run.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpViewModel.email.getValue()
            String email = TextViewBindingAdapter.getTextString(edtTxtSignUpEMail);
            SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                MutableLiveData<String> email_ = signUpViewModel.getEmail();
                boolean emailJavaLangObjectNull = (email_) != (null);
                if (emailJavaLangObjectNull) {
                    email_.setValue(((String) (email)));
                }
            }
        }
    };
    /**
     * Same pattern for the name-and-surname field: its text goes into getNameSurname(), and
     * nothing is stored while the model or that LiveData is null.
     */
    public InverseBindingListener nameSurnameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpViewModel.nameSurname.getValue()
            String nameSurname = TextViewBindingAdapter.getTextString(edtTxtSignUpNameSurname);
            SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                MutableLiveData<String> nameSurname_ = signUpViewModel.getNameSurname();
                boolean nameSurnameJavaLangObjectNull = (nameSurname_) != (null);
                if (nameSurnameJavaLangObjectNull) {
                    nameSurname_.setValue(((String) (nameSurname)));
                }
            }
        }
    };
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpViewModel.passwordConfirm.getValue()
            String rPassword = TextViewBindingAdapter.getTextString(edtTxtSignUpPassword);
            SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                MutableLiveData<String> passwordConfirm = signUpViewModel.getPasswordConfirm();
                boolean passwordConfirmJavaLangObjectNull = (passwordConfirm) != (null);
                if (passwordConfirmJavaLangObjectNull) {
                    passwordConfirm.setValue(((String) (rPassword)));
                }
            }
        }
    };
    public InverseBindingListener passwordConfirmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpViewModel.password.getValue()
            String password = TextViewBindingAdapter.getTextString(edtTxtSignUpPasswordConfirm);
            SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                MutableLiveData<String> usePassword = signUpViewModel.getPassword();
                boolean usePasswordJavaLangObjectNull = (usePassword) != (null);
                if (usePasswordJavaLangObjectNull) {
                    usePassword.setValue(((String) (password)));
                }
            }
        }
    };
    /**
     * Same pattern for the reference name field, writing into getReferenceName().
     */
    public InverseBindingListener referenceNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpViewModel.referenceName.getValue()
            String referenceName = TextViewBindingAdapter.getTextString(edtTxtSignUpReferenceName);
            SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                MutableLiveData<String> referenceName_ = signUpViewModel.getReferenceName();
                boolean referenceNameJavaLangObjectNull = (referenceName_) != (null);
                if (referenceNameJavaLangObjectNull) {
                    referenceName_.setValue(((String) (referenceName)));
                }
            }
        }
    };
    /**
     * Same pattern for the user name field, writing into getUserName(); the stored value then
     * comes back through slot 0 of onFieldChange.
     */
    public InverseBindingListener userNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpViewModel.userName.getValue()
            String userName = TextViewBindingAdapter.getTextString(edtTxtSignUpUserName);
            SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                MutableLiveData<String> userName_ = signUpViewModel.getUserName();
                boolean userNameJavaLangObjectNull = (userName_) != (null);
                if (userNameJavaLangObjectNull) {
                    userName_.setValue(((String) (userName)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any binding runs; after construction every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FragmentSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // mapBindings walks the root view and fills an array of 24 slots using sIncludes and
        // sViewsWithIds; the other constructor then picks the views out by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes,
                sViewsWithIds));
    }

    public FragmentSignUpBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // 7 is the number of observed local field ids, 0 to 6, that onFieldChange handles.
        super(bindingComponent, root, 7
                , (com.telrovan.sosyal.customviews.CustomButton) bindings[23]
                , (com.telrovan.sosyal.customviews.CustomEditText) bindings[3]
                , (com.telrovan.sosyal.customviews.CustomEditText) bindings[1]
                , (com.telrovan.sosyal.customviews.CustomEditText) bindings[4]
                , (com.telrovan.sosyal.customviews.CustomEditText) bindings[5]
                , (com.telrovan.sosyal.customviews.CustomEditText) bindings[6]
                , (com.telrovan.sosyal.customviews.CustomEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
                , (com.telrovan.sosyal.databinding.LayoutToolbarBinding) bindings[7]
                , (com.telrovan.sosyal.customviews.CustomTextInputLayout) bindings[12]
                , (com.telrovan.sosyal.customviews.CustomTextInputLayout) bindings[10]
                , (com.telrovan.sosyal.customviews.CustomTextInputLayout) bindings[13]
                , (com.telrovan.sosyal.customviews.CustomTextInputLayout) bindings[14]
                , (com.telrovan.sosyal.customviews.CustomTextInputLayout) bindings[16]
                , (com.telrovan.sosyal.customviews.CustomTextInputLayout) bindings[11]
                , (com.telrovan.sosyal.customviews.CustomTextView) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (com.telrovan.sosyal.customviews.CustomTextView) bindings[8]
        );
        // Clears the tags that mapBindings used to locate the bound views, so the tags are not
        // left on the views afterwards.
        this.edtTxtSignUpEMail.setTag(null);
        this.edtTxtSignUpNameSurname.setTag(null);
        this.edtTxtSignUpPassword.setTag(null);
        this.edtTxtSignUpPasswordConfirm.setTag(null);
        this.edtTxtSignUpReferenceName.setTag(null);
        this.edtTxtSignUpUserName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the toolbar binding as contained in this one, so a rebind requested by the toolbar
        // is passed up to this binding.
        setContainedBinding(this.toolBarSignUpNavigation);
        // Stores this binding on the root view so later lookups of the binding from that view find
        // it.
        setRootTag(root);
        // Schedules the first full pass: bit 0x100 makes executeBindings read every value and
        // install the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        toolBarSignUpNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarSignUpNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setSignUpViewModel((com.telrovan.sosyal.fragment.signup.SignUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignUpViewModel(@Nullable com.telrovan.sosyal.fragment.signup.SignUpViewModel SignUpViewModel) {
        this.mSignUpViewModel = SignUpViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBarSignUpNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSignUpViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSignUpViewModelNameSurname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeToolBarSignUpNavigation((com.telrovan.sosyal.databinding.LayoutToolbarBinding) object, fieldId);
            case 3:
                return onChangeSignUpViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeSignUpViewModelPasswordConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeSignUpViewModelReferenceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeSignUpViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below follows one pattern: only fieldId 0, the whole-value change that LiveData
     * reports, sets the slot's bit (here 0x1), and returning true asks the base class to schedule
     * a rebind.
     */
    public final boolean onChangeSignUpViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 selects the nameSurname block, mask 0x182, in executeBindings.
     */
    public final boolean onChangeSignUpViewModelNameSurname(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelNameSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is left out of the 0x1fb mask, so a toolbar change reads no view model values; only
     * executeBindingsOn at the end of executeBindings acts on it.
     */
    public final boolean onChangeToolBarSignUpNavigation(LayoutToolbarBinding ToolBarSignUpNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is tested by mask 0x188.
     */
    public final boolean onChangeSignUpViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is tested by mask 0x190.
     */
    public final boolean onChangeSignUpViewModelPasswordConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is tested by mask 0x1a0.
     */
    public final boolean onChangeSignUpViewModelReferenceName(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelReferenceName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is tested by mask 0x1c0, which also gates the email field's setText.
     */
    public final boolean onChangeSignUpViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the mask in one locked step, so a change arriving while the
        // bindings run sets a fresh bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so with no view model or a null LiveData the edit text gets
        // null text and the slot is registered with nothing.
        androidx.lifecycle.MutableLiveData<java.lang.String> signUpViewModelEmail = null;
        java.lang.String signUpViewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> signUpViewModelReferenceName = null;
        java.lang.String signUpViewModelUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> signUpViewModelUserName = null;
        java.lang.String signUpViewModelEmailGetValue = null;
        java.lang.String signUpViewModelReferenceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> signUpViewModelPassword = null;
        com.telrovan.sosyal.fragment.signup.SignUpViewModel signUpViewModel = mSignUpViewModel;
        java.lang.String signUpViewModelNameSurnameGetValue = null;
        java.lang.String signUpViewModelPasswordConfirmGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> signUpViewModelNameSurname = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> signUpViewModelPasswordConfirm = null;

        // 0x1fb is every bit except the toolbar's 0x4, so when only the toolbar changed no view
        // model values are read.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // Mask 0x181 is a userName change (0x1), a new view model (0x80) or a full
            // invalidation (0x100). Example: an email change alone sets 0x40, and 0x40 & 0x181 is
            // zero, so this block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read signUpViewModel != null
                    boolean signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);


                if (signUpViewModelJavaLangObjectNull) {


                    // read signUpViewModel.userName
                    signUpViewModelUserName = signUpViewModel.getUserName();
                }
                // Registers slot 0 on whichever LiveData the current model returns, so the old
                // model's LiveData stops triggering this binding; with null the slot observes
                // nothing.
                updateLiveDataRegistration(0, signUpViewModelUserName);


                if (signUpViewModelUserName != null) {
                    // read signUpViewModel.userName.getValue()
                    signUpViewModelUserNameGetValue = signUpViewModelUserName.getValue();
                }
            }
            // Same steps for nameSurname in slot 1, gated by a nameSurname change, a new model or
            // a full invalidation.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read signUpViewModel != null
                    boolean signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);


                if (signUpViewModelJavaLangObjectNull) {


                    // read signUpViewModel.nameSurname
                    signUpViewModelNameSurname = signUpViewModel.getNameSurname();
                }
                updateLiveDataRegistration(1, signUpViewModelNameSurname);


                if (signUpViewModelNameSurname != null) {
                    // read signUpViewModel.nameSurname.getValue()
                    signUpViewModelNameSurnameGetValue = signUpViewModelNameSurname.getValue();
                }
            }
            // Slot 3 is registered on getPassword(), under mask 0x188.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read signUpViewModel != null
                    boolean signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);


                if (signUpViewModelJavaLangObjectNull) {


                    // read signUpViewModel.password
                    signUpViewModelPassword = signUpViewModel.getPassword();
                }
                updateLiveDataRegistration(3, signUpViewModelPassword);


                if (signUpViewModelPassword != null) {
                    // read signUpViewModel.password.getValue()
                    signUpViewModelPasswordGetValue = signUpViewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read signUpViewModel != null
                    boolean signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);


                if (signUpViewModelJavaLangObjectNull) {


                    // read signUpViewModel.passwordConfirm
                    signUpViewModelPasswordConfirm = signUpViewModel.getPasswordConfirm();
                }
                updateLiveDataRegistration(4, signUpViewModelPasswordConfirm);


                if (signUpViewModelPasswordConfirm != null) {
                    // read signUpViewModel.passwordConfirm.getValue()
                    signUpViewModelPasswordConfirmGetValue = signUpViewModelPasswordConfirm.getValue();
                }
            }
            // Slot 5 is registered on getReferenceName(), under mask 0x1a0.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read signUpViewModel != null
                    boolean signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);


                if (signUpViewModelJavaLangObjectNull) {


                    // read signUpViewModel.referenceName
                    signUpViewModelReferenceName = signUpViewModel.getReferenceName();
                }
                updateLiveDataRegistration(5, signUpViewModelReferenceName);


                if (signUpViewModelReferenceName != null) {
                    // read signUpViewModel.referenceName.getValue()
                    signUpViewModelReferenceNameGetValue = signUpViewModelReferenceName.getValue();
                }
            }
            // Slot 6 is registered on getEmail(), under mask 0x1c0.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read signUpViewModel != null
                    boolean signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);


                if (signUpViewModelJavaLangObjectNull) {


                    // read signUpViewModel.email
                    signUpViewModelEmail = signUpViewModel.getEmail();
                }
                updateLiveDataRegistration(6, signUpViewModelEmail);


                if (signUpViewModelEmail != null) {
                    // read signUpViewModel.email.getValue()
                    signUpViewModelEmailGetValue = signUpViewModelEmail.getValue();
                }
            }
        }
        // The email text is written only when its value could have changed, so unrelated updates
        // leave the field untouched.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTxtSignUpEMail, signUpViewModelEmailGetValue);
        }
        // Only a full invalidation (0x100) installs the text watchers; a new view model keeps the
        // existing ones, which read mSignUpViewModel each time they fire and so already use the
        // new model.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTxtSignUpEMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTxtSignUpNameSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameSurnameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTxtSignUpPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTxtSignUpPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTxtSignUpReferenceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, referenceNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTxtSignUpUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameListener);
        }
        // Each setText here is gated by the same mask that read its value, so a value left null by
        // a skipped read block is never written.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTxtSignUpNameSurname, signUpViewModelNameSurnameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTxtSignUpPassword, signUpViewModelPasswordConfirmGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTxtSignUpPasswordConfirm, signUpViewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTxtSignUpReferenceName, signUpViewModelReferenceNameGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTxtSignUpUserName, signUpViewModelUserNameGetValue);
        }
        // Runs any pending bindings of the included toolbar after this layout's own, including
        // those queued by invalidateAll.
        executeBindingsOn(toolBarSignUpNavigation);
    }

}
