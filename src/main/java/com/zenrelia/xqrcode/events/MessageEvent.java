package com.zenrelia.xqrcode.events;

/**
 * What subscribers receive on the default bus: the change, and the entity id where it has one.
 */
public class MessageEvent {

    private final EventType type;
    private final Long id;

    public MessageEvent(EventType type, Long id) {
        this.type = type;
        this.id = id;
    }

    public EventType getType() {
        return type;
    }

    public Long getId() {
        return id;
    }
}
