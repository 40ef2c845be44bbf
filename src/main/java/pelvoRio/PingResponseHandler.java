package pelvoRio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.status.INetHandlerStatusClient;
import net.minecraft.network.status.client.CPacketPing;
import net.minecraft.network.status.server.SPacketPong;
import net.minecraft.network.status.server.SPacketServerInfo;
import net.minecraft.util.text.ITextComponent;

// The status connection of a ping: once the server has answered the query it is pinged, and the time the pong takes is the ping
class PingResponseHandler implements INetHandlerStatusClient {
	final ServerPinger pinger;
	final NetworkManager manager;
	final ServerData server;
	private long sentAt;

	PingResponseHandler(ServerPinger pinger, NetworkManager manager, ServerData server) {
		this.pinger = pinger;
		this.manager = manager;
		this.server = server;
	}

	@Override
	public void func_147397_a(SPacketServerInfo packet) {
		sentAt = Minecraft.func_71386_F();
		manager.func_179290_a(new CPacketPing(sentAt));
	}

	@Override
	public void func_147398_a(SPacketPong packet) {
		pinger.latency = (int) (Minecraft.func_71386_F() - sentAt);
		server.field_78844_e = pinger.latency;
		manager.func_150718_a(null);
	}

	@Override
	public void func_147231_a(ITextComponent reason) {
	}
}
