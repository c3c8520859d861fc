package com.zenrelia.xqrcode.events;

/**
 * Posts list changes as MessageEvents on greenrobot's default bus.
 */
public class EventBus {

    public static void post(EventType type) {
        post(type, null);
    }

    public static void post(EventType type, Long id) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(type, id));
    }
}
