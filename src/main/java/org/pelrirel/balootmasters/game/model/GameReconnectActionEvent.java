/*
 * A game event with no fields; handlers react to its type alone.
 */
package org.pelrirel.balootmasters.game.model;

public final class GameReconnectActionEvent extends BaseGameEvent {
}
