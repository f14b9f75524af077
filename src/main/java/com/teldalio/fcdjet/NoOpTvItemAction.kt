/*
 * An item callback that accepts a TV item and does nothing with it.
 */
package com.teldalio.fcdjet

private class NoOpTvItemAction {
    operator fun invoke(item: TvItem) { }
}
