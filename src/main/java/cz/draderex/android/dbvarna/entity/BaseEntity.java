/*
 * Stores the row ID behind IEntity's getter and setter; it stays 0 until setId runs.
 */
package cz.draderex.android.dbvarna.entity;

/**
 * Base of the entities: holds the row ID.
 */
public abstract class BaseEntity implements IEntity {
	protected long id;

	@Override
	public long getId() {
		return id;
	}

	@Override
	public void setId(long id) {
		this.id = id;
	}
}
