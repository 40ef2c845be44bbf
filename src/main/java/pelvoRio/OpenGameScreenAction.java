package pelvoRio;

import net.minecraft.client.Minecraft;

class OpenGameScreenAction implements Runnable {
    final ScreenMenu menu;
    OpenGameScreenAction(
            ScreenMenu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        Minecraft.func_71410_x().func_147108_a(new GameScreen());
    }
}
