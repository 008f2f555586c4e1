package app.bottomsheet

/**
 * The report sent when a sheet's main and secondary buttons have the same type.
 */
class ButtonTypeConflictMessage(private val sheet: ButtonsBottomSheet) : () -> String {
    /**
     * The message is built only when invoked, so the types are read at report time.
     */
    override fun invoke(): String =
        "Button types should not be the same. main - ${sheet.mainActionType}, secondary - ${sheet.secondaryActionType}"
}
