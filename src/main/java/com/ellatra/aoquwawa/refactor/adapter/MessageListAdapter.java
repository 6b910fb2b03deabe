/*
 * Shows a paged inbox of messages in a RecyclerView, with one extra footer row at the end holding
 * a progress spinner. The list given to the constructor is used in place: updateProducts appends
 * each new page and clearProducts empties it. A page of fewer than 10 messages turns the spinner
 * off until clearProducts turns it back on. Binding the second-to-last message asks the listener
 * for the next page, and the same listener receives row clicks. Reward messages add an expiry
 * line, and every message row is drawn bold and black when unread and gray otherwise.
 */
package com.ellatra.aoquwawa.refactor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.refactor.listener.OnBottomReachedListener;
import com.ellatra.aoquwawa.refactor.model.MessageModel;
import com.ellatra.aoquwawa.util.StringUtil;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEWTYPE_ITEM = 1;
    private final int VIEWTYPE_LOADER = 2;
    /**
     * Kept by reference, so clear and addAll change the caller's list too; the count methods allow
     * null, but clearProducts and updateProducts assume a list is present.
     */
    List<MessageModel> message;

    OnBottomReachedListener onBottomReachedListener;
    /**
     * Stays true until a short page arrives, so the footer keeps spinning while more pages may
     * exist.
     */
    private boolean showLoader = true;

    private Context mContext;
    private Drawable backGroundSuccess;
    private Drawable backgroundFail;

    public MessageListAdapter(Context context, List<MessageModel> message) {
        this.message = message;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh ;
        if (viewType == VIEWTYPE_LOADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress, parent, false);
            vh = new LoadingViewHolder(v);
        } else
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox, parent, false);
            vh = new MyViewHolder(v);
        }
        return vh;
    }

    /**
     * Turning the loader back on lets a fresh first load show the spinner again, and an empty list
     * drops the footer row as well.
     */
    public void clearProducts() {
        showLoader = true;
        message.clear();
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (message != null && message.size() > 0)
        {
            // Fires at size minus 2, one row before the last message, so the next page is
            // requested before the footer comes into view; for example, with 20 messages it fires
            // at row 18 while the footer sits at row 20. A single message never triggers it, and a
            // row that is bound again fires it again.
            if (position == message.size() - 1 - 1)
            {
                if (onBottomReachedListener != null)
                {
                    onBottomReachedListener.onBottomReached(position);
                }
            }
        }

        if (holder instanceof MyViewHolder)
        {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Safe to index here because the footer position is always bound as a
            // LoadingViewHolder.
            MessageModel msg = message.get(position);
            myViewHolder.bind(msg);

            // Only the first line of the content is shown in the list
            String replaceText = msg.getContent().replace("\\n","&");
            // The replace matches a literal backslash followed by n, not a newline, and any
            // ampersand already in the text also cuts it; for example, "Win & claim" shows only
            // "Win ".
            String[] passingphase = replaceText.split("&");

            myViewHolder.txtContent.setText(passingphase[0]);
            if("REWARD".equals(msg.getClassify())){
                myViewHolder.iconExpired.setVisibility(View.VISIBLE);
                myViewHolder.txtExpired.setVisibility(View.VISIBLE);

                // Both branches set indicator, color and weight explicitly because holders are
                // recycled and would otherwise keep a previous row's styling.
                if ("UNREAD".equals(msg.getStatus())) {
                    myViewHolder.readIndicator.setVisibility(View.VISIBLE);
                    myViewHolder.txtContent.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                    myViewHolder.txtContent.setTypeface(myViewHolder.txtContent.getTypeface(), Typeface.BOLD);
                }
                else
                {
                    myViewHolder.readIndicator.setVisibility(View.GONE);
                    myViewHolder.txtContent.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                    myViewHolder.txtContent.setTypeface(Typeface.create(myViewHolder.txtContent.getTypeface(), Typeface.NORMAL));
                }
                // An expired message shows the expired text even when it was also claimed.
                if ("CLAIMED".equals(msg.getClaimStatus()) || msg.isExpired()) {
                    myViewHolder.iconExpired.setImageResource(R.mipmap.icon_timer_gray);
                    myViewHolder.txtExpired.setTextColor(mContext.getResources().getColor( R.color.colorGray));
                    if(msg.isExpired()){
                        myViewHolder.txtExpired.setText("Reward is expired");
                    }else{
                        myViewHolder.txtExpired.setText("Reward has been claimed");
                    }
                    myViewHolder.iconMessage.setImageResource(R.mipmap.icon_notification_reward_claimed);
                }else{
                    myViewHolder.iconExpired.setImageResource(R.mipmap.icon_timer_red);
                    myViewHolder.txtExpired.setTextColor(Color.parseColor("#FF4081"));
                    // The expiry date is formatted by StringUtil and shown in red while the reward
                    // can still be claimed.
                    myViewHolder.txtExpired.setText(StringUtil.dateFormat(msg.getExpiry_date()));
                    myViewHolder.iconMessage.setImageResource(R.mipmap.icon_notification_reward);
                }

            }else{
                // The reward views must be hidden again here, since a recycled holder may have
                // shown them for a reward message.
                myViewHolder.iconExpired.setVisibility(View.GONE);
                myViewHolder.txtExpired.setVisibility(View.GONE);

                if ("UNREAD".equals(msg.getStatus())) {
                    myViewHolder.readIndicator.setVisibility(View.VISIBLE);
                    myViewHolder.iconMessage.setImageResource(R.mipmap.icon_notification_message);
                    myViewHolder.txtContent.setTypeface(myViewHolder.txtContent.getTypeface(), Typeface.BOLD);
                    myViewHolder.txtContent.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                }
                else
                {
                    myViewHolder.readIndicator.setVisibility(View.GONE);
                    myViewHolder.iconMessage.setImageResource(R.mipmap.icon_notification_message_gray);
                    myViewHolder.txtContent.setTypeface(Typeface.create(myViewHolder.txtContent.getTypeface(), Typeface.NORMAL));
                    myViewHolder.txtContent.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                }
            }

        }else if (holder instanceof LoadingViewHolder)
        {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // Indeterminate mode is switched off with the spinner hidden so it does not keep
            // animating out of view.
            if (showLoader)
            {
                loadingViewHolder.progressBar.setIndeterminate(true);
                loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
            }
            else
            {
                loadingViewHolder.progressBar.setIndeterminate(false);
                loadingViewHolder.progressBar.setVisibility(View.GONE);
            }
        }
    }

    // One extra row at the end holds the loading footer
    @Override
    public int getItemCount() {
        // For example, 5 messages give 6 rows, and an empty list gives 0 rows, so no footer is
        // shown.
        return (message == null || message.size() == 0) ? 0 : message.size() + 1;
    }

    /**
     * Counts messages only, without the footer row.
     */
    public int getListCount() {
        return (message == null || message.size() == 0) ? 0 : message.size();
    }

    public void updateProducts(List<MessageModel> messages) {
        // A page of fewer than 10 messages is taken as the last one; a page of 7 or an empty page
        // hides the spinner, while a page of 10 leaves it on.
        if (messages.size() < 10)
            showLoader = false;
        this.message.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position is the footer, and any list with messages has at least 2 rows,
        // so position 0 is always a message.
        return (position == 0) ? VIEWTYPE_ITEM :
                (position == (getItemCount() - 1)) ? VIEWTYPE_LOADER : VIEWTYPE_ITEM;
    }

    /**
     * The same listener serves both paging and row clicks.
     */
    public void setOnBottomReachedListener(OnBottomReachedListener onBottomReachedListener) {
        this.onBottomReachedListener = onBottomReachedListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtContent;
        private TextView txtExpired;
        private ImageView readIndicator;
        private ImageView iconMessage;
        private ImageView iconExpired;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtContent = itemView.findViewById(R.id.item_tv_content);
            txtExpired = itemView.findViewById(R.id.text_expired);
            readIndicator = itemView.findViewById(R.id.item_iv_status);
            iconMessage = itemView.findViewById(R.id.item_icon);
            iconExpired= itemView.findViewById(R.id.status_reward);
        }

        public void bind(final MessageModel item) {
            // The click listener is replaced on every bind so it carries the row's current item
            // rather than the one first bound; unlike the paging check, it does not test the
            // listener for null.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBottomReachedListener.onClick(item);
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.recycler_progressBar);
        }
    }
}
