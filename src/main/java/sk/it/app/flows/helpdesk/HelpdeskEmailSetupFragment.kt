/*
 * Hilt entry-point screen for helpdesk email setup, adding no behaviour of its own.
 */
package sk.it.app.flows.helpdesk

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpdeskEmailSetupFragment : Hilt_HelpdeskEmailSetupFragment()
