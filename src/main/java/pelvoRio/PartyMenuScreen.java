package pelvoRio;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// The party leader's menu (from the options panel): the party's members to pick, a click selects or drops one with a
// short flash on its row; while it is open a changed choice goes to the server each tick (SelectionSendTask)
public class PartyMenuScreen extends TextInputScreen {
	TweenRect flash;
	boolean selectionChanged;
	List<Integer> selectedIds = new ArrayList<>();
	Runnable keepAlive = new SelectionSendTask(this);

	public List<Integer> getSelectedIds() {
		return this.selectedIds;
	}

	List members() {
		PartyMember member = Colors.getSession().getMember();
		return member != null && member.hasState() ? member.getState().getEntries() : new ArrayList();
	}

	@Override
	public void func_73866_w_() {
		this.flash = new TweenRect(0, 0, this.field_146294_l, 20, new Color2(255, 255, 255)).scaleTo(0F);
	}

	@Override
	public void func_73876_c() {
		this.keepAlive.run();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.func_146276_q_();
		List members = this.members();
		for (int i = 0; i < members.size(); i++) {
			PlayerInfo entry = (PlayerInfo) members.get(i);
			if (this.selectedIds.contains(entry.getPort()))
				this.drawRect(0F, 20F + i * 20F, this.field_146294_l, 40F + i * 20F, new Color2(0F, 1F, 0F, 0.25F));
			this.field_146289_q.func_175065_a(entry.getName(), 10F, 26F + i * 20F, -1, false);
		}
		this.flash.draw();
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		List members = this.members();
		int row = (mouseY - 20) / 20;
		if (mouseY < 20 || row >= members.size())
			return;
		Integer player = ((PlayerInfo) members.get(row)).getPort();
		if (!this.selectedIds.remove(player))
			this.selectedIds.add(player);
		this.selectionChanged = true;
		this.flash.setY(20F + row * 20F);
		this.flash.animateScaleTo(40F, System.currentTimeMillis() + 100L, new RowFlashEndTask(this));
	}
}
