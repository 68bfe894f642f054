/*
 * Derives an MD5 hex digest from a SIM id and IMEI pair.
 */
package cz.sytanor.android.core.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CryptUtil {

	public static final String HASH_MD5 = "MD5";

	public static String encrypt(final String simId, final String imei) {
		final String input = simId + ":" + imei;
		// Both ids are joined by a colon and uppercased first, so letter case in the inputs does
		// not change the hash.
		return md5(input.toUpperCase());
	}

	public static String md5(final String inputText) {

		try {
			// Create MD5 Hash
			MessageDigest digest = java.security.MessageDigest.getInstance(HASH_MD5);
			digest.update(inputText.getBytes());
			byte messageDigest[] = digest.digest();

			BigInteger bigInt = new BigInteger(1, messageDigest);

			// Leading zero bytes vanish in this conversion, giving fewer than 32 hex digits; null
			// is returned if MD5 is unavailable.
			return bigInt.toString(16);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
	}

	private CryptUtil() {
		// prohibit instatianing in utility class
	}
}
