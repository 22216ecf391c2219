/*
 * Builds Paging 3 streams of CafeFeed posts for four profile tabs, each from a Pager that creates
 * a new pagination source whenever the previous one is invalidated. Every factory casts the given
 * BaseViewModel to UserProfileViewModel. A view model of another type therefore throws
 * ClassCastException only when the first load creates the source, not when the stream is
 * requested. All four use pages of 20.
 */
package com.telrovan.sosyal.pagination.profilepostpagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.profil.UserProfileViewModel
import kotlinx.coroutines.flow.Flow

class ProfileFeedRepository() {

    companion object

    fun getGalleryResultStream(viewModel: BaseViewModel): Flow<PagingData<CafeFeed>> {

        val pager = Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { GalleryPaginationSource(viewModelP = viewModel as UserProfileViewModel) }
        )

        return pager.flow
    }

    /**
     * Placeholders are enabled only for this stream; the other three leave them off.
     */
    fun getUserPostsResultStream(viewModel: BaseViewModel): Flow<PagingData<CafeFeed>> {

        val pager = Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = true
            ),
            pagingSourceFactory = { UserPostPaginationSource(viewModelP = viewModel as UserProfileViewModel) }
        )

        return pager.flow
    }

    /**
     * A prefetch distance of 10 starts the next load when the user is within half a page of the
     * loaded end, earlier than the default, which equals the page size.
     */
    fun getLikedResultStream(viewModel: BaseViewModel): Flow<PagingData<CafeFeed>> {

        val pager = Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { LikedUserPaginationSource(viewModelP = viewModel as UserProfileViewModel) }
        )

        return pager.flow
    }

    fun getReplyResultStream(viewModel: BaseViewModel): Flow<PagingData<CafeFeed>> {

        val pager = Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { ReplyPaginationSource(viewModelP = viewModel as UserProfileViewModel) }
        )

        return pager.flow
    }
}
