package com.jalsatix.fresh.fragment;

class ClassifyFragmentReloadRunnable
  implements Runnable
{
  final ClassifyFragment_ fragment;

  ClassifyFragmentReloadRunnable(ClassifyFragment_ paramClassifyFragment_)
  {
    this.fragment = paramClassifyFragment_;
  }

  @Override
  public void run()
  {
    // Runs the superclass loadProducts on whichever thread this runnable is posted to.
    ClassifyFragment_.invokeSuperLoadProducts(this.fragment);
  }
}
