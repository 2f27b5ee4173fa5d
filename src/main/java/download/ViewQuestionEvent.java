package download;

/**
 * Posted when the user continues to the question view.
 */
public class ViewQuestionEvent {
}
