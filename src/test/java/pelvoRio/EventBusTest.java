package pelvoRio;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class EventBusTest {
	public static class Listener {
		LabelHolder received;

		@EventHandler
		public void onConnectFailed(LabelHolder event) {
			received = event;
		}
	}

	// ClientSession posts a LabelHolder when it cannot connect
	@Test
	public void postedEventReachesHandler() {
		Listener listener = new Listener();
		EventBus.register(listener);
		LabelHolder event = new LabelHolder(null);
		EventBus.post(event);
		EventBus.unregister(listener);
		assertSame(event, listener.received);
	}
}
