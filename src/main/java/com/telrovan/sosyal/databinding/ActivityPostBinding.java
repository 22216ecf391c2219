/*
 * Gives typed access to the views of the activity_post layout: inflate creates the view tree, bind
 * finds each required child by ID, and the constructor stores the results in public final fields.
 * Both inflate overloads end in bind, so every instance made through them passes the same ID
 * checks. Those checks stop at the first absent view and throw with that view's resource name.
 * Three fields hold nested bindings made by the included layouts' own bind methods. No field can
 * be reassigned after construction, so the views a caller reads stay the ones found at bind time.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextView;

/**
 * 布局 {@code activity_post.xml} 的类型安全绑定。
 */
public final class ActivityPostBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind passes this same object here and to
     * cons.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomConstraint;
    @NonNull
    public final CustomButton btnPostLocation;
    @NonNull
    public final CustomButton btnPostSend;
    @NonNull
    public final LinearLayout btnPostShowCategoryList;
    /**
     * Not looked up by ID: bind fills it by casting the root view, so it is the same instance as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout cons;
    @NonNull
    public final ScrollView constraintLayout;
    @NonNull
    public final ConstraintLayout constraintPostChooseCategory;
    @NonNull
    public final ConstraintLayout constraintPostChooseCategoryControl;
    @NonNull
    public final ConstraintLayout constraintPostIcons;
    @NonNull
    public final ConstraintLayout editTextConstraint;
    @NonNull
    public final CustomEditText edtPostDescription;
    @NonNull
    public final CircularRevealCardView flFullScreenFramePost;
    @NonNull
    public final ShapeableImageView imgPostBack;
    @NonNull
    public final ShapeableImageView imgPostCamera;
    @NonNull
    public final ShapeableImageView imgPostGallery;
    @NonNull
    public final ShapeableImageView imgPostGif;
    @NonNull
    public final ShapeableImageView imgPostLocation;
    @NonNull
    public final ShapeableImageView imgPostPostCategory;
    @NonNull
    public final ShapeableImageView imgPostShowCategory;
    @NonNull
    public final ShapeableImageView imgPostSurvey;
    @NonNull
    public final AppCompatImageButton imgPostVideoClose;
    @NonNull
    public final AppCompatImageButton imgPostVideoFilter;
    /**
     * Holds a binding for an included layout rather than a view; it was built by that layout's own
     * bind, called on the view found under the include ID.
     */
    @NonNull
    public final LayoutPostLinkBinding includePostLinkShow;
    @NonNull
    public final LayoutContentItemBinding includePostRePost;
    @NonNull
    public final LayoutPostSurveyBinding includePostSurvey;
    @NonNull
    public final CircularRevealCardView layoutPostRePost;
    @NonNull
    public final LinearLayout linearLayoutPostShowCategory;
    @NonNull
    public final FragmentContainerView placeAutocompleteFragmentPost;
    @NonNull
    public final PlayerView playerPostVideo;
    @NonNull
    public final CircularProgressIndicator progressIndicatorPost;
    @NonNull
    public final RecyclerView recyclerViewPostCategory;
    @NonNull
    public final RecyclerView recyclerViewPostHashtag;
    @NonNull
    public final RecyclerView recyclerViewPostImages;
    @NonNull
    public final RecyclerView recyclerViewPostSearchUser;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final CustomTextView txtPostCharacterCounter;
    @NonNull
    public final CustomTextView txtPostChooseCategory;
    @NonNull
    public final CustomTextView txtPostCommendOption;
    @NonNull
    public final CustomTextView txtPostPostCategoryName;
    /**
     * Typed as plain View, so callers get only base View methods without a cast; bind only checks
     * that a view with this ID exists.
     */
    @NonNull
    public final View viewLinkDetailDiv;

    public ActivityPostBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomConstraint,
            @NonNull CustomButton btnPostLocation, @NonNull CustomButton btnPostSend,
            @NonNull LinearLayout btnPostShowCategoryList, @NonNull ConstraintLayout cons,
            @NonNull ScrollView constraintLayout, @NonNull ConstraintLayout constraintPostChooseCategory,
            @NonNull ConstraintLayout constraintPostChooseCategoryControl,
            @NonNull ConstraintLayout constraintPostIcons, @NonNull ConstraintLayout editTextConstraint,
            @NonNull CustomEditText edtPostDescription, @NonNull CircularRevealCardView flFullScreenFramePost,
            @NonNull ShapeableImageView imgPostBack, @NonNull ShapeableImageView imgPostCamera,
            @NonNull ShapeableImageView imgPostGallery, @NonNull ShapeableImageView imgPostGif,
            @NonNull ShapeableImageView imgPostLocation, @NonNull ShapeableImageView imgPostPostCategory,
            @NonNull ShapeableImageView imgPostShowCategory, @NonNull ShapeableImageView imgPostSurvey,
            @NonNull AppCompatImageButton imgPostVideoClose, @NonNull AppCompatImageButton imgPostVideoFilter,
            @NonNull LayoutPostLinkBinding includePostLinkShow, @NonNull LayoutContentItemBinding includePostRePost,
            @NonNull LayoutPostSurveyBinding includePostSurvey, @NonNull CircularRevealCardView layoutPostRePost,
            @NonNull LinearLayout linearLayoutPostShowCategory,
            @NonNull FragmentContainerView placeAutocompleteFragmentPost, @NonNull PlayerView playerPostVideo,
            @NonNull CircularProgressIndicator progressIndicatorPost, @NonNull RecyclerView recyclerViewPostCategory,
            @NonNull RecyclerView recyclerViewPostHashtag, @NonNull RecyclerView recyclerViewPostImages,
            @NonNull RecyclerView recyclerViewPostSearchUser, @NonNull ConstraintLayout toolbar,
            @NonNull CustomTextView txtPostCharacterCounter, @NonNull CustomTextView txtPostChooseCategory,
            @NonNull CustomTextView txtPostCommendOption, @NonNull CustomTextView txtPostPostCategoryName,
            @NonNull View viewLinkDetailDiv) {
        // Plain field-by-field assignment; the parameter order must match the argument order in
        // bind's return, because many neighbouring parameters share a type and a swap would still
        // compile.
        this.rootView = rootView;
        this.bottomConstraint = bottomConstraint;
        this.btnPostLocation = btnPostLocation;
        this.btnPostSend = btnPostSend;
        this.btnPostShowCategoryList = btnPostShowCategoryList;
        this.cons = cons;
        this.constraintLayout = constraintLayout;
        this.constraintPostChooseCategory = constraintPostChooseCategory;
        this.constraintPostChooseCategoryControl = constraintPostChooseCategoryControl;
        this.constraintPostIcons = constraintPostIcons;
        this.editTextConstraint = editTextConstraint;
        this.edtPostDescription = edtPostDescription;
        this.flFullScreenFramePost = flFullScreenFramePost;
        this.imgPostBack = imgPostBack;
        this.imgPostCamera = imgPostCamera;
        this.imgPostGallery = imgPostGallery;
        this.imgPostGif = imgPostGif;
        this.imgPostLocation = imgPostLocation;
        this.imgPostPostCategory = imgPostPostCategory;
        this.imgPostShowCategory = imgPostShowCategory;
        this.imgPostSurvey = imgPostSurvey;
        this.imgPostVideoClose = imgPostVideoClose;
        this.imgPostVideoFilter = imgPostVideoFilter;
        this.includePostLinkShow = includePostLinkShow;
        this.includePostRePost = includePostRePost;
        this.includePostSurvey = includePostSurvey;
        this.layoutPostRePost = layoutPostRePost;
        this.linearLayoutPostShowCategory = linearLayoutPostShowCategory;
        this.placeAutocompleteFragmentPost = placeAutocompleteFragmentPost;
        this.playerPostVideo = playerPostVideo;
        this.progressIndicatorPost = progressIndicatorPost;
        this.recyclerViewPostCategory = recyclerViewPostCategory;
        this.recyclerViewPostHashtag = recyclerViewPostHashtag;
        this.recyclerViewPostImages = recyclerViewPostImages;
        this.recyclerViewPostSearchUser = recyclerViewPostSearchUser;
        this.toolbar = toolbar;
        this.txtPostCharacterCounter = txtPostCharacterCounter;
        this.txtPostChooseCategory = txtPostChooseCategory;
        this.txtPostCommendOption = txtPostCommendOption;
        this.txtPostPostCategoryName = txtPostPostCategoryName;
        this.viewLinkDetailDiv = viewLinkDetailDiv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Meets the ViewBinding contract by returning the ConstraintLayout that bind received, the
        // same object as cons.
        return rootView;
    }

    @NonNull
    public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; with a null parent the inflater
        // does not build layout params for the root from its XML attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, then binds; parent may be null only when attachToParent is false, because the
     * attach branch calls parent.addView.
     */
    @NonNull
    public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attaching, so the inflater returns the layout's own root rather
        // than the parent; a non-null parent still lets the inflater build matching layout params
        // for that root.
        View root = inflater.inflate(R.layout.activity_post, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's own top view,
        // which bind needs as the start of its lookups; with attachToParent true, root is added to
        // parent and bind still receives the ConstraintLayout, not parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw, so when attachToParent is true the view has already
        // been added to parent by the time the exception escapes.
        return bind(root);
    }

    /**
     * Checks rootView and its descendants for each required ID in a fixed order and builds the
     * binding only if all are present; it also works on a view inflated elsewhere, provided that
     * view carries this layout's IDs and its root is a ConstraintLayout.
     */
    @NonNull
    public static ActivityPostBinding bind(@NonNull View rootView) {
        // Holds the ID tried most recently, so after a break it names exactly the view that was
        // not found.
        int id;
        // Labelled block: every break skips the return at its end and falls through to the error
        // code below, which is reached only when a view is missing.
        missingId:
        {
            // Each step sets id before its lookup so the error message is correct; a new lookup
            // added without that assignment would report the previous view's ID instead.
            id = R.id.bottomConstraint;
            ConstraintLayout bottomConstraint = rootView.findViewById(id);
            if (bottomConstraint == null) {
                break missingId;
            }

            id = R.id.btn_post_location;
            CustomButton btnPostLocation = rootView.findViewById(id);
            if (btnPostLocation == null) {
                break missingId;
            }

            id = R.id.btn_post_send;
            CustomButton btnPostSend = rootView.findViewById(id);
            if (btnPostSend == null) {
                break missingId;
            }

            id = R.id.btn_post_showCategoryList;
            LinearLayout btnPostShowCategoryList = rootView.findViewById(id);
            if (btnPostShowCategoryList == null) {
                break missingId;
            }

            // Casts the root itself, with no lookup and no null check; a root that is not a
            // ConstraintLayout throws ClassCastException here, after the first four lookups pass,
            // instead of the missing-view exception.
            ConstraintLayout cons = (ConstraintLayout) rootView;

            id = R.id.constraintLayout;
            ScrollView constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraint_post_chooseCategory;
            ConstraintLayout constraintPostChooseCategory = rootView.findViewById(id);
            if (constraintPostChooseCategory == null) {
                break missingId;
            }

            id = R.id.constraint_post_chooseCategoryControl;
            ConstraintLayout constraintPostChooseCategoryControl = rootView.findViewById(id);
            if (constraintPostChooseCategoryControl == null) {
                break missingId;
            }

            id = R.id.constraint_post_icons;
            ConstraintLayout constraintPostIcons = rootView.findViewById(id);
            if (constraintPostIcons == null) {
                break missingId;
            }

            id = R.id.editTextConstraint;
            ConstraintLayout editTextConstraint = rootView.findViewById(id);
            if (editTextConstraint == null) {
                break missingId;
            }

            id = R.id.edt_post_description;
            CustomEditText edtPostDescription = rootView.findViewById(id);
            if (edtPostDescription == null) {
                break missingId;
            }

            id = R.id.flFullScreenFrame_post;
            CircularRevealCardView flFullScreenFramePost = rootView.findViewById(id);
            if (flFullScreenFramePost == null) {
                break missingId;
            }

            id = R.id.img_post_back;
            ShapeableImageView imgPostBack = rootView.findViewById(id);
            if (imgPostBack == null) {
                break missingId;
            }

            id = R.id.img_post_camera;
            ShapeableImageView imgPostCamera = rootView.findViewById(id);
            if (imgPostCamera == null) {
                break missingId;
            }

            id = R.id.img_post_gallery;
            ShapeableImageView imgPostGallery = rootView.findViewById(id);
            if (imgPostGallery == null) {
                break missingId;
            }

            id = R.id.img_post_gif;
            ShapeableImageView imgPostGif = rootView.findViewById(id);
            if (imgPostGif == null) {
                break missingId;
            }

            id = R.id.img_post_location;
            ShapeableImageView imgPostLocation = rootView.findViewById(id);
            if (imgPostLocation == null) {
                break missingId;
            }

            id = R.id.img_post_postCategory;
            ShapeableImageView imgPostPostCategory = rootView.findViewById(id);
            if (imgPostPostCategory == null) {
                break missingId;
            }

            id = R.id.img_post_showCategory;
            ShapeableImageView imgPostShowCategory = rootView.findViewById(id);
            if (imgPostShowCategory == null) {
                break missingId;
            }

            id = R.id.img_post_survey;
            ShapeableImageView imgPostSurvey = rootView.findViewById(id);
            if (imgPostSurvey == null) {
                break missingId;
            }

            id = R.id.img_post_videoClose;
            AppCompatImageButton imgPostVideoClose = rootView.findViewById(id);
            if (imgPostVideoClose == null) {
                break missingId;
            }

            id = R.id.img_post_videoFilter;
            AppCompatImageButton imgPostVideoFilter = rootView.findViewById(id);
            if (imgPostVideoFilter == null) {
                break missingId;
            }

            // An include is found by its include ID as a plain View, and that view becomes the
            // root handed to the nested binding.
            id = R.id.include_PostLink_show;
            View includePostLinkShow = rootView.findViewById(id);
            LayoutPostLinkBinding includePostLinkShowBinding;
            if (includePostLinkShow != null) {
                // The nested bind runs its own checks on the included layout's children, so it can
                // throw its own missing-view exception before the lookups after this one are
                // reached.
                includePostLinkShowBinding = LayoutPostLinkBinding.bind(includePostLinkShow);
            } else {
                break missingId;
            }

            // Same pattern for the other two includes: a missing include view breaks out, and a
            // present one is wrapped by its layout's bind.
            id = R.id.include_post_rePost;
            View includePostRePost = rootView.findViewById(id);
            LayoutContentItemBinding includePostRePostBinding;
            if (includePostRePost != null) {
                includePostRePostBinding = LayoutContentItemBinding.bind(includePostRePost);
            } else {
                break missingId;
            }

            id = R.id.include_post_survey;
            View includePostSurvey = rootView.findViewById(id);
            LayoutPostSurveyBinding includePostSurveyBinding;
            if (includePostSurvey != null) {
                includePostSurveyBinding = LayoutPostSurveyBinding.bind(includePostSurvey);
            } else {
                break missingId;
            }

            id = R.id.layoutPostRePost;
            CircularRevealCardView layoutPostRePost = rootView.findViewById(id);
            if (layoutPostRePost == null) {
                break missingId;
            }

            id = R.id.linearLayout_post_show_category;
            LinearLayout linearLayoutPostShowCategory = rootView.findViewById(id);
            if (linearLayoutPostShowCategory == null) {
                break missingId;
            }

            id = R.id.placeAutocompleteFragment_post;
            FragmentContainerView placeAutocompleteFragmentPost = rootView.findViewById(id);
            if (placeAutocompleteFragmentPost == null) {
                break missingId;
            }

            id = R.id.player_post_video;
            PlayerView playerPostVideo = rootView.findViewById(id);
            if (playerPostVideo == null) {
                break missingId;
            }

            id = R.id.progressIndicator_post;
            CircularProgressIndicator progressIndicatorPost = rootView.findViewById(id);
            if (progressIndicatorPost == null) {
                break missingId;
            }

            id = R.id.recyclerView_post_category;
            RecyclerView recyclerViewPostCategory = rootView.findViewById(id);
            if (recyclerViewPostCategory == null) {
                break missingId;
            }

            id = R.id.recyclerView_post_hashtag;
            RecyclerView recyclerViewPostHashtag = rootView.findViewById(id);
            if (recyclerViewPostHashtag == null) {
                break missingId;
            }

            id = R.id.recyclerView_post_images;
            RecyclerView recyclerViewPostImages = rootView.findViewById(id);
            if (recyclerViewPostImages == null) {
                break missingId;
            }

            id = R.id.recyclerView_post_searchUser;
            RecyclerView recyclerViewPostSearchUser = rootView.findViewById(id);
            if (recyclerViewPostSearchUser == null) {
                break missingId;
            }

            // Only the first missing view in this sequence is reported; if toolbar and the
            // txt_post views after it are all missing, the message names toolbar alone.
            id = R.id.toolbar;
            ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_post_characterCounter;
            CustomTextView txtPostCharacterCounter = rootView.findViewById(id);
            if (txtPostCharacterCounter == null) {
                break missingId;
            }

            id = R.id.txt_post_chooseCategory;
            CustomTextView txtPostChooseCategory = rootView.findViewById(id);
            if (txtPostChooseCategory == null) {
                break missingId;
            }

            id = R.id.txt_post_commendOption;
            CustomTextView txtPostCommendOption = rootView.findViewById(id);
            if (txtPostCommendOption == null) {
                break missingId;
            }

            id = R.id.txt_post_postCategoryName;
            CustomTextView txtPostPostCategoryName = rootView.findViewById(id);
            if (txtPostPostCategoryName == null) {
                break missingId;
            }

            // Last check; once it passes, every local handed to the constructor is non-null, as
            // its @NonNull parameters require.
            id = R.id.view_linkDetail_div;
            View viewLinkDetailDiv = rootView.findViewById(id);
            if (viewLinkDetailDiv == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout again for rootView; it has already passed the
            // same cast for cons, so this cast cannot fail. The arguments must stay in constructor
            // order.
            return new ActivityPostBinding((ConstraintLayout) rootView, bottomConstraint, btnPostLocation,
                    btnPostSend, btnPostShowCategoryList, cons, constraintLayout, constraintPostChooseCategory,
                    constraintPostChooseCategoryControl, constraintPostIcons, editTextConstraint, edtPostDescription,
                    flFullScreenFramePost, imgPostBack, imgPostCamera, imgPostGallery, imgPostGif, imgPostLocation,
                    imgPostPostCategory, imgPostShowCategory, imgPostSurvey, imgPostVideoClose, imgPostVideoFilter,
                    includePostLinkShowBinding, includePostRePostBinding, includePostSurveyBinding, layoutPostRePost,
                    linearLayoutPostShowCategory, placeAutocompleteFragmentPost, playerPostVideo,
                    progressIndicatorPost, recyclerViewPostCategory, recyclerViewPostHashtag, recyclerViewPostImages,
                    recyclerViewPostSearchUser, toolbar, txtPostCharacterCounter, txtPostChooseCategory,
                    txtPostCommendOption, txtPostPostCategoryName, viewLinkDetailDiv);
        }
        // Turns the int ID into its full resource name; for example, a missing
        // edt_post_description gives a name ending in :id/edt_post_description. getResourceName
        // throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports any absent view as a NullPointerException with the resource name appended, so
        // the exception type is the same whichever view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
