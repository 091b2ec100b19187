/*
 * After a successful save, sets the recording activity's saved flag before finishing it, so the
 * flag is already true while the activity closes.
 */
package com.belvelia.bb.act.users;

class RecordFinishRunnable implements Runnable {
    final RecordSaveRunnable saveRunnable;

    RecordFinishRunnable(RecordSaveRunnable saveRunnable) {
            this.saveRunnable = saveRunnable;
    }

    @Override
    public void run() {
            saveRunnable.activity.saved = true;
            saveRunnable.activity.finish();
    }
}
