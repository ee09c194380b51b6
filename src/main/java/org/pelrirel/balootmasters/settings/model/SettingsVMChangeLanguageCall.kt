/*
 * Wraps the language string in a ChangeLangRequest and sends it through
 * SettingsService.changeLanguage.
 */
package org.pelrirel.balootmasters.settings.model

import org.pelrirel.balootmasters.settings.service.SettingsService

class ChangeLanguageCall(private val lang: String) : (SettingsService) -> Any? {
    override fun invoke(service: SettingsService) =
        service.changeLanguage(ChangeLangRequest(lang))
}
