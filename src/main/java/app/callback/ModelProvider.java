package app.callback;

import app.model.ModelSource;

/**
 * Supplier-style single method returning a ModelSource; usable as a lambda.
 */
public interface ModelProvider {
    ModelSource provide();
}
