/*
 * Replaces an incoming network event with a stored event of the same id and type. The stored
 * events are grouped by id at construction.
 */
package com.jalvibex.library.events.k;

import com.jalvibex.library.serverapi.data.event.NetworkEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class f implements c<NetworkEvent> {

    private final HashMap<String, List<NetworkEvent>> a = new HashMap<>();

    public f(List<NetworkEvent> networkEvents) {
        // A null list leaves the map empty, so every event passes unchanged; events that share an
        // id keep their list order.
        if (networkEvents != null) {
            for (NetworkEvent event : networkEvents) {
                List<NetworkEvent> events = a.get(event.id);
                if (events == null) {
                    events = new ArrayList<>();
                }

                events.add(event);

                a.put(event.id, events);
            }
        }
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public NetworkEvent a(NetworkEvent inputEvent) {
        // inputEvent and its type must be non-null here.
        List<NetworkEvent> networkEvents = a.get(inputEvent.id);
        if (networkEvents == null) {
            return inputEvent;
        }

        for (NetworkEvent nwEvent : networkEvents) {
            if (nwEvent != null
                    && nwEvent.custom != null
                    && inputEvent.type.equals(nwEvent.type)) {
                // The stored instance is changed in place and returned, so repeated matches return
                // the same object carrying the latest timestamp. Only the first entry with a
                // non-null custom and a matching type is used.
                nwEvent.timestamp = inputEvent.timestamp;

                return nwEvent;
            }
        }

        return inputEvent;
    }
}
