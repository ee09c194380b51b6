/*
 * A volume settings dialog with four rows: music, sound effects, narrator and voice chat. Each row
 * container holds a title, a seek bar and a divider. setupContent styles and labels each row and
 * tags its seek bar with the container's id, raises the voice chat maximum, then loads the stored
 * volumes. onProgressChanged reads that tag to decide which preference in PreferencesStore to
 * write and which SoundManager volume to update. The tags must be set before a listener can fire,
 * which setSettingValue ensures by attaching the listener only after the tags are in place.
 */
package app.game.endgame;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.Directions;
import app.session2.PreferencesStore;
import app.ui.base.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.sound.SoundManager;

public final class SoundSettingsFragment extends BaseDialogFragment implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void setupContent(View view, Bundle inState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View musicContainer = view.findViewById(R.id.music);
        View soundEffectContainer = view.findViewById(R.id.sound_effects);
        View narratorContainer = view.findViewById(R.id.narrator);
        View voiceChatContainer = view.findViewById(R.id.voice_chat);
        styleDivider(musicContainer);
        styleDivider(soundEffectContainer);
        styleDivider(narratorContainer);
        styleDivider(voiceChatContainer);
        bindSetting(musicContainer, "music");
        bindSetting(soundEffectContainer, "sound_effects");
        bindSetting(narratorContainer, "narrator_sounds");
        bindSetting(voiceChatContainer, "vip_room_voice_chat");
        ((SeekBar) voiceChatContainer.findViewById(R.id.setting_progress_bar)).setMax(200);
        setSettingValue(musicContainer, PreferencesStore.INSTANCE.getMusicVolume());
        setSettingValue(soundEffectContainer, PreferencesStore.INSTANCE.getSoundEffectsVolume());
        setSettingValue(narratorContainer, PreferencesStore.INSTANCE.getNarratorVolume());
        setSettingValue(voiceChatContainer, PreferencesStore.INSTANCE.getVoiceChatVolume());
    }

    /**
     * The listener is detached while the loaded value is set, so loading does not trigger
     * onProgressChanged and write the same value back. Re-attaching it here is also where this
     * fragment first becomes the listener.
     */
    public final void setSettingValue(View container, int value) {
        if (container != null) {
            SeekBar seekBar = (SeekBar)container.findViewById(R.id.setting_progress_bar);
            if (seekBar != null) {
                seekBar.setOnSeekBarChangeListener(null);
                seekBar.setProgress(value);
                seekBar.setOnSeekBarChangeListener(this);
            }
        }
    }

    /**
     * The seek bar's tag is the container's id as an Integer, which onProgressChanged compares
     * against R.id.music and the other row ids.
     */
    public final void bindSetting(View container, String labelKey) {
        TextView titleView = null;
        if (container != null) {
            titleView = (TextView)container.findViewById(R.id.setting_title);
        }

        if (titleView != null) {
            titleView.setText(Directions.localize(this, labelKey));
        }

        if (container != null) {
            SeekBar seekBar = (SeekBar)container.findViewById(R.id.setting_progress_bar);
            if (seekBar != null) {
                seekBar.setTag(container.getId());
            }
        }
    }

    /**
     * Gives each row's divider the light brown line; a container or divider that is not found is
     * skipped.
     */
    public final void styleDivider(View container) {
        if (container != null) {
            View div = container.findViewById(R.id.div);
            if (div != null) {
                div.setBackgroundResource(R.drawable.line_divider_pop_up_light_brown_thin);
            }
        }
    }

    /**
     * fromUser is not checked, so any progress change made while the listener is attached is
     * saved.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Object tag;
        if (seekBar == null) {
            tag = null;
        } else {
            tag = seekBar.getTag();
        }

        // A seek bar with no tag, or a tag matching no row, changes nothing.
        if (Intrinsics.areEqual(tag, R.id.music)) {
            PreferencesStore.INSTANCE.setMusicVolume(progress);
            SoundManager manager = SoundManager.INSTANCE;
            SoundManager.musicVolume = progress;
        } else if (Intrinsics.areEqual(tag, R.id.sound_effects)) {
            PreferencesStore.INSTANCE.setSoundEffectsVolume(progress);
            SoundManager manager = SoundManager.INSTANCE;
            SoundManager.sfxVolume = progress;
        } else if (Intrinsics.areEqual(tag, R.id.narrator)) {
            PreferencesStore.INSTANCE.setNarratorVolume(progress);
            SoundManager manager = SoundManager.INSTANCE;
            SoundManager.voiceVolume = progress;
        } else if (Intrinsics.areEqual(tag, R.id.voice_chat)) {
            PreferencesStore.INSTANCE.setVoiceChatVolume(progress);
            SoundManager manager = SoundManager.INSTANCE;
        }
    }

    /**
     * Saving happens on every progress change rather than when the touch is released, so the touch
     * callbacks have nothing to do.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
