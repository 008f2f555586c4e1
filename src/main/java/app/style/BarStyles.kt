/*
 * Supplies image themes by forwarding each ImageThemes property to a property of one
 * DefaultImageThemes instance made with the object. Most properties forward to a differently named
 * one, for example popupImageTheme reads toolbarImageTheme and searchImageTheme reads
 * popupImageTheme; only alertIconTheme keeps its own name. Construction also fills the shared
 * ColorUtils.colorCache with a normal-mode ColorTheme when it is still null.
 */
package app.style

import app.colorfilter.ColorMode
import app.colorfilter.ColorUtils
import design.tokens.ColorTheme
import app.ui.theme.DefaultImageThemes
import app.ui.theme.ImageTheme
import app.ui.theme.ImageThemes

class BarStyles : ImageThemes {
    private val values = DefaultImageThemes()

    init {
        // The null check keeps any cache set earlier, including its mode, instead of resetting it
        // to NORMAL.
        if (ColorUtils.colorCache == null) {
            ColorUtils.colorCache = ColorTheme(ColorMode.NORMAL)
        }
        val colors = ColorUtils.colorCache
        val warn = colors.alertWarning
        // The cache was filled just above, so this second check finds it set and the later
        // read gets the same object.
        if (ColorUtils.colorCache == null) {
            ColorUtils.colorCache = ColorTheme(ColorMode.NORMAL)
        }
        val color = ColorUtils.colorCache

        color.primaryP400
    }

    /**
     * These getters read values on every access and do not cache anything in this class.
     */
    override val popupImageTheme: ImageTheme
        get() = values.toolbarImageTheme

    override val searchImageTheme: ImageTheme
        get() = values.popupImageTheme

    override val listImageTheme: ImageTheme
        get() = values.buttonImageTheme

    override val alertIconTheme: ImageTheme
        get() = values.alertIconTheme

    override val cardIconTheme: ImageTheme
        get() = values.menuImageTheme

    override val toolbarImageTheme: ImageTheme
        get() = values.bannerImageTheme

    override val badgeImageTheme: ImageTheme
        get() = values.avatarImageTheme

    override val dialogImageTheme: ImageTheme
        get() = values.listImageTheme

    override val avatarImageTheme: ImageTheme
        get() = values.badgeImageTheme

    override val tabImageTheme: ImageTheme
        get() = values.dialogImageTheme

    override val buttonImageTheme: ImageTheme
        get() = values.cardIconTheme

    override val menuImageTheme: ImageTheme
        get() = values.tabImageTheme

    override val bannerImageTheme: ImageTheme
        get() = values.searchImageTheme
}
