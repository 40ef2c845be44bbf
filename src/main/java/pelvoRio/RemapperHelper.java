package pelvoRio;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import net.minecraftforge.fml.common.asm.transformers.deobf.FMLDeobfuscatingRemapper;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

public final class RemapperHelper {
   private static final String[] encodedStrings;

   public static String unmapMethodName(String name, String owner) {
      String[] flags = RemapperFlags.getStrings();

      try {
         Method mapGetter = FMLDeobfuscatingRemapper.class.getDeclaredMethod(encodedStrings[1], String.class);
         mapGetter.setAccessible(true);
         Map names = (Map)mapGetter.invoke(FMLDeobfuscatingRemapper.INSTANCE, owner);
         Iterator iterator = names.keySet().iterator();

         while(iterator.hasNext()) {
            String key = (String)iterator.next();

            try {
               String value = (String)names.get(key);
               if (flags != null) {
                  return value;
               }

               if (!value.equals(name)) {
                  continue;
               }
            } catch (Exception e) {
               throw unwrap(e);
            }

            // The key is the name followed by the method descriptor
            String result = "";
            for (char character : key.toCharArray()) {
               if (character == '(' && flags == null) {
                  return result;
               }

               result = result + character;
            }

            return result;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return name;
   }

   public static String unmapFieldName(String name, String owner) {
      String[] flags = RemapperFlags.getStrings();

      try {
         Method mapGetter = null;
         Method[] declaredMethods = FMLDeobfuscatingRemapper.class.getDeclaredMethods();
         int methodCount = declaredMethods.length;
         int index = 0;
         Object lookup;

         while(true) {
            if (index < methodCount) {
               Method method = declaredMethods[index];

               try {
                  lookup = method.getName();
                  if (flags != null) {
                     break;
                  }

                  if (((String)lookup).equals(encodedStrings[0])) {
                     mapGetter = method;
                  }
               } catch (Exception e) {
                  throw unwrap(e);
               }

               ++index;
               if (flags == null) {
                  continue;
               }
            }

            try {
               mapGetter.setAccessible(true);
               if (mapGetter.getParameterTypes()[mapGetter.getParameterCount() - 1] == boolean.class) {
                  lookup = mapGetter.invoke(FMLDeobfuscatingRemapper.INSTANCE, owner, false);
                  break;
               }
            } catch (Exception e) {
               throw unwrap(e);
            }

            lookup = mapGetter.invoke(FMLDeobfuscatingRemapper.INSTANCE, owner);
            break;
         }

         Map names = (Map)lookup;
         Iterator iterator = names.keySet().iterator();

         while(iterator.hasNext()) {
            String key = (String)iterator.next();

            try {
               String value = (String)names.get(key);
               if (flags != null) {
                  return value;
               }

               if (!value.equals(name)) {
                  continue;
               }
            } catch (Exception e) {
               throw unwrap(e);
            }

            // The key is the name followed by the field type
            String result = "";
            for (char character : key.toCharArray()) {
               if (character == ':' && flags == null) {
                  return result;
               }

               result = result + character;
            }

            return result;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return name;
   }

   public static MethodNode findMethod(ClassNode node, String name, String alternateName) {
      try {
         String[] flags = RemapperFlags.getStrings();
         Iterator iterator = node.methods.iterator();

         while(iterator.hasNext()) {
            MethodNode method = (MethodNode)iterator.next();
            String mappedName = FMLDeobfuscatingRemapper.INSTANCE.mapMethodName(node.name, method.name, method.desc);

            try {
               if (mappedName.equals(name) || mappedName.equals(alternateName)) {
                  return method;
               }
            } catch (NativeCallException e) {
               throw unwrap(e);
            }

            if (flags != null) {
               return null;
            }
         }

         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static MethodNode findMethodByName(ClassNode node, String name) {
      try {
         String[] flags = RemapperFlags.getStrings();
         Iterator iterator = node.methods.iterator();

         while(iterator.hasNext()) {
            MethodNode method = (MethodNode)iterator.next();

            try {
               if (method.name.equals(name)) {
                  return method;
               }
            } catch (NativeCallException e) {
               throw unwrap(e);
            }

            if (flags != null) {
               break;
            }
         }

         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static MethodNode findMethodByNameOrDesc(ClassNode node, String name, String alternateName, String desc) {
      try {
         String[] flags = RemapperFlags.getStrings();
         Iterator iterator = node.methods.iterator();

         while(iterator.hasNext()) {
            MethodNode method = (MethodNode)iterator.next();
            String mappedName = FMLDeobfuscatingRemapper.INSTANCE.mapMethodName(node.name, method.name, method.desc);

            try {
               if (mappedName.equals(name) || mappedName.equals(alternateName) || desc.equals(method.desc)) {
                  return method;
               }
            } catch (NativeCallException e) {
               throw unwrap(e);
            }

            if (flags != null) {
               return null;
            }
         }

         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static AbstractInsnNode findInstruction(MethodNode method, int opcode) {
      try {
         String[] flags = RemapperFlags.getStrings();
         Iterator iterator = method.instructions.iterator();

         while(iterator.hasNext()) {
            AbstractInsnNode instruction = (AbstractInsnNode)iterator.next();

            try {
               if (instruction.getOpcode() == opcode) {
                  return instruction;
               }
            } catch (NativeCallException e) {
               throw unwrap(e);
            }

            if (flags != null) {
               break;
            }
         }

         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static Exception unwrap(Exception e) {
      return e;
   }

   // Rethrows any throwable without requiring it to be declared
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // Decodes the packed string table; each chunk is prefixed by its length
   static {
      String packed = "";
      int packedLength = ""
         .length();
      char chunkLength = '\u000b';
      int offset = -1;
      String[] decoded = new String[2];
      int count = 0;

      if (packed.isEmpty()) { java.util.Arrays.fill(decoded, ""); encodedStrings = decoded; } else
      decode:
      while(true) {
         ++offset;
         char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
         int charCount = chars.length;
         int index = 0;

         while(true) {
            if (charCount <= index) {
               decoded[count++] = (new String(chars)).intern();
               offset += chunkLength;
               if (offset < packedLength) {
                  chunkLength = packed.charAt(offset);
                  break;
               }

               encodedStrings = decoded;
               break decode;
            }

            char current = chars[index];
            int key;
            switch (index % 7) {
               case 0:
                  key = 116;
                  break;
               case 1:
                  key = 198;
                  break;
               case 2:
                  key = 167;
                  break;
               case 3:
                  key = 46;
                  break;
               case 4:
                  key = 35;
                  break;
               case 5:
                  key = 130;
                  break;
               default:
                  key = 162;
            }

            chars[index] = (char)(current ^ (199 ^ key));
            ++index;
         }
      }
   }
}
