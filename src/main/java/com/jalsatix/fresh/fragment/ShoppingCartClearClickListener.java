/*
 * Click handler that clears the stored shopping cart through the application's Storm instance. It
 * then has the host ShoppingCartActivity_ show its empty-cart view.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ClickHandler;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.ShoppingCartActivity_;
import com.jalsatix.fresh.db.entity.ShoppingCartProductsPo;

import ru.noties.storm.exc.StormException;

class ShoppingCartClearClickListener
  implements ClickHandler
{
  final ShoppingCartFragment fragment;
  
  ShoppingCartClearClickListener(ShoppingCartFragment paramShoppingCartFragment)
  {
    this.fragment = paramShoppingCartFragment;
  }
  
  @Override
  public void onClick(View paramView)
  {
    try
    {
      // Deletes every stored cart product
      ru.noties.storm.s.b(MyApplication.getStorm()).a(ShoppingCartProductsPo.class);
      ((ShoppingCartActivity_)this.fragment.getActivity()).showEmptyCart();
      return;
    }
    catch (StormException localStormException)
    {
      // When the Storm call throws, only the stack trace is printed and showEmptyCart is skipped,
      // so the screen keeps showing the cart.
      localStormException.printStackTrace();
    }
  }
}
