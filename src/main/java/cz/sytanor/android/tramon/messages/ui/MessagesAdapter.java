/*
 * RecyclerView adapter over the messages in the base adapter's mItems list. onCreateViewHolder
 * inflates a row and onBindViewHolder fills it. Each row's holder reports clicks, with the row's
 * adapter position, to one optional listener.
 */
package cz.sytanor.android.tramon.messages.ui;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.sytanor.android.core.utils.DateUtils;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;
import cz.sytanor.android.tramon.shared.recyclerview.AbstractRecyclerViewAdapter;

import java.util.Date;

/**
 * One row per message: route of its transport, date and text; unread messages in bold.
 */
public final class MessagesAdapter extends AbstractRecyclerViewAdapter<Message, MessagesAdapter.ViewHolder> {

  /**
   * One listener shared by all holders. While it is null, clicks are ignored.
   */
  private OnItemClickListener mOnItemClickListener;

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView tvRoute;
    TextView tvDate;
    TextView tvText;

    public ViewHolder(View itemView) {
      super(itemView);
      tvRoute = (TextView) itemView.findViewById(R.id.textViewRoute);
      tvDate = (TextView) itemView.findViewById(R.id.textViewDate);
      tvText = (TextView) itemView.findViewById(R.id.textViewText);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      if (mOnItemClickListener != null) {
        // getAdapterPosition is read at click time, so it gives the row's current place even if
        // the list changed after binding.
        mOnItemClickListener.onClick(view, getAdapterPosition());
      }
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listrow_message, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    Message msg = mItems.get(position);
    // A message with no start route point shows an empty route. Otherwise the two addresses are
    // joined with a dash, for example "A - B".
    holder.tvRoute.setText(msg.getStartRoutePoint() == null ? "" : msg.getStartRoutePoint().getTextAddress() + " - " + msg.getEndRoutePoint().getTextAddress());
    // getDate is treated as epoch milliseconds, which is what new Date takes.
    holder.tvDate.setText(DateUtils.toString(new Date(msg.getDate()), DateUtils.FORMATTER_PRETTY2));
    holder.tvText.setText(msg.getText());
    // A zero acknowledgement time marks an unread message. The typeface is set on every bind, so a
    // recycled row that was bold goes back to normal.
    holder.tvText.setTypeface(null, msg.getTimeAckn() == 0 ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }
}
