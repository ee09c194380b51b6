/*
 * Marker interface with no members, used to type service route interfaces.
 */
package org.pelrirel.balootmasters.service.comunication;

import androidx.annotation.Keep;

@Keep
public interface BaseService {
}
