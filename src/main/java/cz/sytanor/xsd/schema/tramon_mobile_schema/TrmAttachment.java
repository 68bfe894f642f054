/*
 * Holds the metadata of one stored file as a mutable bean: its own UUID, the UUID of a form data
 * record, creation, deletion and upload times, uploader name, file name, content type, size, MD5
 * text, description, group code and type. Every field starts null. Each getter returns the field
 * as stored, with no defaults or checks, so callers must handle null for any of them. The nested
 * GroupNames only supplies constant strings for the group code.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.UUID;

public class TrmAttachment implements java.io.Serializable, TramonSchemaObject {

    /**
     * The UID is fixed, so Java serialization accepts older streams of this class even after
     * fields change; fields missing from the stream read back as null.
     */
    private static final long serialVersionUID = -1L;

    protected UUID uuid;
    protected UUID formDataUuid;
    /**
     * The three times are nullable Long values, and nothing here checks that they are in any
     * order.
     */
    protected Long timeCreated;
    protected Long timeDeleted;
    protected Long timeUploaded;
    protected String uploadedByUserName;
    protected String filename;
    protected String contentType;
    protected Long contentSize;
    /**
     * The MD5 is kept as text and is never computed or compared against any content here;
     * contentSize is likewise only stored.
     */
    protected String contentMd5;
    protected String description;
    protected String groupCode;
    protected AttachmentType type;

    public TrmAttachment() {}

    /**
     * GroupNames holds nothing but static constants, so an instance carries no state; groupCode is
     * a free String and is not limited to these values.
     */
    public static class GroupNames implements Serializable,TramonSchemaObject {

        private static final long serialVersionUID = -1L;

        public static final String FORM_PDF_GROUP = "form_pdf"; // pro odeslané PDF
        public static final String TRANSPORT_LICENCE_GROUP = "transport_licence"; // pro transportní licenci
        public static final String TRANSPORT_PERMIT_GROUP = "transport_permit";
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getContentMd5() {
        return contentMd5;
    }

    public void setContentMd5(String value) {
        this.contentMd5 = value;
    }

    public Long getContentSize() {
        return contentSize;
    }

    public void setContentSize(Long value) {
        this.contentSize = value;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String value) {
        this.contentType = value;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String value) {
        this.filename = value;
    }

    public UUID getFormDataUuid() {
        return formDataUuid;
    }

    public void setFormDataUuid(UUID value) {
        this.formDataUuid = value;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String value) {
        this.groupCode = value;
    }

    public Long getTimeCreated() {
        return timeCreated;
    }

    public void setTimeCreated(Long value) {
        this.timeCreated = value;
    }

    public Long getTimeDeleted() {
        return timeDeleted;
    }

    public void setTimeDeleted(Long value) {
        this.timeDeleted = value;
    }

    public Long getTimeUploaded() {
        return timeUploaded;
    }

    public void setTimeUploaded(Long value) {
        this.timeUploaded = value;
    }

    public AttachmentType getType() {
        return type;
    }

    public void setType(AttachmentType value) {
        this.type = value;
    }

    public String getUploadedByUserName() {
        return uploadedByUserName;
    }

    public void setUploadedByUserName(String value) {
        this.uploadedByUserName = value;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID value) {
        this.uuid = value;
    }

}
