/*
 * Turns each signal event into a URL and runs a UrlTask for it on the dispatcher's executor, so
 * onEvent returns without waiting for the request.
 */
package app.ads;

import java.util.Map;

import app.work.UrlTask;

public final class SignalListener implements EventReporter {
    public final SignalDispatcher dispatcher;
    public final QueryBuilder     queryBuilder;
    public final ParamsProvider   paramsProvider;

    public SignalListener(SignalDispatcher dispatcher,
                          QueryBuilder queryBuilder,
                          ParamsProvider paramsProvider)
    {
        this.dispatcher = dispatcher;
        this.queryBuilder = queryBuilder;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public final void onEvent(SignalEvent event) {
        final String querySpec = buildUrl(event);

        dispatcher.executor.execute(new UrlTask(dispatcher, querySpec));
    }

    @Override
    public final String buildUrl(SignalEvent event) {
        // addParams receives the map from getParams, and queryBuilder builds from that same map.
        // Any parameters the provider adds therefore appear in the resulting URL.
        final Map<String, String> buildParams = event.getParams();
        paramsProvider.addParams(buildParams);

        return queryBuilder.build(buildParams);
    }
}
