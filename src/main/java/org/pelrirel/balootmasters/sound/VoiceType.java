/*
 * Names the voice lines as constants kept apart from SoundType; any use of ordinal() or values()
 * depends on this declared order.
 */
package org.pelrirel.balootmasters.sound;

public enum VoiceType {
    Ashkal,
    Awwal,
    Bas,
    Deemen,
    Ekkah,
    Hass,
    Hokom,
    HokomMaftooh,
    HokomMgaffal,
    HokomThani,
    Sbet,
    Sheryah,
    Sun,
    TakeedHokom,
    Thani,
    Wala,
    Warag,
    YeglebSun,
    AsakMaTmoot,
    TeeshSnen,
    Tera,
    TeslamLeyyah,
    Ballout,
    Khamseen,
    Meyyah,
    Sira,
    FourHundred
}
