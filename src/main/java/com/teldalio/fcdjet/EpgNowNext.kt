/*
 * Holds the titles, times and descriptions of a current and next guide entry; any field may be
 * null.
 */
package com.teldalio.fcdjet

data class EpgNowNext(
    val nowTitle: String?,
    val nowTime: String?,
    val nowDesc: String?,
    val nextTitle: String?,
    val nextTime: String?,
    val nextDesc: String?
)
