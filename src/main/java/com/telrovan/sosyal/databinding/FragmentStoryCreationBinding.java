/*
 * Holds direct references to the views of the fragment_story_creation layout, so callers look each
 * one up only once. The inflate overloads build the view tree and hand its root to bind. bind
 * finds the twenty-seven required child views by ID and passes them, together with the root, to
 * the constructor. The fields are final and are set only there. bind fails fast: if any view is
 * absent it throws a NullPointerException naming the first missing ID, so a layout edit that drops
 * or renames a view shows up when binding rather than as a later null reference.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pedro.rtplibrary.view.OpenGlView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class FragmentStoryCreationBinding implements ViewBinding {

    /**
     * The same view given to bind, cast to ConstraintLayout, and the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AspectRatioFrameLayout aspectFlStoriesVideoField;

    @NonNull
    public final CustomButton btnStoriesCaptureAgain;

    @NonNull
    public final CustomButton btnStoriesShare;

    @NonNull
    public final CircularRevealCardView cardViewStoryCreationRootView;

    @NonNull
    public final ConstraintLayout clStoriesMedia;

    @NonNull
    public final ConstraintLayout clStoryCreationLiveStream;

    /**
     * A Guideline is kept even though it draws nothing, because bind treats it as required like
     * every other view here.
     */
    @NonNull
    public final Guideline guidelineMedia;

    @NonNull
    public final ImageView imgLiveChangeCamera;

    @NonNull
    public final AppCompatImageButton imgLiveClose;

    @NonNull
    public final ImageView imgLiveFlash;

    @NonNull
    public final ImageView imgLiveMic;

    @NonNull
    public final AppCompatImageButton imgNounLink;

    @NonNull
    public final ShapeableImageView imgStoriesCapturedMedia;

    @NonNull
    public final AppCompatImageButton imgStoriesClose;

    @NonNull
    public final AppCompatImageButton imgStoriesEditor;

    @NonNull
    public final ShapeableImageView imgStoriesVolumeMute;

    @NonNull
    public final ProgressBar imgStoryProgress;

    @NonNull
    public final PlayerView playerStoriesCapturedVideo;

    @NonNull
    public final LinearLayout rePlayVideoContainer;

    @NonNull
    public final RelativeLayout rlLiveStreamInfoField;

    @NonNull
    public final RelativeLayout rlStoriesSendingField;

    @NonNull
    public final OpenGlView surfaceViewLiveBroadcast;

    @NonNull
    public final CustomTextView txtLiveCat;

    @NonNull
    public final CustomTextView txtLiveDuration;

    @NonNull
    public final CustomTextView txtLiveInfoText;

    @NonNull
    public final CustomTextView txtLiveLiveText;

    @NonNull
    public final CustomTextView txtLiveViewer;

    /**
     * Performs no checks of its own and relies on bind to have found every view; callers building
     * it directly must pass non-null views in this exact parameter order.
     */
    public FragmentStoryCreationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AspectRatioFrameLayout aspectFlStoriesVideoField,
            @NonNull CustomButton btnStoriesCaptureAgain, @NonNull CustomButton btnStoriesShare,
            @NonNull CircularRevealCardView cardViewStoryCreationRootView,
            @NonNull ConstraintLayout clStoriesMedia,
            @NonNull ConstraintLayout clStoryCreationLiveStream, @NonNull Guideline guidelineMedia,
            @NonNull ImageView imgLiveChangeCamera,
            @NonNull AppCompatImageButton imgLiveClose, @NonNull ImageView imgLiveFlash,
            @NonNull ImageView imgLiveMic, @NonNull AppCompatImageButton imgNounLink,
            @NonNull ShapeableImageView imgStoriesCapturedMedia,
            @NonNull AppCompatImageButton imgStoriesClose,
            @NonNull AppCompatImageButton imgStoriesEditor,
            @NonNull ShapeableImageView imgStoriesVolumeMute, @NonNull ProgressBar imgStoryProgress,
            @NonNull PlayerView playerStoriesCapturedVideo, @NonNull LinearLayout rePlayVideoContainer,
            @NonNull RelativeLayout rlLiveStreamInfoField,
            @NonNull RelativeLayout rlStoriesSendingField,
            @NonNull OpenGlView surfaceViewLiveBroadcast, @NonNull CustomTextView txtLiveCat,
            @NonNull CustomTextView txtLiveDuration, @NonNull CustomTextView txtLiveInfoText,
            @NonNull CustomTextView txtLiveLiveText, @NonNull CustomTextView txtLiveViewer) {
        this.root = rootView;
        this.aspectFlStoriesVideoField = aspectFlStoriesVideoField;
        this.btnStoriesCaptureAgain = btnStoriesCaptureAgain;
        this.btnStoriesShare = btnStoriesShare;
        this.cardViewStoryCreationRootView = cardViewStoryCreationRootView;
        this.clStoriesMedia = clStoriesMedia;
        this.clStoryCreationLiveStream = clStoryCreationLiveStream;
        this.guidelineMedia = guidelineMedia;
        this.imgLiveChangeCamera = imgLiveChangeCamera;
        this.imgLiveClose = imgLiveClose;
        this.imgLiveFlash = imgLiveFlash;
        this.imgLiveMic = imgLiveMic;
        this.imgNounLink = imgNounLink;
        this.imgStoriesCapturedMedia = imgStoriesCapturedMedia;
        this.imgStoriesClose = imgStoriesClose;
        this.imgStoriesEditor = imgStoriesEditor;
        this.imgStoriesVolumeMute = imgStoriesVolumeMute;
        this.imgStoryProgress = imgStoryProgress;
        this.playerStoriesCapturedVideo = playerStoriesCapturedVideo;
        this.rePlayVideoContainer = rePlayVideoContainer;
        this.rlLiveStreamInfoField = rlLiveStreamInfoField;
        this.rlStoriesSendingField = rlStoriesSendingField;
        this.surfaceViewLiveBroadcast = surfaceViewLiveBroadcast;
        this.txtLiveCat = txtLiveCat;
        this.txtLiveDuration = txtLiveDuration;
        this.txtLiveInfoText = txtLiveInfoText;
        this.txtLiveLiveText = txtLiveLiveText;
        this.txtLiveViewer = txtLiveViewer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Satisfies ViewBinding, letting generic code reach the top of the tree, for example to
        // return it from a fragment's onCreateView.
        return root;
    }

    @NonNull
    public static FragmentStoryCreationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and its layout params come only from the layout
        // file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoryCreationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false even when attaching is requested, so the parent still
        // supplies layout params but the inflater returns the layout's root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_story_creation, parent, false);
        if (attachToParent) {
            // The view is attached here instead, so attachToParent true with a null parent throws
            // a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Reads only the views under rootView, and rootView itself must be a ConstraintLayout or the
     * final cast throws ClassCastException.
     */
    @NonNull
    public static FragmentStoryCreationBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below while the
        // success path returns from inside it.
        missingId: {
            // id is updated before each lookup so that, after a break, it still holds the ID that
            // was not found.
            id = R.id.aspectFl_stories_videoField;
            // findViewById searches the whole subtree, so a view nested deep in the layout is
            // found as long as its ID is unique there.
            AspectRatioFrameLayout aspectFlStoriesVideoField = rootView.findViewById(id);
            if (aspectFlStoriesVideoField == null) {
                break missingId;
            }

            id = R.id.btn_stories_captureAgain;
            CustomButton btnStoriesCaptureAgain = rootView.findViewById(id);
            if (btnStoriesCaptureAgain == null) {
                break missingId;
            }

            id = R.id.btn_stories_share;
            CustomButton btnStoriesShare = rootView.findViewById(id);
            if (btnStoriesShare == null) {
                break missingId;
            }

            id = R.id.cardView_storyCreation_rootView;
            CircularRevealCardView cardViewStoryCreationRootView = rootView.findViewById(id);
            if (cardViewStoryCreationRootView == null) {
                break missingId;
            }

            id = R.id.cl_stories_media;
            ConstraintLayout clStoriesMedia = rootView.findViewById(id);
            if (clStoriesMedia == null) {
                break missingId;
            }

            id = R.id.cl_storyCreation_liveStream;
            ConstraintLayout clStoryCreationLiveStream = rootView.findViewById(id);
            if (clStoryCreationLiveStream == null) {
                break missingId;
            }

            // The lookup order follows no visible rule, so when several views are missing only the
            // one checked earliest is reported.
            id = R.id.guideline_media;
            Guideline guidelineMedia = rootView.findViewById(id);
            if (guidelineMedia == null) {
                break missingId;
            }

            id = R.id.img_live_changeCamera;
            ImageView imgLiveChangeCamera = rootView.findViewById(id);
            if (imgLiveChangeCamera == null) {
                break missingId;
            }

            id = R.id.img_live_close;
            AppCompatImageButton imgLiveClose = rootView.findViewById(id);
            if (imgLiveClose == null) {
                break missingId;
            }

            id = R.id.img_live_flash;
            ImageView imgLiveFlash = rootView.findViewById(id);
            if (imgLiveFlash == null) {
                break missingId;
            }

            id = R.id.img_live_mic;
            ImageView imgLiveMic = rootView.findViewById(id);
            if (imgLiveMic == null) {
                break missingId;
            }

            id = R.id.img_noun_link;
            AppCompatImageButton imgNounLink = rootView.findViewById(id);
            if (imgNounLink == null) {
                break missingId;
            }

            id = R.id.img_stories_capturedMedia;
            ShapeableImageView imgStoriesCapturedMedia = rootView.findViewById(id);
            if (imgStoriesCapturedMedia == null) {
                break missingId;
            }

            id = R.id.img_stories_close;
            AppCompatImageButton imgStoriesClose = rootView.findViewById(id);
            if (imgStoriesClose == null) {
                break missingId;
            }

            id = R.id.img_stories_editor;
            AppCompatImageButton imgStoriesEditor = rootView.findViewById(id);
            if (imgStoriesEditor == null) {
                break missingId;
            }

            id = R.id.img_stories_volumeMute;
            ShapeableImageView imgStoriesVolumeMute = rootView.findViewById(id);
            if (imgStoriesVolumeMute == null) {
                break missingId;
            }

            id = R.id.img_story_progress;
            ProgressBar imgStoryProgress = rootView.findViewById(id);
            if (imgStoryProgress == null) {
                break missingId;
            }

            id = R.id.player_stories_capturedVideo;
            PlayerView playerStoriesCapturedVideo = rootView.findViewById(id);
            if (playerStoriesCapturedVideo == null) {
                break missingId;
            }

            // Unlike its neighbours, this ID uses the camel-case name as it stands, so a rename in
            // the layout must be matched here exactly.
            id = R.id.rePlayVideoContainer;
            LinearLayout rePlayVideoContainer = rootView.findViewById(id);
            if (rePlayVideoContainer == null) {
                break missingId;
            }

            id = R.id.rl_liveStream_infoField;
            RelativeLayout rlLiveStreamInfoField = rootView.findViewById(id);
            if (rlLiveStreamInfoField == null) {
                break missingId;
            }

            id = R.id.rl_stories_sendingField;
            RelativeLayout rlStoriesSendingField = rootView.findViewById(id);
            if (rlStoriesSendingField == null) {
                break missingId;
            }

            // The broadcast surface is required as well, so this layout cannot be bound unless the
            // library providing OpenGlView is present.
            id = R.id.surfaceView_liveBroadcast;
            OpenGlView surfaceViewLiveBroadcast = rootView.findViewById(id);
            if (surfaceViewLiveBroadcast == null) {
                break missingId;
            }

            id = R.id.txt_live_cat;
            CustomTextView txtLiveCat = rootView.findViewById(id);
            if (txtLiveCat == null) {
                break missingId;
            }

            id = R.id.txt_live_duration;
            CustomTextView txtLiveDuration = rootView.findViewById(id);
            if (txtLiveDuration == null) {
                break missingId;
            }

            id = R.id.txt_live_infoText;
            CustomTextView txtLiveInfoText = rootView.findViewById(id);
            if (txtLiveInfoText == null) {
                break missingId;
            }

            id = R.id.txt_live_liveText;
            CustomTextView txtLiveLiveText = rootView.findViewById(id);
            if (txtLiveLiveText == null) {
                break missingId;
            }

            id = R.id.txt_live_viewer;
            CustomTextView txtLiveViewer = rootView.findViewById(id);
            if (txtLiveViewer == null) {
                break missingId;
            }

            // Reached only when all twenty-seven lookups succeed. The arguments must stay in the
            // constructor's parameter order, because several share a type and a swap would still
            // compile.
            return new FragmentStoryCreationBinding((ConstraintLayout) rootView,
                    aspectFlStoriesVideoField, btnStoriesCaptureAgain, btnStoriesShare,
                    cardViewStoryCreationRootView, clStoriesMedia, clStoryCreationLiveStream,
                    guidelineMedia, imgLiveChangeCamera, imgLiveClose, imgLiveFlash, imgLiveMic,
                    imgNounLink, imgStoriesCapturedMedia, imgStoriesClose, imgStoriesEditor,
                    imgStoriesVolumeMute, imgStoryProgress, playerStoriesCapturedVideo,
                    rePlayVideoContainer, rlLiveStreamInfoField, rlStoriesSendingField,
                    surfaceViewLiveBroadcast, txtLiveCat, txtLiveDuration, txtLiveInfoText,
                    txtLiveLiveText, txtLiveViewer);
        }
        // Turns the numeric ID into its full resource name so the message is readable. The ID
        // comes from R, so it should resolve in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown, not IllegalStateException, so a caller catching
        // failures here must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
