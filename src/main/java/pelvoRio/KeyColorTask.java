/*
 * Advances the shared Settings.key_color_text index by one, wrapping from 11 back to 0, then calls
 * Colors.refresh.
 */
package pelvoRio;

class KeyColorTask implements Runnable {
    final KeyDisplaySettingsScreen screen;

    KeyColorTask(KeyDisplaySettingsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
     ++Settings.key_color_text;

    	if(Settings.key_color_text > 11)
    		Settings.key_color_text = 0;
    	Colors.refresh();
    }
}
