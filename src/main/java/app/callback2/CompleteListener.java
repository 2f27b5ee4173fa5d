/*
 * Single-method callback that signals an operation has finished.
 */
package app.callback2;

public interface CompleteListener {
    void onComplete();
}
