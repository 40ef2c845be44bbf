/*
 * Subclass of ServerList whose func_78853_a fills the inherited server list from an NBT file
 * rather than using the superclass behaviour. It reaches the private list field by reflection and
 * downloads Colors.serverFile from the URL in serverStrings[2] when the file is absent. It then
 * adds one ServerData per compound in the tag list named by serverStrings[0]. The other list
 * methods here have empty bodies, so the loaded entries stay as read. serverStrings is built once
 * in the static initializer.
 */
package pelvoRio;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ServerListLoader extends ServerList {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Entries are used as follows: 0 is the NBT list tag name, 1 the load-error log message and 2
     * the download URL.
     */
    private static final String[] serverStrings;

    // The strings are packed into one literal: a segment, then a length char before each following segment.
    static {
        String packed = "";
        String[] decoded = new String[3];
        int count = 0;
        int segmentLength = 7;
        int pos = 0;
        if (packed.isEmpty()) java.util.Arrays.fill(decoded, ""); else
        while (true) {
            decoded[count++] = decode(packed.substring(pos, pos + segmentLength));
            pos += segmentLength;
            if (pos >= packed.length()) {
                break;
            }
            // The char's numeric value is the next length; for example, a char with code 12 makes
            // the following 12 chars one segment.
            segmentLength = packed.charAt(pos);
            pos++;
        }
        serverStrings = decoded;
    }

    // Each segment is XOR-scrambled with a rotating key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0: key = 157; break;
                case 1: key = 74; break;
                case 2: key = 166; break;
                case 3: key = 246; break;
                case 4: key = 162; break;
                case 5: key = 193; break;
                default: key = 62; break;
            }
            // The mask at each position is 146 ^ key and repeats every 7 chars, so index 8 uses
            // the same mask as index 1.
            chars[i] = (char) (chars[i] ^ (146 ^ key));
        }
        return new String(chars).intern();
    }

    public ServerListLoader(Minecraft mc) {
        super(mc);
    }

    // The list is read-only: edits made in the game are ignored.
    public void func_78849_a(ServerData server) {
    }

    @Override
    public void func_78855_b() {
    }

    @Override
    public void func_78853_a() {
        try {
            List servers = null;

            // the list field is private in ServerList, so it is found by its type
            for(Field field : ServerList.class.getDeclaredFields()) {
                // The loop does not break, so if several List fields matched, the last one read
                // successfully would be used.
                if(field.getType() == List.class) {
                    try {
                        field.setAccessible(true);
                        servers = (List)field.get(this);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if(servers == null) {
                return;
            }

            // Clearing first keeps a reload from duplicating entries from an earlier load.
            servers.clear();
            
            // The file is downloaded only when it is missing; once it exists, the local copy is
            // read as is.
            if(!Colors.serverFile.exists()) {
                InputStream in = new URL(serverStrings[2]).openStream();
                FileOutputStream out = new FileOutputStream(Colors.serverFile);
                IOUtils.copy(in, out);
                in.close();
                out.flush();
                out.close();
            }
            
            NBTTagCompound root = CompressedStreamTools.func_74797_a(Colors.serverFile);
            
            // A null root ends loading with the list left empty.
            if(root == null) {
                return;
            }
            
            // Tag type 10 selects compound tags, so each element is one server compound handed to
            // ServerData.func_78837_a.
            NBTTagList serverTags = root.func_150295_c(serverStrings[0], 10);

            for(int index = 0; index < serverTags.func_74745_c(); ++index) {
                servers.add(ServerData.func_78837_a(serverTags.func_150305_b(index)));
            }
        } catch (Exception e) {
            // Any failure above is logged here, and the list keeps whatever entries were added
            // before the failure.
            LOGGER.error(serverStrings[1], e);
        }

    }

    public void func_78851_b(int index) {
    }

    public void func_78857_a(int first, int second) {
    }

    @Override
    public void func_147413_a(int index, ServerData server) {
    }
    
    public static void onServerAdded(ServerData server) {
    }
}
