package pelvoRio;

class ScreenCloseTask implements Runnable
{
    final ParentScreen screen;
    
    ScreenCloseTask(final ParentScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public void run() {
        this.screen.closeScreen();
    }
}
