// Stand-in for the HTTP client library's I/O server: one named background thread on which a
// client's requests run, one after another.
package com.koushikdutta.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncServer {
    /** The default server, used by the default client. */
    public static final AsyncServer mInstance = new AsyncServer("AsyncServer");

    public final String name;
    private ExecutorService worker;

    public AsyncServer(String name) {
        this.name = name;
    }

    /** Runs the task on this server's thread (started on first use). */
    public synchronized void post(Runnable task) {
        if (worker == null) {
            worker = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, name);
                t.setDaemon(true);
                return t;
            });
        }
        worker.execute(task);
    }
}
