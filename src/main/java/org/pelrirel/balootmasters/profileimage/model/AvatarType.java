package org.pelrirel.balootmasters.profileimage.model;

import h.c.c.y.b;

/**
 * Tags run from 1 to 3 in declaration order and must stay distinct.
 */
public enum AvatarType {
    @b("1")
    Avatar,
    @b("2")
    FacebookConnect,
    @b("3")
    UploadAvatar
}
