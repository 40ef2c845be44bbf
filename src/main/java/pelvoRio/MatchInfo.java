package pelvoRio;

import io.netty.buffer.ByteBuf;

public class MatchInfo
{
  private long createdAt = System.currentTimeMillis();

  private String name;
  private String title;
  private PlayerInfo left;
  private PlayerInfo right;
  private ChatLog stats = new ChatLog();

  public MatchInfo()
  {
  }

  public MatchInfo(String name, String title, PlayerInfo left, PlayerInfo right)
  {
    this.name = name;
    this.title = title;
    this.left = left;
    this.right = right;
  }

  public ChatLog getStats()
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

  public PlayerInfo getLeft()
  {
    return this.left;
  }

  public PlayerInfo getRight() {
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

  public MatchInfo read(ByteBuf buf)
  {
    boolean bl = PlayerInfo.isInitialized();
    this.createdAt = buf.readLong();
    this.name = Packet.readString(buf);
    this.title = Packet.readString(buf);
    this.stats = new ChatLog().readPackets(buf);
    this.left = new PlayerInfo().readFrom(buf);
    this.right = new PlayerInfo().readFrom(buf);
    if (RuntimeFlags.get() != null) {
      return this;
    }

    PlayerInfo.setInitialized(bl == false);
    return this;
  }
}
