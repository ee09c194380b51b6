package app.session.adapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The app's one shared Gson and the builder it was created from. Whichever caller needs it first
 * builds both with the app's adapters; the builder is kept so a variant can be made from it.
 */
public final class AdapterRegistry {
    public static GsonBuilder typeAdapterFactory;
    public static Gson jsonAdapterFactory;
}
