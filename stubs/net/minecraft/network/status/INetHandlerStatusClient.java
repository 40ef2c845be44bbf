// Stand-in for the game's handler of a server status connection: the server's answer, its pong, and the end of the connection.
package net.minecraft.network.status;

import net.minecraft.network.INetHandler;
import net.minecraft.network.status.server.SPacketPong;
import net.minecraft.network.status.server.SPacketServerInfo;
import net.minecraft.util.text.ITextComponent;

public interface INetHandlerStatusClient extends INetHandler {
	void func_147397_a(SPacketServerInfo packet);

	void func_147398_a(SPacketPong packet);

	void func_147231_a(ITextComponent reason);
}
