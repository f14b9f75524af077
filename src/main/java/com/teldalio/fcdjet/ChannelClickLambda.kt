/*
 * A zero-argument handler that holds one channel and passes it to the selection callback each time
 * it is invoked.
 */
package com.teldalio.fcdjet

internal class ChannelClickLambda(
    private val onChannelSelected: (LiveChannel) -> Unit,
    private val ch: LiveChannel
) : Function0<Unit> {
    
    override fun invoke() {
        onChannelSelected(ch)
    }
}
