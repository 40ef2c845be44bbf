package pelvoRio;

// Pings the server the player is on, off the game's thread
class ServerPingTask implements Runnable {
	final ServerPinger pinger;

	ServerPingTask(ServerPinger pinger) {
		this.pinger = pinger;
	}

	@Override
	public void run() {
		try {
			pinger.ping(ServerPinger.getMinecraft(pinger).func_147104_D());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
