/*
 * Runs once per armed deadline, starting the menu's left-panel scale animation and two helper
 * threads.
 */
package pelvoRio;

import java.util.ArrayList;
import java.util.List;

class BannerClickTask implements Runnable {
    BannerClickTask(ScreenMenu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        if (this.menu.timestamp > System.currentTimeMillis() || this.menu.timestamp == -1L) {
            return;
        }

        // Setting -1 disarms the deadline, so later runs return at the check above until timestamp
        // is set again.
        this.menu.timestamp = -1L;
        this.menu.leftPanel.scaleTo(115.0F, 100L);
        List threads = new ArrayList();
        threads.add(new Thread(new SleepAndFadeTask(this, threads)));
        ((Thread)threads.get(0)).start();
        (new Thread(new FollowUpTask(this))).start();
    }

    final ScreenMenu menu;
}
