/*
 * Shows Transport items as list rows: onCreateViewHolder inflates a row layout and
 * onBindViewHolder fills its views from the item at that position in mItems, the list held by the
 * base adapter. The transport's state string, compared with TransportStatus constant names,
 * chooses the return-trip icon, the action icon and whether the outbound or the return route is
 * shown. Text turns grey unless the current time lies within the transport's validity window. Row
 * clicks pass through each ViewHolder to the single listener set by setOnItemClickListener,
 * together with the row's adapter position.
 */
package cz.sytanor.android.tramon.transports.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.sytanor.android.core.utils.DateUtils;
import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.shared.data.persistence.enums.TransportStatus;
import cz.sytanor.android.tramon.shared.data.persistence.enums.TransportType;
import cz.sytanor.android.tramon.shared.recyclerview.AbstractRecyclerViewAdapter;
import cz.sytanor.android.tramon.transports.domain.RoutePoints;
import cz.sytanor.android.tramon.transports.domain.Transport;

import java.util.Date;

public final class TransportsAdapter extends AbstractRecyclerViewAdapter<Transport, TransportsAdapter.ViewHolder> {

  /**
   * Null until setOnItemClickListener is called; clicks are ignored while it is null.
   */
  private OnItemClickListener mOnItemClickListener;
  /**
   * Used only to read color resources while binding rows.
   */
  private Context context;

  /**
   * Not static, so onClick reads the adapter's listener as it is at click time, not when the
   * holder was made.
   */
  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.imageViewType) ImageView ivType;
    @BindView(R.id.textViewStartPlace) TypefaceTextView tvStartPlace;
    @BindView(R.id.textViewEndPlace) TypefaceTextView tvEndPlace;
    @BindView(R.id.textViewOrganization) TypefaceTextView tvOrganization;
    @BindView(R.id.textViewPlateNo) TypefaceTextView tvPlateNo;
    @BindView(R.id.imageViewAction) ImageView ivAction;
    @BindView(R.id.imageViewActionReturn) ImageView ivActionReturn;
    @BindView(R.id.textViewDate) TypefaceTextView tvDate;
    @BindView(R.id.textViewTime) TypefaceTextView tvTime;

    public ViewHolder(View itemView) {
      super(itemView);

      // Fills the @BindView fields from the row view; onBindViewHolder relies on all of them being
      // set.
      ButterKnife.bind(this, itemView);

      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      if (mOnItemClickListener != null) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being removed,
        // and the listener receives that value unchanged.
        mOnItemClickListener.onClick(view, getAdapterPosition());
      }
    }
  }

  public TransportsAdapter(Context context) {
    this.context = context;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
    // passed so the row's layout params are resolved.
    return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listrow_transport, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    Transport trans = mItems.get(position);

    // UNKNOWN has no icon; the drawable is cleared so a recycled row does not keep the previous
    // item's icon.
    if (!trans.getType().equals(TransportType.UNKNOWN)) {
      holder.ivType.setImageResource(trans.getType().getIconResId());
    } else {
      holder.ivType.setImageDrawable(null);
    }

    // States are compared as strings against enum names; a state matching none of them leaves both
    // action icons hidden.
    String state = trans.getTransportState().getState();

    if (state.equals(TransportStatus.RETURN_UNPAUSED.name())
        || state.equals(TransportStatus.RETURN_PAUSED.name())
        || state.equals(TransportStatus.RETURN_STARTED.name())) {
      holder.ivActionReturn.setVisibility(View.VISIBLE);
      holder.ivActionReturn.setImageResource(R.drawable.ic_zpet);
    } else {
      // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
      // between states.
      holder.ivActionReturn.setVisibility(View.INVISIBLE);
    }

    // The three checks are independent: RETURN_PAUSED, for example, shows both the return icon and
    // the paused icon.
    if (state.equals(TransportStatus.PAUSED.name()) || state.equals(TransportStatus.RETURN_PAUSED.name())) {
      holder.ivAction.setVisibility(View.VISIBLE);
      holder.ivAction.setImageResource(R.drawable.ic_pozastaveno_bezkruhu);
    } else if (state.equals(TransportStatus.STARTED.name()) || state.equals(TransportStatus.UNPAUSED.name())
        || state.equals(TransportStatus.RETURN_STARTED.name()) || state.equals(TransportStatus.RETURN_UNPAUSED.name())) {
      holder.ivAction.setImageResource(R.drawable.ic_probiha_bezkruhu);
      holder.ivAction.setVisibility(View.VISIBLE);
    } else if (state.equals(TransportStatus.FINISHED.name())) {
      // A FINISHED transport reuses the return drawable as its action icon.
      holder.ivAction.setImageResource(R.drawable.ic_zpet);
      holder.ivAction.setVisibility(View.VISIBLE);
    } else {
      holder.ivAction.setVisibility(View.INVISIBLE);
    }

    // On the return trip the route is shown reversed: last return point first; with no return
    // points the outbound route is shown
    if ((state.equals(TransportStatus.RETURN_UNPAUSED.name())
        || state.equals(TransportStatus.RETURN_PAUSED.name())
        || state.equals(TransportStatus.RETURN_STARTED.name())
        || state.equals(TransportStatus.FINISHED.name())) && trans.getReturnRoutePoints() != null && !trans.getReturnRoutePoints().isEmpty()) {
      // With three return points lastItem is 2, so the start text shows index 2 and the end text
      // shows index 0.
      int lastItem = trans.getReturnRoutePoints().size() - 1;
      holder.tvStartPlace.setText(trans.getReturnRoutePoints().get(lastItem).getTextAddress());
      holder.tvEndPlace.setText(trans.getReturnRoutePoints().get(0).getTextAddress());
    } else {
      if (trans.getRoutePoints() != null && !trans.getRoutePoints().isEmpty()) {
        holder.tvStartPlace.setText(trans.getRoutePoints().get(0).getTextAddress());
        int lastItem = trans.getRoutePoints().size() - 1;
        holder.tvEndPlace.setText(trans.getRoutePoints().get(lastItem).getTextAddress());
      }
    }

    holder.tvPlateNo.setText(trans.getFormId());

    if (trans.getOrganization() != null) {
      holder.tvOrganization.setText(trans.getOrganization().getName());
    }

    // validFrom is epoch milliseconds; both the date and the time text come from it alone.
    holder.tvDate.setText(DateUtils.toString(new Date(trans.getValidFrom()), DateUtils.FORMATTER_dd_MM_YYYY));
    holder.tvTime.setText(DateUtils.toString(new Date(trans.getValidFrom()), DateUtils.FORMATTER_HH_mm_NO_ZERO));

    long actTime = System.currentTimeMillis();
    // Both ends are inclusive: with validFrom 1000 and validTo 5000, a current time of 5000 gives
    // black text and 5001 gives grey.
    if (trans.getValidFrom() <= actTime && actTime <= trans.getValidTo()) {
      holder.tvStartPlace.setTextColor(context.getResources().getColor(android.R.color.black));
      holder.tvEndPlace.setTextColor(context.getResources().getColor(android.R.color.black));
      holder.tvOrganization.setTextColor(context.getResources().getColor(android.R.color.black));
      holder.tvPlateNo.setTextColor(context.getResources().getColor(android.R.color.black));
      holder.tvDate.setTextColor(context.getResources().getColor(android.R.color.black));
      holder.tvTime.setTextColor(context.getResources().getColor(android.R.color.black));

    } else {
      holder.tvStartPlace.setTextColor(context.getResources().getColor(R.color.grey500));
      holder.tvEndPlace.setTextColor(context.getResources().getColor(R.color.grey500));
      holder.tvOrganization.setTextColor(context.getResources().getColor(R.color.grey500));
      holder.tvPlateNo.setTextColor(context.getResources().getColor(R.color.grey500));
      holder.tvDate.setTextColor(context.getResources().getColor(R.color.grey500));
      holder.tvTime.setTextColor(context.getResources().getColor(R.color.grey500));
    }
  }

  /**
   * Replaces any earlier listener; passing null turns click delivery off.
   */
  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }
}
