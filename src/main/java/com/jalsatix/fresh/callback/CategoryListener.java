/*
 * Callback contract for receiving a loaded category list, the same list paired with its loaded
 * children, and a refresh signal.
 */
package com.jalsatix.fresh.callback;

import com.jalsatix.fresh.rpc.load.data.ReCategoryQueryDetailChildrenPo;
import com.jalsatix.fresh.rpc.load.entity.ReCategoryQueryDetailListPo;

public interface CategoryListener {

    void onCategoryLoaded(ReCategoryQueryDetailListPo categories);

    void onChildrenLoaded(ReCategoryQueryDetailListPo categories, ReCategoryQueryDetailChildrenPo children);

    void onRefresh();
}
