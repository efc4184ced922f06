/*
 * Receives a loaded category detail list, records it on the fragment, then asks the fragment to
 * display it.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.rpc.load.entity.ReCategoryQueryDetailListPo;
import com.jalsatix.fresh.view.CategoryDetailListener;

class ClassifyNewFragmentCategoryListener
  implements CategoryDetailListener
{
  final ClassifyNewFragment fragment;

  ClassifyNewFragmentCategoryListener(ClassifyNewFragment paramClassifyNewFragment)
  {
    this.fragment = paramClassifyNewFragment;
  }

  /**
   * selectedCategory is set before showCategory runs, so code inside showCategory that reads the
   * field sees the new value.
   */
  @Override
  public void onDetailListLoaded(ReCategoryQueryDetailListPo paramReCategoryQueryDetailListPo)
  {
    this.fragment.selectedCategory = paramReCategoryQueryDetailListPo;
    this.fragment.showCategory(paramReCategoryQueryDetailListPo);
  }
}
