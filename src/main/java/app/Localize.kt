package app

import app.ui.callback.Marker

/**
 * Kotlin callers use the "Common.<key>" lookup as an extension on Marker; Directions.localize does
 * the lookup.
 */
fun Marker.localize(key: String?): String = Directions.localize(this, key)
