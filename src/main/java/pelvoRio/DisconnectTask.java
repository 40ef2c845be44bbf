package pelvoRio;

class DisconnectTask implements Runnable {

    final Colors parent;
    DisconnectTask(Colors parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (Colors.getSession() == null) return;
        if (!Colors.getSession().isReady()) return;
        
        Colors.getSession().getChannel().disconnect();
    }
    
}
