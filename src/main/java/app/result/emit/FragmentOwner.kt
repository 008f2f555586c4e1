package app.result.emit

import sk.it.cert_core.features.result.BaseResultFragment

/**
 * Holds the result screen whose result a network change makes evaluate again.
 */
class FragmentOwner(val fragment: BaseResultFragment)
