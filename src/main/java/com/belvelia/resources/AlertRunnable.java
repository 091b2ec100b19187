/*
 * Defers a call to BaseFragment.showAlertDialog with a fixed message and alignment.
 * BaseFragment.showAlert posts it to the main looper when it is called from another thread, and
 * any exception from the dialog is dropped.
 */
package com.belvelia.resources;

import com.belvelia.bb.widget.AlertDialogs;

class AlertRunnable implements Runnable{
    final BaseFragment owner;
    private final String message;
    private final AlertDialogs.AlertAlignment align;

    AlertRunnable(BaseFragment owner, String message, AlertDialogs.AlertAlignment align) {
        this.owner = owner;
        this.message = message;
        this.align = align;
    }

    @Override
    public void run() {
        try {
            owner.showAlertDialog(message, align);
        } catch (Exception e) {}
    }
}
