// Stand-in for the data preloading library (not served by any registry): runs a task on a
// background thread and hands its result, on the main thread, to the listener for its id.
package com.jeremyliao.dataloader;

import android.os.Handler;
import android.os.Looper;

import com.jeremyliao.dataloader.interfaces.LoadTask;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DataLoader {
    private static final AtomicInteger lastId = new AtomicInteger();
    // Both maps are used on the main thread only.
    private static final Map<Integer, Object> results = new HashMap<>();
    private static final Map<Integer, Listener> listeners = new HashMap<>();

    public interface Listener {
        void onDataArrived(Object data);
    }

    /** Starts the task off the main thread and returns its id. */
    public static int load(final LoadTask<?> task) {
        final int id = lastId.incrementAndGet();
        new Thread(() -> {
            Object data = task.loadData();
            new Handler(Looper.getMainLooper()).post(() -> arrive(id, data));
        }).start();
        return id;
    }

    /** Call on the main thread: the listener gets the result at once if it is in, else when it comes. */
    public static void listen(int id, Listener listener) {
        if (results.containsKey(id)) {
            listener.onDataArrived(results.remove(id));
        } else {
            listeners.put(id, listener);
        }
    }

    private static void arrive(int id, Object data) {
        Listener listener = listeners.remove(id);
        if (listener != null) {
            listener.onDataArrived(data);
        } else {
            results.put(id, data);
        }
    }
}
