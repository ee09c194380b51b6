/*
 * Wraps a raw parameter map in a marked object so it can be passed around as a single value.
 */
package app.migration2;

import java.util.HashMap;

public final class ConfigParams implements LegacyMarker {

	public final HashMap params;

	public ConfigParams(HashMap params) {
		this.params = params;
	}
}
