/*
 * Binds to a service in a fixed package, reads two ids from it once connected, and then calls the
 * listener. The listener is called after connection even when the binder yields no service, in
 * which case isReady stays false. When binding fails, start calls it right away. A listener must
 * therefore check isReady before using oaid or vaid. release unbinds only if start bound
 * successfully.
 */
package deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Client of the device's ID service: binds to it, reads the OAID and this package's VAID through
 * IDeviceIdService, then tells the listener. The listener also hears when the service can't be bound.
 */
public class IdSdkClient implements ServiceConnection {
    private static final String SERVICE_PACKAGE = "com.samsung.android.deviceidservice";

    public interface IdListener {
        void onIdsReady(IdSdkClient client);
    }

    private final Context context;
    private final IdListener listener;
    private volatile boolean ready;
    private volatile boolean bound;
    private volatile String oaid;
    private volatile String vaid;

    public IdSdkClient(Context context, IdListener listener) {
        // The application context is kept when there is one, so the binding does not hold a
        // shorter-lived context such as an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    public void start() {
        Intent intent = new Intent().setClassName(SERVICE_PACKAGE, SERVICE_PACKAGE + ".DeviceIdService");
        // bound records whether bindService succeeded; release relies on it to avoid unbinding a
        // connection that was never made.
        bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        if (!bound) {
            listener.onIdsReady(this);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        IDeviceIdService service = IDeviceIdService.Stub.asInterface(binder);
        if (service != null) {
            oaid = service.getId();
            vaid = service.getIdForPackage(context.getPackageName());
            ready = true;
        }
        listener.onIdsReady(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // A disconnect clears ready but keeps the old ids and the binding, so the system may
        // reconnect and call onServiceConnected, and with it the listener, again.
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public String oaid() {
        return oaid;
    }

    public String vaid() {
        return vaid;
    }

    public void release() {
        if (bound) {
            bound = false;
            ready = false;
            context.unbindService(this);
        }
    }
}
