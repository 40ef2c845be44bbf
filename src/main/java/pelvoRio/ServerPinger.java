/*
 * Measures server latency with a status query: ping resolves the server address, opens a
 * NetworkManager connection, installs a PingResponseHandler and sends a handshake followed by a
 * status request. schedulePing runs this in the background as a ServerPingTask on a shared
 * executor, and pingIfDue limits such requests to one every five seconds. getPing reads the value
 * stored on the current ServerData, or -1 when there is none.
 */
package pelvoRio;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerAddress;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.network.EnumConnectionState;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.handshake.client.C00Handshake;
import net.minecraft.network.status.client.CPacketServerQuery;

public class ServerPinger {
   /**
    * Created in the static initializer as a single-thread pool with daemon threads, so pings run
    * one at a time and do not keep the JVM alive.
    */
   private static final ThreadPoolExecutor executor;
   private final Minecraft minecraft;
   /**
    * Starts at -1.
    */
   public int latency;
   /**
    * Starting at zero means the first pingIfDue call always schedules a ping.
    */
   private long lastPingTime;
   private static int state;

   public ServerPinger() {
      this.latency = -1;
      this.lastPingTime = 0L;
      this.minecraft = Minecraft.func_71410_x();
   }

   public void ping(ServerData server) throws UnknownHostException {
      ServerAddress address = ServerAddress.func_78860_a(server.field_78845_b);
      NetworkManager manager = NetworkManager.func_181124_a(InetAddress.getByName(address.func_78861_a()), address.func_78864_b(), false);
      // The response handler is attached before any packet is sent so that no reply arrives
      // without it.
      manager.func_150719_a(new PingResponseHandler(this, manager, server));

      try {
         // The handshake in STATUS state must come before the status request, because the server
         // only accepts the query once the connection has entered that state; errors from either
         // send are swallowed.
         manager.func_179290_a(new C00Handshake(110, address.func_78861_a(), address.func_78864_b(), EnumConnectionState.STATUS));
         manager.func_179290_a(new CPacketServerQuery());
      } catch (Throwable ignored) {
      }

   }

   public void schedulePing() {
      executor.submit(new ServerPingTask(this));
   }

   public int getPing() {
      try {
         if (this.minecraft.func_147104_D() != null) {
            // Truncates the long ping stored on the current server entry to int.
            return (int)this.minecraft.func_147104_D().field_78844_e;
         }
      } catch (NativeCallException e) {
         throw unwrap(e);
      }

      return -1;
   }

   public void pingIfDue() {
      long now = System.currentTimeMillis();

      try {
         // Strictly greater than five seconds: with lastPingTime 1000, a call at 6001 schedules a
         // ping but one at 6000 does not.
         if (this.lastPingTime + 5000L < now) {
            this.lastPingTime = now;
            this.schedulePing();
         }

      } catch (NativeCallException e) {
         throw unwrap(e);
      }
   }

   static Minecraft getMinecraft(ServerPinger pinger) {
      return pinger.minecraft;
   }

   public static void setState(int value) {
      state = value;
   }

   public static int getState() {
      return state;
   }

   public static int checkState() {
      int current = getState();
      try {
         // state is set to 0 in the static initializer, so this returns 82 until setState changes
         // it.
         if (current == 0) {
            return 82;
         }

         return 0;
      } catch (NativeCallException e) {
         throw unwrap(e);
      }
   }

   private static NativeCallException unwrap(NativeCallException e) {
      return e;
   }

   static {
      setState(0);
      // Decodes the thread name format
      char[] chars = "".toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 7) {
         case 0:
            key = 238;
            break;
         case 1:
            key = 175;
            break;
         case 2:
            key = 143;
            break;
         case 3:
            key = 107;
            break;
         case 4:
            key = 47;
            break;
         case 5:
            key = 236;
            break;
         default:
            key = 123;
         }

         chars[index] = (char)(chars[index] ^ (149 ^ key));
      }

      String nameFormat = new String(chars).intern();
      // The decoded string is used as the thread name format for the pool's threads.
      executor = new ScheduledThreadPoolExecutor(1,
            new ThreadFactoryBuilder().setNameFormat(nameFormat).setDaemon(true).build());
   }
}
