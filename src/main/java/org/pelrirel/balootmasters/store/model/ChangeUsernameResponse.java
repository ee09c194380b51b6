/*
 * Empty result type for StoreService's changeName call; it adds nothing to BaseModel.
 */
package org.pelrirel.balootmasters.store.model;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class ChangeUsernameResponse extends BaseModel {
}
