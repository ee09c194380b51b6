package org.pelrirel.balootmasters.profile.model;

import h.c.c.y.b;

/**
 * The profile kinds a ProfileRequest can name. A request may also carry no kind at all, as null.
 */
public enum ProfileType {
    @b("1")
    Full,
    @b("2")
    Chat
}
