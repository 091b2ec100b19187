/*
 * Holds two strings for a BaseFragment and on run passes them, in the same order, to
 * showLoginDialogImpl, ignoring any exception it throws.
 */
package com.belvelia.resources;

class LoginTipRunnable implements Runnable {
    private final String message;
    private final String title;

    final BaseFragment owner;

    LoginTipRunnable(final BaseFragment baseFragment, String message,
                     String title) {
        owner = baseFragment;
        this.message = message;
        this.title = title;
    }

    @Override
    public void run() {
        try {
            owner.showLoginDialogImpl(message, title);
        } catch (Exception e) {
        }
    }
}
