/*
 * Row holder for a watching user. bind fills the avatar and starts the ripple when the status is
 * 1, stopping it otherwise. The ripple view is kept in a field so the adapter can call
 * stopAnimation.
 */
package com.ellatra.aoquwawa.games.adapter;

import android.view.View;

import appUtil.BaseViewHolder;

import com.skyfishjy.library.RippleBackground;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.util.user.UserAvatar;

import quasalio.UserInfoWatching;

public class WatchingViewHolder extends BaseViewHolder {

    private RippleBackground rippleBackground;

    public WatchingViewHolder(View itemView) {
        super(itemView);
    }

    private void startAnimation() {
        if (rippleBackground != null) {
            rippleBackground.startRippleAnimation();
        }
    }

    public void bind(UserInfoWatching item) {
        // The ripple is looked up on each bind. Before the first bind the field is null, so both
        // animation methods do nothing.
        rippleBackground = (RippleBackground) findView(R.id.ripple_background);
        UserAvatar imAvatar = (UserAvatar) findView(R.id.user_avatar);
        imAvatar.setData(item.getProfileUrl(), item.getLevel(), item.getLevelName(), item.getIsoCountryCode(true));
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
