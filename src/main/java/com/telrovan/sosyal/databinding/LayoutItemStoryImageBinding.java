/*
 * Holds direct references to the views of the story image item: a ConstraintLayout root with an
 * aspect-ratio frame, an image view and a video player view. inflate creates the layout and passes
 * its root to bind. bind finds each required child by id and builds the holder, or throws when one
 * is absent. Nothing is observed or rebound; the class only caches the view lookups.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;

public final class LayoutItemStoryImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AspectRatioFrameLayout aspectFlStoryVideo;

    @NonNull
    public final ShapeableImageView imgStoryImageImage;

    @NonNull
    public final PlayerView playerStoryVideoContentVideo;

    public LayoutItemStoryImageBinding(@NonNull ConstraintLayout rootView, @NonNull AspectRatioFrameLayout aspectFlStoryVideo, @NonNull ShapeableImageView imgStoryImageImage, @NonNull PlayerView playerStoryVideoContentVideo) {
        this.root = rootView;
        this.aspectFlStoryVideo = aspectFlStoryVideo;
        this.imgStoryImageImage = imgStoryImageImage;
        this.playerStoryVideoContentVideo = playerStoryVideoContentVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutItemStoryImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemStoryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the call returns the layout's own root rather than
        // the parent, and attaching is done by hand afterwards; with attachToParent true and a
        // null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_item_story_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemStoryImageBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the return, and id still holds the
        // id being looked up at that moment, so the message below names exactly the missing view.
        missingId: {
            id = R.id.aspectFl_storyVideo;
            AspectRatioFrameLayout aspectFlStoryVideo = rootView.findViewById(id);
            if (aspectFlStoryVideo == null) {
                break missingId;
            }

            id = R.id.img_storyImage_image;
            ShapeableImageView imgStoryImageImage = rootView.findViewById(id);
            if (imgStoryImageImage == null) {
                break missingId;
            }

            id = R.id.player_storyVideo_contentVideo;
            PlayerView playerStoryVideoContentVideo = rootView.findViewById(id);
            if (playerStoryVideoContentVideo == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so a root of another type throws
            // ClassCastException.
            return new LayoutItemStoryImageBinding((ConstraintLayout) rootView, aspectFlStoryVideo,
                    imgStoryImageImage, playerStoryVideoContentVideo);
        }
        // For example, if only the player view is absent, id holds the player's id and its
        // resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
