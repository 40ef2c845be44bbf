package pelvoRio;

class EntryRemovalTask implements Runnable {
   final PopupMenu entry;

   EntryRemovalTask(PopupMenu entry) {
      this.entry = entry;
   }

   @Override
   public void run() {
      Icons.d().remove(this.entry);
   }
}
