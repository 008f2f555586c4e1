/*
 * Declares thirteen image slots, one ImageTheme each. DefaultImageThemes fills them, and ThemeSet
 * exposes them through tabThemes.
 */
package app.ui.theme

interface ImageThemes {
    val alertIconTheme: ImageTheme
    val cardIconTheme: ImageTheme
    val badgeImageTheme: ImageTheme
    val avatarImageTheme: ImageTheme
    val bannerImageTheme: ImageTheme
    val buttonImageTheme: ImageTheme
    val dialogImageTheme: ImageTheme
    val listImageTheme: ImageTheme
    val menuImageTheme: ImageTheme
    val popupImageTheme: ImageTheme
    /**
     * The one slot whose default uses a gradient instead of a tint.
     */
    val searchImageTheme: ImageTheme
    val tabImageTheme: ImageTheme
    val toolbarImageTheme: ImageTheme
}
