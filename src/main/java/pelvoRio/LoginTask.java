package pelvoRio;

import java.io.IOException;

class LoginTask
  implements Runnable
{
  final LoginScreen owner;

  LoginTask(LoginScreen paramModuleScreen)
  {
    this.owner = paramModuleScreen;
  }

  public void run()
  {
    boolean ok = true;

    if (this.owner.usernameField.func_146179_b().equals("")) {
      ok = false;
      this.owner.usernameRect.animateScaleTo(100.0F, System.currentTimeMillis() + 250L, new UsernameFlashEndTask(this));
    }

    if (this.owner.passwordField.func_146179_b().equals("")) {
      this.owner.passwordRect.animateScaleTo(100.0F, System.currentTimeMillis() + 250L, new PasswordFlashEndTask(this));
      ok = false;
    }

    if (ok) {
      ClientSession session = Colors.getSession();

      if ((session == null) || (!session.isReady())) return;
      try
      {
        session.login(this.owner.usernameField.func_146179_b(), this.owner.password);
        this.owner.password = "";
        this.owner.lastAttempt = System.currentTimeMillis();
        this.owner.lastAttempt = -1L;
        this.owner.status = strings[0];
        this.owner.passwordField.func_146180_a(strings[1] + this.owner.passwordField.func_146179_b());
        this.owner.usernameField.func_146180_a(strings[1] + this.owner.usernameField.func_146179_b());
        this.owner.passwordField.func_146195_b(false);
        this.owner.usernameField.func_146195_b(false);
        this.owner.passwordField.func_146184_c(false);
        this.owner.usernameField.func_146184_c(false);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  private static final String[] strings;

  // Decodes the packed status strings
  static {
    String[] decoded = new String[2];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    char chunkLength = '\017';
    int offset = -1;
    if (packed.isEmpty()) java.util.Arrays.fill(decoded, ""); else
    while (true)
    {
      offset++;
      char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
      for (int k = 0; k < chars.length; k++) {
        int key;
        switch (k % 7) {
          case 0:
            key = 222;
            break;
          case 1:
            key = 28;
            break;
          case 2:
            key = 141;
            break;
          case 3:
            key = 221;
            break;
          case 4:
            key = 112;
            break;
          case 5:
            key = 104;
            break;
          default:
            key = 255;
            break;
        }
        chars[k] = (char) (chars[k] ^ (84 ^ key));
      }
      decoded[count++] = new String(chars).intern();
      if ((offset += chunkLength) >= packedLength)
        break;
      chunkLength = packed.charAt(offset);
    }
    strings = decoded;
  }
}
