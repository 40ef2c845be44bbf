package pelvoRio;

class CounterColorCycler implements Runnable {
    final CounterSettingsScreen parent;

    CounterColorCycler(CounterSettingsScreen parentScreen) {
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
