package pelvoRio;

class EntryRemovalTask implements Runnable {
   final HudElement entry;

   EntryRemovalTask(HudElement entry) {
      this.entry = entry;
   }

   @Override
   public void run() {
      ClientState.elements().remove(this.entry);
   }
}
