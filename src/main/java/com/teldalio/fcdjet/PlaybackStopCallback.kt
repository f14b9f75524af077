/*
 * Stops playback as a no-argument callback: invoking it turns the playing flag off and clears the
 * playing item and its stream URL together.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState

/**
 * Callback function to handle playback stop
 */
class PlaybackStopCallback(
    private val isPlaying: MutableState<Boolean>,
    private val playingItem: MutableState<TvItem?>,
    private val playingStreamUrl: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        isPlaying.value = isPlayingOff()
        playingItem.value = null
        playingStreamUrl.value = null
    }
}

private fun isPlayingOff(): Boolean = false
