package pelvoRio;

class DisabledToggleTask implements Runnable {
  final DisabledTile Click;
  
  DisabledToggleTask(DisabledTile handle) {
    this.Click = handle;
  }
  
  @Override
  public void run() {}
}
