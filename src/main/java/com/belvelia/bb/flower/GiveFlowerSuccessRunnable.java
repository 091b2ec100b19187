/*
 * Delivers the chosen flower count to onFlowerGiven on the main looper after the give dialog's
 * click; a null listener makes it a no-op.
 */
package com.belvelia.bb.flower;

class GiveFlowerSuccessRunnable implements Runnable {
    final GiveFlowerClickListener owner;
    private final FlowerFeeDialog.FlowerGiftListener listener;
    private final int num;

    GiveFlowerSuccessRunnable(GiveFlowerClickListener owner, FlowerFeeDialog.FlowerGiftListener listener, int num) {
        this.owner = owner;
        this.listener = listener;
        this.num = num;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onFlowerGiven(num);
        }
    }
}
