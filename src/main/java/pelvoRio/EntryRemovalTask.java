package pelvoRio;

class EntryRemovalTask implements Runnable {
   final HudElement entry;

   EntryRemovalTask(HudElement entry) {
      this.entry = entry;
   }

   @Override
   public void run() {
      Icons.d().remove(this.entry);
   }
}
