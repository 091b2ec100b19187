/*
 * Task that sets the level of adapter group g to i, then invalidates the list views so the change
 * is drawn.
 */
package com.belvelia.bb.activities;

class SetChildStateRunnable implements Runnable {
    private final int g;
    private final int i;
    final ListenActivity activity;

    SetChildStateRunnable(final ListenActivity activity, int g, int i) {
        this.activity = activity;
        this.g = g;
        this.i = i;
    }

    @Override
    public void run() {
        activity.adapter.getItemConfig(g).setLevel(i);
        activity.listView.invalidateViews();
    }
}
