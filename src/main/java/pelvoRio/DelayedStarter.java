package pelvoRio;

import java.util.ArrayList;
import java.util.List;

class DelayedStarter implements Runnable {
    DelayedStarter(ScreenMenu menu) {
        this.session = menu;
    }

    @Override
    public void run() {
        if (this.session.timestamp > System.currentTimeMillis() || this.session.timestamp == -1L) {
            return;
        }

        this.session.timestamp = -1L;
        this.session.leftPanel.scaleTo(115.0F, 100L);
        List threads = new ArrayList();
        threads.add(new Thread(new SleepAndFadeTask(this, threads)));
        ((Thread)threads.get(0)).start();
        (new Thread(new FollowUpTask(this))).start();
    }

    final ScreenMenu session;
}
