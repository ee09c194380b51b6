/*
 * Declares the settings endpoints, each bound by @Route to a path and returning an ApiResult.
 * Loading, updating and changing language all yield a SettingsModel, while account deletion yields
 * a DeleteAccountResponse.
 */
package org.pelrirel.balootmasters.settings.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.service.comunication.BaseService;
import org.pelrirel.balootmasters.settings.model.ChangeLangRequest;
import org.pelrirel.balootmasters.settings.model.DeleteAccountResponse;
import org.pelrirel.balootmasters.settings.model.SettingUpdateRequest;
import org.pelrirel.balootmasters.settings.model.SettingsModel;

public interface SettingsService extends BaseService {

    /**
     * Requests all the available settings.
     */
    @Route("/settings/load")
    ApiResult<SettingsModel> loadSettings();

    /**
     * Sends one setting change; the result is a full SettingsModel, not just the changed entry.
     */
    @Route("/settings/update")
    ApiResult<SettingsModel> updateSettings(SettingUpdateRequest requestModel);

    @Route("/settings/changeLang")
    ApiResult<SettingsModel> changeLanguage(ChangeLangRequest requestModel);

    /**
     * Routed under /auth rather than /settings and takes no request body.
     */
    @Route("/auth/delete")
    ApiResult<DeleteAccountResponse> deleteAccount();
}
