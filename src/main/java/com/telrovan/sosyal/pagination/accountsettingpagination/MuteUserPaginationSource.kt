/*
 * Loads muted users in pages, keyed by the offset where each page starts. Each load shares the
 * view model's offset field and restarts from zero whenever the model is refreshing. When a
 * response error has the 1201- prefix, it posts that the agreement must be received. An empty page
 * ends pagination.
 */
package com.telrovan.sosyal.pagination.accountsettingpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.fragment.accountandprivacy.AccountAndPrivacyViewModel

class MuteUserPaginationSource(val viewModel: AccountAndPrivacyViewModel): PagingSource<Int, ResponseUserSettings.UserInfo>() {


    override fun getRefreshKey(state: PagingState<Int, ResponseUserSettings.UserInfo>): Int? {

        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Since every page has a null prevKey, the result is nextKey minus 20. For example, a
            // page at offset 0 holding 20 users has nextKey 20, which gives refresh key 0.
            anchorPage?.prevKey?.plus(20) ?: anchorPage?.nextKey?.minus(
                20
            )
        }

    }

    override val keyReuseSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseUserSettings.UserInfo> {
        return try {

            // The refresh flag overrides the requested key, so a refresh reloads from the first
            // item.
            viewModel.offset =
                if (!viewModel.isRefreshing) (params.key ?: 0) else 0


            //return the muted users by pagination.
            val following = viewModel.repository.getMutedUsers(
                limit = 20,
                offset = viewModel.offset
            )

            // an error message starting with "1201-" means the agreement must be accepted
            following?.let {
                if(it.error!=null && it.error!!.message!=null && it.error!!.message!!.startsWith("1201-")) {
                    // Only the flag is posted, and the page below still loads whatever data came
                    // back with the error.
                    viewModel.mustAgreementReceived?.postValue(true)
                }
            }


            val response = following?.data ?: emptyList()
            // For example, offset 20 with 7 results gives next key 27, while no results give a
            // null key, so no further page is requested.
            val nextPosStart = if (response.isEmpty()) null else viewModel.offset +  response.size
            // After an empty page the shared offset falls back to 0.
            viewModel.offset = nextPosStart ?: 0

            LoadResult.Page(

                data = response,

                prevKey = null,

                nextKey = nextPosStart
            )

        } catch (e: Exception) {
            // A thrown exception is turned into a Paging error result.
            LoadResult.Error(e)
        }
    }
}
