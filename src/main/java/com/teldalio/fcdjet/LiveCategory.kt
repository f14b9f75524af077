/*
 * Pairs a string id with a name string; equality compares both.
 */
package com.teldalio.fcdjet

data class LiveCategory(val id: String, val name: String)
