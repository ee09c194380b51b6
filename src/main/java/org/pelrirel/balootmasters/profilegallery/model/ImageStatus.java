package org.pelrirel.balootmasters.profilegallery.model;

import h.c.c.y.b;

/**
 * Tags run from 1 to 4 in declaration order and must stay distinct.
 */
public enum ImageStatus {
    @b("1")
    Waiting,
    @b("2")
    Processed,
    @b("3")
    Rejected,
    @b("4")
    VipRestricted
}
