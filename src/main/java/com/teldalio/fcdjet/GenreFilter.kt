/*
 * Lists the genre choices as enum entries, each pairing a label string with a set of integer ids,
 * and every value comes from a getter on a shared holder object rather than being written inline.
 * The entries are built once, in the order shown, the first time the enum is used, so ordinal and
 * entries order follow this sequence. ALL carries no ids, while each other entry carries one to
 * three.
 */
package com.teldalio.fcdjet

// Labels and TMDB genre ids are read from the generated live-literal holder.
enum class GenreFilter(val label: String, val tmdbIds: Set<Int>) {
    /**
     * ALL is the only entry built with emptySet(), so its tmdbIds has size zero and a contains
     * check against it returns false for every id.
     */
    ALL(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_ALL$class_GenreFilter`(), emptySet()),
    /**
     * Three getters feed setOf here, giving up to three ids. If two getters returned the same
     * number, setOf would keep only one copy, and the set would shrink to two with no error
     * raised.
     */
    ACTION(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_ACTION$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$0$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_ACTION$class_GenreFilter`(), `LiveLiterals$TmdbDataKt`.INSTANCE.`Int$1$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_ACTION$class_GenreFilter`(), `LiveLiterals$TmdbDataKt`.INSTANCE.`Int$2$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_ACTION$class_GenreFilter`())),
    /**
     * With a single argument, setOf yields a one-element set, so COMEDY and the other one-argument
     * entries always hold exactly one id.
     */
    COMEDY(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_COMEDY$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$arg_0$call_setOf$arg_1$call_$init$$entry_COMEDY$class_GenreFilter`())),
    DRAMA(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_DRAMA$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$0$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_DRAMA$class_GenreFilter`(), `LiveLiterals$TmdbDataKt`.INSTANCE.`Int$1$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_DRAMA$class_GenreFilter`())),
    HORROR(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_HORROR$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$0$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_HORROR$class_GenreFilter`(), `LiveLiterals$TmdbDataKt`.INSTANCE.`Int$1$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_HORROR$class_GenreFilter`(), `LiveLiterals$TmdbDataKt`.INSTANCE.`Int$2$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_HORROR$class_GenreFilter`())),
    ROMANCE(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_ROMANCE$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$arg_0$call_setOf$arg_1$call_$init$$entry_ROMANCE$class_GenreFilter`())),
    /**
     * Each getter runs once, while the enum entries are being built, and its result stays in the
     * field. A later change to what the holder returns does not reach an entry that already
     * exists.
     */
    SCIFI(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_SCIFI$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$0$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_SCIFI$class_GenreFilter`(), `LiveLiterals$TmdbDataKt`.INSTANCE.`Int$1$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_SCIFI$class_GenreFilter`())),
    FAMILY(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_FAMILY$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$0$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_FAMILY$class_GenreFilter`(), `LiveLiterals$TmdbDataKt`.INSTANCE.`Int$1$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_FAMILY$class_GenreFilter`(), `LiveLiterals$TmdbDataKt`.INSTANCE.`Int$2$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_FAMILY$class_GenreFilter`())),
    CRIME(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_CRIME$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$0$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_CRIME$class_GenreFilter`(), `LiveLiterals$TmdbDataKt`.INSTANCE.`Int$1$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_CRIME$class_GenreFilter`())),
    DOCUMENTARY(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_DOCUMENTARY$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$arg_0$call_setOf$arg_1$call_$init$$entry_DOCUMENTARY$class_GenreFilter`())),
    /**
     * The constructor checks neither labels nor ids for uniqueness, so two entries may share a
     * label or the same id, and code that maps an id back to one entry must handle more than one
     * match.
     */
    ANIMATION(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_ANIMATION$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$arg_0$call_setOf$arg_1$call_$init$$entry_ANIMATION$class_GenreFilter`())),
    FANTASY(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_FANTASY$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$0$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_FANTASY$class_GenreFilter`(), `LiveLiterals$TmdbDataKt`.INSTANCE.`Int$1$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_FANTASY$class_GenreFilter`())),
    MYSTERY(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_MYSTERY$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$arg_0$call_setOf$arg_1$call_$init$$entry_MYSTERY$class_GenreFilter`())),
    WAR(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_WAR$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$0$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_WAR$class_GenreFilter`(), `LiveLiterals$TmdbDataKt`.INSTANCE.`Int$1$vararg$arg_0$call_setOf$arg_1$call_$init$$entry_WAR$class_GenreFilter`())),
    WESTERN(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_WESTERN$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$arg_0$call_setOf$arg_1$call_$init$$entry_WESTERN$class_GenreFilter`())),
    REALITY(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_REALITY$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$arg_0$call_setOf$arg_1$call_$init$$entry_REALITY$class_GenreFilter`())),
    /**
     * NEWS is last, so it has the highest ordinal. Adding an entry after it keeps every earlier
     * ordinal, while inserting one above it shifts the ordinals of the entries that follow, which
     * matters to any code that stores or compares them.
     */
    NEWS(`LiveLiterals$TmdbDataKt`.INSTANCE.`String$arg_0$call_$init$$entry_NEWS$class_GenreFilter`(), setOf(`LiveLiterals$TmdbDataKt`.INSTANCE.`Int$arg_0$call_setOf$arg_1$call_$init$$entry_NEWS$class_GenreFilter`()))
}
