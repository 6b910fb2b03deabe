/*
 * Binds each PlayRecordTickets record to one item_play_record_ticket cell. Glide loads the game
 * image and shows it with rounded corners, and the game name, time and ticket count are set as
 * text. The fragment supplies rows page by page through setNewData and addData.
 */
package com.ellatra.aoquwawa.ui.playerinfo.totaltickets;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordTickets;
import com.ellatra.aoquwawa.util.AppUtils;

import java.util.List;

/**
 * 游戏门票记录列表适配器
 */
public class TotalTicketsAdapter extends BaseQuickAdapter<PlayRecordTickets, BaseViewHolder> {

	public TotalTicketsAdapter(List<PlayRecordTickets> data) {
		super(R.layout.item_play_record_ticket, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, final PlayRecordTickets data) {
		final ImageView ivGameImage = helper.getView(R.id.iv_game_image);
		Glide.with(ivGameImage.getContext())
				.asBitmap()
				.load(data.getGameImage())
				.error(R.mipmap.default_picture)
				.placeholder(R.mipmap.default_picture)
				.into(new BitmapImageViewTarget(ivGameImage) {
					// Only a bitmap that loaded successfully passes through here, so the
					// default_picture placeholder and error image appear without rounded corners.
					@Override
					protected void setResource(Bitmap resource) {
						RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(ivGameImage.getContext().getResources(), resource);
						// The radius is in pixels, so the rounding looks smaller on denser
						// screens.
						circularBitmapDrawable.setCornerRadius(8.0f);
						ivGameImage.setImageDrawable(circularBitmapDrawable);
					}
				});
		// Time and ticket count are converted with String.valueOf before the shared formatting
		// helpers see them.
		helper.setText(R.id.tv_game_name, data.getGameName())
				.setText(R.id.tv_time, Common.dateFormat(String.valueOf(data.getTime())))
				.setText(R.id.tv_ticket_earned, AppUtils.showFormatRank(String.valueOf(data.getTicket())));
	}
}
