/*
 * Binds the TrafficInfo list, held in mItems by the base adapter, to rows inflated from
 * listrow_traffic. Row taps are reported through one optional listener. Each ViewHolder looks up
 * its three views once and registers itself as its row's click handler, so binding only swaps the
 * content.
 */
package cz.sytanor.android.tramon.traffic.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.shared.data.persistence.entity.TrafficInfo;
import cz.sytanor.android.tramon.shared.recyclerview.AbstractRecyclerViewAdapter;

/**
 * One row per traffic item: type icon and label, and the place.
 */
public final class TrafficAdapter extends AbstractRecyclerViewAdapter<TrafficInfo, TrafficAdapter.ViewHolder> {

  /**
   * May be null, and may be set at any time. Holders read it when a tap happens, so a listener set
   * later also applies to rows already built, and taps before then are dropped.
   */
  private OnItemClickListener mOnItemClickListener;

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView ivIcon;
    TextView tvType;
    TextView tvPlace;

    public ViewHolder(View itemView) {
      super(itemView);
      ivIcon = (ImageView) itemView.findViewById(R.id.imageViewIcon);
      tvType = (TextView) itemView.findViewById(R.id.textViewType);
      tvPlace = (TextView) itemView.findViewById(R.id.textViewPlace);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      if (mOnItemClickListener != null) {
        // Reports the holder's current adapter position, which can be NO_POSITION while the row is
        // being removed or rebound.
        mOnItemClickListener.onClick(view, getAdapterPosition());
      }
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listrow_traffic, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    TrafficInfo info = mItems.get(position);
    // Icon and label both come from the same int type, each through its own getTypeEnum call.
    holder.ivIcon.setImageResource(info.getTypeEnum().getIconResId());
    holder.tvType.setText(info.getTypeEnum().getStringResId());
    holder.tvPlace.setText(info.getPlace());
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }
}
