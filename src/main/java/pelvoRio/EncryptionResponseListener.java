package pelvoRio;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.util.concurrent.Future;

import javax.crypto.SecretKey;

class EncryptionResponseListener implements ChannelFutureListener {
   final ClientSession connection;
   final ClientSession handler;

   EncryptionResponseListener(ClientSession connection, ClientSession handler) {
      this.connection = connection;
      this.handler = handler;
   }

   public void operationComplete(ChannelFuture future) throws Exception {
      this.sendEncryptionResponse(future);
   }

   public void sendEncryptionResponse(ChannelFuture future) throws Exception {
      TextInputScreen[] screenCache = ClientSession.getSharedArray();
      if (!future.isSuccess()) {
         EventBus.post(new ConnectFailedEvent(this.handler));
         if (screenCache == null) {
            return;
         }
      }

      try {
         SecretKey key = AesCipher.generateKey();
         AesCipher.initCiphers(key);
         byte[] encryptedKey = RsaCipher.encrypt(key.getEncoded());
         this.connection.getChannel().writeAndFlush(new RawDataPacket(encryptedKey));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
