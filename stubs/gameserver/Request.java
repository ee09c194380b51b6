// Stands in for the game's servers: one request to a route of the stand-in, with its JSON body and the session its
// cookie names.
package gameserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

public final class Request {
    static final String COOKIE = "sid";

    public final State state;
    public final JsonObject body;
    /** The HTTP status to answer with. */
    public int status = 200;
    String setCookie;
    private String session;

    Request(State state, JsonObject body, String cookieHeader) {
        this.state = state;
        this.body = body;
        if (cookieHeader != null) {
            for (String cookie : cookieHeader.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(COOKIE)) {
                    session = pair[1];
                }
            }
        }
    }

    /**
     * A multipart form (an image upload, read as ISO-8859-1 so each char is a byte) as a body: each part's name -> its
     * file's content for a file, or "" for a plain field.
     */
    static JsonObject parts(String text) {
        JsonObject body = new JsonObject();
        // The form opens with its first boundary line; each part's content ends before the next one.
        String boundary = "\r\n" + text.substring(0, Math.max(0, text.indexOf("\r\n")));
        java.util.regex.Matcher part = java.util.regex.Pattern.compile(
                "Content-Disposition: form-data; name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?").matcher(text);
        while (part.find()) {
            int start = text.indexOf("\r\n\r\n", part.end()) + 4;
            body.addProperty(part.group(1), part.group(2) == null ? "" : text.substring(start, text.indexOf(boundary, start)));
        }
        return body;
    }

    /** The bytes of a form's file part, or null. */
    public byte[] file(String name) {
        String content = string(name);
        return content == null ? null : content.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** A string field of the body, or null. */
    public String string(String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** An object field of the body, or null. */
    public JsonObject object(String name) {
        JsonElement value = body.get(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    /** The logged-in user's id, or null. */
    public String userId() {
        return session == null ? null : state.sessions.get(session);
    }

    public JsonObject user() {
        String id = userId();
        return id == null ? null : state.users.get(id);
    }

    /** Starts a session for the user: the answer sets its cookie. */
    public void login(String userId) {
        if (session != null) {
            state.sessions.remove(session);
        }
        session = UUID.randomUUID().toString();
        state.sessions.put(session, userId);
        setCookie = COOKIE + "=" + session + "; Path=/; HttpOnly";
    }

    public void logout() {
        if (session != null) {
            state.sessions.remove(session);
        }
        session = null;
        setCookie = COOKIE + "=; Path=/; Max-Age=0";
    }
}
