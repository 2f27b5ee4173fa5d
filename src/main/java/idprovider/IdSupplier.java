package idprovider;

import android.content.Context;

/**
 * A source of device IDs (OAID, VAID): init starts it, and the callback hears when the IDs are in.
 */
public interface IdSupplier {
    boolean isSupported();

    void init(Context context, IdCallback idCallback);

    void start();

    boolean isReady();

    String getOaid();

    String getVaid();

    void release();
}
