/*
 * Runnable that fixes a position when it is built and, each time it runs, asks the category view
 * to selectSpecies at that position.
 */
package com.jalsatix.fresh.view;

class ClassifyCategorySpeciesSelectTask implements Runnable {
    final ClassifyCategoryView_ categoryView;
    private final int position;

    ClassifyCategorySpeciesSelectTask(ClassifyCategoryView_ categoryView, int position) {
        this.categoryView = categoryView;
        this.position = position;
    }

    @Override
    public void run() {
        categoryView.selectSpecies(position);
    }
}
