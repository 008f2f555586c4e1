/*
 * Holds a three-part version number of the kind that parseVersion produces.
 */
package app.helpers

data class Version(
        val major: Int,
        val minor: Int,
        val hotfix: Int
)
