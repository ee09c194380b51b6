/*
 * Response model that declares nothing beyond what BaseModel provides.
 */
package org.pelrirel.balootmasters.common.model;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class UploadImageResponse extends BaseModel {
}
