/*
 * Packages Facebook partner parameters into a LoginService call that the network layer can run
 * later. Invoking it wraps the stored parameters in a PartnerRequest and calls connectWithPartner.
 */
package org.pelrirel.balootmasters.profileimage.model

import org.pelrirel.balootmasters.login.mainlogin.model.PartnerParams
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerRequest
import org.pelrirel.balootmasters.service.LoginService

class ConnectWithFaceBookLambda(val partnerParams: PartnerParams) :
        (LoginService) -> Any? {

            override fun invoke(service: LoginService): Any? {
                return service.connectWithPartner(PartnerRequest(partnerParams))
            }
        }
