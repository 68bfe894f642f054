package cz.sytanor.android.core.session;

/**
 * Answers login and registration checks by comparing one stored SessionState; a state satisfies at
 * most one check.
 */
public class SessionManager {

    private SessionState sessionState;

    public boolean isLoggedIn() {
        return sessionState == SessionState.AUTHENTICATED;
    }

    public boolean isRegistered() {
        return sessionState == SessionState.REGISTERED;
    }


    enum SessionState {
        AUTHENTICATED, REGISTERED, UNREGISTERED
    }
}
