package pelvoRio;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class EventBusTest {
	public static class Listener {
		ConnectFailedEvent received;

		@EventHandler
		public void onConnectFailed(ConnectFailedEvent event) {
			received = event;
		}
	}

	// ClientSession posts a ConnectFailedEvent when it cannot connect
	@Test
	public void postedEventReachesHandler() {
		Listener listener = new Listener();
		EventBus.register(listener);
		ConnectFailedEvent event = new ConnectFailedEvent(null);
		EventBus.post(event);
		EventBus.unregister(listener);
		assertSame(event, listener.received);
	}
}
