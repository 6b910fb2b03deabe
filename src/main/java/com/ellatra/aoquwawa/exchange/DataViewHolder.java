/*
 * Renders one exchange item as a checkbox labelled with the price, a fixed suffix and, on a new
 * line, the name, with its checked state taken from the item.
 */
package com.ellatra.aoquwawa.exchange;

import android.view.View;
import android.widget.CheckBox;

import appUtil.BaseViewHolder;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.exchange.net_result.Item;

class DataViewHolder extends BaseViewHolder {
    private CheckBox checkBox;
    private ExchangeView exchangeView;

    public DataViewHolder(View itemView,ExchangeView exchangeView) {
        super(itemView);
        this.exchangeView = exchangeView;
    }

    public void init(final Item item){
        try {
            String text = item.getPrice()+"积分"+"\n"+item.getName();
            checkBox = (CheckBox) findView(R.id.check);
            checkBox.setText(text);
            checkBox.setChecked(item.isCheck());
            // A new listener is set on every bind so that it captures this bind's item.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // undo the automatic toggle; the view decides the checked item
                    checkBox.setChecked(!checkBox.isChecked());
                    exchangeView.change(item);
                }
            });
        } catch (Exception e) {
            // Any exception during binding is caught and printed, which leaves the cell partly
            // filled instead of crashing the list.
            e.printStackTrace();
        }
    }
}
