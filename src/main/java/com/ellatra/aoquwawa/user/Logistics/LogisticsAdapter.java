/*
 * Turns a list of tracking entries into timeline rows, reusing recycled row views through a
 * ViewHolder kept in the view's tag. The first row is styled differently from the rest, and each
 * entry's time string is split into a day part and a time part.
 */
package com.ellatra.aoquwawa.user.Logistics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.user.Logistics.net_result.LogisticsData;

import java.util.List;

public class LogisticsAdapter extends BaseAdapter {

    private Context context;
    private List<LogisticsData> list;

    public LogisticsAdapter(Context context, List<LogisticsData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list is held by reference, not copied; the activity builds a new adapter for each
        // result instead of changing this list.
        return list.size();
    }

    @Override
    public LogisticsData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, since entries carry no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // A fresh row inflates the layout once and caches its child views in the tag; recycled
        // rows read them back instead of searching again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.logistics_item, null);
            viewHolder.day = view.findViewById(R.id.time_day);
            viewHolder.detail = view.findViewById(R.id.time_detail);
            viewHolder.state = view.findViewById(R.id.state);
            viewHolder.content = view.findViewById(R.id.content);
            viewHolder.lineTop = view.findViewById(R.id.line_top);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        LogisticsData itemData = getItem(position);
        // Both branches set visibility and color because a recycled view may still carry the other
        // style. Only the first entry has its top line hidden and is drawn orange; every later
        // entry is gray.
        if (position==0) {
            viewHolder.lineTop.setVisibility(View.INVISIBLE);
            viewHolder.content.setTextColor(context.getResources().getColor(R.color.colorOrange));
        } else {
            viewHolder.lineTop.setVisibility(View.VISIBLE);
            viewHolder.content.setTextColor(context.getResources().getColor(R.color.colorGray));
        }

        viewHolder.content.setText(itemData.getContext());
        String data = itemData.getTime();
        // Splits on a single space: a time of "A B" shows "A" in the day field and "B" in the
        // detail field.
        String[] split = data.split(" ");
        viewHolder.day.setText(split[0]);
        viewHolder.detail.setText(split[1]);

        return view;
    }

    private class ViewHolder {
        TextView day;
        TextView detail;
        FrameLayout state;
        TextView content;
        View lineTop;
    }
}
