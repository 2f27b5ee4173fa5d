package app.callback;

import androidx.core.util.Consumer;

import org.c2h4.afei.beauty.login.model.Login;
import org.c2h4.afei.beauty.login.model.User;
import org.c2h4.afei.beauty.minemodule.model.Upload;

/**
 * Groups the small listener interfaces for login results and for upload start, cancel and
 * completion, and the account calls that report through them.
 */
public interface AppCallbacks {
    boolean isLoggedIn();

    User getUser();

    void uploadAvatar(UploadCallback callback, String filePath);

    void updateDiagnosis(int type, LoginResultListener callback);

    void uploadAvatarWithName(String userName, String url, LoginListener callBack);

    void logout(LoginResultListener callback);

    /**
     * Returns whether the user is logged in; cb hears the outcome.
     */
    boolean checkLogin(Consumer<Boolean> cb);

    interface LoginResultListener {

        void onLoginResult(Login login);
    }

    interface LoginListener {
        void onLoginSuccess(Login login);
    }

    interface UploadCallback {

        void onCancel();

        void start();

        void onUploaded(Upload upload);
    }
}
