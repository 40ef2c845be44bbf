package pelvoRio;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EnumPlayerModelParts;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SPacketTitle;
import net.minecraft.network.play.server.SPacketUpdateScore;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

public class ClientHooks
{
  private static Thread mainThread;
  private static final String[] strings;
  
  // Decodes the string table of this class and remembers the thread that loaded it.
  static {
	  final String[] decoded = new String[24];
	  int count = 0;
	  String data = "";
	  int dataLength = "".length();
	  char chunkLength = '\u000b';
	  int offset = -1;
	  if (data.isEmpty()) { java.util.Arrays.fill(decoded, ""); strings = decoded; mainThread = Thread.currentThread(); } else
	  outer:
	  while (true) {
	    int key = 199;
	    offset++;
	    String part = data.substring(offset, offset + chunkLength);
	    int stage = -1;
	    while (true) {
	      final char[] chars = part.toCharArray();
	      for (int index = 0; index < chars.length; index++) {
	        int mask;
	        switch (index % 7) {
	          case 0:
	            mask = 154;
	            break;
	          case 1:
	            mask = 166;
	            break;
	          case 2:
	            mask = 145;
	            break;
	          case 3:
	            mask = 169;
	            break;
	          case 4:
	            mask = 73;
	            break;
	          case 5:
	            mask = 183;
	            break;
	          default:
	            mask = 56;
	            break;
	        }
	        chars[index] = (char) (chars[index] ^ (key ^ mask));
	      }
	      final String value = new String(chars).intern();
	      switch (stage) {
	        case 0:
	          decoded[count++] = value;
	          if ((offset += chunkLength) < dataLength) {
	            chunkLength = data.charAt(offset);
	            break;
	          }
	          strings = decoded;
	          mainThread = Thread.currentThread();
	          break outer;
	        default:
	          decoded[count++] = value;
	          if ((offset += chunkLength) < dataLength) {
	            chunkLength = data.charAt(offset);
	            continue outer;
	          }
	          data = "";
	          dataLength = "".length();
	          chunkLength = '\n';
	          offset = -1;
	          break;
	      }
	      key = 14;
	      offset++;
	      part = data.substring(offset, offset + chunkLength);
	      stage = 0;
	    }
	  }
  }
  
  public static boolean hookBossInfo(final boolean visible) {
	    if (!Settings.show_bossbar) {
	      return false;
	    }
	    return visible;
}
  
  public static double getSprintThreshold(final double threshold) {
	    if (Settings.toggleSprint_isActivated) {
	      return 0.6;
	    }
	    else
	    {
	      return threshold;
	    }
	  }
  
  public static boolean shouldSprint(final boolean original) {
	    final EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
	    if (!Settings.toggleSprint_isActivated) {
	      return original;
	    }
	    final boolean canSprint = player.func_71024_bL().func_75116_a() > 6.0f || player.field_71075_bZ.field_75101_c;
	    if (!(player.field_71158_b.field_78900_b >= 0.8)) {
	      return false;
	    }
	    if (player.field_70123_F || !canSprint) {
	      return false;
	    }
	    if (player.func_70644_a(MobEffects.field_76440_q)) {
	      return false;
	    }
	    return true;
	  }
  
  public static boolean hookChunk(final PacketBuffer buffer, final int mask, final boolean fullChunk, final Chunk chunk) {
	    final String[] flags = NameConfig.getFlags();
	    if (!Settings.ciel_isActivated && !Minecraft.func_71410_x().func_71356_B()) {
	      return true;
	    }
	    final Map map = (Map) getField(chunk.getClass(), NameConfig.useAltNames ? strings[19] : strings[20], chunk);
	    final ExtendedBlockStorage[] array = (ExtendedBlockStorage[]) getField(chunk.getClass(), NameConfig.useAltNames ? strings[17] : strings[12], chunk);
	    final World world = (World) getField(chunk.getClass(), NameConfig.useAltNames ? strings[11] : strings[8], chunk);
	    
	    final Iterator iterator = map.values().iterator();
	    boolean interrupted = false;
	    while (iterator.hasNext()) {
	      final TileEntity tileEntity = (TileEntity) iterator.next();
	      tileEntity.func_145836_u();
	      tileEntity.func_145832_p();
	      tileEntity.func_145838_q();
	      if (flags != null) {
	        interrupted = true;
	        break;
	      }
	    }
	    final boolean hasSkyLight = interrupted
	        || !(world.field_73011_w.func_177495_o() && !(world.field_73011_w instanceof ModWorldProvider));
	    
	    // Reads every section present in the mask; on a full chunk the absent ones are emptied.
	    boolean readBiomes = fullChunk;
	    for (int index = 0; index < array.length; ++index) {
	      ExtendedBlockStorage storage = array[index];
	      final int sectionBit = mask & 1 << index;
	      if (flags != null) {
	        readBiomes = sectionBit != 0;
	        break;
	      }
	      if (sectionBit == 0) {
	        if (fullChunk && storage != Chunk.field_186036_a) {
	          array[index] = Chunk.field_186036_a;
	        }
	        continue;
	      }
	      if (storage == Chunk.field_186036_a) {
	        storage = new ExtendedBlockStorage(index << 4, hasSkyLight);
	        array[index] = storage;
	      }
	      storage.func_186049_g().func_186010_a(buffer);
	      buffer.readBytes(storage.func_76661_k().func_177481_a());
	      
	      final boolean readSkyLight;
	      if (Minecraft.func_71410_x().func_71387_A()) {
	        readSkyLight = !world.field_73011_w.func_177495_o() || world.field_73011_w instanceof ModWorldProvider;
	      }
	      else {
	        readSkyLight = !world.field_73011_w.func_177495_o() && !(world.field_73011_w instanceof ModWorldProvider);
	      }
	      if (readSkyLight) {
	        buffer.readBytes(storage.func_76671_l().func_177481_a());
	      }
	    }
	    
	    if (readBiomes) {
	      buffer.readBytes((byte[]) getField(chunk.getClass(), NameConfig.useAltNames ? strings[7] : strings[2], chunk));
	    }
	    
	    boolean stopped = false;
	    for (int index = 0; index < array.length; ++index) {
	      if (flags != null) {
	        stopped = true;
	        break;
	      }
	      if (array[index] != Chunk.field_186036_a && (mask & 1 << index) != 0) {
	        array[index].func_76672_e();
	      }
	    }
	    if (!stopped) {
	      setField(chunk.getClass(), NameConfig.useAltNames ? strings[6] : strings[14], chunk, true);
	    }
	    
	    setField(chunk.getClass(), NameConfig.useAltNames ? strings[15] : strings[13], chunk, true);
	    try {
	      final Class<?> clazz = chunk.getClass();
	      final String name = NameConfig.useAltNames ? strings[5] : strings[18];
	      final Class[] parameterTypes = new Class[0];
	      final Method declaredMethod = clazz.getDeclaredMethod(MappingHelper.methodName(name, clazz, parameterTypes), parameterTypes);
	      declaredMethod.setAccessible(true);
	      declaredMethod.invoke(chunk);
	    }
	    catch (SecurityException ex) {
	      ex.printStackTrace();
	    }
	    catch (IllegalArgumentException ex) {
	      ex.printStackTrace();
	    }
	    catch (IllegalAccessException ex) {
	      ex.printStackTrace();
	    }
	    catch (NoSuchMethodException ex) {
	      ex.printStackTrace();
	    }
	    catch (InvocationTargetException ex) {
	      ex.printStackTrace();
	    }
	    
	    // Collects the tile entities whose block no longer matches, then invalidates them.
	    final List<TileEntity> toRemove = new ArrayList<>();
	    Iterator tileIterator = map.values().iterator();
	    boolean remove = false;
	    boolean pending = false;
	    while (tileIterator.hasNext()) {
	      final TileEntity tileEntity = (TileEntity) tileIterator.next();
	      try {
	        final Class<?> clazz = tileEntity.getClass();
	        final Class[] parameterTypes = { World.class, BlockPos.class, IBlockState.class, IBlockState.class };
	        remove = (Boolean) clazz.getDeclaredMethod(MappingHelper.methodName(strings[10], clazz, parameterTypes), parameterTypes)
	            .invoke(null, world, tileEntity.func_174877_v(),
	                tileEntity.func_145838_q().func_176203_a(tileEntity.func_145832_p()),
	                chunk.func_177435_g(tileEntity.func_174877_v()));
	        if (flags != null) {
	          pending = true;
	          break;
	        }
	        if (remove) {
	          toRemove.add(tileEntity);
	        }
	      }
	      catch (IllegalAccessException ex) {
	        ex.printStackTrace();
	      }
	      catch (IllegalArgumentException ex) {
	        ex.printStackTrace();
	      }
	      catch (InvocationTargetException ex) {
	        ex.printStackTrace();
	      }
	      catch (NoSuchMethodException ex) {
	        ex.printStackTrace();
	      }
	      catch (SecurityException ex) {
	        ex.printStackTrace();
	      }
	      tileEntity.func_145836_u();
	      if (flags != null) {
	        break;
	      }
	    }
	    
	    if (!pending) {
	      tileIterator = toRemove.iterator();
	      remove = tileIterator.hasNext();
	    }
	    while (remove) {
	      ((TileEntity) tileIterator.next()).func_145843_s();
	      if (flags != null) {
	        return false;
	      }
	      remove = tileIterator.hasNext();
	    }
	    
	    if (Settings.ciel_isActivated) {
	      chunk.func_76603_b();
	    }
	    return false;
	}
  

	public static boolean readsSkyLight(final World world) {
	    if (Minecraft.func_71410_x().func_71387_A()) {
	    
	      if (world.field_73011_w.func_177495_o()) {
	    	  
	        if (!(world.field_73011_w instanceof ModWorldProvider))
	        {
	          return false;
	        }
	      }
	    }
	    else {
	      
	      if (world.field_73011_w.func_177495_o()) {
	    	  
	        return false;
	      }
	      
	      if (world.field_73011_w instanceof ModWorldProvider)
	      {
	        return false;
	      }
	    }
	    return true;
	  }
	
	  public static boolean hasSkyLight(final int section, final World world) {
	    if (world.field_73011_w.func_177495_o()) {
	    	
	      if (!(world.field_73011_w instanceof ModWorldProvider)) {
	    	  
	        return false;
	      }
	    }
	    return true;
	  }
  
  public static void setFrontView() {
    if (Colors.frontViewKey.func_151470_d()) {
    	
      Minecraft.func_71410_x().field_71474_y.field_74320_O = 0;
      GlStateManager.func_179114_b(180.0f, 0.0f, 1.0f, 0.0f);
    }
  }
  
  public static void hookTeleporter(final WorldServer worldServer, final Entity entity, final float yaw, final Teleporter teleporter) {
	    final String[] flags = NameConfig.getFlags();
	    if (!(worldServer.field_73011_w instanceof ModWorldProvider)) {
	      if (teleporter.func_180620_b(entity, yaw)) {
	        return;
	      }
	      teleporter.func_85188_a(entity);
	      teleporter.func_180620_b(entity, yaw);
	      if (flags == null) {
	        return;
	      }
	    }
	    final int x = MathHelper.func_76128_c(entity.field_70165_t);
	    final int y = MathHelper.func_76128_c(entity.field_70163_u) - 1;
	    final int z = MathHelper.func_76128_c(entity.field_70161_v);
	    final int xDirection = 1;
	    final int zDirection = 0;
	    
	    // Builds an obsidian floor with air above it around the entity.
	    if (flags == null) {
	      for (int row = -2; row <= 2; ++row) {
	        for (int column = -2; column <= 2; ++column) {
	          for (int height = -1; height < 3; ++height) {
	            final int blockX = x + column * xDirection + row * zDirection;
	            final int blockY = y + height;
	            final int blockZ = z + column * zDirection - row * xDirection;
	            final boolean isFloor = height < 0;
	            final BlockPos blockPos = new BlockPos(blockX, blockY, blockZ);
	            IBlockState state;
	            if (isFloor) {
	              state = Blocks.field_150343_Z.func_176223_P();
	            }
	            else {
	              state = Blocks.field_150350_a.func_176223_P();
	            }
	            worldServer.func_175656_a(blockPos, state);
	          }
	        }
	      }
	      entity.func_70012_b(x, y, z, entity.field_70177_z, 0.0f);
	    }
	    entity.field_70159_w = (entity.field_70181_x = (entity.field_70179_y = 0.0));
	  }
  
  public static void noOp(){}

	  public static boolean isWorldTimeRunning() {
		    return !Settings.ciel_isActivated;
		  }
  
  public static Object getField(final Class clazz, final String name, final Object instance) {
	    System.out.println(ClientHooks.strings[9]);
	    try {
	      final Field declaredField = clazz.getDeclaredField(MappingHelper.fieldName(clazz, name));
	      declaredField.setAccessible(true);
	      return declaredField.get(instance);
	    }
	    catch (NoSuchFieldException ex) {
	      ex.printStackTrace();
	    }
	    catch (SecurityException ex2) {
	      ex2.printStackTrace();
	    }
	    catch (IllegalArgumentException ex3) {
	      ex3.printStackTrace();
	    }
	    catch (IllegalAccessException ex4) {
	      ex4.printStackTrace();
	    }
	    return null;
	  }
  
  public static Object getFieldNotDeclared(final Class clazz, final String name, final Object instance) {
	    System.out.println(ClientHooks.strings[1]);
	    try {
	      final Field field = clazz.getField(MappingHelper.fieldName(clazz, name));
	      field.setAccessible(true);
	      return field.get(instance);
	    }
	    catch (NoSuchFieldException ex) {
	      ex.printStackTrace();
	    }
	    catch (SecurityException ex2) {
	      ex2.printStackTrace();
	    }
	    catch (IllegalArgumentException ex3) {
	      ex3.printStackTrace();
	    }
	    catch (IllegalAccessException ex4) {
	      ex4.printStackTrace();
	    }
	    return null;
	  }
  
  public static Object setField(final Class clazz, final String name, final Object instance, final Object value) {
	    System.out.println(ClientHooks.strings[16]);
	    try {
	      final Field declaredField = clazz.getDeclaredField(MappingHelper.fieldName(clazz, name));
	      declaredField.setAccessible(true);
	      declaredField.set(instance, value);
	    }
	    catch (NoSuchFieldException ex) {
	      ex.printStackTrace();
	    }
	    catch (SecurityException ex2) {
	      ex2.printStackTrace();
	    }
	    catch (IllegalArgumentException ex3) {
	      ex3.printStackTrace();
	    }
	    catch (IllegalAccessException ex4) {
	      ex4.printStackTrace();
	    }
	    return null;
	  }
  
  public static void hookAnimation(final int animationType, final int entityId) {
	   
	    final String[] flags = NameConfig.getFlags();
	    if (Thread.currentThread() != ClientHooks.mainThread) {
	      return;
	    }
	    if (animationType == 0) {
	      
	      if (Colors.swingCache.getIfPresent(entityId) == null) {
	        Colors.swingCache.put(entityId, true);
	      }
	      else {
	        Colors.swingCache.invalidate(entityId);
	        if (flags != null) {
	          Colors.swingCache.put(entityId, true);
	        }
	      }
	    }
	    
	    if (!Settings.combo || animationType != 0 && animationType != 3) {
	      return;
	    }
	    
	    ComboTracker.resetIfTargetChanged(entityId);
	    
	  }
  
  public static void onScorePacket(final SPacketUpdateScore sPacketUpdateScore) {
	    final String[] flags = NameConfig.getFlags();
	    if (!Colors.isTeamTrackingEnabled()) {
	      return;
	    }
	    final boolean blue = sPacketUpdateScore.func_149324_c().equals(ClientHooks.strings[23]);
	    if (blue) {
	      MemberLocation.team = TeamColor.BLUE;
	    }
	    if ((!blue || flags != null) && sPacketUpdateScore.func_149324_c().startsWith(ClientHooks.strings[0])) {
	      MemberLocation.team = TeamColor.RED;
	    }
	    
	    if (sPacketUpdateScore.func_149324_c().equals(ClientHooks.strings[3]) && MemberLocation.first) {
	      MemberLocation.team = null;
	    }
	    MemberLocation.first = false;
	  }
  
  public static void hookDestroy(final int entityId) {
    if (Settings.combo) {
      ComboTracker.resetIfTargetSame(entityId);
    }
  }
  
  public static void hookEntityStatus(final byte status, final int entityId) {
    if (!Settings.combo || status != 2 && status != 3) {
      return;
    }
    ComboTracker.registerHit(entityId);
  }
  
  public static void hookVelocity(final int entityId, final int motionX, final int motionZ) {
    if (Settings.combo) {
      final double strength = ComboTracker.absValue(motionX / 8000.0) + ComboTracker.absValue(motionZ / 8000.0);
      if (entityId != Minecraft.func_71410_x().field_71439_g.func_145782_y() || !(strength > 0.4)) {
        return;
      }
      ComboTracker.resetCount();
    }
  }
  
  public static void updateSprint() {
    if (!Settings.toggleSprint_isActivated) {
      return;
    }
    final EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
    
    final boolean canSprint = player.func_71024_bL().func_75116_a() > 6.0f || player.field_71075_bZ.field_75101_c;
    
    if (!(player.field_71158_b.field_78900_b >= 0.8)) {
      return;
    }
    if (player.field_70123_F || !canSprint) {
      return;
    }
    if (player.func_70644_a(MobEffects.field_76440_q)) {
      return;
    }
    Minecraft.func_71410_x().field_71439_g.func_70031_b(true);
  }
  
  public static void onTitlePacket(final SPacketTitle sPacketTitle) {
		    if (sPacketTitle != null) {
		    	
		      if (sPacketTitle.func_179807_a() == SPacketTitle.Type.SUBTITLE) {
		    
		    	  if (sPacketTitle.func_179805_b() != null) {
		    	if (sPacketTitle.func_179805_b().func_150254_d().equals(ClientHooks.strings[22])) {
		          
		            return;
		          }}
		      }
		        
		    }
		  }
  
  
  public static boolean isModelPartEnabled(final EntityPlayer entityPlayer, final EnumPlayerModelParts enumPlayerModelParts) {
    return PlayerRecord.of(entityPlayer.func_70005_c_()).hasCape();
  }
  
  public static boolean isCapeEnabled(final AbstractClientPlayer abstractClientPlayer) {
    return PlayerRecord.of(abstractClientPlayer.func_70005_c_()).hasCape();
  }
  
  public static ResourceLocation getCapeLocation(final AbstractClientPlayer abstractClientPlayer) {
    return PlayerRecord.of(abstractClientPlayer.func_70005_c_()).getCape();
  }
}
