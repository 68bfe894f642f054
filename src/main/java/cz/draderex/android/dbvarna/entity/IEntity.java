package cz.draderex.android.dbvarna.entity;

/**
 * This entity means all entities have ID
 */
public interface IEntity {
	/**
	 * Gets entity ID
	 * @return ID
	 */
	public long getId();
	/**
	 * Sets entity ID
	 * @param id ID
	 */
	public void setId(long id);
}
