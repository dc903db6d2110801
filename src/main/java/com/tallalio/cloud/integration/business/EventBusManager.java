package com.tallalio.cloud.integration.business;

import org.greenrobot.eventbus.EventBus;

/**
 * The bus that carries sign-in results from the hosting activities to the authenticators.
 */
public final class EventBusManager {
    private static EventBusManager instance;

    public final EventBus eventBus = EventBus.builder().build();

    public static synchronized EventBusManager getInstance() {
        if (instance == null) {
            instance = new EventBusManager();
        }
        return instance;
    }
}
