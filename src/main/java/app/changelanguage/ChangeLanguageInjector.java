/*
 * Injection hook that a component implements to fill a BaseChangeLanguageFragment's dependencies.
 */
package app.changelanguage;

import sk.it.cert_core.features.change_language.BaseChangeLanguageFragment;

public interface ChangeLanguageInjector {
    void injectChangeLanguage(BaseChangeLanguageFragment fragment);
}
