/*
 * Static checks of login state, built on the flags SessionManager keeps in shared preferences and
 * on the device's current SIM serial.
 */
package cz.sytanor.android.tramon.shared.business;

import android.content.Context;

import cz.sytanor.android.core.auth.AuthenticationException;
import cz.sytanor.android.core.utils.PhoneUtils;
import cz.sytanor.android.tramon.R;

public final class AuthManager {

    /**
     * Returns false when the session is not verified. When it is verified, it returns true only if
     * the SIM serial read now equals the saved one. A different SIM, or a current serial of null,
     * throws AuthenticationException with a localized message.
     */
    public static boolean isLogged(Context context) throws AuthenticationException {
        if (SessionManager.isVerified(context)) {
            String simSerialNo = PhoneUtils.getSimSerialNumber(context);
            String savedSimSerialNo = SessionManager.getSimSerialNo(context);
            if (simSerialNo != null && simSerialNo.equals(savedSimSerialNo)) {
                return true;
            } else {
                throw new AuthenticationException(context.getString(R.string.error_msg_new_sim_card_auth_and_permission_check_needed));
            }
        }

        return false;
    }

    public static boolean isRegistered(Context context) throws AuthenticationException {
        return SessionManager.isRegistered(context);
    }

    private AuthManager() {

    }
}
