package com.brisarel.views;

/**
 * 当前矩阵发生变化时回调函数
 */
public interface OnMatrixChangedListener {

    /**
     * 矩阵值已经发生改变
     */
    void onMatrixChanged();
}
