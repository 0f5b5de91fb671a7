package com.norbevex.sugar;

import com.norbevex.sugar.func.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs two events that may come in either order: a Call given to {@link #after(Call)} runs at
 * once when {@link #before()} has already happened, else when it happens (each Call once).
 */
public class Partner {

    private boolean ready;
    private final List<Call> pending = new ArrayList<>();

    public static Partner build() {
        return new Partner();
    }

    public void before() {
        ready = true;
        List<Call> calls = new ArrayList<>(pending);
        pending.clear();
        for (Call call : calls) {
            call.call();
        }
    }

    public void after(Call call) {
        if (ready) {
            call.call();
        } else {
            pending.add(call);
        }
    }
}
