/*
 * Masks bytes by XOR with a repeating key and carries the result as Base64 text. encrypt XORs and
 * then Base64-encodes, and decrypt Base64-decodes and then XORs with the same key, so
 * decrypt(encrypt(d, k), k) returns d.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.ext;

import org.apache.commons.codec.binary.Base64;

public final class XOR {

	private XOR() {

	}

	/**
	 * Encrypts a binary inputString
	 * 
	 * @param data
	 *            arbitrary binaryString
	 * @param secret
	 *            a binaryString of a "secret" used for encrypting the string
	 * @return a Base64 encoded string
	 */
	public static String encrypt(byte[] data, byte[] secret) {
		if (data == null) {
			throw new IllegalArgumentException("Null data");
		}

		// The false argument gives Base64 on a single line with no chunking.
		return new String(Base64.encodeBase64(xor(data, secret), false));
	}

	/**
	 * Decrypts a Base64-xor-hashed inputString
	 * 
	 * @param cryptedData
	 *            - a Base64 encoded input string
	 * @param secret
	 *            - an input key used for encoding
	 * @return clear binary inputString from Base64-xor-hash
	 */
	public static byte[] decrypt(String cryptedData, byte[] secret) {
		if (cryptedData == null) {
			throw new IllegalArgumentException("Empty cryptedData");
		}

		// Null text is rejected here, and an empty key is rejected later inside xor.
		return xor(Base64.decodeBase64(cryptedData), secret);
	}

	/**
	 * Performs a xor on input against the secret
	 * 
	 * @param input
	 *            - an input binary string
	 * @param secret
	 *            - And input secret
	 * @return encrypted/decrypted binary string
	 */
	private static byte[] xor(byte[] input, byte[] secret) {
		// Only the key is checked here, because both callers check their input for null first.
		if (secret == null || secret.length == 0) {
			throw new IllegalArgumentException("Empty security key");
		}

		int pos = 0;
		byte[] output = new byte[input.length];		
		int spos = 0;
		
		// The key index wraps around, so a 3-byte key is applied as k0 k1 k2 k0 k1 to a 5-byte
		// input. The output always has the input's length, and an empty input gives an empty
		// array.
		while(pos < input.length) {
			output[pos] = (byte) (input[pos] ^ secret[spos]);
			if(++spos >= secret.length) {
				spos = 0;
			}
			pos++;
		}
		return output;
	}
}
