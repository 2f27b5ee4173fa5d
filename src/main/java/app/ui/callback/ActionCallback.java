/*
 * Contract to position, start, stop, reset, release and label something, and to query its state
 * and duration.
 */
package app.ui.callback;

public interface ActionCallback {

    void setPosition(int position);
    void start();
    void stop();
    int getStatus();
    boolean isActive();
    void reset();
    void release();
    int getDuration();
    void setLabel(String labelName);

}
