package sk.it.cert_core.features.change_language

import app.ui.widgets.SkinnableToolbar
import app.ui.widgets.ToolbarButton
import kotlinx.coroutines.CoroutineScope

/**
 * Sets this toolbar up with a back action and [items]: the first goes to the right-hand slot, the
 * others to the button list.
 */
fun SkinnableToolbar.setupToolbar(
    onBack: () -> Unit,
    items: List<ToolbarButton>,
    lifecycleScope: CoroutineScope
) = SkinnableToolbar.setupToolbar(
    this,
    onBackClicked = onBack,
    rightButton = items.firstOrNull(),
    buttons = items.drop(1),
    scope = lifecycleScope
)
