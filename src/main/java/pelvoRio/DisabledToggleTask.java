package pelvoRio;

class DisabledToggleTask implements Runnable {
  final DisabledTile owner;
  
  DisabledToggleTask(DisabledTile owner) {
    this.owner = owner;
  }
  
  @Override
  public void run() {}
}
