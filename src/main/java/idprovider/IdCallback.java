package idprovider;

/**
 * Receives the device IDs once a supplier has them: whether it is ready, then the VAID and the OAID.
 */
public interface IdCallback {
    void onResult(boolean ready, String vaid, String oaid);
}
