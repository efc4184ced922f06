/*
 * Touch listener that lets ClassifyFragment_.onSpinnerTouch decide how each touch event on the
 * attached view is handled.
 */
package com.jalsatix.fresh.fragment;

import android.view.MotionEvent;
import android.view.View;

class ClassifyFragmentTouchListener
  implements View.OnTouchListener
{
  final ClassifyFragment_ fragment;

  ClassifyFragmentTouchListener(ClassifyFragment_ paramClassifyFragment_)
  {
    this.fragment = paramClassifyFragment_;
  }

  /**
   * The result is returned as is, so true consumes the event and false lets the view handle it
   * normally.
   */
  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    return this.fragment.onSpinnerTouch(paramMotionEvent);
  }
}
