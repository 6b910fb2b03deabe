/*
 * Row holder for a queued user. bind looks up the ripple, avatar and position label, fills the
 * avatar, picks the label text from the turn flag and the position, and starts or stops the ripple
 * based on the user's status. The ripple view is kept in a field so the adapter can call
 * stopAnimation later.
 */
package com.ellatra.aoquwawa.games.adapter;

import android.view.View;
import android.widget.TextView;

import appUtil.BaseViewHolder;

import com.skyfishjy.library.RippleBackground;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.util.user.UserAvatar;

import quasalio.UserInfoQueue;

public class QueueViewHolder extends BaseViewHolder {

    private RippleBackground rippleBackground;

    public QueueViewHolder(View itemView) {
        super(itemView);
    }

    private void startAnimation() {
        if (rippleBackground != null) {
            rippleBackground.startRippleAnimation();
        }
    }

    public void bind(UserInfoQueue item, boolean isFirstUserInQueueTurn, int position) {
        rippleBackground = (RippleBackground) findView(R.id.ripple_background);
        UserAvatar imMyRole = (UserAvatar) findView(R.id.user_avatar);
        TextView tvPos = (TextView) findView(R.id.tv_queue_position);
        imMyRole.setData(item.getProfileUrl(), item.getLevel(), item.getLevelName(), item.getIsoCountryCode(true));
        // While the first user is on their turn, that user gets no number and the others count
        // from 1, so position 0 is hidden and position 2 shows "2". Otherwise numbering is
        // one-based, so position 2 shows "3".
        if (isFirstUserInQueueTurn) {
            if (position > 0) {
                tvPos.setVisibility(View.VISIBLE);
                tvPos.setText(String.valueOf(position));
            } else {
                tvPos.setVisibility(View.INVISIBLE);
                // INVISIBLE rather than GONE keeps the label's space, so the row's layout does not
                // shift.
                tvPos.setText(null);
            }
        } else {
            tvPos.setVisibility(View.VISIBLE);
            tvPos.setText(String.valueOf(position + 1));
        }
        // Status 1 runs the ripple and any other value stops it, which also clears a ripple left
        // running by the previous item on a recycled row.
        if (1 == item.getStatus()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    public void stopAnimation() {
        if (rippleBackground != null) {
            rippleBackground.stopRippleAnimation();
        }
    }
}
