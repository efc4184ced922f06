/*
 * On the callback, saves the hasSite preference as true, opens the site selector and dismisses the
 * dialog, in that order.
 */
package com.jalsatix.mall.mallfragment;

import com.brisarel.util.CommonUtils;

class IndexSiteDialogListener implements com.flyco.b.b.a
{
  final IndexFragment fragment;
  private final com.flyco.b.d.f dialog;
  
  IndexSiteDialogListener(IndexFragment paramIndexFragment, com.flyco.b.d.f paramDialog)
  {
    fragment = paramIndexFragment;
    dialog = paramDialog;
  }
  
  public void a()
  {
    CommonUtils.putBooleanPref(fragment.getActivity(), "hasSite", true);
    fragment.openSiteSelector();
    dialog.dismiss();
  }
}
