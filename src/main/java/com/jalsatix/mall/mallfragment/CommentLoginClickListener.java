/*
 * Handles an action-bar click on the comment screen by sending the host activity back one step
 * through goBack.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class CommentLoginClickListener
  implements ActionClickListener
{
  final CommentFragment fragment;
  
  CommentLoginClickListener(CommentFragment paramCommentFragment)
  {
    fragment = paramCommentFragment;
  }
  
  /**
   * The cast throws ClassCastException if the host is not a UserInfoActivity_.
   */
  public void onClick(View paramView)
  {
    ((UserInfoActivity_)fragment.getActivity()).goBack();
  }
}
