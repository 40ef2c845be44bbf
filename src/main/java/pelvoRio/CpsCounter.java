package pelvoRio;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent.ClientTickEvent;

public class CpsCounter {
	public static int leftCps = 0;
	public static int rightCps = 0;
	
	private static int tickState;

	public static int getTickState() {
		return tickState;
	}
	
	public static int getModifier() {
		return CpsCounter.getTickState() == 0 ? 66 : 0;
	}
	
	public static void setTickState(int tickState) {
		CpsCounter.tickState = tickState;
	}
	
	public static int shownFps = 0;
	public static double shownReach = 0;
	

	public static void handleEvent(Colors colors) {
	}
	
	public CpsCounter() {
		int modifier = getModifier();
		if (FlowFlags.getFlags() == null) {
			modifier++;
			setTickState(modifier);
		}
	}

	ArrayList<Long> leftClicks = new ArrayList<>();
	ArrayList<Long> rightClicks = new ArrayList<>();
	long lastTime = 0;

	@SubscribeEvent
	public void onMouseClicked(MouseEvent event) {
		if (!event.isButtonstate())
			return;
		long now = System.currentTimeMillis();
		if (event.getButton() == 0) {
			leftClicks.add(now);
		} else if (event.getButton() == 1) {
			rightClicks.add(now);
		}
		
	}
	
	@SubscribeEvent
	public void onClientTick(ClientTickEvent event) {
		long now = System.currentTimeMillis();
		int modifier = CpsCounter.getModifier();
		int fps = Minecraft.func_71410_x().func_175610_ah();

		if (fps > CpsCounter.shownFps) {
			shownFps++;
			if (modifier == 0) {
				FlowFlags.setFlags(new String[4]);
			}
		} else if (fps < shownFps) {
			shownFps--;
		}
		
		if (Colors.targetValue > shownReach) {
			shownReach += 0.15;

			if (shownReach > Colors.targetValue) {
				shownReach = Colors.targetValue;
			}
		} else if (Colors.targetValue < shownReach) {
			shownReach -= 0.15;

			if (shownReach < Colors.targetValue) {
				shownReach = Colors.targetValue;
			}
		}
		
		this.lastTime = now;
		{
			int count = 0;
			ArrayList<Long> newList = new ArrayList<>();
			boolean leftStopped = false;
			for (Long val : leftClicks) {
				// a zero modifier ends the pass at the first click and keeps the old list
				if (modifier == 0) {
					leftStopped = true;
					break;
				}
				if (val + 1000 > now) {
					newList.add(val);
					count++;
				}
			}
			if (!leftStopped) {
				leftClicks = newList;
				leftCps = count;
			}
		}
		
		{
			int count = 0;
			ArrayList<Long> newList = new ArrayList<>();
			boolean rightStopped = false;
			for (Long val : rightClicks) {
				// a zero modifier ends the pass at the first click and stores the comparison result
				if (modifier == 0) {
					rightCps = Long.compare(val + 1000, now);
					rightStopped = true;
					break;
				}
				if (val + 1000 > now) {
					newList.add(val);
					count++;
				}
			}
			if (!rightStopped) {
				rightClicks = newList;
				rightCps = count;
			}
		}
	}
}
