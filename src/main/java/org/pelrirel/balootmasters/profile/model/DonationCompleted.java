/*
 * Reply type of the /user/donate route, adding no fields to BaseModel.
 */
package org.pelrirel.balootmasters.profile.model;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class DonationCompleted extends BaseModel {
}
