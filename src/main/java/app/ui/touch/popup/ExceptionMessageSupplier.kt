/*
 * Wraps an exception as a no-argument function that yields a class's simple name followed by the
 * exception's text.
 */
package app.ui.touch.popup

internal class ExceptionMessageSupplier(
	private val e: Exception
) : () -> Any {
	override fun invoke(): Any {
		return "${FloatingPopupBuilderUtil::class.java.javaClass.simpleName}, $e"
	}
}
