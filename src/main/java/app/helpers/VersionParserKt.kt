/*
 * Parses dotted version text into a Version, or returns null.
 */
package app.helpers

fun String.parseVersion(): Version? {
    // Non-numeric parts are dropped before indexing, so "1.x.2.3" gives 1, 2, 3. Any numbers past
    // the third are ignored, and fewer than three give null.
    val versionNumbers = this.split(".", ignoreCase = true)
            .mapNotNull { it.toIntOrNull() }
    val versionSize = versionNumbers.size
    return if (versionSize < 3) {
        null
    } else {
        Version(
                major = versionNumbers[0],
                minor = versionNumbers[1],
                hotfix = versionNumbers[2]
        )
    }
}
