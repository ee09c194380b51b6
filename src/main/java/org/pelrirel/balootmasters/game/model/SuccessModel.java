/*
 * Empty BaseModel subtype, the result type of six GameService calls.
 */
package org.pelrirel.balootmasters.game.model;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class SuccessModel extends BaseModel {
}
