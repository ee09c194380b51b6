/*
 * Runtime-readable annotation that holds a route string and an integer type, 0 by default.
 */
package app.network.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String value();
    int type() default 0;
}
