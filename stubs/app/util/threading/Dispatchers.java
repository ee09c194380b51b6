package app.util.threading;

/**
 * Stands in for the support SDK's dispatcher holder (the part the in-app copy does not hold); only
 * the member the copy reads.
 */
public final class Dispatchers {
    public static Object dispatcher = new HandlerDispatcher();
}
