package pelvoRio;

class CounterTask implements Runnable {
    final ParentScreen parent;

    CounterTask(ParentScreen parentScreen) {
        this.parent = parentScreen;
    }

    @Override
    public void run() {
        Settings.cpsfpsreachms_color++;
        if (Settings.cpsfpsreachms_color > 11) {
            Settings.cpsfpsreachms_color = 0;
        }
    }
}
