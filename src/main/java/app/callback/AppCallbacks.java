package app.callback;

import org.c2h4.afei.beauty.login.model.Login;
import org.c2h4.afei.beauty.minemodule.model.Upload;

/**
 * Groups the small listener interfaces for login results and for upload start, cancel and
 * completion.
 */
public interface AppCallbacks {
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
