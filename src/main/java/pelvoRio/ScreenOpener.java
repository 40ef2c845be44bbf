/*
 * Runnable that passes a new ChannelPickerScreen to func_147108_a on the client held by the
 * button's screen.
 */
package pelvoRio;

class ScreenOpener implements Runnable {
    ScreenOpener(YtbSubToggleButton button) {
        this.owner = button;
    }

    @Override
    public void run() {
        this.owner.screen.field_146297_k.func_147108_a(new ChannelPickerScreen());
    }

    final YtbSubToggleButton owner;
}
