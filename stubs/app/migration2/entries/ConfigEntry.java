package app.migration2.entries;

/**
 * Stands in for the support SDK's FAQ tag entry (the part the in-app copy does not hold); the copy
 * only holds a list of them.
 */
public class ConfigEntry {
}
