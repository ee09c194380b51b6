/*
 * Authentication routes for logging in, connecting a partner account, logging out and registering.
 * Each route is declared by @Route and returns its parsed reply in an ApiResult.
 */
package org.pelrirel.balootmasters.service;

import app.network.api.ApiResult;
import app.network.api.Route;

import org.pelrirel.balootmasters.login.mainlogin.model.LoginCheckExistingResponse;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginRequest;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginResponse;
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse;
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerRequest;
import org.pelrirel.balootmasters.login.mainlogin.model.RegisterRequest;
import org.pelrirel.balootmasters.login.mainlogin.model.RegisterResponse;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.BaseService;

public interface LoginService extends BaseService {
   @Route("/auth/login")
   ApiResult<LoginResponse> login(LoginRequest request);

   /**
    * This route has the same path and request as login, but the reply is parsed as a
    * LoginCheckExistingResponse.
    */
   @Route("/auth/login")
   ApiResult<LoginCheckExistingResponse> loginCheckExisting(LoginRequest request);

   @Route("/auth/connectPartner")
   ApiResult<PartnerConnectResponse> connectWithPartner(PartnerRequest request);

   /**
    * Logout sends no body and reads only the base fields, such as success and system messages.
    */
   @Route("/auth/logout")
   ApiResult<BaseModel> logout();

   @Route("/auth/register")
   ApiResult<RegisterResponse> register(RegisterRequest request);
}
