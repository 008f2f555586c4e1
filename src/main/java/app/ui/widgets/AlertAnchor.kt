package app.ui.widgets

import android.view.View

/**
 * The view that an alert is shown at; without one the alert is shown over the screen.
 */
class AlertAnchor(val view: View)
