/*
 * Callback that receives the category detail list result once it has been loaded.
 */
package com.jalsatix.fresh.view;

import com.jalsatix.fresh.rpc.load.entity.ReCategoryQueryDetailListPo;

public interface CategoryDetailListener {
    void onDetailListLoaded(ReCategoryQueryDetailListPo result);
}
