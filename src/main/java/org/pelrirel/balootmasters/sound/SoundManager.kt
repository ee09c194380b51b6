package org.pelrirel.balootmasters.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.SparseIntArray
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.game.model.BidInfo
import org.pelrirel.balootmasters.game.model.BidOptionType
import org.pelrirel.balootmasters.game.model.CardSuit

/**
 * Provides methods for playing sound effects/voice.
 */
object SoundManager {
    /**
     * Maps a raw resource id to its SoundPool sample id. The lookup default -1 means the sound is
     * not loaded, or has to be loaded again.
     */
    val loadedSounds = SparseIntArray()
    /**
     * Holds the stream of the looping timer sound so stopTimerSound can end it. Only the latest
     * timer stream is kept.
     */
    var timerStreamId: Int = 0

    /**
     * Whether sound effects and voices are muted
     */
    var muted: Boolean = false

    @JvmField var musicVolume: Int = 100
    /**
     * The volume for SFX
     */
    @JvmField var sfxVolume: Int = 100
    /**
     * The volume for game-play voices
     */
    @JvmField var voiceVolume: Int = 100

    /**
     * [SoundPool] instance for all game sounds
     */
    val soundPool: SoundPool by lazy {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // At most five sounds play at once. SoundPool stops one running stream to make room for
        // another.
        SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(5)
            .build()
    }

    /**
     * Returns the shared [SoundPool], set to play each sound as soon as it has loaded
     *
     * @param volume The volume for sounds played once loaded (between 0-100)
     */
    fun obtainPool(volume: Int): SoundPool {
        val pool = soundPool
        // A pool has one load listener, so each call replaces it. A sample that finishes loading
        // plays at the volume of the latest obtainPool call, including the calls made by playSound
        // and stopTimerSound.
        pool.setOnLoadCompleteListener { _, sampleId, _ ->
            playSound(sampleId, volume)
        }
        return pool
    }

    /** Gets the resource id of the corresponding voice file for the provided [VoiceType] */
    fun getVoiceResId(voiceType: VoiceType): Int = when(voiceType) {
        VoiceType.Bas -> R.raw.voice_a_bas_main

        VoiceType.Hokom -> R.raw.voice_a_hokom_main
        VoiceType.Sun -> R.raw.voice_a_sun_main
        VoiceType.Ashkal -> R.raw.voice_a_ashkal_main

        VoiceType.Sheryah -> R.raw.voice_a_sheryah_main
        VoiceType.Deemen -> R.raw.voice_a_deemen_main
        VoiceType.Sbet -> R.raw.voice_a_sbet_main
        VoiceType.Hass -> R.raw.voice_a_hass_main

        VoiceType.Thani -> R.raw.voice_a_thani_main
        VoiceType.HokomThani -> R.raw.voice_a_hokom_thani_main
        VoiceType.YeglebSun -> R.raw.voice_a_yegleb_sun_main

        VoiceType.HokomMgaffal -> R.raw.voice_a_hokom_mgaffal_main
        VoiceType.HokomMaftooh -> R.raw.voice_a_hokom_maftooh_main
        VoiceType.TakeedHokom -> R.raw.voice_a_takeed_hokom_main

        VoiceType.FourHundred -> R.raw.voice_b_400

        VoiceType.Wala -> R.raw.voice_a_wala_main
        VoiceType.Warag -> R.raw.voice_a_warag_main
        VoiceType.Ekkah -> R.raw.voice_a_ekkah_main
        VoiceType.Awwal -> R.raw.voice_a_awwal_main

        VoiceType.Tera -> R.raw.voice_a_tera_1_reply
        VoiceType.TeslamLeyyah -> R.raw.voice_a_teslamleyyah_2_reply
        VoiceType.TeeshSnen -> R.raw.voice_a_teeshsnen_3_reply
        VoiceType.AsakMaTmoot -> R.raw.voice_a_asak_ma_tmoot_4_reply

        VoiceType.Sira -> R.raw.voice_b_sira_1_start
        VoiceType.Meyyah -> R.raw.voice_b_meyyah_2_start
        VoiceType.Khamseen -> R.raw.voice_b_khamseen_3_start
        VoiceType.Ballout -> R.raw.voice_b_ballout_4_start
    }

    /**
     * Plays a previously loaded sound
     *
     * @param resourceID The sound id of a previously loaded file on the [obtainPool]'s SoundPool
     * @param volume The volume for the sound to be played (between 0-100)
     *
     * @return The sound stream's id
     */
    fun playSound(resourceID: Int, volume: Int): Int {
        // This compares against the stored sample id, not the resource id. Before the timer sound
        // is loaded, the lookup gives -1 and no sound counts as the timer.
        val isTimerSound = resourceID == loadedSounds[R.raw.time_running_out, -1]
        val shouldNotLoop = !isTimerSound // so that all non-timer sounds don't get looped
        // In SoundPool, loop -1 repeats until the stream is stopped and 0 plays once.
        val loop = if (shouldNotLoop) 0 else -1
        val pool = obtainPool(volume)
        // Maps 0-100 to SoundPool's 0.0-1.0 range, e.g. 40 becomes 0.4f.
        val vol = volume/100.0f
        val streamId = pool.play(resourceID, vol, vol, 0, loop, 1f)
        if (!shouldNotLoop){
            timerStreamId = streamId
        }
        return streamId
    }

    fun playButtonSound(context: Context?) {
        playResource(context, R.raw.btn_sound_1, sfxVolume)
    }

    /**
     * Convenience method to get the resource id for the given [SoundType]
     *
     * Then load and play that resource/sound asynchronously
     */
    fun playEffect(context: Context?, soundType: SoundType) {
        val resourceID = when(soundType) {
            SoundType.ThrowCard -> R.raw.card_flick

            SoundType.TimerExpires -> R.raw.time_running_out

            SoundType.DealCards -> randomResId(R.raw.cards_flurry_1, R.raw.cards_flurry_2)

            SoundType.CutCards -> randomResId(R.raw.cut_cards_1, R.raw.cut_cards_2, R.raw.cut_cards_3)

            SoundType.WinHand -> randomResId(R.raw.eat_cards_1, R.raw.eat_cards_2)

            SoundType.ShowInGamePopup -> R.raw.score_screen_down
            SoundType.HideInGamePopup -> R.raw.score_screen_up

            SoundType.LevelUp -> R.raw.level_up

            SoundType.EndGame -> R.raw.end_game
        }
        playResource(context, resourceID, sfxVolume)
    }
    /**
     * Loads the resource on a [SoundPool] to be played asynchronously
     */
    fun playResource(context: Context?, resId: Int, volume: Int) {
        // These checks return before any load, so a muted or zero-volume call leaves the sound
        // unloaded.
        if (context == null) { return }
        if (muted) { return }
        if (volume <= 0) { return }

        val resourceID = loadedSounds[resId, -1]
        val alreadyLoaded = resourceID != -1

        if (alreadyLoaded) {
            val streamId = playSound(resourceID, volume)
            val streamNotCreated = streamId == 0
            if (streamNotCreated) {
                // play() returns 0 when the sound could not be played;
                // the resource is loaded once more on the next call to playResource
                loadedSounds.put(resId, -1)
            }
        } else {
            val pool = obtainPool(volume)
            // Playback happens in the listener set by obtainPool, not here. The sample id is
            // stored at once, so a repeat call before loading ends takes the play branch.
            val loadId = pool.load(context, resId, 1)
            loadedSounds.put(resId, loadId)
        }
    }

    /** Plays the voice that corresponds to the given [BidInfo] */
    fun playBidVoice(
        context: Context?,
        bidInfo: BidInfo
    ) {
        val lastBid: BidOptionType? = bidInfo.lastBid
        // Checked first, so a Double or Quad bid plays the locked or open Hokom voice whatever the
        // round or suit.
        val isDoubleBid = lastBid == BidOptionType.Double || lastBid == BidOptionType.Quad

        val isTakeedBid = bidInfo.lastBidRound == 2 &&
                lastBid == BidOptionType.Hokom &&
                bidInfo.selectedSuit != null

        if (isDoubleBid) {
            if (bidInfo.isLocked) {
                playVoice(context, VoiceType.HokomMgaffal)
            } else {
                playVoice(context, VoiceType.HokomMaftooh)
            }
        } else if (bidInfo.lastBidRound == 2 && lastBid == BidOptionType.Pass) {
            // A round-2 Pass is caught here, so the Pass branch below only sees passes from other
            // rounds.
            playVoice(context, VoiceType.Wala)
        } else if (isTakeedBid) {
            // The suit voice follows 1000 ms after the Takeed voice starts.
            playVoice(context, VoiceType.TakeedHokom)
            when (bidInfo.selectedSuit) {
                CardSuit.Clubs -> playVoice(context, VoiceType.Sheryah, 1_000)
                CardSuit.Diamonds -> playVoice(context, VoiceType.Deemen, 1_000)
                CardSuit.Hearts -> playVoice(context, VoiceType.Hass, 1_000)
                CardSuit.Spades -> playVoice(context, VoiceType.Sbet, 1_000)
                else -> { }
            }
        } else {
            when (lastBid) {
                BidOptionType.Hokom -> {
                    when {
                        // A round-2 Hokom with a selected suit is handled above, so the round-2
                        // case here only covers Hokom without a suit.
                        bidInfo.round == 1 && bidInfo.lastBidRound == 1 && bidInfo.publicCardReceiver != null -> {
                            playVoice(context, VoiceType.TakeedHokom)
                        }
                        bidInfo.round == 2 -> {
                            playVoice(context, VoiceType.HokomThani)
                        }
                        else -> {
                            playVoice(context, VoiceType.Hokom)
                        }
                    }
                }
                BidOptionType.Sun -> {
                    if (bidInfo.isHokomToSun) {
                        playVoice(context, VoiceType.YeglebSun)
                    } else {
                        playVoice(context, VoiceType.Sun)
                    }
                }
                BidOptionType.Ashkal -> playVoice(context, VoiceType.Ashkal)
                BidOptionType.Pass -> {
                    playVoice(context, VoiceType.Bas)
                    // The extra voice plays when the last pass was in round 1 and bidding has
                    // moved on to round 2.
                    if (bidInfo.lastBidRound == 1 && bidInfo.round == 2) {
                        playVoice(context, VoiceType.Thani, 1_000)
                    }
                }
                else -> { }
            }
        }
    }

    /**
     * Plays a single voice track, after [delayMillis] if it is not 0.
     */
    fun playVoice(context: Context?, voiceType: VoiceType, delayMillis: Long = 0) {
        val resId = getVoiceResId(voiceType)
        if (delayMillis == 0L) {
            playResource(context, resId, voiceVolume)
        } else {
            // The reference is weak so the pending coroutine does not hold the context. If the
            // context is collected, playResource gets null and plays nothing.
            val weakContext = WeakReference(context)
            GlobalScope.launch(Dispatchers.Main) {
                delay(delayMillis)
                // voiceVolume is read after the delay, so a change made meanwhile applies.
                playResource(weakContext.get(), resId, voiceVolume)
            }
        }
    }
    /**
     * Throws NoSuchElementException when called with no ids.
     */
    fun randomResId(vararg ids: Int): Int = ids.random()

    fun stopTimerSound() {
        // Besides stopping the stream, this resets the load listener to sfxVolume.
        obtainPool(sfxVolume).stop(timerStreamId)

    }
}
