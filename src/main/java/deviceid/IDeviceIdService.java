/*
 * Binder interface for a device ID service with two string calls. Stub.asInterface hands back the
 * service object itself when it lives in this process. Otherwise it returns a Proxy that packs
 * each call into a Parcel, sends it over the binder with transaction code 1 or 3, and reads back
 * one string.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    String getId();

    String getIdForPackage(String packageName);

    public static abstract class Stub extends Binder implements IDeviceIdService {
        public static IDeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface yields an object only for a binder in this process registered
            // under this descriptor; anything else goes through the Proxy.
            IInterface q = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (q == null || !(q instanceof IDeviceIdService)) {
                return new Proxy(binder);
            }
            return (IDeviceIdService) q;
        }

        private static class Proxy implements IDeviceIdService {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getId() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Writes the same descriptor that asInterface queries, so the receiving side
                    // can tell which interface the call is for.
                    _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    this.remote.transact(1, _data, _reply, 0);
                    // Throws any exception the service wrote into the reply before the string is
                    // read.
                    _reply.readException();
                    return _reply.readString();
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // Reached only after a RemoteException, so callers get null when the transaction
                // fails; both parcels are recycled in every case.
                return null;
            }

            @Override
            public String getIdForPackage(String packageName) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    _data.writeString(packageName);
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return null;
            }
        }
    }
}
