/*
 * A bus event carrying a story progress command, which defaults to INITIALIZE.
 */
package com.telrovan.sosyal.disposableBus

import com.telrovan.sosyal.enums.ProgressType

data class StoryProgressEvent(val progressType: ProgressType = ProgressType.INITIALIZE)
