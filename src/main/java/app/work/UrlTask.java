/*
 * A Runnable that hands its stored URL to the dispatcher's sender only when run, so it can be
 * queued on an executor and sent later.
 */
package app.work;

import app.ads.SignalDispatcher;

/**
 * Sends one URL through the dispatcher's sender.
 */
public final class UrlTask implements Runnable {
    private final SignalDispatcher dispatcher;
    private final String url;

    public UrlTask(SignalDispatcher dispatcher, String url) {
        this.dispatcher = dispatcher;
        this.url = url;
    }

    @Override
    public void run() {
        dispatcher.sender.send(url);
    }
}
