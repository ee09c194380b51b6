/*
 * Reply type of the /user/block route, adding no fields to BaseModel.
 */
package org.pelrirel.balootmasters.profile.model;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class BlockModel extends BaseModel {
}
