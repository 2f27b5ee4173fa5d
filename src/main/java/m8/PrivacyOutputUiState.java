package m8;

import java.io.Serializable;

/**
 * Status part of a server reply, for a reply whose data is of type T.
 */
public class PrivacyOutputUiState<T> implements Serializable {
    public boolean is_blocked;
    public boolean is_login;
    public int retcode;
    public String retmsg;
}
