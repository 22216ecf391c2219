package com.telrovan.sosyal.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide

/**
 * Clears Glide's disk cache; MainActivity schedules it every 12 hours. Workers run off the main
 * thread, which clearDiskCache requires.
 */
class GlideCacheClearWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): ListenableWorker.Result {
        return try {
            Glide.get(applicationContext).clearDiskCache()
            ListenableWorker.Result.success()
        } catch (e: Exception) {
            ListenableWorker.Result.failure()
        }
    }
}
