/*
 * Abstract activity base adding nothing beyond what Hilt_BaseActivity provides.
 */
package sk.it.cert_core.base

abstract class BaseActivity : Hilt_BaseActivity()
