package app.colorfilter

/**
 * Ways a parsed colour can be modified
 */
enum class ColorMode {

    /** Colour is left unchanged */
    NORMAL,

    /** Colour converted to greyscale */
    GREYSCALE,

    /** Colour inverted */
    INVERTED,

    /** Greyscale colour inverted, lightened when very dark */
    NIGHT_MODE,

    /** Random opaque colour */
    DISCO

}
