package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java class for anonymous complex type.
 * 
 * <source lang="java">
 * <complexType>
 *   <complexContent>
 *     <sequence>
 *       <element ref="{}subject" maxOccurs="unbounded" minOccurs="0"/>
 *     </sequence>
 *   </complexContent>
 * </complexType>
 * </source>
 * 
 * 
 */
public class TrmSubjectList implements Serializable, TramonSchemaObject {

	/**
	 * The serialization stream identifier is fixed. Changing it makes instances serialized under
	 * the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1;

	/**
	 * This field is null until getSubjectList is first called. An instance whose list was never
	 * touched serializes with a null field.
	 */
	protected List<TrmSubject> subjectList;

	/**
	 * Gets the value of the subjectList property.
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the subjectList property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <source lang="java">
	 * getSubjectList().add(newItem);
	 * </source>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TrmSubject }
	 * 
	 * 
	 */
	public List<TrmSubject> getSubjectList() {
		// The list is created on first access, so this getter never returns null even when the
		// field still is null.
		if (subjectList == null) {
			subjectList = new ArrayList<TrmSubject>();
		}
		return this.subjectList;
	}

}
