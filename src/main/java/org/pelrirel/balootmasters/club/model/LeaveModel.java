/*
 * Empty response type for leaving a club; adds nothing to BaseModel.
 */
package org.pelrirel.balootmasters.club.model;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class LeaveModel extends BaseModel {
}
