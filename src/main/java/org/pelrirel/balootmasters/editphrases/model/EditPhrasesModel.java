/*
 * A BaseModel type with no instance state that exposes three fixed integer constants and an empty
 * Companion holder.
 */
package org.pelrirel.balootmasters.editphrases.model;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class EditPhrasesModel extends BaseModel {

    public static final Companion Companion = new Companion();
    public static final int CLUB_PHRASES_COUNT = 20;
    public static final int PHRASES_COUNT = 31;
    public static final int PHRASES_UNLOCKED = 10;

    public static final class Companion { }
}
