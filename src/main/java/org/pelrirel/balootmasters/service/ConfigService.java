/*
 * Configuration loading through two routes with an empty path that differ only in route type 1 or
 * 2. Both send the same ConfigRequest and parse a ConfigResponse.
 */
package org.pelrirel.balootmasters.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface ConfigService extends BaseService {
   @Route(
      type = 1,
      value = ""
   )
   ApiResult<ConfigResponse> loadConfig(ConfigRequest request);

   @Route(
      type = 2,
      value = ""
   )
   ApiResult<ConfigResponse> loadConfig2(ConfigRequest request);
}
