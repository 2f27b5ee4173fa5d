package download;

/**
 * Login state, posted when the user signs in (with name and icon) or out.
 */
public class StateEvent {
    private final boolean loggedIn;
    public String userName;
    public String userIcon;

    public StateEvent(boolean loggedIn, String userName, String userIcon) {
        this.loggedIn = loggedIn;
        this.userName = userName;
        this.userIcon = userIcon;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
