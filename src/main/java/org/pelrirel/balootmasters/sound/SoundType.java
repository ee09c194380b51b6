/*
 * Names the sound effects that can be played, one constant per game or interface event.
 */
package org.pelrirel.balootmasters.sound;

public enum SoundType {
    ThrowCard,
    TimerExpires,
    DealCards,
    CutCards,
    WinHand,
    ShowInGamePopup,
    HideInGamePopup,
    LevelUp,
    EndGame,
}
