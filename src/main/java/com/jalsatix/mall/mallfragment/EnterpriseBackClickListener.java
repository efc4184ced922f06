package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;

/**
 * Closes the whole host activity, not just this fragment.
 */
class EnterpriseBackClickListener
  implements ActionClickListener
{
  final EnterpriseFragment fragment;
  
  EnterpriseBackClickListener(EnterpriseFragment paramEnterpriseFragment)
  {
    fragment = paramEnterpriseFragment;
  }
  
  public void onClick(View paramView)
  {
    fragment.getActivity().finish();
  }
}
