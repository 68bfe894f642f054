/*
 * A list of UUIDs that converts to and from one string of UUIDs separated by whitespace. The
 * String constructor and parse read such a string, uuidListToString writes it back joined by
 * single spaces, and addAllStrings appends UUIDs given one per string.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.ext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

public class UuidList extends ArrayList<UUID> implements Serializable{
	private static final long serialVersionUID = 1L;

	public UuidList(int initialCapacity) {
		super(initialCapacity);
	}

	public UuidList() {

	}

	public UuidList(Collection<? extends UUID> c) {
		super(c);
	}

	/**
	 * A null string gives an empty list, and a token that is not a UUID makes UUID.fromString
	 * throw IllegalArgumentException.
	 */
	public UuidList(String uuidListString) {
		if(uuidListString != null) {
			String[] uuidArr = uuidListString.split("[\\s]+");
			for(int i = 0; i < uuidArr.length; i++) {
				// Leading whitespace makes split return an empty first token, so " a b" gives "",
				// "a" and "b"; empty tokens are skipped here.
				if(!uuidArr[i].isEmpty()) {
					add(UUID.fromString(uuidArr[i]));
				}
			}
		}
	}

	/**
	 * Returns null rather than an empty string for a null or empty list, and parse of that null
	 * gives back an empty list.
	 */
	public static String uuidListToString(UuidList uuidList) {
		if(uuidList != null && !uuidList.isEmpty()) {
			int i = 0;
			StringBuilder buff = new StringBuilder();
			for(UUID uuid : uuidList) {				
				if(i++ > 0) {
					buff.append(" ");
				}
				buff.append(uuid);
			}
			return buff.toString();
		}
		return null;		
	}

	public static UuidList parse(String uuidListString) {
		return new UuidList(uuidListString);
	}

	/**
	 * Unlike the String constructor, nothing is skipped here, so an empty string makes
	 * UUID.fromString throw.
	 */
	public void addAllStrings(Collection<String> uuidList) {
		for(String uuidStr : uuidList) {
			add(UUID.fromString(uuidStr));
		}
	}
}
