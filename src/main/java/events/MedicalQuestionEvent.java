package events;

/**
 * Posted when medical questions were created; carries how many.
 */
public class MedicalQuestionEvent {
    private final int changeCount;

    public MedicalQuestionEvent(int changeCount) {
        this.changeCount = changeCount;
    }

    public int getChangeCount() {
        return changeCount;
    }
}
