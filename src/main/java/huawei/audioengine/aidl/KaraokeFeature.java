/*
 * Client side of a binder interface for a remote feature service, with calls to query whether it
 * is enabled, switch it on or off, choose a feature by id, set an integer parameter and read a
 * version. asInterface returns the in-process implementation when queryLocalInterface finds one.
 * Otherwise it returns a KaraokeFeatureProxy that marshals each call into Parcels and sends it
 * with transact. Each proxy method writes DESCRIPTOR first, then its arguments in a fixed order
 * under its own transaction code, and both must match the remote side. Every method recycles its
 * parcels in finally, even when the call fails.
 */
package huawei.audioengine.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface KaraokeFeature extends IInterface {
    public static final String DESCRIPTOR = "com.huawei.multimedia.audioengine.IHwAudioKaraokeFeature";

    int getVersion();

    boolean isEnabled() throws RemoteException;

    int enableFeature(boolean b) throws RemoteException;

    void setFeature(String id) throws RemoteException;

    int setFeatureParam(String id, int param) throws RemoteException;

    public static abstract class KaraokeFeatureStub extends Binder implements KaraokeFeature {

        public static class KaraokeFeatureProxy implements KaraokeFeature {

            /**
             * This is the remote service's binder; every call goes through it, and asBinder
             * returns it.
             */
            public IBinder remote;

            public KaraokeFeatureProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void setFeature(String id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(KaraokeFeature.DESCRIPTOR);
                    data.writeString(id);
                    // Each method has its own transaction code, and 5 must match the service's
                    // code for this call; flags 0 waits for the reply.
                    this.remote.transact(5, data, reply, 0);
                    // readException rethrows any exception the service reported before any result
                    // is read.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int enableFeature(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(KaraokeFeature.DESCRIPTOR);
                    // Booleans travel as ints: true is sent as 1 and false as 0.
                    data.writeInt(enable ? 1 : 0);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    // The result is read only after readException, so a service error throws
                    // instead of returning a value.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(KaraokeFeature.DESCRIPTOR);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    // Any non-zero int counts as true, matching how enableFeature writes its flag.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setFeatureParam(String key, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {

                    _data.writeInterfaceToken(KaraokeFeature.DESCRIPTOR);
                    // Key comes before value, and the service must read them in that order.
                    _data.writeString(key);
                    _data.writeInt(value);

                    this.remote.transact(4, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getVersion() {
                // getVersion declares no checked exception, so a RemoteException from transact
                // leaves through sneakyThrow unchecked.
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    int _result;
                    try {

                        _data.writeInterfaceToken(KaraokeFeature.DESCRIPTOR);
                        this.remote.transact(3, _data, _reply, 0);
                        _reply.readException();
                        _result = _reply.readInt();

                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return _result;
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        }

        /**
         * The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
         * unchanged. The RuntimeException return type only lets callers write throw.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }

        public static KaraokeFeature asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(KaraokeFeature.DESCRIPTOR);
            // If no local interface is found, or it is not a KaraokeFeature, the binder is wrapped
            // in a proxy.
            if (iInterface == null || !(iInterface instanceof KaraokeFeature)) {
                return new KaraokeFeatureProxy(iBinder);
            }
            return (KaraokeFeature) iInterface;
        }
    }
}
