/*
 * Checked exception that carries only a message, so every caller must catch it or declare it.
 */
package cz.sytanor.android.core.auth;

/**
 * The user's identity (SIM, registration) no longer holds.
 */
public class AuthenticationException extends Exception {

    public AuthenticationException(String message) {
        super(message);
    }
}
