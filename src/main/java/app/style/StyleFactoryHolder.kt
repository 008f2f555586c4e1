/*
 * Creates the shared DefaultStyleFactory on the first read of defaultFactory, through Kotlin's
 * default synchronized lazy.
 */
package app.style

object StyleFactoryHolder {
    val defaultFactory: DefaultStyleFactory by lazy { DefaultStyleFactory() }
}
