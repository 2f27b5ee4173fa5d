package download;

/**
 * Result of a cat pack action: status 1 for an exchange (with a message when it asks to confirm), 2 for a used level pack.
 */
public class ExchangeResultEvent {
    public int id;
    public int status;
    public String message;
    public int title;

    public ExchangeResultEvent(int status, int id) {
        this.status = status;
        this.id = id;
    }

    public ExchangeResultEvent(int id, int status, String message, int title) {
        this.id = id;
        this.status = status;
        this.message = message;
        this.title = title;
    }
}
