/*
 * Switches the top section as a callback, writing the chosen section straight into the shared
 * state it was given.
 */
package com.teldalio.fcdjet

import androidx.compose.runtime.MutableState

/**
 * Callback function to handle section change
 */
class SectionChangeCallback(
    private val currentSection: MutableState<TopSection>,
) : (TopSection) -> Unit {
    override fun invoke(section: TopSection) {
        currentSection.value = section
    }
}
