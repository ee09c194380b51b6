package app.support.util;

/**
 * Stands in for the support SDK's filter callback (the part the in-app copy does not hold).
 */
public interface Filter {
    boolean accept(Object forEvaluation);
}
