/*
 * Has no fields of its own: every value comes from BaseModel.
 */
package org.pelrirel.balootmasters.login.mainlogin.model;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class InviteResponse extends BaseModel {
}
