package pelvoRio;

// Runs a ListPacket off the network thread. The first commit holds no trace of what it did with it, so it does nothing.
class ListPacketTask implements Runnable {
	final PacketDispatcher dispatcher;
	final ListPacket packet;

	ListPacketTask(PacketDispatcher dispatcher, ListPacket packet) {
		this.dispatcher = dispatcher;
		this.packet = packet;
	}

	@Override
	public void run() {
	}
}
