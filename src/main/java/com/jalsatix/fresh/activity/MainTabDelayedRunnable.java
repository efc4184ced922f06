/*
 * Runnable that calls the activity's refreshLocation each time it runs, on whichever thread
 * executes it.
 */
package com.jalsatix.fresh.activity;

class MainTabDelayedRunnable
    implements Runnable
{

    final MainTabActivity_ activity;

    MainTabDelayedRunnable(MainTabActivity_ maintabactivity_)
    {
        activity = maintabactivity_;
    }

    @Override
    public void run()
    {
        activity.refreshLocation();
    }
}
