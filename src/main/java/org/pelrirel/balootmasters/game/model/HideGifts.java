/*
 * A model type with no fields of its own beyond BaseModel, matched by class.
 */
package org.pelrirel.balootmasters.game.model;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class HideGifts extends BaseModel {
}
