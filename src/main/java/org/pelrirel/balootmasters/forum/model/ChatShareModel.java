/*
 * An empty BaseModel subtype that adds no fields or behaviour.
 */
package org.pelrirel.balootmasters.forum.model;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ChatShareModel extends BaseModel  {
}
