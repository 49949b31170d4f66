package app.callback;

import com.luck.picture.lib.loader.IBridgeMediaLoader;

/**
 * Supplier-style single method returning a IBridgeMediaLoader; usable as a lambda.
 */
public interface ModelProvider {
    IBridgeMediaLoader provide();
}
