/*
 * Derives repeatable name-based UUIDs for forms, form objects, subjects and devices. Each public
 * method rejects null or empty arguments with IllegalArgumentException and then hands them to
 * getCommonUuid. getCommonUuid joins the parts with ':' and hashes the upper-cased text, so the
 * same inputs give the same UUID whatever their letter case.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.ext;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public class UuidUtil {

	private UuidUtil() {
		
	}
	
	public static UUID getFormUuid(String appName, String formId) throws IllegalArgumentException {
		if(appName == null || appName.isEmpty()) {
			throw new IllegalArgumentException("appName must not be empty");
		}
		if(formId == null || formId.isEmpty()) {
			throw new IllegalArgumentException("formId must not be empty");
		}
		
		return getCommonUuid(appName, formId);
	}
	
	public static UUID getFormObjectUuid(String appName, String formId, PhoneNumber device) throws IllegalArgumentException {
		if (appName == null || appName.isEmpty()) {
			throw new IllegalArgumentException("appName must not be empty");
		}
		if (formId == null || formId.isEmpty()) {
			throw new IllegalArgumentException("formId must not be empty");
		}
		// The device must be non-null and pass its own isValid check, and its MSISDN, not the
		// object, becomes the third part.
		if (device == null || !device.isValid()) {
			throw new IllegalArgumentException(
					"device's phoneNumber must not be empty and valid");
		}

		return getCommonUuid(appName, formId, device.getMsisdn());
	}
	
	public static UUID getSubjectUuid(String appName, String subjectCode) throws IllegalArgumentException {
		if (appName == null || appName.isEmpty()) {
			throw new IllegalArgumentException("appName must not be empty");
		}
		if (subjectCode == null || subjectCode.isEmpty()) {
			throw new IllegalArgumentException("subjectCode must not be empty");
		}
		
		return getCommonUuid(appName, subjectCode);
	}
	
	public static UUID getDeviceUuid(String phoneNumber) throws IllegalArgumentException {
		// The whole string must match PhoneNumber.PHONE_NUMBER_PATTERN, and the number itself is
		// the only part that gets hashed.
		if (phoneNumber == null
				|| !PhoneNumber.PHONE_NUMBER_PATTERN.matcher(phoneNumber).matches()) {
			throw new IllegalArgumentException(
					"phoneNumber must start with '+' and must have at least 5 digits");
		}
		
		return getCommonUuid(phoneNumber);
	}
	
	public static UUID getCommonUuid(String ... parts) {
		StringBuilder sb = new StringBuilder();		
		for(int i = 0; i < parts.length; i++) {
			if(i > 0) {
				sb.append(":");
			}
			sb.append(parts[i]);
		}
		// Upper-casing with Locale.ROOT keeps the result independent of the default locale, so
		// getFormUuid("app", "f1") and getFormUuid("APP", "F1") both hash the UTF-8 bytes of
		// "APP:F1". nameUUIDFromBytes turns those bytes into a version 3, MD5-based UUID.
		return UUID.nameUUIDFromBytes(sb.toString().toUpperCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8));		
	}
	
	
}
