/*
 * Mutable holder for an HTTP response's status code, body, ETag and content type.
 */
package app.network.response;

public class ServerResponse {

    public Integer statusCode;
    public String body;
    public String etag;
    public String contentType;

}
