package com.ellatra.aoquwawa.ui.inbox.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.ItemMessageBinding;
import com.ellatra.aoquwawa.ui.inbox.model.Message;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Single-view-type adapter over a mutable message list. Every row is a MessageViewHolder.
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final CallbackListener callbackListener;
    private List<Message> messages;

    public MessageListAdapter(List<Message> messageList, CallbackListener callback) {
        // A null list becomes an empty one so later adds and loops never see null. A non-null list
        // is held by reference, so caller changes show here.
        this.messages = messageList == null ? new ArrayList<>() : messageList;
        this.callbackListener = callback;
    }

    public void addData(List<Message> newMessages) {
        this.messages.addAll(newMessages);
        // The inserted range starts at the old size, e.g. 20 existing plus 20 new gives
        // notifyItemRangeInserted(20, 20).
        notifyItemRangeInserted((this.messages.size() - newMessages.size()), newMessages.size());
    }

    /**
     * Appends like addData but redraws every row instead of a range.
     */
    public void addProducts(List<Message> messages) {
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    public void clearProducts() {
        this.messages.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.isEmpty is also true for null, so a null list counts as zero items.
        if (!CollectionUtils.isEmpty(messages)) {
            return messages.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Message message = messages.get(position);

        // This cast holds because onCreateViewHolder only ever creates MessageViewHolder.
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        messageViewHolder.bind(message);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ItemMessageBinding messageBinding = ItemMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MessageViewHolder(messageBinding);
    }

    public void setNewData(List<Message> messageList) {
        // Same null rule as the constructor. The given list becomes the backing list.
        this.messages = messageList == null ? new ArrayList<>() : messageList;
        notifyDataSetChanged();
    }

    public void updateClaimStatus(int claimedMessageId) {
        if (!CollectionUtils.isEmpty(messages)) {
            // Stops at the first row with this id, so later duplicates stay unchanged. An unknown
            // id changes nothing.
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMessageId() == claimedMessageId) {
                    messages.get(i).setClaimStatus("CLAIMED");
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public void updateReadStatus(int msgId) {
        if (!CollectionUtils.isEmpty(messages)) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMessageId() == msgId) {
                    // First match only, as in updateClaimStatus. Only that row is redrawn.
                    messages.get(i).setStatus("READ");
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public interface CallbackListener {
        void onItemClicked(Message message);
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {

        ItemMessageBinding binding;

        MessageViewHolder(ItemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Message message) {
            Context context = itemView.getContext();

            if (!TextUtils.isEmpty(message.getContent())) {
                // Both the two-character sequence backslash-n and '&' count as line breaks, and
                // only the first part is shown, e.g. "Hi\\nthere" shows "Hi".
                String[] contents = message.getContent().replace("\\n", "&").split("&");
                binding.tvContent.setText(contents[0]);
            }

            // Holders are recycled, so each branch sets the visibility of the expiry views and the
            // unread dot.
            if ("REWARD".equals(message.getClassify())) {
                binding.ivExpired.setVisibility(View.VISIBLE);
                binding.tvExpired.setVisibility(View.VISIBLE);

                // Exact-case comparison here.
                if ("UNREAD".equals(message.getStatus())) {
                    binding.tvContent.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    binding.tvContent.setTypeface(binding.tvContent.getTypeface(), Typeface.BOLD);
                    binding.ivUnread.setVisibility(View.VISIBLE);
                } else {
                    binding.tvContent.setTextColor(context.getResources().getColor(R.color.colorGray));
                    binding.tvContent.setTypeface(Typeface.create(binding.tvContent.getTypeface(), Typeface.NORMAL));
                    binding.ivUnread.setVisibility(View.GONE);
                }

                // Claimed and expired rewards share the gray icons. When both apply, the expired
                // text wins.
                if ("CLAIMED".equals(message.getClaimStatus()) || message.isExpired()) {
                    binding.ivMessageType.setImageResource(R.mipmap.icon_notification_reward_claimed);

                    binding.ivExpired.setImageResource(R.mipmap.icon_timer_gray);
                    binding.tvExpired.setTextColor(context.getResources().getColor(R.color.colorGray));

                    if (message.isExpired()) {
                        binding.tvExpired.setText(context.getString(R.string.reward_is_expired));
                    } else {
                        binding.tvExpired.setText(context.getString(R.string.reward_has_been_claimed));
                    }
                } else {
                    binding.ivMessageType.setImageResource(R.mipmap.icon_notification_reward);

                    binding.ivExpired.setImageResource(R.mipmap.icon_timer_red);
                    // An active reward shows its expiry date in a fixed pink hex color.
                    binding.tvExpired.setTextColor(Color.parseColor("#FF4081"));
                    binding.tvExpired.setText(StringUtil.formatDateFromLongString(message.getExpiryDate()));
                }
            } else {
                binding.ivExpired.setVisibility(View.GONE);
                binding.tvExpired.setVisibility(View.GONE);

                if ("UNREAD".equals(message.getStatus())) {
                    binding.ivMessageType.setImageResource(R.mipmap.icon_notification_message);

                    binding.tvContent.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    binding.tvContent.setTypeface(binding.tvContent.getTypeface(), Typeface.BOLD);
                    binding.ivUnread.setVisibility(View.VISIBLE);
                } else {
                    binding.ivMessageType.setImageResource(R.mipmap.icon_notification_message_gray);

                    binding.tvContent.setTextColor(context.getResources().getColor(R.color.colorGray));
                    binding.tvContent.setTypeface(Typeface.create(binding.tvContent.getTypeface(), Typeface.NORMAL));
                    binding.ivUnread.setVisibility(View.GONE);
                }
            }

            // The listener is replaced on every bind, so a recycled row reports the message it
            // currently shows.
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (callbackListener != null) {
                        callbackListener.onItemClicked(message);
                    }
                }
            });
        }
    }
}
