package pelvoRio;

// Runs a ListPacket off the network thread; it does nothing with it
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
