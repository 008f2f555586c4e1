// Stand-in for restring's (dev.b3nedikt.restring, not served) Restring entry point: holds the string
// repository that wrapped contexts read; null until the app sets one.
package dev.b3nedikt.restring

object Restring {
    @JvmStatic
    var stringRepository: StringRepository? = null
}
