/*
 * Runnable that captures a category view and a position when it is built, then calls selectGory
 * with that position whenever it runs.
 */
package com.jalsatix.fresh.view;

class ClassifyCategoryGorySelectTask implements Runnable {
    final ClassifyCategoryView_ categoryView;
    private final int position;

    ClassifyCategoryGorySelectTask(ClassifyCategoryView_ categoryView, int position) {
        this.categoryView = categoryView;
        this.position = position;
    }

    @Override
    public void run() {
        categoryView.selectGory(position);
    }
}
