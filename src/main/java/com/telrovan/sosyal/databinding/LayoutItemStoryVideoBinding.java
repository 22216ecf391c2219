/*
 * Caches the views of the story video item: a CircularRevealCardView root holding an aspect-ratio
 * frame and a player view. inflate builds the layout without attaching it, optionally adds it to
 * the parent, and hands the root to bind. bind looks up both children by id and fails with a
 * NullPointerException that names the first one not found.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.telrovan.sosyal.R;

public final class LayoutItemStoryVideoBinding implements ViewBinding {

    @NonNull
    public final CircularRevealCardView root;

    @NonNull
    public final AspectRatioFrameLayout aspectFlStoryVideo;

    @NonNull
    public final PlayerView playerStoryVideoContentVideo;

    public LayoutItemStoryVideoBinding(@NonNull CircularRevealCardView rootView, @NonNull AspectRatioFrameLayout aspectFlStoryVideo, @NonNull PlayerView playerStoryVideoContentVideo) {
        this.root = rootView;
        this.aspectFlStoryVideo = aspectFlStoryVideo;
        this.playerStoryVideoContentVideo = playerStoryVideoContentVideo;
    }

    @Override
    @NonNull
    public CircularRevealCardView getRoot() {
        return root;
    }

    @NonNull
    public static LayoutItemStoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemStoryVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the new root; with true, the inflater would
        // return the parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.layout_item_story_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemStoryVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The frame is checked before the player, so when both are absent the message names
            // the frame.
            id = R.id.aspectFl_storyVideo;
            AspectRatioFrameLayout aspectFlStoryVideo = rootView.findViewById(id);
            if (aspectFlStoryVideo == null) {
                break missingId;
            }

            id = R.id.player_storyVideo_contentVideo;
            PlayerView playerStoryVideoContentVideo = rootView.findViewById(id);
            if (playerStoryVideoContentVideo == null) {
                break missingId;
            }

            // The root must be a CircularRevealCardView or the cast throws.
            return new LayoutItemStoryVideoBinding((CircularRevealCardView) rootView, aspectFlStoryVideo,
                    playerStoryVideoContentVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view in the layout is reported as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
