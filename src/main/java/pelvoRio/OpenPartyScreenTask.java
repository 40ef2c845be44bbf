/*
 * Runnable that, when run, makes a new MenuScreen the current Minecraft screen.
 */
package pelvoRio;

import net.minecraft.client.Minecraft;

class OpenPartyScreenTask implements Runnable {
    final Colors owner;

    OpenPartyScreenTask(Colors colors) {
        this.owner = colors;
    }

    @Override
    public void run() {
        Minecraft.func_71410_x().func_147108_a(new MenuScreen());
    }
}
