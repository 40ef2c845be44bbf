package pelvoRio;

import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;

public class PacketDispatcher implements PacketVisitor {
   private static String[] strings;
   private static final String[] messages;

   // Decodes the prefix and suffix used to build chat messages
   static {
      String[] decoded = new String[2];
      int count = 0;
      String encoded = "";
      int length = "".length();
      char chunkLength = '\r';
      String[] initialStrings = new String[4];
      int offset = -1;
      setStrings(initialStrings);

      if (encoded.isEmpty()) { java.util.Arrays.fill(decoded, ""); messages = decoded; } else
      while(true) {
         ++offset;
         char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();

         for(int index = 0; index < chars.length; ++index) {
            int key;
            switch(index % 7) {
            case 0:
               key = 56;
               break;
            case 1:
               key = 45;
               break;
            case 2:
               key = 176;
               break;
            case 3:
               key = 241;
               break;
            case 4:
               key = 204;
               break;
            case 5:
               key = 29;
               break;
            default:
               key = 47;
               break;
            }

            chars[index] = (char)(chars[index] ^ (116 ^ key));
         }

         decoded[count++] = new String(chars).intern();
         if((offset += chunkLength) < length) {
            chunkLength = encoded.charAt(offset);
            continue;
         }

         messages = decoded;
         break;
      }
   }

   // a packet visited outside the channel goes to the same handler, for the client's session
   public void handlePacket(Packet packet) {
      this.handlePacket(new PacketReceivedEvent(packet, Colors.getSession()));
   }

   @EventHandler
   public void handlePacket(PacketReceivedEvent holder) {
      String[] current = getStrings();
      Packet packet = holder.getModule();
      String[] flags = current;
      ClientSession session = holder.getScreen();
      if(packet instanceof ResponsePacket) {
         this.handleAccept((ResponsePacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof ClientInfoRequestPacket) {
         this.sendClientInfo((ClientInfoRequestPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof ComponentPacket) {
         this.syncEntityList((ComponentPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof PartySyncPacket) {
         this.syncList((PartySyncPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof KeyValuePacket) {
         this.scheduleTask((KeyValuePacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof MemberStatusPacket) {
         this.updateValue((MemberStatusPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof RequestPacket) {
         this.sendRequest((RequestPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof PacketStringValue) {
         this.addItem((PacketStringValue)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof PartyMessagePacket) {
         this.handleAdd((PartyMessagePacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof UpdateScheduledPacket) {
         this.scheduleUpdate((UpdateScheduledPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof SingleDataPacket) {
         this.refreshList((SingleDataPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof SessionResetPacket) {
         this.resetSession((SessionResetPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof StateResetNotifyPacket) {
         this.resetStateAndNotify((StateResetNotifyPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof StateResetPacket) {
         this.resetState((StateResetPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof DataPacket) {
         this.addEntry((DataPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof MemberLeftPacket) {
         this.removeChild((MemberLeftPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof ActivatePacket) {
         this.activate(session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof DeactivatePacket) {
         this.deactivate(session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof IntPacket) {
         this.setEntryActive((IntPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof VoiceOffPacket) {
         this.removeEntry((VoiceOffPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof ByteArrayIntPacket) {
         this.playSound((ByteArrayIntPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof MemberLocationPacket) {
         this.handleSetValue((MemberLocationPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof KeepAlivePacket) {
         session.markAlive();
         session.getChannel().writeAndFlush(new KeepAlivePacket());
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof ListPacket) {
         this.runAsync((ListPacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof PacketTextValue) {
         this.printToChat((PacketTextValue)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof MatchMessagePacket) {
         this.handleSlotChange((MatchMessagePacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof MemberRolePacket) {
         this.handleEntryResponse((MemberRolePacket)packet, session);
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof StringIntPairMapPacket) {
         PlayerCache.entries = ((StringIntPairMapPacket)packet).getEntries();
         if(flags != null) {
            return;
         }
      }

      if(packet instanceof PacketProfileData) {
         try {
            packet.accept(null);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            if(flags != null) {
               return;
            }
         }
      }

      if(packet instanceof PacketStringPair) {
         PacketStringPair pair = (PacketStringPair)packet;
         Colors.colorMap.put(pair.getKey(), pair.getValue());
      }
   }

   private void handleEntryResponse(MemberRolePacket packet, ClientSession session) {
      if(session.getPlayers().containsKey(packet.getEntityId())) {
         ((PlayerInfo)session.getPlayers().get(packet.getEntityId())).setRole(packet.getEntity());
      }

   }

   private void handleSlotChange(MatchMessagePacket packet, ClientSession session) {
      if(session.hasMember()) {
         PartyMember member = session.getMember();
         if(member.hasState()) {
            MatchInfo data = member.getState().getMatch();
            if(data != null) {
               data.getStats().update(packet.getPayload());
            }
         }
      }

   }

   private void syncEntityList(ComponentPacket packet, ClientSession session) {
      ProfileData profile = packet.getComponent();
      String[] flags = getStrings();
      Iterator iterator = profile.getEntries().iterator();

      boolean result;
      while(true) {
         if(iterator.hasNext()) {
            PlayerInfo player = (PlayerInfo)iterator.next();

            try {
               result = session.getPlayers().containsKey(player.getPort());
               if(flags == null) {
                  break;
               }
            } catch (NativeCallException e) {
               throw e;
            }

            try {
               if(result) {
                  session.getPlayers().remove(Integer.valueOf(player.getPort()));
               }
            } catch (NativeCallException e) {
               throw e;
            }

            session.getPlayers().put(Integer.valueOf(player.getPort()), player);
            if(flags != null) {
               continue;
            }
         }

         result = session.hasMember();
         break;
      }

      try {
         if(result) {
            session.getMember().setState(profile);
         }
      } catch (NativeCallException e) {
         throw e;
      }
   }

   protected void sendClientInfo(ClientInfoRequestPacket packet, ClientSession session) {
      session.getChannel().writeAndFlush(new StringPairPacket(Colors.clientInfo, Minecraft.func_71410_x().func_175600_c()));
      String[] current = getStrings();
      EventBus.post(new ClientInfoSentEvent(session));
      String[] flags = current;

      try {
         if(flags == null) {
            TextInputScreen.setStrings(new String[5]);
         }
      } catch (NativeCallException e) {
         throw e;
      }
   }

   private void printToChat(PacketTextValue packet, ClientSession session) {
      StringBuilder builder = new StringBuilder();
      String[] parts = messages;
      String json = builder.append(parts[0]).append(packet.getText()).append(parts[1]).toString();

      try {
         if(Minecraft.func_71410_x().field_71456_v == null) {
            return;
         }

         if(Minecraft.func_71410_x().field_71456_v.func_146158_b() == null) {
            return;
         }
      } catch (NativeCallException e) {
         throw e;
      }

      try {
         Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146227_a(ITextComponent.Serializer.func_150699_a(json));
      } catch (NativeCallException e) {
         throw e;
      }
   }

   private void runAsync(ListPacket packet, ClientSession session) {
      (new Thread(new ListPacketTask(this, packet))).start();
   }

   private void handleSetValue(MemberLocationPacket packet, ClientSession session) {
      if(session.getPlayers().containsKey(packet.getId())) {
         ((PlayerInfo)session.getPlayers().get(packet.getId())).setLocation(packet.getPayload());
      }

   }

   private void playSound(ByteArrayIntPacket packet, ClientSession session) {
      try {
         if(!Settings.sound) {
            return;
         }
      } catch (NativeCallException e) {
         throw e;
      }

      try {
         if(!session.getPlayers().containsKey(packet.getId())) {
            return;
         }

         if(!((PlayerInfo)session.getPlayers().get(packet.getId())).isEnabled()) {
            return;
         }
      } catch (NativeCallException e) {
         throw e;
      }

      try {
         if(!AudioStreamThread.streams.containsKey(packet.getId())) {
            AudioStreamThread stream = new AudioStreamThread(packet.getId());
            stream.start();
            AudioStreamThread.streams.put(packet.getId(), stream);
         }
      } catch (NativeCallException e) {
         throw e;
      }

      ((AudioStreamThread)AudioStreamThread.streams.get(packet.getId())).enqueue(packet.getPayload());
   }

   private void removeEntry(VoiceOffPacket packet, ClientSession session) {
      if(session.hasMember()) {
         PartyMember member = session.getMember();
         if(member.hasState()) {
            IntegerList voiceIds = member.getState().getVoiceIds();

            try {
               if(!voiceIds.getEntries().contains(packet.getValue())) {
                  return;
               }

               if(session.getPlayers().containsKey(packet.getValue())) {
                  ((PlayerInfo)session.getPlayers().get(packet.getValue())).setEnabled(false);
               }
            } catch (NativeCallException e) {
               throw e;
            }

            try {
               voiceIds.getEntries().remove(Integer.valueOf(packet.getValue()));
               if(AudioStreamThread.streams.containsKey(packet.getValue())) {
                  ((AudioStreamThread)AudioStreamThread.streams.get(packet.getValue())).close();
                  AudioStreamThread.streams.remove(Integer.valueOf(packet.getValue()));
               }
            } catch (NativeCallException e) {
               throw e;
            }
         }
      }

   }

   private void setEntryActive(IntPacket packet, ClientSession session) {
      if(session.hasMember()) {
         PartyMember member = session.getMember();
         if(member.hasState()) {
            IntegerList voiceIds = member.getState().getVoiceIds();

            try {
               if(session.getPlayers().containsKey(packet.getValue())) {
                  ((PlayerInfo)session.getPlayers().get(packet.getValue())).setEnabled(true);
               }
               if(!voiceIds.getEntries().contains(packet.getValue())) {
                  voiceIds.getEntries().add(Integer.valueOf(packet.getValue()));
               }
               // the user's own voice is on: start capturing and sending
               if(packet.getValue() == member.getId() && (member.getWorker() == null || !member.getWorker().isAlive())) {
                  member.setWorker(new VoiceCaptureThread(session));
                  member.getWorker().start();
               }
            } catch (NativeCallException e) {
               throw e;
            }
         }
      }

   }

   private void deactivate(ClientSession session) {
      session.setActive(false);
      EventBus.post(new SessionDeactivatedEvent(session));
   }

   private void activate(ClientSession session) {
      session.setActive(true);
      EventBus.post(new SessionActivatedEvent(session));
   }

   private void removeChild(MemberLeftPacket packet, ClientSession session) {
      String[] flags = getStrings();

      try {
         if(!session.hasMember() || !session.getMember().hasState()) {
            return;
         }
      } catch (NativeCallException e) {
         throw e;
      }

      PlayerInfo found = null;
      Iterator iterator = session.getMember().getState().getEntries().iterator();

      while(true) {
         if(iterator.hasNext()) {
            PlayerInfo player = (PlayerInfo)iterator.next();

            boolean matches;
            try {
               matches = player.getName().equals(packet.getText());
            } catch (NativeCallException e) {
               throw e;
            }

            if(flags == null) {
               break;
            }

            try {
               if(matches) {
                  found = player;
               }
            } catch (NativeCallException e) {
               throw e;
            }

            if(flags != null) {
               continue;
            }
         }

         try {
            if(found != null) {
               session.getMember().getState().getEntries().remove(found);
            }
            break;
         } catch (NativeCallException e) {
            throw e;
         }
      }

   }

   private void addEntry(DataPacket packet, ClientSession session) {
      try {
         if(!session.hasMember()) {
            return;
         }

         if(!session.getMember().hasState()) {
            return;
         }
      } catch (NativeCallException e) {
         throw e;
      }

      try {
         session.getMember().getState().getEntries().add(packet.getPayload());
         session.getPlayers().put(Integer.valueOf(packet.getPayload().getPort()), packet.getPayload());
      } catch (NativeCallException e) {
         throw e;
      }
   }

   private void resetState(StateResetPacket packet, ClientSession session) {
      String[] flags = getStrings();
      if(session.hasMember()) {
         PartyMember member = session.getMember();
         if(member.hasState()) {
            ProfileData profile = member.getState();
            member.setIndex(-1);
            member.setState(null);
            if(member.getWorker() != null) {
               member.getWorker().setRunning(false);
               member.setWorker(null);
               Iterator iterator = AudioStreamThread.streams.values().iterator();

               while(true) {
                  if(iterator.hasNext()) {
                     AudioStreamThread stream = (AudioStreamThread)iterator.next();

                     try {
                        stream.close();
                        if(flags == null) {
                           break;
                        }
                     } catch (NativeCallException e) {
                        throw e;
                     }

                     if(flags != null) {
                        continue;
                     }
                  }

                  AudioStreamThread.streams.clear();
                  break;
               }
            }

            EventBus.post(new StateResetEvent(session, profile));
         }
      }
   }

   private void resetStateAndNotify(StateResetNotifyPacket packet, ClientSession session) {
      String[] flags = getStrings();
      if(session.hasMember()) {
         PartyMember member = session.getMember();
         if(member.hasState()) {
            ProfileData profile = member.getState();
            member.setIndex(-1);
            member.setState(null);
            if(member.getWorker() != null) {
               member.getWorker().setRunning(false);
               member.setWorker(null);
               Iterator iterator = AudioStreamThread.streams.values().iterator();

               while(true) {
                  if(iterator.hasNext()) {
                     AudioStreamThread stream = (AudioStreamThread)iterator.next();

                     try {
                        stream.close();
                        if(flags == null) {
                           break;
                        }
                     } catch (NativeCallException e) {
                        throw e;
                     }

                     if(flags != null) {
                        continue;
                     }
                  }

                  AudioStreamThread.streams.clear();
                  break;
               }
            }

            EventBus.post(new StateResetNotifiedEvent(session, profile));
         }
      }
   }

   private void resetSession(SessionResetPacket packet, ClientSession session) {
      String[] flags = getStrings();
      if(session.hasMember()) {
         PartyMember member = session.getMember();
         if(member.hasState()) {
            ProfileData profile = member.getState();
            member.setIndex(-1);
            member.setState(null);
            if(member.getWorker() != null) {
               member.getWorker().setRunning(false);
               member.setWorker(null);
               Iterator iterator = AudioStreamThread.streams.values().iterator();

               while(true) {
                  if(iterator.hasNext()) {
                     AudioStreamThread stream = (AudioStreamThread)iterator.next();

                     try {
                        stream.close();
                        if(flags == null) {
                           break;
                        }
                     } catch (NativeCallException e) {
                        throw e;
                     }

                     if(flags != null) {
                        continue;
                     }
                  }

                  AudioStreamThread.streams.clear();
                  break;
               }
            }

            EventBus.post(new SessionResetEvent(session, profile));
         }
      }
   }

   private void refreshList(SingleDataPacket packet, ClientSession session) {
      ProfileData profile = packet.getData();
      String[] flags = getStrings();
      if(session.hasMember()) {
         PartyMember member = session.getMember();
         Iterator iterator = profile.getEntries().iterator();

         while(true) {
            if(iterator.hasNext()) {
               PlayerInfo player = (PlayerInfo)iterator.next();

               try {
                  if(flags == null) {
                     break;
                  }
               } catch (NativeCallException e) {
                  throw e;
               }

               try {
                  if(session.getPlayers().containsKey(player.getPort())) {
                     session.getPlayers().remove(Integer.valueOf(player.getPort()));
                  }
               } catch (NativeCallException e) {
                  throw e;
               }

               session.getPlayers().put(Integer.valueOf(player.getPort()), player);
               if(flags != null) {
                  continue;
               }
            }

            member.setState(profile);
            break;
         }

         member.setIndex(profile.getId());
      }

      EventBus.post(new ListRefreshedEvent(session, profile));
   }

   private void scheduleUpdate(UpdateScheduledPacket packet, ClientSession session) {
      EventBus.post(new UpdateScheduledEvent(session));
   }

   private void handleAdd(PartyMessagePacket packet, ClientSession session) {
      if(session.hasMember()) {
         PartyMember member = session.getMember();
         if(member.hasState()) {
            ProfileData profile = member.getState();
            member.countMessage();
            profile.getStats().update(packet.getPayload());
            EventBus.post(new PartyMessageEvent(session, packet.getPayload()));
         }
      }

   }

   private void addItem(PacketStringValue packet, ClientSession session) {
      if(session.hasMember()) {
         PartyMember member = session.getMember();
         PendingConnection connection = new PendingConnection(packet.getValue());
         member.getJoinRequests().add(connection);
         EventBus.post(new JoinRequestEvent(session, connection));
      }

   }

   private void sendRequest(RequestPacket packet, ClientSession session) {
      EventBus.post(new RequestEvent(session, packet.getSource(), packet.getContent()));
   }

   private void updateValue(MemberStatusPacket packet, ClientSession session) {
      PlayerInfo player = (PlayerInfo)session.getPlayers().get(packet.getEntityId());
      if(player == null) return;
      OnlineStatus previousStatus = player.getStatus();
      player.setStatus(packet.getPayload());
      EventBus.post(new MemberStatusEvent(session, player, previousStatus));
   }

   private void scheduleTask(KeyValuePacket packet, ClientSession session) {
      EventBus.post(new KeyValueEvent(session, packet.getKey(), packet.getValue()));
   }

   private void syncList(PartySyncPacket packet, ClientSession session) {
      String[] flags = getStrings();
      if(session.hasMember()) {
         PartyMember member = session.getMember();
         ProfileData profile = packet.getData();
         Iterator iterator = profile.getEntries().iterator();

         while(true) {
            if(iterator.hasNext()) {
               PlayerInfo player = (PlayerInfo)iterator.next();

               try {
                  if(flags == null) {
                     break;
                  }
               } catch (NativeCallException e) {
                  throw e;
               }

               try {
                  if(session.getPlayers().containsKey(player.getPort())) {
                     session.getPlayers().remove(Integer.valueOf(player.getPort()));
                  }
               } catch (NativeCallException e) {
                  throw e;
               }

               session.getPlayers().put(Integer.valueOf(player.getPort()), player);
               if(flags != null) {
                  continue;
               }
            }

            member.setState(profile);
            member.setIndex(profile.getId());
            break;
         }

         EventBus.post(new ListSyncedEvent(session, profile));
      }

   }

   private void handleAccept(ResponsePacket packet, ClientSession session) {
      String[] flags = getStrings();

      try {
         if(packet.getStatus() == LoginStatus.ACCEPTED) {
            session.setMember(new PartyMember(session, packet.getServerName(), packet.getVersion(), packet.getPort()));
            EventBus.post(new LoginAcceptedEvent(session, packet.getServerName()));
            if(flags != null) {
               return;
            }
         }
      } catch (NativeCallException e) {
         throw e;
      }

      try {
         EventBus.post(new LoginRefusedEvent(session, packet.getStatus()));
      } catch (NativeCallException e) {
         throw e;
      }
   }

   @EventHandler
   public void onAck(ClientInfoSentEvent event) {
      event.getSession().setReady(true);
   }

   public static void setStrings(String[] value) {
      strings = value;
   }

   public static String[] getStrings() {
      return strings;
   }
}
