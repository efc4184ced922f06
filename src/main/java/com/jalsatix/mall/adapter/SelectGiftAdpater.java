/*
 * Lists gift cards as rows with the card id, its amount and an editable amount field. newView
 * inflates the row, fills a holder and attaches one GiftAmountWatcher to the field. bindView later
 * retags the field with the card now shown, so the watcher of a recycled row follows the new card.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsatix.mall.coupon.entity.GiftCard;
import com.jalsatix.webapp.R;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class SelectGiftAdpater extends BaseStormListAdapter<GiftCard> {

    public SelectGiftAdpater(Context context) {
        super(context);
    }

    @Override
    protected void bindView(int position, View view) {
        final GiftCardViewHolder holder = (GiftCardViewHolder) view.getTag();
        GiftCard card = getItem(position);
        // The tag is set before the focus changes below, so the field already points at this row's
        // card.
        holder.amountInput.setTag(card);
        holder.amountInput.clearFocus();
        holder.amountInput.requestFocus();
        holder.nameView.setText(String.valueOf(card.getId()));
        holder.priceView.setText(String.valueOf(card.getmAmount()));
    }

    @Override
    protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
        // Inflated with a null parent, so the layout params of the XML root are not applied.
        View view = inflater.inflate(R.layout.mall_lv_item_selectcoupon, null);
        GiftCardViewHolder holder = new GiftCardViewHolder();
        holder.nameView = (TextView) view.findViewById(R.id.tv_card1);
        holder.priceView = (TextView) view.findViewById(R.id.tv_card2);
        holder.amountInput = (EditText) view.findViewById(R.id.et_card3);
        // One watcher per input; it reads the card the row is bound to from the input's tag.
        holder.amountInput.addTextChangedListener(new GiftAmountWatcher(this, holder));
        view.setTag(holder);
        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
