/*
 * Wraps a CounterSettingsScreen so that its closeScreen can run later as a Runnable.
 */
package pelvoRio;

class ScreenCloseTask implements Runnable
{
    final CounterSettingsScreen screen;
    
    ScreenCloseTask(final CounterSettingsScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public void run() {
        this.screen.closeScreen();
    }
}
