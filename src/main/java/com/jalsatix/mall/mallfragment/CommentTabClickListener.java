/*
 * Switches the comment pager between its first two pages according to which tab view was clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class CommentTabClickListener
  implements View.OnClickListener
{
  final CommentFragment fragment;
  
  CommentTabClickListener(CommentFragment paramCommentFragment)
  {
    fragment = paramCommentFragment;
  }
  
  public void onClick(View paramView)
  {
    // View id 1 selects page 0 and id 2 selects page 1; any other id does nothing.
    switch (paramView.getId())
    {
    case 1: 
      fragment.pager.setCurrentItem(0);
      return;
    case 2: 
      fragment.pager.setCurrentItem(1);
      return;
    default: 
      return;
    }
  }
}
