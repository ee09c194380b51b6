/*
 * An empty BaseModel subtype with no fields or behaviour of its own.
 */
package org.pelrirel.balootmasters.forum.model;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ReportUserModel extends BaseModel {
}
