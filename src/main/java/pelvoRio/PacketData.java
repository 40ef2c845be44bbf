package pelvoRio;

import io.netty.buffer.ByteBuf;

public class PacketData
{
  private long createdAt = System.currentTimeMillis();

  private String name;
  private String title;
  private ServerInfo left;
  private ServerInfo right;
  private PacketList stats = new PacketList();

  public PacketData()
  {
  }

  public PacketData(String name, String title, ServerInfo left, ServerInfo right)
  {
    this.name = name;
    this.title = title;
    this.left = left;
    this.right = right;
  }

  public PacketList getStats()
  {
    return this.stats;
  }

  public String getName()
  {
    return this.name;
  }

  public String getTitle()
  {
    return this.title;
  }

  public long getCreatedAt()
  {
    return this.createdAt;
  }

  public ServerInfo getLeft()
  {
    return this.left;
  }

  public ServerInfo getRight() {
    return this.right;
  }

  public void write(ByteBuf buf)
  {
    buf.writeLong(getCreatedAt());
    Packet.writeString(getName(), buf);
    Packet.writeString(getTitle(), buf);
    getStats().writePackets(buf);
    getLeft().writeTo(buf);
    getRight().writeTo(buf);
  }

  public PacketData read(ByteBuf buf)
  {
    boolean bl = ServerInfo.isInitialized();
    this.createdAt = buf.readLong();
    this.name = Packet.readString(buf);
    this.title = Packet.readString(buf);
    this.stats = new PacketList().readPackets(buf);
    this.left = new ServerInfo().readFrom(buf);
    this.right = new ServerInfo().readFrom(buf);
    if (RuntimeFlags.get() != null) {
      return this;
    }

    ServerInfo.setInitialized(bl == false);
    return this;
  }
}
