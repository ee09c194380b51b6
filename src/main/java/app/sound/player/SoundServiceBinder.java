/*
 * Lets a client bound to SoundService start and stop its music through the SoundControl calls. The
 * service is held only weakly, so the binder does not keep it alive, and once it is gone both
 * calls do nothing.
 */
package app.sound.player;

import android.os.Binder;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.sound.SoundService;

public final class SoundServiceBinder extends Binder implements SoundControl {

    public final WeakReference<SoundService> serviceRef;

    public SoundServiceBinder(SoundService service) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        serviceRef = new WeakReference<>(service);
    }

    @Override
    public void play() {
        WeakReference weakRef = this.serviceRef;
        if (weakRef != null) {
            // A null from get() means the service has been collected, and the command is then
            // dropped without any error.
            SoundService service = (SoundService)weakRef.get();
            if (service != null) {
                service.startMusic();
                return;
            }
        }
    }

    @Override
    public void stop() {
        WeakReference weakRef = this.serviceRef;
        if (weakRef != null) {
            SoundService service = (SoundService)weakRef.get();
            if (service != null) {
                service.stopMusic();
                return;
            }
        }
    }
}
