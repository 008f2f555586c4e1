/*
 * Declares an empty Hilt entry-point fragment; all behaviour comes from its superclass.
 */
package sk.it.app.flows.side_menu

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeLanguageFragment : Hilt_ChangeLanguageFragment()
