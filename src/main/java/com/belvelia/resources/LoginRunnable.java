/*
 * Posted by BaseActivity.showToLogin; its first string is the login target and its second the
 * dialog text, forwarded in that order to showLoginDialog on the main thread.
 */
package com.belvelia.resources;

class LoginRunnable implements Runnable {
    private final String message;
    private final String title;

    final BaseActivity owner;

    LoginRunnable(final BaseActivity baseActivity, String message, String title) {
        owner = baseActivity;
        this.message = message;
        this.title = title;
    }

    @Override
    public void run() {
        try {
            owner.showLoginDialog(message, title);
        } catch (Exception e) {
        }
    }
}
