package sk.elnenex.arch_android_ui_xml.helpers

/**
 * Runtime exception whose message carries the position and class lacking a binder.
 */
class BinderException(position: Int, clazz: Class<*>) : RuntimeException("No binder found for position: $position, type: $clazz")
