/*
 * Holds live-stream encoder presets and picks camera sizes for streaming. selectPreset matches the
 * running device by manufacturer and device code, falling back to the "default" entry.
 * selectNearWidthHeight narrows the camera's sizes by width range and aspect ratio. It then
 * binary-searches for the nearest width and, among sizes with that width, the nearest height.
 */
package com.telrovan.sosyal.fragment.stories

import android.hardware.Camera
import android.os.Build
import com.pedro.encoder.utils.CodecUtil
import com.telrovan.sosyal.model.CameraSize
import com.telrovan.sosyal.model.LiveEncoderPreset

object DeviceLivePresetUtil {

    /**
     * The list is filled once, in the init block, when the object is first used. Because it is a
     * public mutable var, later edits change what selectPreset returns.
     */
    var presets:MutableList<LiveEncoderPreset> = mutableListOf()


    init {
        with(presets){
            add(LiveEncoderPreset("default",
                width = 1280,
                height = 720,
                frameRate = 30,
                bitrate = 1200 * 1000,
                forceMode = CodecUtil.Force.FIRST_COMPATIBLE_FOUND)
            )
            add(LiveEncoderPreset("samsung",
                width = 1280,
                height = 720,
                frameRate = 30,
                bitrate = 1200 * 1000,
                forceMode = CodecUtil.Force.FIRST_COMPATIBLE_FOUND)
            )
            // Only entries that set a device value can match the first search in selectPreset.
            add(LiveEncoderPreset("samsung",
                width = 800,
                height = 600,
                frameRate = 25,
                bitrate = 1200 * 1000,
                forceMode = CodecUtil.Force.FIRST_COMPATIBLE_FOUND,
                device = "m11q")
            )
            add(LiveEncoderPreset("samsung",
                width = 640,
                height = 480,
                frameRate = 25,
                bitrate = 960 * 1000,
                forceMode = CodecUtil.Force.FIRST_COMPATIBLE_FOUND,
                device = "a8hplte")
            )
            add(LiveEncoderPreset("general",
                width = 1280,
                height = 720,
                frameRate = 25,
                bitrate = 1200 * 1000,
                forceMode = CodecUtil.Force.SOFTWARE)
            )
            add(LiveEncoderPreset("xiaomi",
                width = 1280,
                height = 720,
                frameRate = 30,
                bitrate = 1200 * 1000,
                forceMode = CodecUtil.Force.FIRST_COMPATIBLE_FOUND)
            )
        }
    }


    /**
     * Expects a non-empty array sorted ascending, because numbers[0] is read first. A target
     * outside the range clamps to the first or last value.
     */
    private fun findNearestValue(numbers: IntArray, target: Int): Int {
        val size = numbers.size
        var start = 0
        var end = size

        if (target <= numbers[start]) {
            return numbers[start]
        }

        if (target >= numbers[end - 1]) {
            return numbers[end - 1]
        }

        var mid = 0
        // Each pass halves the range and returns early once the target lies between mid and a
        // neighbour. For example, with [640, 800, 1280] and 1000, mid is 1 and 1000 lies between
        // 800 and 1280, so getClosest returns 800.
        while (start < end) {
            mid = (start + end) / 2
            if (numbers[mid] == target) {
                return numbers[mid]
            }
            if (target < numbers[mid]) {
                if (mid > 0 && target > numbers[mid - 1])
                    return getClosest(numbers[mid - 1], numbers[mid], target)
                end = mid
            } else {
                if (mid < numbers.size - 1 && target < numbers[mid + 1])
                    return getClosest(numbers[mid], numbers[mid + 1], target)
                start = mid + 1
            }
        }

        return numbers[mid]
    }

    private fun getClosest(a: Int, b: Int, target: Int): Int {
        // Ties go to the larger value: with a=640, b=800 and target=720, 80 >= 80, so the result
        // is 800.
        return if ((target - a) >= (b - target)) b else a
    }

    fun selectNearWidthHeight(targetW: Int, targetH: Int, resolutionList: List<Camera.Size>): CameraSize {
        // Widths from 501 to 1299 are tried first. If no size falls in that range, the whole list
        // is used and the aspect filter is skipped.
        var tempResolutions = resolutionList.filter {
            it.width in 501..1299
        }
        if (tempResolutions.isNotEmpty()) {
            val displayAspectRatio: Double = targetW.toFloat().div(targetH).toDouble()
            val favoriteStreamRatio: Double = displayAspectRatio
            val dif = 0.1

            // Keep only sizes whose aspect ratio is close to the requested one
            val ratioResolutions = tempResolutions.filter {
                val streamRatio = it.width.toFloat().div(it.height)
                // The ratio must lie strictly within 0.1 of targetW/targetH. For a 1280x720 target
                // (about 1.78), a 1280x720 size passes and 800x600 (1.33) does not.
                if (streamRatio > (favoriteStreamRatio - dif) && streamRatio < (favoriteStreamRatio + dif)) {
                    return@filter true
                }
                return@filter false
            }
            // If no size is close in ratio, the width-filtered list is kept rather than emptied.
            if (ratioResolutions.isNotEmpty()) tempResolutions = ratioResolutions
        } else {
            tempResolutions = resolutionList
        }
        val x = findNearestValue(tempResolutions.map { it.width }.toIntArray().sortedArray(), targetW)
        // Because x was taken from tempResolutions, at least one size has that width, so the
        // height array is never empty.
        val y = findNearestValue(tempResolutions.filter { it.width == x }.map { it.height }.toIntArray().sortedArray(), targetH)
        return CameraSize(x, y)
    }


    /**
     * Preset selection
     */
    fun selectPreset(): LiveEncoderPreset? {
        val manufacturer = Build.MANUFACTURER.lowercase()
        val device = Build.DEVICE.lowercase()

        // A preset matches when its manufacturer equals the lowercased Build.MANUFACTURER and its
        // device text contains the lowercased Build.DEVICE. Otherwise the "default" preset is
        // returned.
        return presets.firstOrNull { it.manufacturer == manufacturer && it.device?.contains(device) == true }
            ?: presets.firstOrNull { it.manufacturer == "default" }
    }

}
