package pelvoRio;

// The key display's settings: one button cycles the keystrokes' text colour (KeyColorTask); Esc closes
public class KeyDisplaySettingsScreen extends SettingsScreen {
	@Override
	Runnable colorTask() {
		return new KeyColorTask(this);
	}
}
