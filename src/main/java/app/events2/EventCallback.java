/*
 * Declares the three hooks a connection listener implements: incoming game messages, error
 * messages, and parsed response results.
 */
package app.events2;

import app.events2.response.ResponseData;

public abstract class EventCallback {
    public abstract void onMessage(Connection connection, int gameId, String message, boolean besilentBoolean);
    public abstract void onError(Connection connection, String message);
    public abstract void onResult(Connection connection, ResponseData responseData);
}
