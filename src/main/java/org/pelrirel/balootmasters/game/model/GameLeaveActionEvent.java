/*
 * Game event with no fields of its own besides the inherited eventsCount.
 */
package org.pelrirel.balootmasters.game.model;

public final class GameLeaveActionEvent extends BaseGameEvent {
}
