/*
 * Client side of a binder interface whose single call, setParameters, sends two strings to a
 * remote service. asInterface returns the service's own object when it lives in this process.
 * Otherwise it wraps the binder in a proxy that marshals the call into Parcels. DESCRIPTOR ties
 * both sides together and is written at the head of every request.
 */
package huawei.audioengine.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AudioEngine extends IInterface {
    public static final String DESCRIPTOR = "com.huawei.multimedia.audioengine.IHwAudioEngine";

    void setParameters(String text1, String text2) throws RemoteException;

    public static abstract class AudioEngineStub extends Binder implements AudioEngine {

        public static class AudioEngineProxy implements AudioEngine {
            public IBinder remote;

            public AudioEngineProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void setParameters(String text1, String text2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(AudioEngine.DESCRIPTOR);
                    data.writeString(text1);
                    data.writeString(text2);
                    // Transaction code 3 and the string order must match what the service reads,
                    // and flags 0 makes the call wait for the reply.
                    this.remote.transact(3, data, reply, 0);
                    // This rethrows any exception the service wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels return to the pool even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static AudioEngine asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(AudioEngine.DESCRIPTOR);
            if (iInterface == null || !(iInterface instanceof AudioEngine)) {
                return new AudioEngineProxy(iBinder);
            }
            return (AudioEngine) iInterface;
        }
    }
}
