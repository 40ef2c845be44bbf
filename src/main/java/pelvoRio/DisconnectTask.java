package pelvoRio;

class DisconnectTask implements Runnable {

    final Colors parent;
    DisconnectTask(Colors parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (Colors.getClient() == null) return;
        if (!Colors.getClient().isReady()) return;
        
        Colors.getClient().getChannel().disconnect();
    }
    
}
