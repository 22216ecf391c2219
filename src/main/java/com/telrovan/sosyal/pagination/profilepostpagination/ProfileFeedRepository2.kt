/*
 * Builds the same four Paging 3 profile streams as the UserProfileViewModel-based repository, with
 * matching page configs. Each tab uses its own source and view model type: media, posts, likes and
 * reposts. The factory lambda captures the view model, so each invalidation builds a fresh source
 * from the same instance. Each cast to the tab-specific view model runs inside the factory, so
 * passing the wrong tab's view model fails on the first load rather than here.
 */
package com.telrovan.sosyal.pagination.profilepostpagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.profil.like.ProfileLikeViewModel
import com.telrovan.sosyal.fragment.profil.media.ProfileMediaViewModel
import com.telrovan.sosyal.fragment.profil.post.ProfilePostViewModel
import com.telrovan.sosyal.fragment.profil.repost.ProfileRepostViewModel
import kotlinx.coroutines.flow.Flow

class ProfileFeedRepository2() {

    companion object

    fun getGalleryResultStream(viewModel: BaseViewModel): Flow<PagingData<CafeFeed>> {

        val pager = Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { ProfileMediaPaginationSource(viewModelP = viewModel as ProfileMediaViewModel) }
        )

        return pager.flow
    }

    /**
     * Placeholders are on only for the posts tab; the other streams disable them.
     */
    fun getUserPostsResultStream(viewModel: BaseViewModel): Flow<PagingData<CafeFeed>> {

        val pager = Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = true
            ),
            pagingSourceFactory = { ProfilePostPaginationSource(viewModelP = viewModel as ProfilePostViewModel) }
        )

        return pager.flow
    }

    /**
     * Prefetching 10 items ahead, half of the 20-item page, lets the likes list fetch its next
     * page before the user reaches the end.
     */
    fun getLikedResultStream(viewModel: BaseViewModel): Flow<PagingData<CafeFeed>> {

        val pager = Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { ProfileLikePaginationSource(viewModelP = viewModel as ProfileLikeViewModel) }
        )

        return pager.flow
    }

    /**
     * The reply stream is served by the repost source and requires a ProfileRepostViewModel.
     */
    fun getReplyResultStream(viewModel: BaseViewModel): Flow<PagingData<CafeFeed>> {

        val pager = Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { ProfileRepostPaginationSource(viewModelP = viewModel as ProfileRepostViewModel) }
        )

        return pager.flow
    }
}
