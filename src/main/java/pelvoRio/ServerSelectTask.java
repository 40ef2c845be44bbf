package pelvoRio;

import net.minecraft.client.multiplayer.ServerData;

class ServerSelectTask implements Runnable {
    final ServerData server;
    final ServerListStore list;
    
    ServerSelectTask(final ServerListStore list, final ServerData server) {
        this.list = list;
        this.server = server;
    }
    
    @Override
    public void run() {
        for (int i = 0; i < this.list.func_78856_c(); i++) {
            if (this.list.func_78850_a(i) == this.server) {
                this.list.selectionList.func_148192_c(i);
                return;
            }
        }
    }
}
