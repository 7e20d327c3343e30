package app.translate;

import android.content.Context;

import app.proto.ContextHolder;

import components.ComponentContainer;
import components.ComponentFactory;

/**
 * Stateless singleton factory. Each create call wraps the container's Context in a new
 * ContextHolder.
 */
public final class ContextComponentFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new ContextComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ContextHolder(componentContainer.get(Context.class));
    }
}
