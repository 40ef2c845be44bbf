package pelvoRio;

import net.minecraft.client.Minecraft;

class ReturnToMenuTask implements Runnable {
    final ScreenMenu menu;
    ReturnToMenuTask(
            ScreenMenu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        Minecraft.func_71410_x().func_147108_a(new GameScreen());
    }
}
