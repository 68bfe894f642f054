/*
 * Describes one page request with a page number, a page size, a flag for returning only the size,
 * and a size value; the first three getters replace null with defaults.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

public class TrmPaging implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    protected Integer pageNumber;
    protected Integer pageSize;
    protected Boolean returnSizeOnly;
    protected Integer size;

    public TrmPaging() {}

    /**
     * Defaults: a null page number gives 0, a null page size gives 50 and a null flag gives false;
     * getSize has no default and may return null.
     */
    public int getPageNumber() {
        return (pageNumber == null) ? 0 : pageNumber;
    }

    public void setPageNumber(Integer value) {
        this.pageNumber = value;
    }

    public int getPageSize() {
        return (pageSize == null) ? 50 : pageSize;
    }

    public void setPageSize(Integer value) {
        this.pageSize = value;
    }

    public boolean isReturnSizeOnly() {
        return (returnSizeOnly == null) ? false : returnSizeOnly;
    }

    public void setReturnSizeOnly(Boolean value) {
        this.returnSizeOnly = value;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer value) {
        this.size = value;
    }

}
