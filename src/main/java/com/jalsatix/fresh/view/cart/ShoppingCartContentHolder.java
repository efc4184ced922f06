/*
 * Holds and fills the views of one item row in a shopping cart list: a checkbox, image, title,
 * price, editable quantity field and a notice text. create inflates the row layout and wraps it,
 * and bind then fills the row from a cart content item, reading most values from a stored product
 * record. Items flagged as an exception show the notice and lock the quantity field.
 */
package com.jalsatix.fresh.view.cart;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.cache.a.m;
import com.android.volley.ui.NetworkImageViewPlus;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.entity.ShoppingCartProductContentPo;
import com.jalsatix.webapp.R;

import ru.noties.storm.s;

public class ShoppingCartContentHolder extends RecyclerView.ViewHolder {


    private TextView priceView;
    private TextView descView;
    private EditText numsEdit;
    private CheckBox checkBox;
    private TextView titleView;
    private NetworkImageViewPlus productImage;

    public ShoppingCartContentHolder(View view) {
        super(view);
        // Views are looked up once here, so bind reuses the same references each time the row is
        // recycled.
        checkBox = (CheckBox) view.findViewById(R.id.cb_view_shoppingcart_product_content_check);
        productImage = (NetworkImageViewPlus) view.findViewById(R.id.rimg_view_shoppingcart_product_content_head);
        titleView = (TextView) view.findViewById(R.id.tv_view_shoppingcart_product_content_title);
        priceView = (TextView) view.findViewById(R.id.tv_view_shoppingcart_product_content_price);
        numsEdit = (EditText) view.findViewById(R.id.et_view_shoppingcart_product_content_nums);
        descView = (TextView) view.findViewById(R.id.tv_view_shoppingcart_product_content);
    }



    public static ShoppingCartContentHolder create(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching to the RecyclerView.
        View view = inflater.inflate(R.layout.fresh_view_fragment_shoppingcart_product_content, parent, false);
        return new ShoppingCartContentHolder(view);
    }

    /**
     * Fills the row from the stored product matching the item's depot goods id. The lookup runs on
     * every bind, and the name, image, price and quantity come from that stored record, not from the
     * item.
     */
    public void bind(ShoppingCartProductContentPo item) {
        // the stored product is looked up by its depot goods id
        ShoppingCartProductNewPo productPo = s.d(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class,
                ru.noties.storm.query.a.a("depotGoodsId", item.getItem().getDepotGoodsId()));
        // Only the checked state and the exception flag come from the in-memory item itself.
        checkBox.setChecked(item.isChecked());
        productImage.setImageUrl(productPo.getImageUrl(), new m(MyApplication.getInstance().getRequestQueue()));
        titleView.setText(productPo.getName());
        // Concatenating with an empty string turns the number into text; a bare int given to
        // setText would be read as a resource id.
        priceView.setText(productPo.getCuPrice()+"");
        numsEdit.setText(productPo.getQuantity()+"");
        descView.setVisibility(item.isException() ? View.VISIBLE : View.GONE);
        numsEdit.setEnabled(!item.isException());
        // Each branch sets a text color, so a recycled row that was an exception before gets the
        // normal color back.
        if (item.isException())
            numsEdit.setTextColor(CommonUtils.getColor2(MyApplication.getInstance(),
                    R.color.shoppingcart_nums_uneditable_color));
        else
            numsEdit.setTextColor(CommonUtils.getColor2(MyApplication.getInstance(),
                    R.color.shoppingcart_text_color));
    }
}
