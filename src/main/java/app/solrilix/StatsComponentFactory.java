/*
 * Builds a StatsReporter from the StatsSettings and Android Context found in a component
 * container, and shares one factory instance.
 */
package app.solrilix;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;

public final class StatsComponentFactory
implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new StatsComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Both dependencies are looked up on every call, so each call builds a new reporter.
        return new StatsReporter(container.get(StatsSettings.class), container.get(Context.class));
    }
}
