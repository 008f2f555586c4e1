// Stand-in for Beagle's Appearance (io.github.pandulapeter.beagle, not served): the drawer's look;
// the stand-in draws nothing, so it has no settings.
package io.github.pandulapeter.beagle.common.configuration

class Appearance
