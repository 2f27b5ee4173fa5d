package login;

/**
 * What a finished login hands to AppPreferences.saveLoginInfo: the login flag and, when the
 * server sent a user, that user's profile fields.
 */
public class LoginResult {

    public boolean isLogin;
    public boolean hasUserInfo;
    public int uid;
    public int bornYear;
    public String userName;
    public String userIcon;
    public String profile;
    public String gender;

    @Override
    public String toString() {
        return "LoginResult{isLogin=" + isLogin + ", hasUserInfo=" + hasUserInfo + ", uid=" + uid
                + ", bornYear=" + bornYear + ", userName='" + userName + "', userIcon='" + userIcon
                + "', profile='" + profile + "', gender='" + gender + "'}";
    }
}
