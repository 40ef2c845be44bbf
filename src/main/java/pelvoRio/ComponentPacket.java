package pelvoRio;

import io.netty.buffer.ByteBuf;

public class ComponentPacket extends Packet {
	public ComponentPacket() {}
	public ComponentPacket(ProfileData component) {
		super();
		this.component = component;
	}
	public ProfileData getComponent() {
		return component;
	}

	@Override
	public void read(ByteBuf buf) {
		this.component = new ProfileData().read(buf);
	}

	@Override
	public void write(ByteBuf buf) {
		this.component.write(buf, true);
	}

	@Override
	public void accept(PacketVisitor p) throws Exception {
		p.visit(this);
	}
	
	ProfileData component;
}
