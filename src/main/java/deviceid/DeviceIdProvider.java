/*
 * Adapts an IdSdkClient to the IdSupplier contract. init stores the callback and starts the
 * client, and when the client reports through onIdsReady, the readiness flag and both identifiers
 * go to that callback. Until the client exists and reports ready, both getters return an empty
 * string.
 */
package deviceid;

import android.content.Context;

import idprovider.IdCallback;
import idprovider.IdSupplier;

public class DeviceIdProvider implements IdSupplier, IdSdkClient.IdListener {
    public IdCallback callback;
    private IdSdkClient checker;

    @Override
    public boolean isSupported() {
        // Reports unsupported whatever the client's state.
        return false;
    }

    @Override
    public void init(Context context, IdCallback idCallback) {
        this.callback = idCallback;
        this.checker = new IdSdkClient(context, this);
        this.checker.start();
    }

    @Override
    public void start() {
    }

    @Override
    public boolean isReady() {
        if (this.checker != null) {
            return this.checker.isReady();
        }
        return false;
    }

    @Override
    public String getOaid() {
        if (!isReady()) {
            return "";
        }
        String oaidValue = this.checker.oaid();
        // A ready client may still give null; it becomes an empty string, so this getter never
        // returns null.
        if (oaidValue == null) {
            oaidValue = "";
        }
        return oaidValue;
    }

    @Override
    public String getVaid() {
        if (!isReady()) {
            return "";
        }
        String vaidValue = this.checker.vaid();
        if (vaidValue == null) {
            vaidValue = "";
        }
        return vaidValue;
    }

    @Override
    public void onIdsReady(IdSdkClient helper) {
        IdCallback idCallback = this.callback;
        // Skips reporting when no callback is stored.
        if (idCallback == null) {
            return;
        }
        idCallback.onResult(isReady(), getVaid(), getOaid());
    }

    @Override
    public void release() {
        if (this.checker != null) {
            this.checker.release();
        }
    }
}
