/*
 * Enum with exactly two constants, MOVIE and TV, and no other members.
 */
package com.teldalio.fcdjet

public enum class MediaType {
  MOVIE,
  TV,
  ;
}
