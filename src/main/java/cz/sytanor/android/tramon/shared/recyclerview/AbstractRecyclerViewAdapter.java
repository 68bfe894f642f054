/*
 * Base RecyclerView adapter that keeps its items in a List and pairs every list change with the
 * matching RecyclerView notify call, so subclasses only bind views. The list is held by reference,
 * not copied, so a caller that changes it directly must send the notifications itself. It also
 * declares two click-listener interfaces for subclasses.
 */
package cz.sytanor.android.tramon.shared.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public abstract class AbstractRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mItems;

    public AbstractRecyclerViewAdapter() {
        super();
    }

    public AbstractRecyclerViewAdapter(List<T> items) {
        mItems = items;
    }

    /**
     * Compares sizes only: the overlapping prefix is reported as changed and the tail as removed
     * or inserted. With 5 old and 3 new items, difference is -2, so positions 0-2 are changed and
     * 3-4 removed. With 3 old and 5 new, 0-2 are changed and 3-4 inserted. Old null and new empty
     * sends nothing and just stores the list.
     */
    public void setItems(List<T> items) {
        if (mItems == null && items == null){
            return;
        } else if ((mItems == null && items != null) && items.size() > 0){
            notifyItemRangeInserted(0, items.size());
        } else if (mItems != null && items == null){
            notifyItemRangeRemoved(0, mItems.size());
        } else if (mItems != null && items != null){
            int difference = items.size() - mItems.size();
            int oldCount = mItems.size();
            mItems = items;
            if (difference <= 0){
                notifyItemRangeChanged(0, oldCount + difference);
            } else {
                notifyItemRangeChanged(0, oldCount);
            }
            if (difference < 0){
                notifyItemRangeRemoved(oldCount + difference, Math.abs(difference));
            } else if (difference > 0){
                notifyItemRangeInserted(oldCount, difference);
            }
        }
        mItems = items;
    }

    /**
     * Does nothing while no list is set; otherwise it appends and reports the new last position.
     */
    public void addItem(T item){
        if (mItems != null){
            mItems.add(item);
            notifyItemInserted(mItems.size() - 1);
        }
    }

    public void replaceItem(int position, T item){
        // Out-of-range positions are ignored silently rather than throwing.
        if (mItems != null && position < mItems.size() && position >= 0){
            mItems.remove(position);
            mItems.add(position, item);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * Throws if no list is set or the position is out of range.
     */
    public T get(int position) {
        return mItems.get(position);
    }

    public void remove(int position) {
        // Only a missing list is guarded; an invalid position throws from List.remove before any
        // notification.
        if (mItems != null){
            mItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    public interface OnItemClickListener {
        public void onClick(View view, int position);
    }

    public interface OnRecyclerViewClickListener {
        public void onClick(View view, int position);
    }
}
