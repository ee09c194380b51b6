package app.session.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a boolean given as true/false, as a number (non-zero is true) or as a string ("1" or
 * "true"). A JSON null stays null.
 */
public final class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
                return in.nextDouble() != 0;
            case STRING:
                String text = in.nextString();
                return "1".equals(text) || Boolean.parseBoolean(text);
            default:
                return in.nextBoolean();
        }
    }
}
