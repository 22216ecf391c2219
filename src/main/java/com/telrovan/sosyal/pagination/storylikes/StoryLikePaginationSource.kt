package com.telrovan.sosyal.pagination.storylikes

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.fragment.stories.StoryViewModel
import com.telrovan.sosyal.utils.AppConstants.Companion.TWENTY_VALUE

import java.lang.ref.WeakReference

class StoryLikePaginationSource(val viewModelP: StoryViewModel) :
    PagingSource<Int, ResponseUserSettings.UserInfo>() {
    val viewModel: StoryViewModel? = WeakReference(viewModelP).get()
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseUserSettings.UserInfo> {
        return try {
            // The offset comes from params.key, or 0 on the first load, so each load
            // resumes at the key the paging library asked for.
            val offSet = params.key ?: 0
            val loadSize = params.loadSize
            val response = viewModel?.repository?.getStoryLikedUsers(
                viewModel.storyId,
                loadSize,
                offSet
            )?.data?.toMutableList()
            // The next key is the new total, e.g. offset 20 plus 20 fetched gives 40. An empty
            // response gives null, which ends paging and resets the count to 0.
            val itemUntil =
                if (!response.isNullOrEmpty() && viewModel != null) offSet + response.size else null
            viewModel?.itemCount = itemUntil ?: 0
            LoadResult.Page(
                data = response ?: mutableListOf(),
                prevKey = null,
                nextKey = itemUntil
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ResponseUserSettings.UserInfo>): Int? {
        return state.anchorPosition?.let {
            // prevKey is always null here, so the key is nextKey minus 20, e.g. 40 gives 20.
            state.closestPageToPosition(it)?.prevKey?.plus(TWENTY_VALUE)
                ?: state.closestPageToPosition(it)?.nextKey?.minus(TWENTY_VALUE)
        }
    }
}
