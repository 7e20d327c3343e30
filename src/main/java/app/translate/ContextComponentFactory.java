package app.translate;

import android.content.Context;

import app.proto.AppHolder;

import components.ComponentContainer;
import components.ComponentFactory;

/**
 * Stateless singleton factory. Each create call wraps the container's Context in a new
 * AppHolder.
 */
public final class ContextComponentFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new ContextComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new AppHolder(componentContainer.get(Context.class));
    }
}
