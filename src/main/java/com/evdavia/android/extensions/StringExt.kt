package com.evdavia.android.extensions

/**
 * String extension for extracting youtube link video id
 */
fun String.extractYouTubeVideoID(): String? {
    // For "watch?v=ab_1-x&t=3" this gives "ab_1-x"; the ampersand ends the match.
    val pattern = "v=([\\w-]+)"
    val matchResult = Regex(pattern).find(this)
    return matchResult?.groupValues?.get(1)
}


/**
 * String extension for extracting youtube shorts id
 */
fun String.extractYouTubeShortsID(): String? {
    // The first pattern that matches wins, so youtu.be links are checked before /shorts/ paths.
    val patterns = listOf("youtu\\.be/([a-zA-Z0-9_-]+)", "youtube\\.com/shorts/([a-zA-Z0-9_-]+)")
    for (pattern in patterns.map { Regex(it) }) {
        val matchResult = pattern.find(this)
        if (matchResult != null) {
            return matchResult.groupValues.lastOrNull()
        }
    }
    return null
}
