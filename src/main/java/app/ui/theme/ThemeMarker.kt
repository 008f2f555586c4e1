/*
 * An empty interface that ThemeInitializer implements; it declares no members.
 */
package app.ui.theme

interface ThemeMarker
