/*
 * Waits 50 ms, then animates the owner's status bar to scale 100 over 50 ms.
 */
package pelvoRio;

import java.util.List;

class ParticleLevelUpSettleTask implements Runnable {
    ParticleLevelUpSettleTask(ParticleLevelUpTask owner, List threads) {
        this.owner = owner;
        this.threads = threads;
    }

    @Override
    public void run() {
        // An interrupt only ends the pause early; the animation still runs.
        try {
            Thread.sleep(50L);
        } catch (InterruptedException e) {
        }

        this.owner.owner.statusBar.animateScale(100.0F, 50L);
    }

    final List threads;
    final ParticleLevelUpTask owner;
}
