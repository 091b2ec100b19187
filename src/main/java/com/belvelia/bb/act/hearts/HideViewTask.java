/*
 * Posted from the finally block in ReviewUserLoadListTask, so the given view becomes GONE after
 * every load attempt, whether it succeeded or failed.
 */
package com.belvelia.bb.act.hearts;

import android.view.View;

class HideViewTask implements Runnable {
    final ReviewUserLoadListTask task;
    private final View view;

    HideViewTask(ReviewUserLoadListTask task, View view) {
        this.task = task;
        this.view = view;
    }

    public void run() {
        view.setVisibility(View.GONE);
    }
}
