// Stand-in for the face SDK's error settings (not served): the type that its licence activation
// reports failures under.
package errors;

public final class ErrorConfig {
    private ErrorConfig() {
    }
}
