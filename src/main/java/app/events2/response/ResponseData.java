package app.events2.response;

/**
 * The result data passed to EventCallback.onResult.
 */
public class ResponseData {
}
