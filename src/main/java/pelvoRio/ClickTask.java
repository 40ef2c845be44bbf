package pelvoRio;

class ClickTask implements Runnable {
  final ResizeHandle Click;
  
  ClickTask(ResizeHandle handle) {
    this.Click = handle;
  }
  
  @Override
  public void run() {}
}
