/*
 * Loads blocked users in pages keyed by the offset of each page's first item. Each load reads and
 * rewrites the view model's shared offset and resets it to zero while the model reports
 * refreshing. It also flags the agreement requirement when the response error has the 1201-
 * prefix. Paging stops when a page comes back empty.
 */
package com.telrovan.sosyal.pagination.accountsettingpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.fragment.accountandprivacy.AccountAndPrivacyViewModel

class BlockedUserPaginationSource(val viewModel: AccountAndPrivacyViewModel) :
    PagingSource<Int, ResponseUserSettings.UserInfo>() {


    override fun getRefreshKey(state: PagingState<Int, ResponseUserSettings.UserInfo>): Int? {

        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // prevKey is always null here, so this falls back to nextKey minus 20. For example, a
            // page loaded at offset 20 with 20 items has nextKey 40, which gives refresh key 20.
            anchorPage?.prevKey?.plus(20) ?: anchorPage?.nextKey?.minus(
                20
            )
        }

    }

    override val keyReuseSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseUserSettings.UserInfo> {
        return try {

            // During a refresh the load always starts again at offset 0 and ignores the key that
            // Paging supplies.
            viewModel.offset =
                if (!viewModel.isRefreshing) (params.key ?: 0) else 0


            //return the blocked users by pagination.
            val following = viewModel.repository.getBlockedUsers(
                limit = 20,
                offset = viewModel.offset
            )

            // an error message starting with "1201-" means the agreement must be accepted
            following?.let {
                if(it.error!=null && it.error!!.message!=null && it.error!!.message!!.startsWith("1201-")) {
                    // postValue is safe to call from the background thread this suspend load may
                    // run on, and it is skipped if the LiveData is null.
                    viewModel.mustAgreementReceived?.postValue(true)
                }
            }

            val response = following?.data ?: emptyList()
            // An empty page ends the list. Otherwise, offset 40 with 20 results gives next key 60.
            val nextPosStart = if (response.isEmpty()) null else viewModel.offset +  response.size
            viewModel.offset = nextPosStart ?: 0

            LoadResult.Page(

                data = response,

                prevKey = null,

                nextKey = nextPosStart
            )

        } catch (e: Exception) {
            // Any exception, including a failed request, becomes an error result instead of being
            // thrown out of load.
            LoadResult.Error(e)
        }
    }
}
