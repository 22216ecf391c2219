/*
 * Builds Paging streams of blocked users and muted users, each backed by its own pagination
 * source. Each call creates a new Pager whose factory builds a new source around the given view
 * model, so that source reads and updates the model's shared offset and refresh flag. Both pagers
 * ask for 20 items per page, the first load included, with no placeholders.
 */
package com.telrovan.sosyal.pagination.accountsettingpagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.fragment.accountandprivacy.AccountAndPrivacyViewModel
import kotlinx.coroutines.flow.Flow

class AccountAndPrivacyRepository
{
    fun getBlockedUserResultStream(viewModel: AccountAndPrivacyViewModel): Flow<PagingData<ResponseUserSettings.UserInfo>> {

        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                prefetchDistance = 7,
                initialLoadSize = 20
            ),
            pagingSourceFactory = { BlockedUserPaginationSource(viewModel) }
        ).flow
    }

    fun getMuteUserResultStream(viewModel: AccountAndPrivacyViewModel): Flow<PagingData<ResponseUserSettings.UserInfo>> {

        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                prefetchDistance = 7,
                initialLoadSize = 20
            ),
            pagingSourceFactory = { MuteUserPaginationSource(viewModel) }
        ).flow
    }


}
