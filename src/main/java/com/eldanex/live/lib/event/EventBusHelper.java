package com.eldanex.live.lib.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus. Results of requests and of the room connections are posted here and
 * reach the @Subscribe methods of the registered screens.
 */
public final class EventBusHelper {

	private static final EventBusHelper instance = new EventBusHelper();

	private EventBus bus;

	private EventBusHelper() {
	}

	public static EventBusHelper getInstance() {
		return instance;
	}

	public static EventBusHelper getDefault() {
		return instance;
	}

	/**
	 * Builds the bus; it stays quiet about events that nobody subscribes to.
	 */
	public synchronized void init() {
		if (bus == null) {
			bus = EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build();
		}
	}

	private EventBus bus() {
		if (bus == null) {
			init();
		}
		return bus;
	}

	public void register(Object subscriber) {
		if (!bus().isRegistered(subscriber)) {
			bus().register(subscriber);
		}
	}

	public void unregister(Object subscriber) {
		bus().unregister(subscriber);
	}

	public void post(Object event) {
		bus().post(event);
	}
}
