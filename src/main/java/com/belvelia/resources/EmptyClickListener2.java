/*
 * Dialog click listener for a BaseFragment whose onClick performs no action for any button.
 */
package com.belvelia.resources;

import android.content.DialogInterface;

class EmptyClickListener2 implements DialogInterface.OnClickListener {

    final BaseFragment owner;

    EmptyClickListener2(final BaseFragment baseFragment) {
        owner = baseFragment;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
