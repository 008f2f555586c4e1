package sk.elnenex.arch_android_ui_xml.helpers

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal and not reversed; both overrides below always return false.
 */
class ScrollEnablingLinearLayoutManager protected constructor() : LinearLayoutManager(HORIZONTAL, false) {
  override fun e() = false
  override fun f() = false
}
