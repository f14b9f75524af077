/*
 * Names the four top-level sections: movies, series, live and discover.
 */
package com.teldalio.fcdjet

enum class TopSection {
    MOVIES,
    SERIES,
    LIVE,
    DISCOVER
}
