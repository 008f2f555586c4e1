/*
 * Horizontal linear layout manager that reports it can scroll on neither axis; its constructor is
 * protected.
 */
package sk.elnenex.arch_android_ui_xml.helpers

import androidx.recyclerview.widget.LinearLayoutManager

class ScrollEnablingLinearLayoutManager protected constructor() : LinearLayoutManager(null, HORIZONTAL, false) {
  override fun canScrollHorizontally() = false
  override fun canScrollVertically() = false
}
