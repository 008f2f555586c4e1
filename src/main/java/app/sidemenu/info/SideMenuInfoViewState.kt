package app.sidemenu.info

import sk.it.utils.StringResource

/**
 * These data containers represent amount of data(and how it is represented) in the current view state of single screen.
 */
data class SideMenuInfoViewState(
	val title : StringResource = StringResource.EmptyStringValueResource(),
	val body : StringResource = StringResource.EmptyStringValueResource()
)
