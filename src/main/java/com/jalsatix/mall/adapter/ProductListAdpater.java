/*
 * Binds products to rows of a product listing and opens a detail screen for a chosen product.
 * setProducts must be called first, since the count, item and view lookups read the list directly.
 * getView reuses a cached holder, then shows the name, price and picture. It tags three child
 * views with the row position and attaches new listeners that receive this adapter. Stock decides
 * whether the cart button is enabled and which icon it shows.
 */
package com.jalsatix.mall.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.mall.entity.MyProduct;
import com.jalsatix.mall.mallactivity.ProductDetailActivity_;
import com.jalsatix.mall.mallactivity.ProductListActivity;
import com.jalsatix.webapp.R;

import java.util.List;

public class ProductListAdpater extends BaseAdapter {
    ProductListActivity mActivity;
    private List<MyProduct> products;
    /**
     * Extra keys for the detail screen: the product id goes under "id" and this adapter's TAG
     * under "flag".
     */
    private String KEY = "id";
    private String KEY_FLAG = "flag";
    private String TAG = "ProductListAdpater";

    public ProductListAdpater(ProductListActivity activity) {
        this.mActivity = activity;
    }
    
    /**
     * Looks up the product at a position and starts the detail activity with its id and TAG as
     * extras; a null entry starts nothing, and a position outside the list throws from List.get.
     */
    final void putDataIntent(int position) {
        MyProduct product = products.get(position);
        if (product != null) {
            String proId = product.getPro_id();
            ProductDetailActivity_.intentBuilder(mActivity).extra(KEY, proId).extra(KEY_FLAG, TAG).start();
        }
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public MyProduct getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<MyProduct> getProducts() {
        return products;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CartViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(mActivity, R.layout.mall_lv_item_foodshow, null);

            viewHolder = new CartViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.food_name);
            viewHolder.priceView = (TextView) convertView.findViewById(R.id.food_curent_price);
            viewHolder.deleteButton = (ImageButton) convertView.findViewById(R.id.bt_add_car);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.iv_food_pic);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CartViewHolder) convertView.getTag();
        }

        MyProduct product = products.get(position);

        viewHolder.nameView.setText(product.getName());
        viewHolder.nameView.setTag(position);
        viewHolder.imageView.setTag(position);
        viewHolder.deleteButton.setTag(position);
        
        // The promotion price is set first and then replaced by the branch: promoted products show
        // the promotion price, the others the current price.
        viewHolder.priceView.setText("￥" + product.getPromotion_price());
        if (product.isIsPromotion()) {
            viewHolder.priceView.setText("￥" + product.getPromotion_price());
        } else {
            viewHolder.priceView.setText("￥" + product.getCurent_price());
        }
        // The image loader fetches and caches the picture without blocking getView; the options
        // built here ask for ARGB_8888 bitmaps.
        ImageLoader.getInstance().displayImage(product.getPic_url(), viewHolder.imageView,
                ImageDisplayOptions.buildDisplayOptions(true, Bitmap.Config.ARGB_8888, 20));
        
        viewHolder.nameView.setOnClickListener(new  ProductListSelectListener(this));
        viewHolder.imageView.setOnClickListener(new ProductListTagListener(this));
          
        // The add-to-cart listener is given the product and holder directly instead of reading a
        // position tag.
        viewHolder.deleteButton.setOnClickListener(new ProductAddToCartListener(this,product,viewHolder));
        
        // Both stock states set the icon, clickability and enabled flag on every call, because a
        // recycled button may carry the other state.
        if (product.isHasStock()) {
            viewHolder.deleteButton.setBackgroundResource(R.drawable.mall_icon_tab_shoppingcart_p);
            viewHolder.deleteButton.setClickable(true);
            viewHolder.deleteButton.setEnabled(true);
        } else {
            viewHolder.deleteButton.setBackgroundResource(R.drawable.mall_icon_tab_shoppingcart_nl);
            viewHolder.deleteButton.setClickable(false);
            viewHolder.deleteButton.setEnabled(false);
        }

        return convertView;
    }

    public void setProducts(List<MyProduct> products) {
        this.products = products;
    }
}
