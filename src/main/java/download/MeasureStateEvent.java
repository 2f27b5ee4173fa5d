package download;

/**
 * State of the measure page: its type, the image mode and whether the compare side is shown.
 */
public class MeasureStateEvent {
    public int type;
    public int imageMode;
    public boolean compareMode;

    public MeasureStateEvent(int type, int imageMode, boolean compareMode) {
        this.type = type;
        this.imageMode = imageMode;
        this.compareMode = compareMode;
    }
}
