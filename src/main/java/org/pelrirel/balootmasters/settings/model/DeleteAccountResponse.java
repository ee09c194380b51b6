/*
 * Empty response type whose only content comes from BaseModel.
 */
package org.pelrirel.balootmasters.settings.model;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class DeleteAccountResponse extends BaseModel {
}
